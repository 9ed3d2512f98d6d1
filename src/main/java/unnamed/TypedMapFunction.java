/*
 * Maps one input object to one output by a fixed rule chosen at construction. kind selects one of
 * thirty branches, which box or unbox wrapper values, rescale integers, pack and unpack float
 * pairs, format map entries, or run builder and callback steps that return Unit. An instance
 * always applies the same branch, so each rule needs its own instance.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.dorvaza.model.ScenarioProfile;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationVector2D;
import kotlin.sequences.Sequence;

public final class TypedMapFunction implements Function1 {
    /**
     * Selects the branch in invoke; values above 28 and negative values fall to the default
     * branch.
     */
    public final byte kind;

    public TypedMapFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Many branches call getClass() on the input first; it throws NullPointerException on
        // null, so a null input fails at entry instead of inside a constructor.
        switch (this.kind) {
            case 0:
                obj.getClass();
                return new IntHolder(((Integer) obj).intValue());
            case 1:
                obj.getClass();
                // Expects at least two elements: a stored linearity at index 0 and a Boolean flag
                // at index 1.
                List list = (List) obj;
                Object companion = LinearityConfig.Companion;
                Object obj2 = list.get(0);
                ChannelSelection channelSelection = EffectRunner.linearitySelection;
                // Element 0 is converted back through the restore function of linearitySelection;
                // Boolean.FALSE or null yields null instead, and the getClass() check below then
                // throws NullPointerException.
                Linearity linearity = (Intrinsics.areEqual(obj2, Boolean.FALSE) || obj2 == null) ? null : (Linearity) ((Function1) channelSelection.restoreFunction).invoke(obj2);
                linearity.getClass();
                int value = linearity.value;
                Object obj3 = list.get(1);
                Boolean flag = null;
                if (obj3 != null) {
                    flag = (Boolean) obj3;
                }
                flag.getClass();
                return new LinearityConfig(value, flag.booleanValue());
            case 2:
                obj.getClass();
                return new Linearity(((Integer) obj).intValue());
            // Kind 3 (the overrides editor: a profile's override targets) moved to OverrideTargets.java.
            case 4:
                // Doubles the value, so 5 becomes 10; int overflow wraps, so 1073741824 becomes
                // Integer.MIN_VALUE.
                return Integer.valueOf(((Integer) obj).intValue() * 2);
            case 5:
                // Integer division truncates toward zero, so 7 gives 1 and -7 gives -1; cases 6,
                // 26 and 27 compute the same.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 6:
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 7:
                return Integer.valueOf(((Integer) obj).intValue() * 2);
            case 8:
                return ((PairedValue) obj).first;
            case 9:
                return ((PairedValue) obj).second.value();
            case 10:
                return new ScrollState(((Integer) obj).intValue());
            case 11:
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                Role.Companion.getClass();
                LayoutBridges.setRole(builder, 3);
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver builder2 = (SemanticsPropertyReceiver) obj;
                KProperty[] reflectableProperties = Resources2.properties;
                builder2.set(BuilderKeys.defaultKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                Offset offset = (Offset) obj;
                // The long holds x's float bits in its upper 32 bits and y's in its lower 32; the
                // mask in the test clears bits 63 and 31, the two float sign bits, so the sentinel
                // compare ignores both signs.
                long packed = GraphicsBridges.offsetValue(offset);
                AnimationVector2D vector;
                // the packed sentinel marks an unspecified offset
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    // The cast to int keeps only the low 32 bits, which are reinterpreted as y.
                    float y = Float.intBitsToFloat((int) (0xffffffffL & GraphicsBridges.offsetValue(offset)));
                    vector = new AnimationVector2D(x, y);
                } else {
                    vector = VectorDefaults.unspecified;
                }
                return vector;
            case 14:
                AnimationVector2D vector2 = (AnimationVector2D) obj;
                float vx = vector2.getV1();
                float vy = vector2.getV2();
                // Inverse of kind 13. Masking y's raw bits with 0xffffffffL stops sign extension:
                // for y = -1.0f the raw int is negative, and unmasked widening would set all upper
                // 32 bits and overwrite x.
                long high = Float.floatToRawIntBits(vx);
                // x in the high 32 bits, y in the low 32 bits
                long combined = (Float.floatToRawIntBits(vy) & 0xffffffffL) | (high << 32);
                return GraphicsBridges.offset(combined);
            case 15:
                Sequence iterableSource = (Sequence) obj;
                iterableSource.getClass();
                return iterableSource.iterator();
            case 16:
                return obj;
            case 17:
                return Boolean.valueOf(obj == null);
            case 18:
                ValueWrapper wrapper = (ValueWrapper) obj;
                wrapper.getClass();
                return wrapper.value;
            case 19:
                ValueWrapper wrapper2 = (ValueWrapper) obj;
                wrapper2.getClass();
                return wrapper2.value;
            case 20:
                ValueWrapper wrapper3 = (ValueWrapper) obj;
                wrapper3.getClass();
                return wrapper3.value;
            case 21:
                ValueWrapper wrapper4 = (ValueWrapper) obj;
                wrapper4.getClass();
                return wrapper4.value;
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Expects a String key and a Number value; key "a" with value 3.9 gives "a (3)",
                // because intValue() truncates.
                return ((String) entry.getKey()) + " (" + ((Number) entry.getValue()).intValue() + ")";
            case 23:
                ((ActionArgument) obj).getClass();
                return VisibilityTransitions.fallback();
            case 24:
                ((EventArgument) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 26:
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 27:
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 28:
                TransitionState transitionState = (TransitionState) obj;
                return Boolean.TRUE;
            default:
                // Any other kind casts the input to Object, so a non-null input of another
                // type throws ClassCastException; otherwise the result is always Unit.
                Object callbackScope = (Object) obj;
                return Unit.INSTANCE;
        }
    }
}
