/*
 * Keeps an in-memory log of at most 80 recent entries in an ArrayDeque, using the buffer's own
 * monitor as the lock. log cleans up one message and appends it, evicting the oldest entries
 * first. dumpLogs copies up to the last 60 entries under the lock and formats them outside it as
 * "MM-dd HH:mm:ss.SSS L/tag: message" lines in the default time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

public final class Logger2 {

    public static final ArrayDeque entries = new ArrayDeque(80);

    public static List dumpLogs() {
        TimeZone zone = TimeZone.getDefault();
        List entriesCopy;
        ArrayDeque buf = entries;
        synchronized (buf) {
            if (!buf.isEmpty()) {
                // Keeps only the newest 60 entries. For example, size 80 gives start 20, and size
                // 10 gives start 0, which keeps all ten.
                int start = buf.size() - 60;

                if (start < 0)
                    start = 0;

                entriesCopy = CollectionsKt.drop(buf, start);
            } else {
                entriesCopy = EmptyList.INSTANCE;
            }
        }

        if (!entriesCopy.isEmpty()) {
            // A new formatter is built on each call, so no formatter instance is shared between
            // threads.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
            formatter.setTimeZone(zone);
            ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(entriesCopy, 10));
            Iterator iterator = entriesCopy.iterator();
            while (iterator.hasNext()) {
                LogEntry entry = (LogEntry) iterator.next();
                StringBuilder sb = new StringBuilder();
                sb.append(formatter.format(new Date(entry.timestamp)));
                sb.append(" ");
                sb.append(entry.level);
                sb.append("/");
                sb.append(entry.tag);
                sb.append(": ");
                sb.append(entry.message);
                lines.add(sb.toString());
            }
            return lines;
        }

        return EmptyList.INSTANCE;
    }

    public static void log(String tag, String message, String level, int flags) {
        // Bit 4 of flags forces the level to "I", whatever level was passed in.
        if ((flags & 4) != 0) {
            level = "I";
        }

        long timestamp = System.currentTimeMillis();

        // Carriage returns and newlines become spaces, and every run of whitespace then collapses
        // to one space, so each entry stays on a single line.
        String messsage = message.replace('\r', ' ');
        messsage = messsage.replace('\n', ' ');

        Pattern wsPattern = Pattern.compile("\\s+");
        messsage = wsPattern.matcher(messsage).replaceAll(" ");

        String sanitized = StringsKt.trim(messsage).toString();
        if (sanitized.length() == 0)
            return;

        if (sanitized.length() > 320) {
            // Long messages are cut to 317 characters plus "...", exactly 320 in total.
            sanitized = StringsKt.take(sanitized, 317) + "...";
        }

        String tagTrimmed = StringsKt.trim(tag).toString();
        if (tagTrimmed.length() == 0)
            tagTrimmed = "MultiRoute";

        String levelTrimmed = StringsKt.trim(level).toString();
        if (levelTrimmed.length() == 0)
            levelTrimmed = "I";

        // Only the first character of the level is kept, upper-cased. For example, "warn" becomes
        // "W".
        String levelPrefix = StringsKt.take(levelTrimmed, 1).toUpperCase(Locale.US);

        LogEntry entry = new LogEntry(timestamp, levelPrefix, tagTrimmed, sanitized);

        ArrayDeque buf = entries;
        synchronized (buf) {
            // Evicts from the front until fewer than 80 entries remain, so after the append the
            // buffer holds at most 80.
            while (buf.size() >= 80) {
                buf.removeFirst();
            }

            buf.addLast(entry);
        }
    }
}
