/*
 * Holds six packed color values, three for a light palette and three for a dark one. Each is
 * computed once in the static initializer by passing a 32-bit color literal to
 * SharedUtils.toColorLong.
 */
package unnamed;

public abstract class ColorPalette {
   public static final long LIGHT_PURPLE;
   public static final long LIGHT_PURPLE_GREY;
   public static final long LIGHT_PINK;
   public static final long DARK_PURPLE;
   public static final long DARK_PURPLE_GREY;
   public static final long DARK_PINK;

   static {
      LIGHT_PURPLE = SharedUtils.toColorLong(4291869951L);
      LIGHT_PURPLE_GREY = SharedUtils.toColorLong(4291609308L);
      LIGHT_PINK = SharedUtils.toColorLong(4293900488L);
      DARK_PURPLE = SharedUtils.toColorLong(4284895396L);
      DARK_PURPLE_GREY = SharedUtils.toColorLong(4284636017L);
      DARK_PINK = SharedUtils.toColorLong(4286403168L);
   }
}
