/*
 * Holds static helpers: a list joiner whose defaults come from bits in a flag word, two throw
 * helpers, and a rethrow that lets any Throwable escape unwrapped.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionStringsKt {

    /**
     * Bit 1 forces the separator ", ", bit 2 drops the "[\n\t" prefix, bit 4 drops the "\n]"
     * suffix and bit 32 clears transform. For ["a","b"], i=1 gives "[\n\ta, b\n]" and i=7 gives
     * "a, b".
     */
    public static String joinToString(List list, String separator, ElementTransform transform, int i) {
        try {
            if ((i & 1) != 0) {
                separator = ", ";
            }

            String separator2;
            boolean z = true;
            if ((i & 2) != 0) {
                separator2 = "";
            } else {
                separator2 = "[\n\t";
            }

            String str2 = (i & 4) == 0 ? "\n]" : "";
            if ((i & 32) != 0) {
                transform = null;
            }

            StringBuilder stringBuilder = new StringBuilder();
            ((Appendable) stringBuilder).append((CharSequence) separator2);
            int size = list.size();

            int count = 0;
            for (int index = 0; index < size; index++) {
                Object next = list.get(index);

                // count starts at 0, so the separator goes only before the second and later
                // elements. An empty list yields just the prefix and the suffix.
                if (++count > 1) {
                    ((Appendable) stringBuilder).append((CharSequence) separator);
                }

                if (transform != null) {
                    ((Appendable) stringBuilder).append((CharSequence) transform.transform(next));
                } else if ((next != null ? next instanceof CharSequence : z)) {
                    ((Appendable) stringBuilder).append((CharSequence) next);
                } else {
                    if (next instanceof Character) {
                        ((Appendable) stringBuilder).append(((Character) next).charValue());
                    } else {
                        CharSequence toStringHtml = next.toString();
                        ((Appendable) stringBuilder).append(toStringHtml);
                    }

                }
            }

            ((Appendable) stringBuilder).append((CharSequence) str2);
            return stringBuilder.toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The unchecked cast to T lets a checked exception pass through without a throws clause or
     * wrapping. The method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
