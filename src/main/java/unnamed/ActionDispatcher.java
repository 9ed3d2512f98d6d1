/*
 * Packs many unrelated one-argument callbacks into one Function1, where the opcode fixed at
 * construction picks the branch that invoke runs. The branches build an edge-effect overscroll
 * from composition locals, ask attached layout nodes to remeasure, relayout or refresh semantics,
 * list text-processing activities, set up a rotating keyframe animation, launch a process, format
 * map entries and strings, build serializers, and restore text styles, annotated strings,
 * decorations, geometric transforms and indents from saved lists. Each branch casts the argument
 * to the type it expects, so a caller must pair each opcode with the matching argument type. Any
 * throwable, checked ones included, leaves invoke through rethrow without being wrapped.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.OverscrollConfiguration;

/**
 * The opcode is the only state and never changes after construction, so one instance always runs
 * the same branch.
 */
public final class ActionDispatcher implements Function1 {
    public final int opcode;

    public ActionDispatcher(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Branches that act only by side effect return Unit.INSTANCE, opcode 0 can return null, and
     * the rest return the value they build; every opcode of 29 or more falls into the default
     * indent branch.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try spans every branch, so a failure from any of them, such as an IOException from
        // starting a process, reaches rethrow and escapes although invoke declares no checked
        // exceptions.
        try {
            int i = this.opcode;
            TextUnit secondUnit = null;
            String str = null;
            // output is shared by two branches: it is opcode 0's result and opcode 25's fourth
            // style, and it stays null when that value is absent.
            Object output = null;
            Unit result = Unit.INSTANCE;
            switch (i) {
                // Reads the context, density and overscroll configuration visible to the accessor
                // scope; when no overscroll configuration is provided, the branch returns null
                // instead of an effect.
                case 0:
                    CompositionLocalAccessorScope modifierLocalReadScope = (CompositionLocalAccessorScope) obj;
                    int flag = AndroidOverscroll.flag;
                    CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                    Context context = (Context) modifierLocalReadScope.getCurrentValue(contextKey);
                    UnitConverter density = (UnitConverter) modifierLocalReadScope.getCurrentValue(CompositionLocalsKt.getLocalDensity());
                    OverscrollConfiguration overscroll = (OverscrollConfiguration) modifierLocalReadScope.getCurrentValue(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                    if (overscroll != null) {
                        output = new EdgeEffectOverscroll(
                                context,
                                density,
                                overscroll.glowColor,
                                overscroll.padding
                        );
                    }
                    return output;
                // Opcodes 1 to 7 each act on a LayoutNode only while it is attached: 1 requests a
                // lookahead remeasure, 2 a remeasure, 3 a semantics invalidation, 4 and 5 a
                // relayout, 6 and 7 a lookahead relayout. A detached node is left untouched, and
                // all seven return Unit.
                case 1: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.requestLookaheadRemeasure$ui(false, true, true);
                    }
                    return result;
                }
                case 2: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.requestRemeasure$ui(false, true, true);
                    }
                    return result;
                }
                case 3: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.invalidateSemantics$ui();
                    }
                    return result;
                }
                case 4: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.requestRelayout$ui(false);
                    }
                    return result;
                }
                case 5: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.requestRelayout$ui(false);
                    }
                    return result;
                }
                case 6: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.requestLookaheadRelayout$ui(false);
                    }
                    return result;
                }
                case 7: {
                    LayoutNode node = (LayoutNode) obj;
                    if (node.isAttached()) {
                        node.requestLookaheadRelayout$ui(false);
                    }
                    return result;
                }
                // getClass serves as a null check that throws on a null argument; the result is
                // true once the StateNode is no longer active.
                case 8:
                    obj.getClass();
                    return Boolean.valueOf(!((StateNode) obj).isActive());
                case 9:
                    Visitable visitor = (Visitable) obj;
                    return result;
                case 10:
                    SnapshotItem result2 = (SnapshotItem) obj;
                    return result;
                // The host view is refreshed only while it is attached to a window; otherwise
                // nothing happens.
                case 11:
                    HostView hostView = (HostView) obj;
                    if (hostView.isAttachedToWindow()) {
                        hostView.refresh();
                    }
                    return result;
                // Asks the package manager for activities that accept
                // android.intent.action.PROCESS_TEXT with type text/plain, then returns a new
                // filtered list and leaves the queried list unchanged.
                case 12:
                    Context nodeCoordinator = (Context) obj;

                    List<ResolveInfo> list = nodeCoordinator.getPackageManager().queryIntentActivities(new Intent()
                            .setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);

                    // keeps own activities and exported ones whose permission is granted
                    ArrayList filtered = new ArrayList(list.size());
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        Object info = list.get(i3);
                        // checkSelfPermission returning 0 means PackageManager.PERMISSION_GRANTED;
                        // an exported activity that declares no permission is kept without a
                        // check, and an activity of this app's own package is kept even if not
                        // exported.
                        if (nodeCoordinator.getPackageName().equals(((ResolveInfo) info).activityInfo.packageName) || (((ResolveInfo) info).activityInfo.exported && (((ResolveInfo) info).activityInfo.permission == null || nodeCoordinator.checkSelfPermission(((ResolveInfo) info).activityInfo.permission) == 0))) {
                            filtered.add(info);
                        }
                    }
                    return filtered;
                // Sets up a 6000 ms timeline of four quarter turns: each turn reaches its angle
                // 300 ms into its 1500 ms block and holds it to the block's end, e.g. 90 at 300
                // held until 1500, then 180 at 1800 held until 3000, ending at 360 at 6000.
                case 13:
                    KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                    keyframes.setDurationMillis(6000);

                    // The cubic easing is attached only to the keyframe at 90 degrees and 300 ms;
                    // the later keyframes are added without an easing here.
                    keyframes.using(keyframes.at(Float.valueOf(90.0f), 300), new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f));

                    keyframes.at(Float.valueOf(90.0f), 1500);

                    keyframes.at(Float.valueOf(180.0f), 1800);

                    keyframes.at(Float.valueOf(180.0f), 3000);

                    keyframes.at(Float.valueOf(270.0f), 3300);

                    keyframes.at(Float.valueOf(270.0f), 4500);

                    keyframes.at(Float.valueOf(360.0f), 4800);

                    keyframes.at(Float.valueOf(360.0f), 6000);

                    return result;
                // Passes the preset NodeRole to the callback under the role key.
                case 14:
                    ResultCallback callback = (ResultCallback) obj;
                    NodeRole.Companion.getClass();
                    NodeRole role = NodeRole.preset;
                    PropertyInfo[] properties = PropertyTable.properties;
                    LayoutRequest roleKey = PropertyKeys.role;
                    PropertyInfo property = PropertyTable.properties[1];
                    roleKey.getClass();
                    callback.accept(roleKey, role);
                    return result;
                // Ignores the scope and returns a fresh StateHolder on each call.
                case 15:
                    CompositionLocalAccessorScope modifierLocalModifierNode = (CompositionLocalAccessorScope) obj;
                    return new StateHolder();
                case 16:
                    Visitable jsonElementVisitor = (Visitable) obj;
                    return result;
                // The list is the command followed by its arguments; standard error is merged into
                // standard output, so one stream reads both, and the started Process is returned.
                case 17:
                    List list2 = (List) obj;
                    list2.getClass();
                    Process process = new ProcessBuilder(list2).redirectErrorStream(true).start();
                    process.getClass();
                    return process;
                // Joins key and value with one space, e.g. key a and value 1 give "a 1".
                case 18:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object key = entry.getKey();
                    Object entryValue = entry.getValue();
                    return key + " " + entryValue;
                // Indents the string by two spaces, e.g. "x" becomes "  x".
                case 19:
                    String str2 = (String) obj;
                    str2.getClass();
                    return "  " + str2;
                // Joins key and value with an equals sign, e.g. key a and value 1 give "a=1".
                case 20:
                    Map.Entry entry2 = (Map.Entry) obj;
                    entry2.getClass();
                    Object key2 = entry2.getKey();
                    Object value = entry2.getValue();
                    return key2 + "=" + value;
                case 21:
                    return new MapHolder((Map) obj);
                // Opcodes 22 and 23 both wrap the first serializer of the list, passing 0 here and
                // 1 in opcode 23; CollectionsKt.first throws NoSuchElementException on an empty
                // list.
                case 22:
                    List list3 = (List) obj;
                    list3.getClass();
                    return new ElementListSerializer((KSerializer) CollectionsKt.first(list3), 0);
                case 23:
                    List list4 = (List) obj;
                    list4.getClass();
                    return new ElementListSerializer((KSerializer) CollectionsKt.first(list4), 1);
                // Identity: returns the argument unchanged.
                case 24:
                    return obj;
                // Restores four optional SpanStyles for TextLinkStyles from slots 0 to 3 of the
                // saved list.
                case 25:
                    List composed = (List) obj;
                    composed.getClass();
                    Object savedFirst = composed.get(0);
                    Function1 sizeTransform = (Function1) SaverRegistry.styleEntrySaver.restore;
                    // A slot that holds null or Boolean.FALSE restores to null, and any other
                    // value goes through the style entry saver's restore function, e.g. [FALSE, s,
                    // null, t] restores only the second and fourth styles.
                    Object first = Intrinsics.areEqual(savedFirst, Boolean.FALSE) || savedFirst == null ? null : sizeTransform.invoke(savedFirst);
                    Object savedSecond = composed.get(1);
                    Object second = Intrinsics.areEqual(savedSecond, Boolean.FALSE) || savedSecond == null ? null : sizeTransform.invoke(savedSecond);
                    Object savedThird = composed.get(2);
                    Object third = Intrinsics.areEqual(savedThird, Boolean.FALSE) || savedThird == null ? null : sizeTransform.invoke(savedThird);
                    Object savedFourth = composed.get(3);
                    if (!Intrinsics.areEqual(savedFourth, Boolean.FALSE) && savedFourth != null) {
                        output = sizeTransform.invoke(savedFourth);
                    }
                    return new TextLinkStyles((SpanStyle) first, (SpanStyle) second, (SpanStyle) third, (SpanStyle) output);
                // Slot 1 holds the saved span list and slot 0 the text; the spans are restored
                // only when slot 1 is neither null nor Boolean.FALSE, and are null otherwise.
                case 26:
                    List savedValues = (List) obj;
                    savedValues.getClass();
                    Object savedSpans = savedValues.get(1);
                    LayoutSpec factory = SaverRegistry.spanListSaver;
                    Object spans = Intrinsics.areEqual(savedSpans, Boolean.FALSE) || savedSpans == null ? null : ((Function1) factory.restore).invoke(savedSpans);
                    Object savedString = savedValues.get(0);
                    if (savedString != null) {
                        str = (String) savedString;
                    }
                    // A null text slot leaves str null, and this call then throws
                    // NullPointerException.
                    str.getClass();
                    return new AnnotatedString((List) spans, str);
                // Rebuilds a TextDecoration from the Integer mask it was saved as.
                case 27:
                    Object savedMask = (Object) obj;
                    savedMask.getClass();
                    return new TextDecoration(((Integer) savedMask).intValue());
                // The numbers in slots 0 and 1 become the transform's two floats, in that order.
                case 28:
                    List savedTransform = (List) obj;
                    savedTransform.getClass();
                    return new TextGeometricTransform(((Number) savedTransform.get(0)).floatValue(), ((Number) savedTransform.get(1)).floatValue());
                // Restores two TextUnits from slots 0 and 1 through the text unit saver, then
                // combines their raw packed values into an indent through TextBridges.textIndent.
                default:
                    List savedIndent = (List) obj;
                    savedIndent.getClass();
                    Object savedFirstUnit = savedIndent.get(0);
                    TextUnit.Companion textUnitSaver = TextUnit.Companion;
                    Function1 restorer = SaverRegistry.textUnitSaver.restore;
                    Intrinsics.areEqual(savedFirstUnit, Boolean.FALSE);
                    TextUnit firstUnit;
                    if (savedFirstUnit != null) {
                        firstUnit = (TextUnit) restorer.invoke(savedFirstUnit);
                    } else {
                        firstUnit = null;
                    }
                    // A null slot leaves the unit null, and this call then throws
                    // NullPointerException.
                    firstUnit.getClass();
                    long j = TextBridges.rawValue(firstUnit);
                    Object savedSecondUnit = savedIndent.get(1);
                    Intrinsics.areEqual(savedSecondUnit, Boolean.FALSE);
                    if (savedSecondUnit != null) {
                        secondUnit = (TextUnit) restorer.invoke(savedSecondUnit);
                    }
                    secondUnit.getClass();
                    return TextBridges.textIndent(j, TextBridges.rawValue(secondUnit));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions (e.g. from Process start) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates unchanged; at the call site T is inferred as RuntimeException, so invoke
        // needs no throws clause, and the RuntimeException return type lets the caller write throw
        // rethrow(t).
        throw (T) th;
    }
}
