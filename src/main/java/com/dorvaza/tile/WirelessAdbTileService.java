/*
 * Quick Settings tile that shows the wireless ADB status. Listening and clicks launch tasks in one
 * scope, built on the main dispatcher with its own parent job, which onDestroy cancels. refreshJob
 * holds the latest listening refresh, and refreshing guards click-driven refreshes. buildTileState
 * turns an AdbState into a subtitle and an active flag by choosing one address and formatting it
 * with the port. applyTileState writes that state to the tile. attachBaseContext rewraps the
 * context with the saved language so the tile's strings follow it.
 */
package com.dorvaza.tile;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.dorvaza.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdbState;
import unnamed.AppScope;
import unnamed.BackgroundTask;
import unnamed.FileIO;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import kotlinx.coroutines.CompletableJob;
import unnamed.RouteRulesPrefs;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TileRefreshCoroutine;
import unnamed.TileState;
import unnamed.UnlockAction;

/**
 * 快速設定磁磚：Wireless ADB 開關
 */
public final class WirelessAdbTileService extends TileService {
    /**
     * Shared by every task this tile launches, so cancelling it in onDestroy stops them all.
     */
    public final CoroutineScope scope;
    /**
     * refreshTile sets this to true through compareAndSet, so only one click refresh starts at a
     * time. While it is true, onStartListening skips its own refresh.
     */
    public final AtomicBoolean refreshing;
    public Job refreshJob;

    public WirelessAdbTileService() {
        super();
        CompletableJob parentJob = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(FileIO.plus(parentJob, Dispatchers.getMain()));
        this.refreshing = new AtomicBoolean(false);
    }

    public static final int defaultState = 0;

    @Override
    public final void onStartListening() {
        super.onStartListening();
        if (this.refreshing.get()) {
            return;
        }
        Context appContext = getApplicationContext();
        // Any earlier refresh is cancelled so that only the latest one updates the tile when
        // listening restarts.
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        BackgroundTask task = new BackgroundTask(this, appContext, null, (byte) 14);
        this.refreshJob = FileIO.launch(scope, null, null, task, 3);
    }

    @Override
    public final void onStopListening() {
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the handle leaves nothing stale for the next onStartListening to cancel.
        this.refreshJob = null;
        super.onStopListening();
    }

