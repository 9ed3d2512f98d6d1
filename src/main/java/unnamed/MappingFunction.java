/*
 * A one-argument function whose kind picks among unrelated mappings. These are menu position
 * candidates, builder setup, text for entries and ranges, a shell command for a route table,
 * reflection helpers that walk a class's instance fields, and value extractors for layout entries
 * and int pairs. Each case casts the argument to the type it expects, so passing the wrong type
 * for a kind throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Field;
import kotlin.reflect.KProperty;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.ArrayList;
import androidx.compose.material3.internal.MenuPosition.Vertical;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.unit.IntRect;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MappingFunction implements Function1 {
    public final byte kind;

    public MappingFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = 0;
        switch (this.kind) {
            case 0:
                MenuPositionRequest request = (MenuPositionRequest) obj;
                // The low 32 bits of request.density's packed value are compared with half of
                // windowSize's low 32 bits; e.g. with 2000 there, 700 picks the below anchor and
                // 1200 the above anchor.
                int anchorY = (int) (GraphicsBridges.intRectCenter(request.density) & 0xFFFFFFFFL);
                long windowSize = request.windowSize;
                Vertical verticalCandidate = anchorY < ((int) (windowSize & 0xFFFFFFFFL)) / 2 ? MenuAnchors.belowAnchor : MenuAnchors.aboveAnchor;
                // Candidates keep this order (leading, centered, trailing, then the chosen
                // vertical one), and results are added in the same order.
                List candidates = CollectionsKt.listOf(new Vertical[]{MenuAnchors.leading, MenuAnchors.centered, MenuAnchors.trailing, verticalCandidate});
                IntRect density = request.density;
                int menuHeight = (int) (request.menuSize & 0xFFFFFFFFL);
                // The list is sized up front to the candidate count, which is four.
                ArrayList results = new ArrayList(candidates.size());
                int size = candidates.size();
                while (index < size) {
                    results.add(Material3Bridges.menuVerticalPosition((Vertical) candidates.get(index), density, windowSize, menuHeight));
                    index++;
                }
                return results;
            case 1:
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                Resources2.applyDefaults(builder);
                return unit;
            case 2:
                SemanticsPropertyReceiver builder1 = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = Resources2.properties;
                builder1.set(SemanticsKeys.flagKey, unit);
                return unit;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                // Cases 3 and 4 render an entry the same way; e.g. key a with value 1 becomes
                // "a->1".
                return entry.getKey() + "->" + entry.getValue();
            case 4:
                Map.Entry entry2 = (Map.Entry) obj;
                return entry2.getKey() + "->" + entry2.getValue();
            case 5:
                String str = (String) obj;
                // Builds a shell command that prints a header naming the table, then shows at most
                // the first 10 lines of that route table, discarding error output.
                return "echo '[split-vpn " + str + "]'; /system/bin/ip route show table " + str + " 2>/dev/null | /system/bin/head -n 10";
            case 6:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Renders a half-open range; e.g. start 2 and end 5 become "[2, 5)".
                return "[" + range.start + ", " + range.end + ")";
            case 7:
                RouteStatusSource routeStatusSource = (RouteStatusSource) obj;
                // Pairs the source's runtime class with its key.
                return new Pair(Reflection.getOrCreateKotlinClass(routeStatusSource.getClass()), routeStatusSource.getKey());
            case 8:
                return unit;
            case 9:
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                // Describes a two-element structure: "type" as a string and "value" with an "Any"
                // descriptor.
                descriptorBuilder.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                descriptorBuilder.element("value", CoreBridges.buildClassSerialDescriptor("Any", new SerialDescriptor[0]), CollectionsKt.emptyList(), false);
                return unit;
            case 10:
                ScopeArg scopeArg = (ScopeArg) obj;
                scopeArg.getClass();
                // Cases 10 and 11 only null-check the argument, then return a fixed true or false
                // result.
                return Boolean.valueOf(true);
            case 11:
                ScopeArg scopeArg2 = (ScopeArg) obj;
                scopeArg2.getClass();
                return Boolean.valueOf(false);
            case 12:
                SemanticsPropertyReceiver builder2 = (SemanticsPropertyReceiver) obj;
                Resources2.applyDefaults(builder2);
                return unit;
            case 13:
                SemanticsPropertyReceiver builder3 = (SemanticsPropertyReceiver) obj;
                return unit;
            case 14:
                Class cls = (Class) obj;
                cls.getClass();
                // Steps one level up the class hierarchy; getSuperclass returns null for Object,
                // interfaces and primitives.
                return cls.getSuperclass();
            case 15:
                Class cls2 = (Class) obj;
                cls2.getClass();
                Field[] declaredFields = cls2.getDeclaredFields();
                declaredFields.getClass();
                // declaredFields.asSequence(): a class without declared fields yields the empty
                // sequence.
                return ArraysKt.asSequence(declaredFields);
            case 16:
                Field field = (Field) obj;
                // Keeps only non-static fields named mNetworkForNetId or mNetworkAgentInfos, so a
                // static field with either name is rejected.
                return Boolean.valueOf(!Modifier.isStatic(field.getModifiers())
                        && ArraysKt.toSet(new String[]{"mNetworkForNetId", "mNetworkAgentInfos"}).contains(field.getName()));
            case 17:
                ((Field) obj).setAccessible(true);
                return unit;
            case 18:
                LayoutEntry entry18 = (LayoutEntry) obj;
                entry18.getClass();
                // Cases 18 through 25, 28 and the default each pull one value from a LayoutEntry.
                // Cases 20 and 28 both give cell.first, 21 and the default give cell.second, and
                // 19 and 25 give weight.
                return Integer.valueOf(entry18.index);
            case 19:
                LayoutEntry entry19 = (LayoutEntry) obj;
                entry19.getClass();
                return Float.valueOf(entry19.info.weight);
            case 20:
                LayoutEntry entry20 = (LayoutEntry) obj;
                entry20.getClass();
                return Integer.valueOf(entry20.info.cell.first);
            case 21:
                LayoutEntry entry21 = (LayoutEntry) obj;
                entry21.getClass();
                return Integer.valueOf(entry21.info.cell.second);
            case 22:
                LayoutEntry entry22 = (LayoutEntry) obj;
                entry22.getClass();
                // Uses the enum ordinal, so reordering the constants of that enum changes the
                // value.
                return Integer.valueOf(entry22.info.cell.kind.ordinal());
            case 23:
                LayoutEntry entry23 = (LayoutEntry) obj;
                entry23.getClass();
                // LEFT maps to 0, and every other side to 1.
                return entry23.side == Side.LEFT ? Integer.valueOf(0) : Integer.valueOf(1);
            case 24:
                LayoutEntry entry24 = (LayoutEntry) obj;
                entry24.getClass();
                return Integer.valueOf(entry24.info.count);
            case 25:
                LayoutEntry entry25 = (LayoutEntry) obj;
                entry25.getClass();
                return Float.valueOf(entry25.info.weight);
            case 26:
                IntPairValue pair = (IntPairValue) obj;
                pair.getClass();
                return Integer.valueOf(pair.first);
            case 27:
                IntPairValue pair2 = (IntPairValue) obj;
                pair2.getClass();
                return Integer.valueOf(pair2.second);
            case 28:
                LayoutEntry entry28 = (LayoutEntry) obj;
                entry28.getClass();
                return Integer.valueOf(entry28.info.cell.first);
            default:
                LayoutEntry entryDefault = (LayoutEntry) obj;
                entryDefault.getClass();
                return Integer.valueOf(entryDefault.info.cell.second);
        }
    }
}
