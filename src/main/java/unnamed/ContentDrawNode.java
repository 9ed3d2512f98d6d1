package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Draw node that runs the drawer function on the scope first, then draws the content on top of it.
 */
public final class ContentDrawNode extends IntrinsicsNode implements PointerListener {
    public Function1 drawer;

    @Override
    public final void getDistanceToNearestAnchor(ContentDrawScope scope) {
        this.drawer.invoke(scope);
        scope.drawContent();
    }
}
