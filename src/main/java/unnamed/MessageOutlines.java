/*
 * The two-part string concatenation the compiler outlined out of SystemServerHook's log messages.
 */
package unnamed;

public final class MessageOutlines {
   public static String concat(String first, String second) {
      return first + second;
   }
}
