/*
 * Broadcast receiver for a system-server hook, where kind selects one of two behaviours. Kind 0
 * reads the sender's UID by reflection and accepts only this process, UID 0, UID 1000 or the
 * package UID of com.example.multiroute. It then maps each known action to an owner callback, and
 * for the ADB trigger action it builds a RuleSnapshot from the extras, applies it and clears the
 * SSID cache if the rules changed. Any other kind reacts only to USER_UNLOCKED: it refreshes the
 * rules and sends a restore broadcast unless the loaded rules have every trigger off.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiRouteReceiver extends BroadcastReceiver {
    /**
     * 0 selects the guarded command receiver, and any other value selects the unlock receiver.
     */
    public final int kind;
    public final SystemServerHook owner;

    public MultiRouteReceiver(SystemServerHook owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = null;
        switch (this.kind) {
            case 0: {
                SystemServerHook owner = this.owner;
                Object senderUidValue;
                try {
                    // Any failure here, such as a missing method, denied access or an exception
                    // from the call, becomes a Result failure, so the sender counts as unknown and
                    // is rejected.
                    Method method = BroadcastReceiver.class.getDeclaredMethod("getSendingUid", (Class[]) null);
                    method.setAccessible(true);
                    Object uid = method.invoke(this, (Object[]) null);
                    if (!(uid instanceof Number)) {
                        uid = null;
                    }
                    if (((Number) uid) != null) {
                        senderUidValue = Integer.valueOf(((Number) uid).intValue());
                    } else {
                        senderUidValue = null;
                    }
                } catch (Throwable t) {
                    senderUidValue = ResultKt.createFailure(t);
                }
                // A failure or a non-numeric result leaves sendingUid null, and the check below
                // then rejects the broadcast.
                Integer sendingUid = (Integer) (senderUidValue instanceof Result.Failure ? null : senderUidValue);
                Integer expectedUid = null;
                // expectedUid stays null when there is no context or package manager, or when the
                // package lookup throws (for example because the package is not installed); then
                // only this process, 0 and 1000 can pass.
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        Object packageUidValue;
                        try {
                            packageUidValue = Integer.valueOf(packageManager.getPackageUid("com.example.multiroute", 0));
                        } catch (Throwable t2) {
                            packageUidValue = ResultKt.createFailure(t2);
                        }
                        expectedUid = (Integer) (packageUidValue instanceof Result.Failure ? null : packageUidValue);
                    }
                }

                int selfUid = android.os.Process.myUid();
                // Accept only this process, root, system or the app's own UID
                if (sendingUid != null && (sendingUid.intValue() == selfUid || sendingUid.intValue() == 0
                        || sendingUid.intValue() == 1000
                        || expectedUid != null && expectedUid.intValue() > 0 && sendingUid.equals(expectedUid))) {
                    // An accepted broadcast with no intent or no action does nothing.
                    if (intent != null) {
                        action = intent.getAction();
                    }
                    if (action != null) {
                        switch (action) {
                            case "com.dorvaza.ACTION_KEEPALIVE_CHANGED":
                                owner.keepAliveAction.invoke();
                                break;
                            case "com.dorvaza.ACTION_CONNECT_SLAVE_WIFI": {
                                // netId defaults to -1 when the extra is missing, and negative ids
                                // skip the callback; bssid may be null.
                                int netId = intent.getIntExtra("netId", -1);
                                if (netId >= 0) {
                                    owner.channelCallback.invoke(netId, intent.getStringExtra("bssid"));
                                }
                                break;
                            }
                            case "com.dorvaza.ACTION_DISCONNECT_SLAVE_WIFI":
                                owner.slaveWifiAction.invoke();
                                break;
                            case "com.dorvaza.ACTION_ADB_TRIGGER_CHANGED": {
                                // Each flag defaults to false when its extra is absent.
                                boolean restoreOnBoot = intent.getBooleanExtra("adbRestoreOnBoot", false);
                                boolean autoOnWifi = intent.getBooleanExtra("adbAutoOnWifi", false);
                                boolean takeOverSystem = intent.getBooleanExtra("adbTakeOverSystem", false);
                                ArrayList<String> ssidExtras = intent.getStringArrayListExtra("adbTrustedSsids");
                                Set ssids;
                                if (ssidExtras != null) {
                                    ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ssidExtras, 10));
                                    int size = ssidExtras.size();
                                    int i1 = 0;
                                    while (i1 < size) {
                                        String ssid = ssidExtras.get(i1);
                                        i1++;
                                        // A null entry in the list throws NullPointerException
                                        // here and ends the receive.
                                        ssid.getClass();
                                        trimmed.add(StringsKt.trim(ssid).toString());
                                    }
                                    // Entries that are blank after trimming are dropped, and toSet
                                    // removes duplicates while keeping first-seen order: [" home
                                    // ", "home", "  "] gives {"home"}, size 1.
                                    ArrayList nonEmpty = new ArrayList<>();
                                    int trimmedSize = trimmed.size();
                                    int i = 0;
                                    while (i < trimmedSize) {
                                        Object entry = trimmed.get(i);
                                        i++;
                                        if (((String) entry).length() > 0) {
                                            nonEmpty.add(entry);
                                        }
                                    }
                                    ssids = CollectionsKt.toSet(nonEmpty);
                                } else {
                                    ssids = EmptySet.INSTANCE;
                                }
                                RuleSnapshot settings = new RuleSnapshot(restoreOnBoot, autoOnWifi, takeOverSystem, ssids);
                                // apply reports whether the stored rules changed, and the SSID
                                // cache is cleared only then, while holding the cache object's
                                // monitor.
                                boolean changed = owner.ruleState.apply(settings);
                                if (changed) {
                                    SsidCache tracker = owner.ssidCache;
                                    synchronized (tracker) {
                                        ((LinkedHashMap) tracker.ssidByNetwork).clear();
                                    }
                                }
                                // The log records only the count of trusted SSIDs, not their
                                // names.
                                owner.xposed.log(4, "MultiRoute-SystemServer",
                                        "[AdbTrigger] Synced config: boot=" + restoreOnBoot + ", wifi="
                                        + autoOnWifi + ", takeover=" + takeOverSystem + ", ssids="
                                        + ssids.size() + ", trackerReset=" + changed);
                                break;
                            }
                            case "com.dorvaza.ACTION_MULTI_VPN_CHANGED":
                                owner.multiVpnAction.invoke();
                                break;
                            case "com.dorvaza.ACTION_VPN_HIDE_CHANGED":
                                owner.vpnHideAction.invoke();
                                break;
                            // Runs the link-change callback first and the refresh callback second.
                            case "com.dorvaza.ACTION_ROUTES_CHANGED":
                                owner.linkChangeAction.invoke();
                                owner.linkRefreshAction.invoke();
                                break;
                            // Unknown actions from accepted senders are ignored without a log.
                            default:
                                break;
                        }
                    }
                } else {
                    // The UID shows as null when the sender could not be determined.
                    owner.xposed.log(5, "MultiRoute-SystemServer", "[KeepAlive] Ignored unauthorized keep-alive signal from UID " + sendingUid);
                }
                return;
            }

            default: {
                SystemServerHook owner = this.owner;
                // The comparison is null-safe, so a null intent or action matches nothing.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.USER_UNLOCKED")) {
                    // Rules are refreshed first so the loaded flag and snapshot read below reflect
                    // the refresh.
                    owner.refreshRules();
                    RuleStateHolder holder = owner.ruleState;
                    boolean synced;
                    synchronized (holder) {
                        synced = holder.loaded;
                    }
                    // Until the rules are loaded the wake-up is always sent; once they are loaded
                    // it is skipped only when all three flags are false.
                    if (synced) {
                        RuleStateHolder holder2 = owner.ruleState;
                        RuleSnapshot adbSettings;
                        synchronized (holder2) {
                            adbSettings = (RuleSnapshot) holder2.snapshot;
                        }
                        if (!adbSettings.restoreOnBoot && !adbSettings.takeOverSystem && !adbSettings.autoOnWifi) {
                            return;
                        }
                    }
                    owner.xposed.log(4, "MultiRoute-SystemServer", "[AdbTrigger] Device unlocked; waking app to check wireless ADB");
                    SystemServerHook.sendRestoreBroadcast$default(owner, "user_unlocked", 1);
                }
                return;
            }
        }
    }
}
