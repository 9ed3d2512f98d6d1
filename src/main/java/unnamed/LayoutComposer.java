/*
 * The Network page's inactive and establishing groups (ChannelsPanelContent, kinds 0 and 1, the
 * whole class): a column of the group's ChannelEntry rows, 2 dp apart, each a segmented row whose
 * tap opens its tool through the shared MainScreenActions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;

public final class LayoutComposer implements Function3 {
    public final byte $opcode;
    public final List items;
    public final MainScreenActions callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte opcode = this.$opcode;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        List items = this.items;
        switch (opcode) {
            case 0: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int itemMapping = (Integer) obj3;
                columnScope.getClass();
                boolean shouldRender = (itemMapping & 0x11) != 16;
                int forceFlag = itemMapping & 1;
                Composer compose = (Composer) composer;
                if (ComposeRuntime.shouldExecute(compose, forceFlag, shouldRender)) {
                    Arrangement.HorizontalOrVertical spacingBetween = AppListBridges.spacedBy(2.0F);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacingBetween, alignment, compose, 0);
                    int hash = Long.hashCode(compose.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = compose.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(compose, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    compose.startReusableNode();
                    if (compose.getInserting()) {
                        compose.createNode(nodeFactory);
                    } else {
                        compose.useNode();
                    }
                    Updaters.set(compose, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(compose, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hashValue = hash;
                    Updaters.set(compose, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    Updaters.commit(compose);
                    Updaters.set(compose, ComposeUiNode.Companion.getSetModifier(), materialize);
                    compose.startReplaceGroup(-395396993);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        ChannelsPanelUi.activeEntryRow((ChannelEntry) item, index, items.size(), this.callback, compose, 0);
                        index = nextIndex;
                    }
                    compose.endReplaceGroup();
                    compose.endNode();
                } else {
                    compose.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope columnScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int itemMapping2 = (Integer) obj3;
                columnScope2.getClass();
                boolean shouldRender2 = (itemMapping2 & 0x11) != 16;
                int forceFlag2 = itemMapping2 & 1;
                Composer compose2 = (Composer) composer2;
                if (ComposeRuntime.shouldExecute(compose2, forceFlag2, shouldRender2)) {
                    Arrangement.HorizontalOrVertical spacingBetween2 = AppListBridges.spacedBy(2.0F);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(spacingBetween2, alignment, compose2, 0);
                    int hash2 = Long.hashCode(compose2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = compose2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(compose2, modifierCompanion2);
                    ComposeUiNode.Companion.getClass();
                    compose2.startReusableNode();
                    if (compose2.getInserting()) {
                        compose2.createNode(nodeFactory);
                    } else {
                        compose2.useNode();
                    }
                    Updaters.set(compose2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    Updaters.set(compose2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Integer hashValue2 = hash2;
                    Updaters.set(compose2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue2);
                    Updaters.commit(compose2);
                    Updaters.set(compose2, ComposeUiNode.Companion.getSetModifier(), materialize2);
                    compose2.startReplaceGroup(-1614374150);
                    Iterator iterator2 = items.iterator();
                    int index3 = 0;
                    while (iterator2.hasNext()) {
                        Object item2 = iterator2.next();
                        int index4 = index3 + 1;
                        if (index3 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        ChannelsPanelUi.activeEntryRow((ChannelEntry) item2, index3, items.size(), this.callback, compose2, 0);
                        index3 = index4;
                    }
                    compose2.endReplaceGroup();
                    compose2.endNode();
                } else {
                    compose2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public LayoutComposer(List list, MainScreenActions privilegedActions, byte b) {
        this.$opcode = b;
        this.items = list;
        this.callback = privilegedActions;
    }
}
