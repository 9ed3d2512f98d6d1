/*
 * System property reads for code that runs inside system_server (SystemServerHook), through
 * android.os.SystemProperties; null when the property is unset or cannot be read.
 */
package unnamed;

public final class ShellRunner {
   public static String readProperty(String name) {
      try {
         Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, name, "");
         return value instanceof String && ((String)value).length() > 0 ? (String)value : null;
      } catch (Throwable ignored) {
         return null;
      }
   }
}
