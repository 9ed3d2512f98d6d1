/*
 * Composable row content that collects a content flow as state and emits one layout node. The node
 * gets the painter, the current locals, the compound key hash and the materialized modifier. The
 * latest collected content is composed inside that node, or the node stays empty while the state
 * holds null. The whole body is skipped when the changed flags allow it.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ContentWrapper implements Function3 {
    public final Function2 content;
    public final long key;

    public ContentWrapper(Function2 content, long key) {
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldRun is false only when bit 4 is set and bit 0 is clear. For example, changed=16
        // gives 0x11&16=16 and so false, changed=17 gives 17 and so true, and changed=0 gives 0
        // and so true.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer row = (Composer) composer;
        if (ComposeRuntime.shouldExecute(row, force, shouldRun)) {
            State contentState = StateHelpers.collectAsState(StateHelpers.contentFlow(this.content, this.key, row), row);
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy painter = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(row.getCompositeKeyHashCode());
            CompositionLocalMap locals = row.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(row, companion);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            // The node calls have to run in this order: startReusableNode, then createNode or
            // useNode, then the setters. The matching endGroup(true) closes the node.
            row.startReusableNode();
            // createNode runs only while the composer is inserting new slots. On recomposition the
            // existing node is reused.
            if (row.getInserting()) {
                row.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                row.useNode();
            }
            Updaters.set(row, ComposeUiNode.Companion.getSetMeasurePolicy(), painter);
            Updaters.set(row, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            Updaters.set(row, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUiNode.Companion setters2 = ComposeUiNode.Companion;
            // updateKeyHash comes right after the key hash is set, so the node sees the new value
            // before the modifier is applied.
            Updaters.commit(row);
            Updaters.set(row, ComposeUiNode.Companion.getSetModifier(), modifier2);
            Function2 currentContent = (Function2) contentState.getValue();
            // The null and non-null paths open replace groups with different keys. This keeps
            // their slot contents apart when the state switches between them.
            if (currentContent == null) {
                row.startReplaceGroup(-657207800);
            } else {
                row.startReplaceGroup(671536409);
                currentContent.invoke(row, 0);
            }
            // endGroup(false) closes the replace group and endGroup(true) closes the node. Both
            // are needed or the group nesting goes out of balance.
            row.endReplaceGroup();
            row.endNode();
        } else {
            row.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
