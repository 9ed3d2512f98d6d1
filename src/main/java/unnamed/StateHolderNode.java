/*
 * Supplies a StateHolder whose state is a HorizontalCrossAlignment built from the node's
 * alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class StateHolderNode extends ModifierNodeBase implements LayoutAware {

    public Alignment.Horizontal alignment;

    /**
     * Reuses the incoming StateHolder if there is one and otherwise makes a new one. Either way,
     * its state is replaced with a fresh value built from the current alignment.
     */
    @Override
    public final Object createState(Object state) {
        StateHolder holder;

        if(state instanceof StateHolder){
            holder = (StateHolder)state;
        } else {
            holder = null;
        }

        if (holder == null) {
            holder = new StateHolder();
        }

        holder.state = new HorizontalCrossAlignment(this.alignment);
        return holder;
    }
}
