/*
 * One Function2 class serves eight composable bodies, each using the shared owner, and
 * switchIndex, fixed at construction, picks among them. Cases 0 to 3 emit a layout node by hand:
 * they gather a measure policy, the composite key hash, the locals and the materialized modifier,
 * start a reusable node, create or reuse it, apply those values, and then let owner supply the
 * content. Cases 4 and 6 only call owner, and case 7 places a nested case 6 instance inside
 * Material3Bridges.surface. Case 5 and the default branch read the changed mask without testing it
 * and hand owner to another function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowKt;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the case of invoke that runs; any value outside 0 to 7, including a negative one,
     * falls to the default branch.
     */
    public final int switchIndex;
    /**
     * Shared by every case: it is either called directly for content or passed to the function the
     * case delegates to.
     */
    public final dy owner;

    public ComposeContentLambda(dy owner, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // This skip test is repeated in each case that has one: a changed value whose low
                // two bits are 2, such as 6, makes shouldRun false, and bit 0 becomes forced. The
                // result of ComposeRuntime.shouldExecute then chooses between drawing and
                // skipToGroupEnd.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // A fixed 40 by 40 size is packed into one long by ll.c; ja0.b and ja0.a each
                    // derive one argument for uh2.k from that packed value.
                    long size = ll.c(40.0F, 40.0F);
                    Modifier modifier = uh2.k(Modifier.Companion, ja0.b(size), ja0.a(size));
                    ee1 measurePolicy = nm.c(l4.f, false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
                    // v = 0x100000002 that gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer and its
                    // current locals before the node is set up.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    // emit the layout node, creating it when inserting
                    composerImpl.startReusableNode();
                    // On first composition getInserting is true and a fresh node is built from
                    // ComposeUiNode's constructor; on recomposition useNode keeps the existing
                    // node, so only the setters below change it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Cases 0 to 3 run the setters in the same order: measure policy, resolved
                    // locals and key hash, then commit, and the modifier last, after the commit.
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // After the node is configured, owner and the composer are handed to j4.u with
                    // a leading 0 and a trailing true.
                    j4.u(0, this.owner, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Case 1 builds its measure policy with b72.a from vd1.f and l4.l and adds no
                    // modifier of its own, so Modifier.Companion is materialized unchanged.
                    c72 measurePolicy = b72.a(vd1.f, l4.l, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // This runs between node setup and endNode, so whatever owner.d emits becomes
                    // children of this node; e72.a is its first argument.
                    this.owner.d(e72.a, composerImpl, 6);
                    // endNode pairs with startReusableNode above; calling owner.d after it would
                    // place owner's content beside this node rather than inside it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Case 2 gets its measure policy from mw.a with vd1.g and l4.n, and passes
                    // pw.a as owner.d's first argument.
                    ow measurePolicy = mw.a(vd1.g, l4.n, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    this.owner.d(pw.a, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Case 3 repeats case 2 step for step, with the same policy inputs and the
                    // same pw.a argument, so indices 2 and 3 render alike.
                    ow measurePolicy = mw.a(vd1.g, l4.n, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    this.owner.d(pw.a, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Case 4 emits no node of its own, so owner.d, called with ol0.a, emits
                    // straight into the caller's layout.
                    this.owner.d(ol0.a, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The changed mask is unboxed but not tested, so case 5 calls rl.t on every
                // invocation.
                rl.t(this.owner, composer, rb1.W(7));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Case 6 only calls owner.g; case 7 builds a case 6 instance to use as its
                    // surface's content.
                    this.owner.g(composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Case 7 chains u63.H, uh2.p and uh2.d into a modifier, takes the extra-large
                    // shape from the current MaterialTheme, and passes a new case 6 lambda,
                    // wrapped by ll.b0 under a fixed key, as the surface body. The two trailing
                    // ints go to Material3Bridges.surface as given.
                    Material3Bridges.surface(uh2.d(uh2.p(u63.H(Modifier.Companion, 24.0F), 640.0F, 1), 1.0F), MaterialTheme.INSTANCE.getShapes(composerImpl, MaterialTheme.$stable).getExtraLarge(), 0L,
                            0L, 6.0F, 0.0F, ll.b0(-338743604, new ComposeContentLambda(this.owner, 6), composerImpl), composerImpl, 12607494, 108);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Same pattern as case 5, but it calls lz1.a; every switchIndex outside 0 to 7
                // ends up here.
                lz1.a(this.owner, composer, rb1.W(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, so both constructors yield
     * instances that behave alike.
     */
    public ComposeContentLambda(dy owner, int ignored, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
    }
}
