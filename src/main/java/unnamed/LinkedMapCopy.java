package unnamed;

public final class LinkedMapCopy extends ExtrasMap {
    public LinkedMapCopy(ExtrasMap source) {
        // Null check on the source, then a copy of all its values.
        source.getClass();
        this.values.putAll(source.values);
    }
}
