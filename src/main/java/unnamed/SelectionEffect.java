/*
 * One-argument callback that casts its argument to a StateSink, emits the StyleProvider's current
 * resolve() result into it, and returns Unit. caseIndex selects a branch, but all three branches
 * do the same, so the result does not depend on it.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionEffect implements UnaryCallback {

    public final int caseIndex;
    public final StyleProvider state;

    public SelectionEffect(StyleProvider state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final java.lang.Object onResult(java.lang.Object o) {
        Unit unit = Unit.INSTANCE;
        StyleProvider styleProvider = this.state;
        StateSink stateSink = (StateSink) o;
        return switch (this.caseIndex) {
            case 0 -> {
                stateSink.emit(styleProvider.resolve());
                yield unit;
            }
            case 1 -> {
                stateSink.emit(styleProvider.resolve());
                yield unit;
            }
            default -> {
                stateSink.emit(styleProvider.resolve());
                yield unit;
            }
        };
    }
}
