/*
 * Lookup table from SquadRole ordinals to switch cases: ordinal 2 maps to 1, and every other
 * ordinal maps to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[SquadRole.values().length];

      try {
         mapping[2] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
