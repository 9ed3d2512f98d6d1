package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutComposer implements Function3 {
    public final byte $opcode;
    public final List items;
    public final MainScreenActions callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte opcode = this.$opcode;
        Unit unit = Unit.INSTANCE;
        i50 nodeFactory = zb1.Q;
        kl alignment = p4.n;
        List items = this.items;
        switch (opcode) {
            case 0: {
                xd1 columnScope = (xd1) obj;
                o40 composer = (o40) obj2;
                int itemMapping = (Integer) obj3;
                columnScope.getClass();
                boolean shouldRender = (itemMapping & 0x11) != 16;
                int forceFlag = itemMapping & 1;
                uw0 compose = (uw0) composer;
                if (compose.U(forceFlag, shouldRender)) {
                    c32 localBefore = r40.a;
                    SpacingSpec spacingBetween = new SpacingSpec(2.0F, true, new SharedLambdas((byte) 1));
                    wq1 modifierCompanion = zq1.Companion;
                    s4.Companion.getClass();
                    m10 measurePolicy = StateHolderFactory.remember(spacingBetween, alignment, compose, 0);
                    int hash = Long.hashCode(compose.T);
                    r92 localMap = compose.l();
                    zq1 materialize = CoroutineRunner.materializeModifier(compose, modifierCompanion);
                    g40.Companion.getClass();
                    f40 nodeCompanion = f40.a;
                    compose.g0();
                    if (compose.S) {
                        compose.k(nodeFactory);
                    } else {
                        compose.p0();
                    }
                    LayoutHelpers.set(compose, f40.e, measurePolicy);
                    LayoutHelpers.set(compose, f40.d, localMap);
                    Integer hashValue = hash;
                    LayoutHelpers.set(compose, f40.f, hashValue);
                    f40 nodeCompanion2 = f40.a;
                    LayoutHelpers.updateNode(compose);
                    LayoutHelpers.set(compose, f40.c, materialize);
                    compose.d0(-395396993);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            DeviceStateReader.throwCountOverflow();
                            throw null;
                        }
                        LayoutHelpers.renderItem((ListItem) item, index, items.size(), this.callback, compose, 0);
                        index = nextIndex;
                    }
                    compose.q(false);
                    compose.q(true);
                    c32 localAfter = r40.a;
                } else {
                    compose.X();
                }
                return unit;
            }
            default: {
                xd1 columnScope2 = (xd1) obj;
                o40 composer2 = (o40) obj2;
                int itemMapping2 = (Integer) obj3;
                columnScope2.getClass();
                boolean shouldRender2 = (itemMapping2 & 0x11) != 16;
                int forceFlag2 = itemMapping2 & 1;
                uw0 compose2 = (uw0) composer2;
                if (compose2.U(forceFlag2, shouldRender2)) {
                    c32 localBefore2 = r40.a;
                    SpacingSpec spacingBetween2 = new SpacingSpec(2.0F, true, new SharedLambdas((byte) 1));
                    wq1 modifierCompanion2 = zq1.Companion;
                    s4.Companion.getClass();
                    m10 measurePolicy2 = StateHolderFactory.remember(spacingBetween2, alignment, compose2, 0);
                    int hash2 = Long.hashCode(compose2.T);
                    r92 localMap2 = compose2.l();
                    zq1 materialize2 = CoroutineRunner.materializeModifier(compose2, modifierCompanion2);
                    g40.Companion.getClass();
                    f40 nodeCompanion3 = f40.a;
                    compose2.g0();
                    if (compose2.S) {
                        compose2.k(nodeFactory);
                    } else {
                        compose2.p0();
                    }
                    LayoutHelpers.set(compose2, f40.e, measurePolicy2);
                    LayoutHelpers.set(compose2, f40.d, localMap2);
                    Integer hashValue2 = hash2;
                    LayoutHelpers.set(compose2, f40.f, hashValue2);
                    f40 nodeCompanion4 = f40.a;
                    LayoutHelpers.updateNode(compose2);
                    LayoutHelpers.set(compose2, f40.c, materialize2);
                    compose2.d0(-1614374150);
                    Iterator iterator2 = items.iterator();
                    int index3 = 0;
                    while (iterator2.hasNext()) {
                        Object item2 = iterator2.next();
                        int index4 = index3 + 1;
                        if (index3 < 0) {
                            DeviceStateReader.throwCountOverflow();
                            throw null;
                        }
                        LayoutHelpers.renderItem((ListItem) item2, index3, items.size(), this.callback, compose2, 0);
                        index3 = index4;
                    }
                    compose2.q(false);
                    compose2.q(true);
                    c32 localAfter2 = r40.a;
                } else {
                    compose2.X();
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
