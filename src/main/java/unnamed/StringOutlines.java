/*
 * The three-part string concatenation the compiler outlined out of SystemServerHook.
 */
package unnamed;

public final class StringOutlines {
   public static String concat(String first, String second, String third) {
      return first + second + third;
   }
}
