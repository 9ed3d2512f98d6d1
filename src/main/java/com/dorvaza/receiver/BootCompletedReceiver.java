/*
 * Reacts to the shutdown broadcast and to restore broadcasts by handing the work to background
 * tasks on the IO dispatcher, with goAsync keeping the broadcast open. A shutdown runs
 * ShutdownTask. Boot, package replacement and the app's own restore action run BootRestoreTask
 * with the intent's reason and routes-only flag. Both tasks receive the PendingResult, so the
 * task, not onReceive, is what finishes the broadcast. Any other action is ignored.
 */
package com.dorvaza.receiver;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.BootCompanion;
import unnamed.BootRestoreTask;
import unnamed.FileIO;
import unnamed.ShutdownTask;
import kotlinx.coroutines.CoroutineScope;

/**
 * 開機自啟接收器
 * 監聽 BOOT_COMPLETED、MY_PACKAGE_REPLACED、ACTION_RESTORE_RULES、SHUTDOWN 廣播
 */
public final class BootCompletedReceiver extends BroadcastReceiver {

    private static final String TAG = "MultiRoute-BootReceiver";

    public static final BootCompanion Companion = new BootCompanion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action matches no branch, so it returns here without calling goAsync.
        if (action == null) return;

        if ("android.intent.action.ACTION_SHUTDOWN".equals(action)) {
            // 非同步處理，不阻塞廣播返回
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            // The application context is handed to the task because the work outlives this
            // onReceive call.
            Context appContext = context.getApplicationContext();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            FileIO.launch(scope, null, null, new ShutdownTask(appContext, pendingResult, null, (byte) 5), 3);
            return;
        }

        if ("android.intent.action.BOOT_COMPLETED".equals(action) ||
            "android.intent.action.MY_PACKAGE_REPLACED".equals(action) ||
            "com.dorvaza.ACTION_RESTORE_RULES".equals(action)) {
            String reason = intent.getStringExtra("restore_reason");
            // routes_only defaults to false. A missing restore_reason is logged as boot but is
            // still passed to the task as null.
            boolean routesOnly = intent.getBooleanExtra("routes_only", false);

            Log.i(TAG, "Received restore broadcast: " + action + " (reason=" + (reason == null ? "boot" : reason) + ", routesOnly=" + routesOnly + ")");

            // 使用 goAsync() 延長廣播處理時間
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            Context appContext = context.getApplicationContext();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            FileIO.launch(scope, null, null, new BootRestoreTask(reason, routesOnly, appContext, pendingResult, null), 3);
        }
    }
}
