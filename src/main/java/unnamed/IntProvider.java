/*
 * Supplies an item count from its LayoutStateHolder. Mode 0 reads currentInfo(), and any other
 * mode reads the LayoutSnapshot held in layoutState; the result is boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntProvider implements Function0 {

    public final byte mode;
    public final LayoutStateHolder owner;

    public IntProvider(LayoutStateHolder owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.mode) {
            case 0:
                value = this.owner.currentInfo().itemCount;
                break;
            default:
                value = ((LayoutSnapshot) this.owner.layoutState.getValue()).itemCount;
                break;
        }
        return Integer.valueOf(value);
    }
}
