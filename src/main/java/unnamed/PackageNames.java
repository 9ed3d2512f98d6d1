/*
 * Splits the rule keys of the "multiroute_rules" preferences into a package name and an Android
 * user id, and tells which uids rules may name. A key is the bare package name for user 0 and
 * "package@userId" for apps of other users (see AppScanner), e.g. "com.example@10".
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class PackageNames {

    /**
     * "com.example" gives ("com.example", 0) and "com.example@10" gives ("com.example", 10); a
     * suffix that is not a number gives user id -1, which no validator accepts.
     */
    public static Pair parseEntry(String key) {
        if (!StringsKt.contains(key, '@', false)) {
            return new Pair(key, 0);
        }
        Integer userId = StringsKt.toIntOrNull(StringsKt.substringAfterLast(key, '@', ""));
        return new Pair(StringsKt.substringBeforeLast(key, '@', key), userId != null ? userId : -1);
    }

    /** Application uids of any user: at least 10000 within the 100000-wide per-user block. */
    public static boolean isValidUid(int uid) {
        return uid >= 10000 && uid % 100000 >= 10000;
    }
}
