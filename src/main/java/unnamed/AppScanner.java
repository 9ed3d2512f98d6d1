/*
 * Builds the list of apps that routing rules can target, running as a coroutine body. It scans
 * launcher activities first, then every installed application, then the per-user package lists
 * from the root config service, and merges all of them into one map keyed by rule key. Each of the
 * three stages catches its own errors and rethrows only cancellation, so a failing stage sets a
 * flag and the next stage still runs. invoke calls create, which copies the captured package
 * manager, view model and cached list into a fresh instance and stores the coroutine scope, and
 * then runs invokeSuspend.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.text.Regex;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dorvaza.model.AppItem;
import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Suspend lambda (mode 0) that scans apps into Triple(apps, partial, secondaryFailed).
 */
public final class AppScanner extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Stored from the constructor; create always passes 0.
     */
    public final int mode;
    /**
     * first, second and third hold the captured package manager, view model and cached app list;
     * create and invokeSuspend cast them back to those types.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Set by create before invokeSuspend runs, which reads it back as the coroutine scope.
     */
    public Object scope;

    public AppScanner(Object first, Object second, Object third, Continuation continuation, int mode) {
        // Arity 2 matches the Function2 interface, which takes a scope and a completion.
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Mode 0 returns the scan result.
        return ((AppScanner) create(coroutineScope, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        Object cachedApps = this.third;
        Object viewModel = this.second;
        Object packageManager = this.first;
        AppScanner scanner = new AppScanner((PackageManager) packageManager, (RouteViewModel) viewModel, (ArrayList) cachedApps, continuation, 0);
        scanner.scope = scope;
        return scanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object cachedAppsArg = this.third;
        Object viewModelArg = this.second;
        Object packageManagerArg = this.first;
                ArrayList cachedApps = (ArrayList) cachedAppsArg;
                Context context = ((RouteViewModel) viewModelArg).getApplication();
                PackageManager packageManager = (PackageManager) packageManagerArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // If the coroutine was resumed with a failure, that failure is rethrown before any
                // scanning starts.
                ResultKt.throwOnFailure(result);
                // Insertion order is kept: launcher apps first, then other installed apps, then
                // entries for other users. The later stages check containsKey, so the first entry
                // stored for a key wins.
                LinkedHashMap map = new LinkedHashMap();
                int launcherFailed;
                try {
                    // MAIN plus LAUNCHER matches apps that have a home-screen entry; the label and
                    // icon come from the matched activity.
                    Intent intent = new Intent("android.intent.action.MAIN", null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(intent, 0);
                    launcherActivities.getClass();
                    for (ResolveInfo resolveInfo : launcherActivities) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        // The app's own package is left out of the list.
                        if (!Intrinsics.areEqual(packageName, context.getPackageName())) {
                            String appLabel = resolveInfo.loadLabel(packageManager).toString();
                            Object icon;
                            // An icon failure is caught and turned into a null icon, so one bad
                            // icon does not end the loop; an exception from loadLabel still aborts
                            // the whole stage.
                            try {
                                icon = resolveInfo.loadIcon(packageManager);
                            } catch (Throwable th) {
                                icon = ResultKt.createFailure(th);
                            }
                            if (icon instanceof Result.Failure) {
                                icon = null;
                            }
                            Drawable drawable = (Drawable) icon;
                            ApplicationInfo activityAppInfo = resolveInfo.activityInfo.applicationInfo;
                            // Bit 1 of the flags is ApplicationInfo.FLAG_SYSTEM.
                            boolean isSystemApp = (activityAppInfo.flags & 1) != 0;
                            int uid = activityAppInfo.uid;
                            packageName.getClass();
                            // When a package has several launcher activities, each one overwrites
                            // the last. For activities A then B, the map ends up holding B's label
                            // and icon. The 0 is the user id, and this entry's key is the bare
                            // package name.
                            map.put(packageName, new AppItem(packageName, appLabel, drawable, uid, "default", isSystemApp, 0, false));
                        }
                    }
                    launcherFailed = 0;
                } catch (CancellationException th2) {
                    throw th2;
                } catch (Throwable th3) {
                    Log.w("MultiRoute-AppScan", "Launcher activity enumeration failed: " + th3.getMessage());
                    launcherFailed = 1;
                }
                int installedFailed;
                try {
                    List<ApplicationInfo> listInstalledApplications = packageManager.getInstalledApplications(128);
                    listInstalledApplications.getClass();
                    for (ApplicationInfo applicationInfo : listInstalledApplications) {
                        // Reaches packages that have no launcher activity. Packages already taken
                        // from the launcher pass are skipped, so their activity labels are kept.
                        if (!Intrinsics.areEqual(applicationInfo.packageName, context.getPackageName()) && !map.containsKey(applicationInfo.packageName)) {
                            Object label;
                            try {
                                label = packageManager.getApplicationLabel(applicationInfo).toString();
                            } catch (Throwable th4) {
                                label = ResultKt.createFailure(th4);
                            }
                            // If the label cannot be loaded, the package name is used as the
                            // label.
                            if (label instanceof Result.Failure) {
                                label = applicationInfo.packageName;
                            }
                            String labelText = (String) label;
                            Object appIcon;
                            try {
                                appIcon = packageManager.getApplicationIcon(applicationInfo);
                            } catch (Throwable th5) {
                                appIcon = ResultKt.createFailure(th5);
                            }
                            if (appIcon instanceof Result.Failure) {
                                appIcon = null;
                            }
                            Drawable appDrawable = (Drawable) appIcon;
                            boolean isSystemApp = (applicationInfo.flags & 1) != 0;
                            String packageName = applicationInfo.packageName;
                            packageName.getClass();
                            labelText.getClass();
                            map.put(packageName, new AppItem(packageName, labelText, appDrawable, applicationInfo.uid, "default", isSystemApp, 0, false));
                        }
                    }
                    installedFailed = 0;
                } catch (CancellationException th6) {
                    throw th6;
                } catch (Throwable th7) {
                    Log.w("MultiRoute-AppScan", "Installed package enumeration failed: " + th7.getMessage());
                    installedFailed = 1;
                }
                boolean secondaryFailed;
                try {
                    // When the result reports no success, the code falls back to the cached list
                    // instead of per-user data.
                    RootShellResult shellResult = SuHelper.getConfigService().listUserPackages();
                    if (shellResult.success) {
                        for (SecondaryUserInstalls userEntry : (List<SecondaryUserInstalls>) shellResult.entries) {
                            // packageUids maps each package name to its uid for that user.
                            for (Map.Entry entry : (Set<Map.Entry>) userEntry.packageUids.entrySet()) {
                                String key = (String) entry.getKey();
                                int uid = ((Number) entry.getValue()).intValue();
                                if (!Intrinsics.areEqual(key, context.getPackageName())) {
                                    Regex appFilter = MultiRouteScripts.appFilter;
                                    int userId = userEntry.userId;
                                    key.getClass();
                                    // apps of other users are keyed as "package@userId"
                                    String ruleKey;
                                    // User 0 keys are bare package names, so they match entries
                                    // from the first two passes and are skipped. For example,
                                    // com.x under user 10 becomes "com.x@10".
                                    if (userId == 0) {
                                        ruleKey = key;
                                    } else {
                                        ruleKey = new StringBuilder(key).append("@").append(userId).toString();
                                    }
                                    if (!map.containsKey(ruleKey)) {
                                        // The base entry is looked up by bare package name so its
                                        // label, icon and system flag can be reused. With label
                                        // "Maps" and user 10, the new label is "Maps (10)".
                                        // Without a base entry, the package name is used and the
                                        // app is not marked as system.
                                        AppItem baseItem = (AppItem) map.get(key);
                                        String appName;
                                        if (baseItem == null || (appName = baseItem.getAppName()) == null) {
                                            appName = key;
                                        }
                                        String userLabel = appName + " (" + userEntry.userId + ")";
                                        Drawable baseIcon = baseItem != null ? baseItem.getIcon() : null;
                                        boolean isSystemApp = baseItem != null ? baseItem.isSystemApp() : false;
                                        int itemUserId = userEntry.userId;
                                        // The uid comes from the service's per-user map, not from
                                        // the base entry.
                                        map.put(ruleKey, new AppItem(key, userLabel, baseIcon, uid, "default", isSystemApp, itemUserId, false));
                                    }
                                }
                            }
                        }
                        secondaryFailed = false;
                    } else {
                        // Cached items are merged by rule key with putIfAbsent, so fresh entries
                        // are never replaced and apps known from an earlier scan stay listed.
                        int size = cachedApps.size();
                        int index = 0;
                        while (index < size) {
                            Object cached = cachedApps.get(index);
                            index++;
                            AppItem item = (AppItem) cached;
                            map.putIfAbsent(item.getRuleKey(), item);
                        }
                        secondaryFailed = true;
                    }
                } catch (CancellationException th8) {
                    throw th8;
                } catch (Throwable th9) {
                    // The same cached-list fallback as the unsuccessful case, with the exception
                    // also logged.
                    Log.w("MultiRoute-AppScan", "Secondary-user enumeration failed: " + th9.getMessage(), th9);
                    int size = cachedApps.size();
                    int index = 0;
                    while (index < size) {
                        Object cached = cachedApps.get(index);
                        index++;
                        AppItem item = (AppItem) cached;
                        map.putIfAbsent(item.getRuleKey(), item);
                    }
                    secondaryFailed = true;
                }
                // partial is true if any of the three stages failed; secondaryFailed is also
                // returned on its own so callers can tell which kind of failure it was.
                boolean partial = launcherFailed != 0 || installedFailed != 0 || secondaryFailed;
                // Copies the values, in insertion order, into a list that is independent of the
                // map.
                List apps = CollectionsKt.toList((Iterable) map.values());
                return new Triple(apps, Boolean.valueOf(partial), Boolean.valueOf(secondaryFailed));
    }
}
