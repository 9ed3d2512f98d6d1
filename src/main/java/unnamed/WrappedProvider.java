package unnamed;

public final class WrappedProvider extends BaseProvider {
    public final ProviderSource source;

    public WrappedProvider(ProviderSource source) {
        this.source = source;
    }

    @Override
    public final ProvidedValue value() {
        // The value is read fresh on every call. A source that is not a ProviderSourceImpl throws
        // ClassCastException.
        return ((ProviderSourceImpl) this.source).current();
    }
}
