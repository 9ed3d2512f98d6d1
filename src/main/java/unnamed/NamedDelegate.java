/*
 * Wraps an ItemDescriptor to give it a different label, while every other query goes unchanged to
 * the wrapped descriptor.
 */
package unnamed;

public final class NamedDelegate implements ItemDescriptor {


    public final ItemDescriptor delegate;
    public final String label;


    public NamedDelegate(String label, ItemDescriptor delegate) {
        // Fails with NullPointerException on a null delegate; label is stored without a check.
        delegate.getClass();
        this.delegate = delegate;
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final DescriptorKind getBounds() {
        return delegate.getBounds();
    }


    @Override
    public final int getSize() {
        return delegate.getSize();
    }

    @Override
    public final String getItem(int index) {
        return delegate.getItem(index);
    }



    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final ItemDescriptor subset(int findStart) {

        // Returns the delegate's subset as is, not wrapped, so this label is not applied to it.
        return delegate.subset(findStart);
    }

    @Override
    public final boolean contains(int other) {
        return delegate.contains(other);
    }



}
