/*
 * The click of a section row (RouteTypeItem, kind 5): opens the section, by its name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteClickHandler implements Function0 {
    public final Function1 onClick;
    public final ToolSection section;
    public final byte kind;

    public RouteClickHandler(Function1 onClick, ToolSection section, byte kind) {
        this.onClick = onClick;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.section.name());
        return Unit.INSTANCE;
    }
}
