/*
 * A BaseNode whose configure call hands the Builder straight to the stored callback, which does
 * all of the configuring.
 */
package unnamed;

public final class ContentObserverAdapter extends BaseNode implements Configurable {
    public final Callback content;

    public ContentObserverAdapter(Callback content) {
        this.content = content;
    }

    @Override
    public final void configure(Builder receiver) {
        this.content.invoke(receiver);
    }
}
