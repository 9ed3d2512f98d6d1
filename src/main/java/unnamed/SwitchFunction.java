/*
 * Implements many small one-argument functions in one class and picks the behavior from the opcode
 * given at construction. Opcode 0 lists text-processing activities for a Context. The other
 * opcodes configure animation or render targets, format map entries and strings for logs and shell
 * commands, filter names and network channels, start a process, or build serializer and attribute
 * objects from lists. An instance always runs the same branch and casts its argument to the type
 * that branch expects, so an argument of another type raises ClassCastException.
 */
package unnamed;

import android.content.Context;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.animation.core.CubicBezierEasing;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.dorvaza.model.NetworkChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

public final class SwitchFunction implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 28 falls to the default branch,
     * which wraps an Integer.
     */
    public final byte opcode;

    public SwitchFunction(final byte b) {
        this.opcode = b;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte b = this.opcode;
        if (b != 0) {
            Object wrapped = null;
            switch (b) {
                case 1: {
                    KeyframesSpec.KeyframesSpecConfig builder = (KeyframesSpec.KeyframesSpecConfig) o;
                    // Over 6000 ms the value steps through 90, 180, 270 and 360, reaching each in
                    // 300 ms and then holding it for 1200 ms; only the first step gets the
                    // cubic-bezier easing.
                    builder.setDurationMillis(6000);
                    builder.using(builder.at(90.0f, 300), new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f));
                    builder.at(90.0f, 1500);
                    builder.at(180.0f, 1800);
                    builder.at(180.0f, 3000);
                    builder.at(270.0f, 3300);
                    builder.at(270.0f, 4500);
                    builder.at(360.0f, 4800);
                    builder.at(360.0f, 6000);
                    return Unit.INSTANCE;
                }
                case 2: {
                    RenderTarget target = (RenderTarget) o;
                    Defaults.Companion.getClass();
                    RenderMode.applyDefaults(target, Defaults.DEFAULTS);
                    return Unit.INSTANCE;
                }
                case 3: {
                    RenderTarget target = (RenderTarget) o;
                    target.getClass();
                    ModeDefaults.Companion.getClass();
                    // Cases 3 and 4 do the same thing: both apply mode 0.
                    RenderMode.applyMode(target, 0);
                    return Unit.INSTANCE;
                }
                case 4: {
                    RenderTarget target = (RenderTarget) o;
                    target.getClass();
                    ModeDefaults.Companion.getClass();
                    RenderMode.applyMode(target, 0);
                    return Unit.INSTANCE;
                }
                case 5: {
                    final ContentDrawScope streamHolder = (ContentDrawScope) o;
                    ClipOp.Companion.getClass();
                    final DrawContext stream = streamHolder.getDrawContext();
                    // The position is saved before the lock is taken and restored through
                    // GraphicsBridges.restore in finally, which runs even if clipRect or drawContent
                    // throws.
                    final long position = GraphicsBridges.size(stream);
                    stream.getCanvas().save();
                    try {
                        GraphicsBridges.clipRect(stream.getTransform(), -Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        streamHolder.drawContent();
                        return Unit.INSTANCE;
                    } finally {
                        GraphicsBridges.restore(stream, position);
                    }
                }
                case 6:
                    // getClass acts as a null check: a null argument throws NullPointerException
                    // before the cast, and the other branches repeat this pattern.
                    o.getClass();
                    PullToRefreshStateImpl.Companion.getClass();
                    return new PullToRefreshStateImpl(new Animatable((Float) o, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), null, "Animatable"));
                case 7:
                    return new EmptyResult();
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    o.getClass();
                    try {
                        // The list is used as the command and its arguments, and stderr is merged
                        // into stdout so the process output comes from a single stream.
                        return new java.lang.ProcessBuilder((List) o).redirectErrorStream(true).start();
                    } catch (IOException e) {
                        // The IOException from start is rethrown through sneakyThrow, so invoke
                        // does not have to declare it.
                        throw sneakyThrow(e);
                    }
                case 10:
                    o.getClass();
                    // Gives true for strings that isReservedV6Address does not report as reserved.
                    return Boolean.valueOf(!MultiRouteScripts.isReservedV6Address((String) o));
                case 11:
                    o.getClass();
                    return StringsKt.split((String) o, new char[]{':'}, false, 0);
                case 12:
                    o.getClass();
                    return (String) o;
                case 13:
                    o.getClass();
                    // Builds one iptables command that appends an ACCEPT rule for the given output
                    // interface to the mangle chain MULTIROUTE_SLA_GUARD, ending with a semicolon.
                    return "/system/bin/iptables -t mangle -A MULTIROUTE_SLA_GUARD -o " + ((String) o) + " -j ACCEPT;";
                case 14: {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    return entry.getKey() + " " + entry.getValue();
                }
                case 15:
                    o.getClass();
                    // Cases 15 and 16 both indent the string by two spaces.
                    return "  ".concat((String) o);
                case 16:
                    o.getClass();
                    return "  ".concat((String) o);
                case 17:
                    o.getClass();
                    NetworkChannel channel = (NetworkChannel) o;
                    // True only for VPN channels whose id is a VPN tag and is not equal to the
                    // interface name.
                    return Boolean.valueOf(channel.isVpn() && VpnTagUtils.isVpnTag(channel.getId()) && !Intrinsics.areEqual(channel.getInterfaceName(), channel.getId()));
                case 18:
                    ((PrefixGroup) o).getClass();
                    PrefixGroup group = (PrefixGroup) o;
                    // For example, name wlan, iface wlan0 and three prefixes give "wlan(wlan0)=3
                    // prefixes".
                    return new StringBuilder(group.name).append("(").append(group.iface).append(")=").append(group.prefixes.size()).append(" prefixes").toString();
                case 19: {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    return entry.getKey() + "=" + entry.getValue();
                }
                case 20: {
                    o.getClass();
                    String name = (String) o;
                    // Accepts "sim_" followed by exactly 64 lowercase hex digits, any VPN tag, or
                    // a name that startsWith reports as beginning with "ssid:" when given false.
                    return Boolean.valueOf(Pattern.compile("^sim_[0-9a-f]{64}$").matcher(name).matches() || VpnTagUtils.isVpnTag(name) || StringsKt.startsWith(name, "ssid:", false));
                }
                case 21: {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    return entry.getKey() + "->" + entry.getValue();
                }
                case 22: {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    // The value must be a Boolean: true prints ok and false prints fail, so an
                    // entry dns to true gives "dns=ok".
                    return key + "=" + (((Boolean) entry.getValue()).booleanValue() ? "ok" : "fail");
                }
                case 23: {
                    Map map = (Map) o;
                    wrapped = new MapWrapper(map);
                    return wrapped;
                }
                case 24:
                    o.getClass();
                    // Cases 24 and 25 wrap the first list element the same way and differ only in
                    // the byte flag, 0 or 1.
                    return new SerializerHolder((KSerializer) CollectionsKt.first((List) o), (byte) 0);
                case 25:
                    o.getClass();
                    return new SerializerHolder((KSerializer) CollectionsKt.first((List) o), (byte) 1);
                case 26:
                    // Passes the input through unchanged.
                    return o;
                case 27: {
                    o.getClass();
                    List<?> list = (List<?>) o;
                    Object font = list.get(0);
                    // Each of the four slots goes through the registry's converter unless it is
                    // null or equals false, in which case that attribute is left null.
                    Saver update = SaversKt.getSpanStyleSaver();
                    SpanStyle border = Intrinsics.areEqual(font, false) || font == null ? null : (SpanStyle) update.restore(font);
                    Object text = list.get(1);
                    SpanStyle shadow = Intrinsics.areEqual(text, false) || text == null ? null : (SpanStyle) update.restore(text);
                    Object gradient = list.get(2);
                    SpanStyle heightScaled = Intrinsics.areEqual(gradient, false) || gradient == null ? null : (SpanStyle) update.restore(gradient);
                    Object oversize = list.get(3);
                    if (!Intrinsics.areEqual(oversize, false) && oversize != null) {
                        // wrapped is still null at this point, so a skipped fourth slot gives a
                        // null symbol.
                        wrapped = (SpanStyle) update.restore(oversize);
                    }
                    SpanStyle symbol = (SpanStyle) wrapped;
                    return new TextLinkStyles(border, shadow, heightScaled, symbol);
                }
                case 28: {
                    o.getClass();
                    List<?> list = (List<?>) o;
                    // Slot 1 holds contents converted by the selection converter, where null or
                    // false gives a null list; slot 0 must be a String, and text.getClass() throws
                    // NullPointerException when it is null.
                    Object contents = list.get(1);
                    Function1 value = (Function1) ConverterRegistry.selection.converter;
                    List list2 = Intrinsics.areEqual(contents, false) || contents == null ? null : (List) value.invoke(contents);
                    Object select = list.get(0);
                    String text = select != null ? (String) select : null;
                    text.getClass();
                    return new AnnotatedString(list2, text);
                }
                default: {
                    o.getClass();
                    // Any opcode not listed above, such as 29 or a negative byte, ends up here and
                    // requires an Integer argument.
                    return new IntHolder(((Integer) o));
                }
            }
        } else {
            final Context context = (Context) o;
            // Asks the package manager for every activity that handles PROCESS_TEXT for plain
            // text.
            final List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
            final int size = queryIntentActivities.size();
            final ArrayList result = new ArrayList(size);
            for (int i = 0; i < size; ++i) {
                final Object item = queryIntentActivities.get(i);
                final ResolveInfo resolveInfo = (ResolveInfo)item;
                // Other apps' handlers count only if exported and launchable with our permissions.
                if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                    final ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (!activityInfo.exported) {
                        continue;
                    }
                    final String permission = activityInfo.permission;
                    // checkSelfPermission returns 0 when the permission is granted, so any other
                    // result skips the activity; an activity with no permission is kept.
                    if (permission != null && context.checkSelfPermission(permission) != 0) {
                        continue;
                    }
                }
                // Activities from this app's own package reach this point without the export and
                // permission checks.
                result.add(item);
            }
            return result;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so the
        // checked exception leaves invoke undeclared; this method never returns normally.
        throw (T) thrown;
    }
}
