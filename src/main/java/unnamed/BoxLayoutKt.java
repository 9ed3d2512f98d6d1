/*
 * Composes a single layout node whose children come from one content lambda, following the Compose
 * runtime's restart-group and change-flag conventions. BoxWithAlignment resolves defaulted
 * arguments and always forwards to BoxLayoutContent with fixed alignment and item limits.
 * BoxLayoutContent remembers four values: an ms0 state, an os0 measure policy built from the two
 * arrangement arguments, a wrapped content list and an os1 node policy. It then emits one node and
 * runs the content inside it. Each remembered value is rebuilt only when the change slots of its
 * inputs report a change, or on first composition, when the slot holds the n40.b sentinel. Both
 * functions register a restart listener built from their arguments and original flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public abstract class BoxLayoutKt {
    public static final int DEFAULT_VALUE;

    static {
        // Reading the Companion fields initialises da0 and Alignment; the getClass results are discarded.
        DEFAULT_VALUE = 0;
        aa0 crossAxisCompanion = da0.Companion;
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        alignmentCompanion.getClass();
        crossAxisCompanion.getClass();
        alignmentCompanion.getClass();
        crossAxisCompanion.getClass();
    }

    /**
     * Each parameter owns a 3-bit slot in changedFlags and dirty: modifier at mask 6, horizontal
     * 48, vertical 384, then alignment, maxItems, maxLines and content. Within a slot, 4 means
     * changed, 2 unchanged and 6 static. defaultFlags value 1 marks a defaulted modifier and value
     * 4 a defaulted vertical.
     */
    public static final void BoxWithAlignment(zq1 modifier, rh horizontal, uh vertical, r4 alignment, int maxItems, int maxLines, z20 content, o40 composer, int changedFlags, int defaultFlags) {
        int dirty;
        zq1 modifierToUse;
        rh horizontalToUse;
        uh verticalToUse;
        r4 alignmentToUse;
        uw0 composerImpl = (uw0) composer;
        composerImpl.startRestartGroup(-1303174015);
        // A defaulted modifier is marked static (6) without asking the composer; otherwise the
        // composer is asked only when the caller left the slot at 0.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // horizontal has no default bit, so it is compared whenever the caller's slot is empty.
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(horizontal) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(vertical) ? 256 : 128;
        }
        // the alignment and both item limits are marked as static
        dirty |= 224256;
        // 599187 collects bit 0 and the low bit of all seven slots, so the comparison with 599186
        // is false only when bit 0 is clear and every slot reads unchanged or static. Example: a
        // slot holding 4 (changed) has its low bit clear, so the comparison is true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            modifierToUse = (defaultFlags & 1) != 0 ? zq1.Companion : modifier;
            if ((defaultFlags & 4) != 0) {
                verticalToUse = Arrangement.INSTANCE.getTop();
            } else {
                verticalToUse = vertical;
            }
            Alignment.Companion.getClass();
            c32 marker = r40.a;
            qs0.Companion.getClass();
            horizontalToUse = horizontal;
            // Flags for BoxLayoutContent: the modifier, horizontal and vertical slots pass
            // through, 1572864 marks the overflow slot static, and 12807168 (12582912 + 224256)
            // marks content, alignment and both limits static.
            BoxLayoutContent(modifierToUse, horizontal, verticalToUse, qs0.a, content, composerImpl, dirty & 14 | 1572864 | dirty & 112 | dirty & 896 | 12807168);
            // These fixed values replace the caller's, so the restart listener re-invokes with
            // them.
            maxItems = Integer.MAX_VALUE;
            alignmentToUse = Alignment.Companion.getTop();
            maxLines = Integer.MAX_VALUE;
        } else {
            // When skipped, the caller's own arguments are kept for the restart listener.
            composerImpl.skipToGroupEnd();
            modifierToUse = modifier;
            horizontalToUse = horizontal;
            verticalToUse = vertical;
            alignmentToUse = alignment;
        }
        // A non-null scope gets a js0 built from the resolved arguments and the caller's original
        // flags, so a restart begins from the same flag state.
        ci2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new js0(modifierToUse, horizontalToUse, verticalToUse, alignmentToUse, maxItems, maxLines, content, changedFlags, defaultFlags);
        }
    }

    /**
     * Slots extend BoxWithAlignment's layout: alignment at 3072, the two Integer.MAX_VALUE limits
     * at 24576 and 196608, overflow at 1572864 and content at 12582912. Alignment and both limits
     * are constants here.
     */
    public static final void BoxLayoutContent(zq1 modifier, rh horizontal, uh vertical, qs0 overflow, z20 content, o40 composer, int changedFlags) {
        int dirty;
        uw0 composerImpl = (uw0) composer;
        composerImpl.startRestartGroup(-1956591841);
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(horizontal) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(vertical) ? 256 : 128;
        }
        ll alignment = Alignment.Companion.getTop();
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(alignment) ? 2048 : 1024;
        }
        // d is called on the constant so this slot is filled the same way on every pass.
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.d(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.d(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composerImpl.changed(overflow) ? 1048576 : 524288;
        }
        if ((changedFlags & 12582912) == 0) {
            dirty |= composerImpl.h(content) ? 8388608 : 4194304;
        }
        // 4793491 adds content's low bit (4194304) to the pattern; equality with 4793490 means no
        // slot reported a change.
        if (composerImpl.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            c32 marker = r40.a;
            // 3670016 is the whole overflow slot; only the exact value 1048576 counts as changed,
            // so static or unchanged overflow keeps the remembered ms0.
            int overflowDirty = dirty & 3670016;
            boolean overflowChanged = overflowDirty == 1048576;
            Object rememberedValue = composerImpl.rememberedValue();
            ot2 empty = n40.b;
            if (overflowChanged || (rememberedValue == empty)) {
                overflow.getClass();
                rememberedValue = new ms0();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ms0 overflowState = (ms0) rememberedValue;
            // Shifting by 3 lines each slot up with the masks of the slot before it: shifted & 14
            // is horizontal, 112 vertical, 896 alignment, 7168 and 57344 the two limits. For a
            // slot value x, (x ^ 6) > 4 holds only for x = 0, so the composer is asked again only
            // for an uncertain slot; 4 counts as changed, 2 or 6 as unchanged.
            int shifted = dirty >> 3;
            // The non-short-circuit | makes every changed and d call run on each pass, keeping the
            // composer's compared values in the same order.
            boolean policyChanged = ((shifted & 14 ^ 6) > 4 && composerImpl.changed(horizontal) || (shifted & 6) == 4)
                    | ((shifted & 112 ^ 48) > 32 && composerImpl.changed(vertical) || (shifted & 48) == 32)
                    | ((shifted & 896 ^ 384) > 256 && composerImpl.changed(alignment) || (shifted & 384) == 256)
                    | ((shifted & 7168 ^ 3072) > 2048 && composerImpl.d(Integer.MAX_VALUE) || (shifted & 3072) == 2048);
            boolean anyChanged = ((57344 & shifted ^ 24576) > 16384 && composerImpl.d(Integer.MAX_VALUE) || (shifted & 24576) == 16384) | policyChanged
                    | composerImpl.changed(overflowState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (anyChanged || rememberedValue2 == empty) {
                // The policy combines horizontal.a(), vertical.a(), a fresh ca0 and the remembered
                // overflowState; remembering it keeps one os0 instance while none of these change.
                float mainSpacing = horizontal.a();
                da0.Companion.getClass();
                ca0 crossAlignment = new ca0();
                float crossSpacing = vertical.a();
                os0 policy = new os0(horizontal, vertical, mainSpacing, crossAlignment, crossSpacing, overflowState);
                composerImpl.updateRememberedValue(policy);
                rememberedValue2 = policy;
            }
            os0 measurePolicy = (os0) rememberedValue2;
            // The content list is rebuilt when the overflow slot, the content slot (29360128,
            // changed 8388608) or the second limit slot (458752, changed 131072) reads changed.
            int contentChanged = (overflowDirty == 1048576 ? 1 : 0) | ((dirty & 29360128) == 8388608 ? 1 : 0)
                    | ((dirty & 458752) == 131072 ? 1 : 0);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (contentChanged != 0 || rememberedValue3 == empty) {
                ArrayList list = new ArrayList<>();
                rememberedValue3 = list;
                // content is wrapped in a t21 of kind 5 and then in a z20 with a fixed key,
                // forming the single entry that gl.F combines.
                t21 wrapped = new t21(content, (byte) 5);
                list.add(new z20(-1192950673, true, wrapped));
                overflow.getClass();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            z20 combinedContent = gl.F((List) rememberedValue3);
            // os1 is recreated whenever changed reports a different measurePolicy, so a rebuilt
            // os0 always reaches the node.
            boolean changed = composerImpl.changed(measurePolicy);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || (rememberedValue4 == empty)) {
                rememberedValue4 = new os1(measurePolicy);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MeasurePolicy nodePolicy = (MeasurePolicy) rememberedValue4;
            // The node receives, in this order, the policy, the local map and the boxed hash
            // through rs1.X; then rs1.U runs; then it receives the modifier materialised by gl.R.
            // n4.v finally runs the combined content.
            int hashCode = Long.hashCode(composerImpl.T);
            r92 localMap = composerImpl.l();
            zq1 materialized = gl.R(composerImpl, modifier);
            g40.Companion.getClass();
            f40 nodeFactories = f40.a;
            composerImpl.g0();
            // When S is set, a node is made through k(zb1.Q); otherwise p0 runs instead.
            if (composerImpl.S) {
                composerImpl.k(zb1.Q);
            } else {
                composerImpl.p0();
            }
            rs1.X(composerImpl, f40.e, nodePolicy);
            rs1.X(composerImpl, f40.d, localMap);
            Integer integer = hashCode;
            rs1.X(composerImpl, f40.f, integer);
            f40 nodeSetters = f40.a;
            rs1.U(composerImpl);
            rs1.X(composerImpl, f40.c, materialized);
            n4.v(0, combinedContent, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ci2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart re-invokes with the same arguments and the original changedFlags.
            endRestartGroup.listener = new rk(modifier, horizontal, vertical, overflow, content, changedFlags);
        }
    }
}
