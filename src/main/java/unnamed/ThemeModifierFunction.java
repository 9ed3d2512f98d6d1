/*
 * Builds a modifier in d in one of two variants, chosen by which constructor ran. Both remember an
 * rt1 in the composer, creating it with Helpers.newRtObject when the slot holds the sentinel. Both
 * then apply d41.a with that rt1 and the g41 state and append one element: an o10 for kind 0 or an
 * ih3 for kind 1. Each call opens a group with d0 and closes it with q(false), so the two calls
 * must stay paired.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThemeModifierFunction implements Function3 {
    public final byte kind;
    public final Object label;
    public final g41 state;
    public final Object value;
    public final boolean flag;
    public final Function0 content;

    /**
     * Kind 0 puts a String in value and an mv0 in label, while kind 1 puts a ud3 in label and a
     * tl2 in value. The casts in d therefore rely on kind matching the constructor that ran.
     */
    public ThemeModifierFunction(g41 state, boolean flag, Function0 content,
                                   String value, Function0 label) {
        this.kind = 0;
        this.state = state;
        this.flag = flag;
        this.content = content;
        this.value = value;
        this.label = label;
    }

    public ThemeModifierFunction(g41 state, ud3 label, boolean flag, tl2 value, Function0 content) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.flag = flag;
        this.value = value;
        this.content = content;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        byte k = kind;
        Object lbl = value;
        Object lb = label;
        g41 themeState = state;
        Object sentinel = Composer.Companion.getEmpty();
        switch (k) {
            case 0: {
                Modifier modifier = (Modifier) p0;
                Composer c = (Composer) p1;
                ((Number) p2).intValue();
                Composer composer = (Composer) c;
                composer.startReplaceGroup(-1525724089);
                c32 scope = r40.a;
                Object rmem1 = composer.rememberedValue();
                Composer.Companion.getClass();
                // Only an empty slot, marked by the sentinel, leads to a new rt1; otherwise the
                // remembered one is reused.
                rt1 source = (rt1) (rmem1 == sentinel ? Helpers.newRtObject(composer) : rmem1);
                Modifier modifier2 = d41.a(Modifier.Companion, source, themeState);
                String text = (String) lbl;
                Function0 action = (Function0) lb;
                Function0 content = this.content;
                boolean flag = this.flag;
                Modifier result = modifier2.then(new o10(content, action, null, source, text, flag));
                composer.endReplaceGroup();
                return result;
            }
            default: {
                Modifier modifier = (Modifier) p0;
                Composer c = (Composer) p1;
                ((Number) p2).intValue();
                Composer composer = (Composer) c;
                composer.startReplaceGroup(-1525724089);
                c32 scope = r40.a;
                Object rmem2 = composer.rememberedValue();
                Composer.Companion.getClass();
                rt1 source = (rt1) (rmem2 == sentinel ? Helpers.newRtObject(composer) : rmem2);
                Modifier modifier2 = d41.a(Modifier.Companion, source, themeState);
                ud3 toggle = (ud3) lb;
                tl2 role = (tl2) lbl;
                Function0 content = this.content;
                boolean flag = this.flag;
                Modifier result = modifier2.then(new ih3(toggle, source, null, flag, role, content));
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
