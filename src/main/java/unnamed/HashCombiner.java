/*
 * The app's shared steps of data-class hashCode and toString (R8 outlines): each hash step adds a
 * field's hash to the running result and multiplies by the multiplier, (hash(field) + result) *
 * multiplier, with a null field counting 0. The several names are the ones the decompiled state
 * classes call.
 */
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int result, int multiplier, boolean value) {
        return combine(result, multiplier, value);
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return combine(result, multiplier, value);
    }

    public static int mixBoolean(int result, int multiplier, boolean value) {
        return combine(result, multiplier, value);
    }

    public static int combineString(int result, int multiplier, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int result, int multiplier, String value) {
        return combineString(result, multiplier, value);
    }

    public static int mixString(int result, int multiplier, String value) {
        return combineString(result, multiplier, value);
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static int hashStep(Object collection, int result, int multiplier) {
        return (collection.hashCode() + result) * multiplier;
    }

    public static int mixSet(Object collection, int result, int multiplier) {
        return hashStep(collection, result, multiplier);
    }

    public static int mixList(Object collection, int result, int multiplier) {
        return hashStep(collection, result, multiplier);
    }

    public static void appendFlags(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Appends the last field and the closing text and returns the finished text. */
    public static String finishToString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendBooleans(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        appendFlags(sb, first, label, second, nextLabel);
    }

    /** Opens a toString: the class name and first label, two String fields and the next label. */
    public static StringBuilder builderStrings(String start, String first, String label, String second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    /** A whole toString of two int fields: the class name and first label, the fields, the closing text. */
    public static String format(String start, int first, String label, int second, String end) {
        return start + first + label + second + end;
    }

    public static void appendIntPair(StringBuilder sb, int first, String label, int second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }
}