    @Override
    public final void onClick() {
        super.onClick();
        // On a locked device the action runs only after the user unlocks, through unlockAndRun
        // with an UnlockAction.
        if (isLocked()) {
            unlockAndRun(new UnlockAction(this, (byte) 13));
            return;
        }
        refreshTile();
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    public final void refreshTile() {
        // compareAndSet from false to true lets one caller through. A second click while the flag
        // is still set returns here.
        if (!this.refreshing.compareAndSet(false, true)) {
            return;
        }
        Job job = this.refreshJob;
        if (job != null) {
            // The listening refresh is cancelled so it can't overwrite this one's result. The new
            // task's handle is not stored in refreshJob.
            job.cancel(null);
        }
        Context appContext = getApplicationContext();
        TileRefreshCoroutine task = new TileRefreshCoroutine(this, appContext, null);
        FileIO.launch(this.scope, null, null, task, 3);
    }

    public final TileState buildTileState(AdbState adbState) {
        String labelTapToEnable = getString(R.string.tile_subtitle_tap_to_enable);
        labelTapToEnable.getClass();
        String labelOff = getString(R.string.tile_subtitle_off);
        labelOff.getClass();
        String labelNone = getString(R.string.tile_subtitle_none);
        labelNone.getClass();
        Boolean connected = adbState.connected;
        Boolean enabled = adbState.enabled;
        Boolean trueValue = Boolean.TRUE;
        // areEqual against TRUE treats null as not TRUE, so a null enabled or connected counts as
        // false. bothEnabled and onlyEnabled differ only in connected, which later picks the
        // fallback label.
        boolean bothEnabled = Intrinsics.areEqual(enabled, trueValue) && Intrinsics.areEqual(connected, trueValue);
        boolean onlyEnabled = Intrinsics.areEqual(enabled, trueValue) && !Intrinsics.areEqual(connected, trueValue);
        if (!bothEnabled && !onlyEnabled) {
            // When enabled is not TRUE the tile is inactive with labelTapToEnable as its subtitle, and no
            // address is chosen.
            return new TileState(labelTapToEnable, false);
        }
        List addresses = adbState.addresses;
        String address = null;
        // 位址選擇：先找不含 ':' 的位址（依序 wlan0、wlan*、第一個），再以相同順序找含 ':' 的位址
        if (!addresses.isEmpty()) {
            List ipv4Entries = new ArrayList();
            for (Object entry : addresses) {
                if (!StringsKt.contains((CharSequence) ((Pair) entry).getSecond(), ':', false)) {
                    ipv4Entries.add(entry);
                }
            }
            Pair wlan0Entry = null;
            Iterator iterator = ipv4Entries.iterator();
            while (iterator.hasNext()) {
                Pair candidate = (Pair) iterator.next();
                if (Intrinsics.areEqual(candidate.getFirst(), "wlan0")) {
                    wlan0Entry = candidate;
                    break;
                }
            }
            if (wlan0Entry != null) {
                address = (String) wlan0Entry.getSecond();
            } else {
                Pair wlanEntry = null;
                Iterator wlanIterator = ipv4Entries.iterator();
                while (wlanIterator.hasNext()) {
                    Pair candidate = (Pair) wlanIterator.next();
                    if (StringsKt.startsWith((String) candidate.getFirst(), "wlan", false)) {
                        wlanEntry = candidate;
                        break;
                    }
                }
                if (wlanEntry != null) {
                    address = (String) wlanEntry.getSecond();
                } else {
                    Pair firstEntry = (Pair) CollectionsKt.firstOrNull(ipv4Entries);
                    if (firstEntry != null) {
                        address = (String) firstEntry.getSecond();
                    } else {
                        // This branch is reached only when no address lacks ':'. The ':' addresses
                        // are then searched in the same order: wlan0, then a wlan prefix, then the
                        // first entry.
                        List ipv6Entries = new ArrayList();
                        for (Object entry : addresses) {
                            if (StringsKt.contains((CharSequence) ((Pair) entry).getSecond(), ':', false)) {
                                ipv6Entries.add(entry);
                            }
                        }
                        Pair ipv6Wlan0Entry = null;
                        Iterator ipv6Iterator = ipv6Entries.iterator();
                        while (ipv6Iterator.hasNext()) {
                            Pair candidate = (Pair) ipv6Iterator.next();
                            if (Intrinsics.areEqual(candidate.getFirst(), "wlan0")) {
                                ipv6Wlan0Entry = candidate;
                                break;
                            }
                        }
                        if (ipv6Wlan0Entry != null) {
                            address = (String) ipv6Wlan0Entry.getSecond();
                        } else {
                            Pair ipv6WlanEntry = null;
                            Iterator ipv6WlanIterator = ipv6Entries.iterator();
                            while (ipv6WlanIterator.hasNext()) {
                                Pair candidate = (Pair) ipv6WlanIterator.next();
                                if (StringsKt.startsWith((String) candidate.getFirst(), "wlan", false)) {
                                    ipv6WlanEntry = candidate;
                                    break;
                                }
                            }
                            if (ipv6WlanEntry != null) {
                                address = (String) ipv6WlanEntry.getSecond();
                            } else {
                                Pair ipv6FirstEntry = (Pair) CollectionsKt.firstOrNull(ipv6Entries);
                                if (ipv6FirstEntry != null) {
                                    address = (String) ipv6FirstEntry.getSecond();
                                }
                            }
                        }
                    }
                }
            }
        }
        Integer port = adbState.port;
        String subtitle = null;
        if (address != null && port != null) {
            if (StringsKt.contains(address, ':', false)) {
                subtitle = "[" + address + "]:" + port;
            } else {
                subtitle = new StringBuilder(address).append(":").append(port).toString();
            }
        } else if (port != null) {
            // With a port but no address, the subtitle is just the port after a colon, for example
            // :5555.
            subtitle = ":" + port;
        }
        // With neither address nor port, the fallback depends on connected: labelNone when it is
        // TRUE, labelOff when only enabled is TRUE.
        String link = subtitle != null ? subtitle : (bothEnabled ? labelNone : labelOff);
        return new TileState(link, true);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase.getClass();
        // A null configuration keeps the original context. Otherwise strings come from a context
        // created with the returned configuration, so the tile text follows the saved language.
        Configuration configuration = AppScope.wrapWithLocale(newBase, RouteRulesPrefs.getLanguage(newBase));
        if (configuration != null) {
            super.attachBaseContext(newBase.createConfigurationContext(configuration));
            return;
        }
        super.attachBaseContext(newBase);
    }

    public final void applyTileState(TileState state) {
        Tile tile = getQsTile();
        // Without a tile object the state is dropped.
        if (tile == null) {
            return;
        }
        tile.setLabel(getString(R.string.tile_label));
        tile.setSubtitle(state.subtitle);
        tile.setState(state.active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.setIcon(Icon.createWithResource(this, R.drawable.ic_tile_adb_white));
        CharSequence label = tile.getLabel();
        CharSequence subtitle = tile.getSubtitle();
        // The description is read back after label and subtitle are set, so it combines both
        // values.
        tile.setContentDescription(label + ", " + subtitle);
        tile.updateTile();
    }
}
