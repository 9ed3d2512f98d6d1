/*
 * Runs one of three coroutine bodies, chosen by kind. Kind 0 reads filtered "dumpsys wifi" output
 * through SuHelper and builds a map from SSID to SsidEntry. Kind 1 reports whether a State
 * is ShutDown, and kind 2 reports whether a SharingCommand is anything but START. invoke gets a
 * fresh instance from create, which copies kind and stores the argument as payload, then runs
 * invokeSuspend on it. The parser reads the lines once, keeping the fields of the current network
 * block in mutable holders that are flushed when each new ID line starts and once more after the
 * last line.
 */
package unnamed;

import com.dorvaza.util.SuHelper;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.EmptyList;
import kotlin.Result;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Recomposer.State;

public final class WifiDumpLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create: a CoroutineScope for kind 0, a State for kind 1 and a
     * SharingCommand otherwise; invokeSuspend casts it by kind.
     */
    public Object payload;
    /**
     * Any value other than 0 or 1 behaves as kind 2 in all three switches.
     */
    public final byte kind;

    public WifiDumpLoader(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call runs on a new instance from create, so invoke never changes this instance's
        // payload.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) o;
                return ((WifiDumpLoader) create(scope, (Continuation) o1)).invokeSuspend(unit);
            case 1:
                State event = (State) o;
                return ((WifiDumpLoader) create(event, (Continuation) o1)).invokeSuspend(unit);
            default:
                SharingCommand lifecycle = (SharingCommand) o;
                return ((WifiDumpLoader) create(lifecycle, (Continuation) o1)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object payload, Continuation completion) {
        // The arity is always 2 and the new instance keeps this kind, so a loader of one kind only
        // ever yields loaders of the same kind.
        switch (kind) {
            case 0:
                {
                    WifiDumpLoader loader = new WifiDumpLoader(2, completion, (byte) 0);
                    loader.payload = payload;
                    return loader;
                }
            case 1:
                {
                    WifiDumpLoader loader = new WifiDumpLoader(2, completion, (byte) 1);
                    loader.payload = payload;
                    return loader;
                }
            default:
                {
                    WifiDumpLoader loader = new WifiDumpLoader(2, completion, (byte) 2);
                    loader.payload = payload;
                    return loader;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        boolean matched = false;
        switch (kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.payload;
                // Rethrows if the coroutine was resumed with a failure result, before any shell
                // work starts.
                ResultKt.throwOnFailure(o);
                Object output;
                // The grep keeps only each saved network's header line, the selection status,
                // autojoin, metered and no-internet lines, and the live mWifiInfo line, so the
                // loop below never sees other dump output.
                try {
                    output = SuHelper.runShellLines(4, 3L, "dumpsys wifi 2>/dev/null | grep -E '^[ *+-]*ID: [0-9]+ SSID:|NetworkSelectionStatus|allowAutojoin=|meteredOverride|meteredHint|Metered hint:|mWifiInfo SSID:|noInternetAccessExpected='");
                } catch (Throwable e) {
                    output = ResultKt.createFailure(e);
                }
                // A thrown error becomes Failure and is then replaced by an empty list, so a
                // failing shell call yields an empty map instead of an exception.
                List lines = (List) (output instanceof Result.Failure ? EmptyList.INSTANCE : output);
                lines.getClass();
                // configs is keyed by SSID and keeps insertion order. meteredHints holds
                // SSID-to-hint pairs from mWifiInfo lines and is kept apart until after the loop.
                LinkedHashMap configs = new LinkedHashMap<>();
                LinkedHashMap meteredHints = new LinkedHashMap<>();
                // Matches header lines such as * ID: 3 SSID: "Home" and captures the text inside
                // the quotes; one optional leading marker of *, +, - or x is allowed.
                Pattern idPattern = Pattern.compile("^\\s*[*+\\-x]?\\s*ID:\\s*\\d+\\s+SSID:\\s*\"([^\"]+)\"");
                idPattern.getClass();
                Regex.Companion.getClass();
                Pattern userSelectedPattern = Pattern.compile("User Selected:\\s*(true|false)", 66);
                userSelectedPattern.getClass();
                Pattern autojoinPattern = Pattern.compile("allowAutojoin=(true|false)", 66);
                autojoinPattern.getClass();
                Pattern noInternetPattern = Pattern.compile("noInternetAccessExpected=(true|false)", 66);
                noInternetPattern.getClass();
                Pattern meteredOverridePattern = Pattern.compile("meteredOverride[:=]\\s*(\\d+)", 66);
                meteredOverridePattern.getClass();
                Pattern meteredHintPattern = Pattern.compile("meteredHint[:=]\\s*(true|false)", 66);
                meteredHintPattern.getClass();
                // The quoted form is tried first. The unquoted form stops at the first comma or
                // whitespace and is only a fallback.
                Pattern wifiInfoSsidQuotedPattern = Pattern.compile("mWifiInfo\\s+SSID:\\s*\"([^\"]+)\"");
                wifiInfoSsidQuotedPattern.getClass();
                Pattern wifiInfoSsidPattern = Pattern.compile("mWifiInfo\\s+SSID:\\s*([^,\\s]+)");
                wifiInfoSsidPattern.getClass();
                Pattern meteredHintLinePattern = Pattern.compile("Metered hint:\\s*(true|false)", 66);
                meteredHintLinePattern.getClass();
                // Holders for the block being read. Before each reset and after the last line,
                // they go to SsidBlock.flush together with meteredHints and configs.
                Ref.ObjectRef ssid = new Ref.ObjectRef();
                Ref.ObjectRef autojoin = new Ref.ObjectRef();
                Ref.ObjectRef meteredOverride = new Ref.ObjectRef();
                // Becomes true once a meteredOverride of 1 or 2 is seen in the current block; it
                // stops later meteredHint lines from changing the value.
                Ref.BooleanRef meteredSet = new Ref.BooleanRef();
                Ref.ObjectRef userSelected = new Ref.ObjectRef();
                Ref.ObjectRef status = new Ref.ObjectRef();
                Ref.ObjectRef noInternet = new Ref.ObjectRef();
                for (String line : (List<String>) lines) {
                    String trimmed = StringsKt.trim(line).toString();
                    if (trimmed.length() == 0) {
                        continue;
                    }
                    // An mWifiInfo line describes the live connection, not a saved network. It
                    // only feeds meteredHints and then skips the block logic, so it never alters
                    // the block being read.
                    if (StringsKt.contains(trimmed, "mWifiInfo", false) && StringsKt.contains(trimmed, "SSID:", false)) {
                        MatchResult match = new Regex(wifiInfoSsidQuotedPattern).find(trimmed, 0);
                        String parsedSsid;
                        if (match == null || (parsedSsid = (String) ((List) match.getGroupValues()).get(1)) == null) {
                            MatchResult match2 = new Regex(wifiInfoSsidPattern).find(trimmed, 0);
                            if (match2 != null) {
                                String rawSsid = (String) ((List) match2.getGroupValues()).get(1);
                                if (rawSsid != null) {
                                    parsedSsid = StringsKt.trim(rawSsid, '"');
                                } else {
                                    parsedSsid = null;
                                }
                            } else {
                                parsedSsid = null;
                            }
                        }
                        MatchResult match2 = new Regex(meteredHintLinePattern).find(trimmed, 0);
                        String rawHint;
                        Boolean hint;
                        if (match2 != null && (rawHint = (String) ((List) match2.getGroupValues()).get(1)) != null) {
                            // toBooleanStrictOrNull accepts only the exact strings true and false;
                            // anything else leaves the hint null.
                            hint = StringsKt.toBooleanStrictOrNull(rawHint);
                        } else {
                            hint = null;
                        }
                        // A hint is kept only if an SSID was found, it is not empty, it is not the
                        // placeholder <unknown ssid>, and the hint parsed. A later mWifiInfo line
                        // for the same SSID replaces the earlier hint.
                        if (parsedSsid != null && parsedSsid.length() != 0 && !parsedSsid.equals("<unknown ssid>") && hint != null) {
                            meteredHints.put(parsedSsid, hint);
                        }
                        continue;
                    }
                    // Lines before the first ID line are ignored, because ssid.element is still null
                    // for them.
                    MatchResult match = new Regex(idPattern).find(trimmed, 0);
                    if (match != null) {
                        // The previous block's values go to SsidBlock.flush before they are overwritten. On
                        // the first ID line, ssid.element is still null.
                        SsidBlock.flush(ssid, meteredSet, meteredOverride, meteredHints, autojoin, userSelected, status, noInternet, configs);
                        ssid.element = ((List) match.getGroupValues()).get(1);
                        autojoin.element = null;
                        meteredOverride.element = null;
                        meteredSet.element = false;
                        // User Selected is read from the ID line itself, not from the lines that
                        // follow it.
                        MatchResult match2 = new Regex(userSelectedPattern).find(trimmed, 0);
                        String captured;
                        Boolean flag;
                        if (match2 != null && (captured = (String) ((List) match2.getGroupValues()).get(1)) != null) {
                            flag = StringsKt.toBooleanStrictOrNull(captured);
                        } else {
                            flag = null;
                        }
                        userSelected.element = flag;
                        status.element = null;
                        noInternet.element = null;
                    } else if (ssid.element != null) {
                        // Permanent and temporary disablement always overwrite the status, while
                        // ENABLED is taken only when nothing is set yet. For example, TEMPORARY
                        // then ENABLED in one block leaves TEMPORARILY_DISABLED, and ENABLED then
                        // PERMANENT gives PERMANENTLY_DISABLED.
                        if (StringsKt.contains(trimmed, "NETWORK_SELECTION_PERMANENTLY_DISABLED", false)) {
                            status.element = SelectionStatus.PERMANENTLY_DISABLED;
                        } else if (StringsKt.contains(trimmed, "NETWORK_SELECTION_TEMPORARY_DISABLED", false)) {
                            status.element = SelectionStatus.TEMPORARILY_DISABLED;
                        } else if (StringsKt.contains(trimmed, "NETWORK_SELECTION_ENABLED", false) && status.element == null) {
                            status.element = SelectionStatus.ENABLED;
                        }
                        // For autojoin and noInternet, the last line with a parsable value wins;
                        // an unparsable value leaves the earlier one in place.
                        MatchResult match2 = new Regex(autojoinPattern).find(trimmed, 0);
                        if (match2 != null) {
                            String captured = (String) ((List) match2.getGroupValues()).get(1);
                            if (captured != null) {
                                Boolean parsed = StringsKt.toBooleanStrictOrNull(captured);
                                if (parsed != null) {
                                    autojoin.element = parsed;
                                }
                            }
                        }
                        MatchResult match3 = new Regex(noInternetPattern).find(trimmed, 0);
                        if (match3 != null) {
                            String captured = (String) ((List) match3.getGroupValues()).get(1);
                            if (captured != null) {
                                Boolean parsed = StringsKt.toBooleanStrictOrNull(captured);
                                if (parsed != null) {
                                    noInternet.element = parsed;
                                }
                            }
                        }
                        MatchResult match4 = new Regex(meteredOverridePattern).find(trimmed, 0);
                        if (match4 != null) {
                            String captured = (String) ((List) match4.getGroupValues()).get(1);
                            if (captured != null) {
                                Number number = StringsKt.toIntOrNull(captured, 10);
                                if (number != null) {
                                    // meteredOverride: 1 forces metered, 2 forces unmetered
                                    int intValue = number.intValue();
                                    // Other numbers, such as 0, change neither meteredOverride nor
                                    // meteredSet.
                                    if (intValue != 1) {
                                        if (intValue == 2) {
                                            meteredOverride.element = Boolean.FALSE;
                                            meteredSet.element = true;
                                        }
                                    } else {
                                        meteredOverride.element = Boolean.TRUE;
                                        meteredSet.element = true;
                                    }
                                }
                            }
                        }
                        // Once an override is set, later hints are ignored, and a hint seen before
                        // the override is overwritten by it, so the override wins in either order.
                        // Without an override, the last hint wins.
                        if (!meteredSet.element) {
                            MatchResult match5 = new Regex(meteredHintPattern).find(trimmed, 0);
                            if (match5 != null) {
                                String captured = (String) ((List) match5.getGroupValues()).get(1);
                                if (captured != null) {
                                    Boolean parsed = StringsKt.toBooleanStrictOrNull(captured);
                                    if (parsed != null) {
                                        meteredOverride.element = parsed;
                                    }
                                }
                            }
                        }
                    }
                }
                // The last block has no following ID line, so its values are passed to SsidBlock.flush here.
                SsidBlock.flush(ssid, meteredSet, meteredOverride, meteredHints, autojoin, userSelected, status, noInternet, configs);
                // Merge metered hints from mWifiInfo into entries that have none
                for (Map.Entry entry : (Set<Map.Entry>) meteredHints.entrySet()) {
                    String key = (String) entry.getKey();
                    Boolean value = (Boolean) entry.getValue();
                    value.getClass();
                    // An SSID known only from mWifiInfo becomes a new entry with just the metered
                    // field set. Because configs keeps insertion order, it is appended after the
                    // parsed networks.
                    SsidEntry existing = (SsidEntry) configs.get(key);
                    if (existing == null) {
                        configs.put(key, new SsidEntry(null, value, null, null, null));
                        continue;
                    }
                    // An existing entry is rebuilt only when its metered value is null, so a value
                    // from the network block beats the mWifiInfo hint. Putting an existing key
                    // keeps its place in the map.
                    if (existing.metered == null) {
                        Boolean autojoinValue = existing.autojoin;
                        Boolean noInternetValue = existing.noInternet;
                        SelectionStatus statusValue = existing.status;
                        Boolean userSelectedValue = existing.userSelected;
                        configs.put(key, new SsidEntry(autojoinValue, value, noInternetValue, statusValue, userSelectedValue));
                    }
                }
                return configs;
            case 1:
                ResultKt.throwOnFailure(o);
                // matched is never set, so this returns true only for ShutDown and false for every
                // other event.
                return (State) this.payload == State.ShutDown ? true : matched;
            default:
                ResultKt.throwOnFailure(o);
                // Returns true for every state except START.
                return (SharingCommand) this.payload != SharingCommand.START ? true : matched;
        }
    }
}
