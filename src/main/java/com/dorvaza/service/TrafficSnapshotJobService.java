/*
 * Runs a background traffic snapshot as a scheduled job, but only while the preference allows it.
 * onStartJob launches a BackgroundTask on the IO dispatcher with the job parameters and keeps its
 * handle. onStopJob cancels that handle and drops it.
 */
package com.dorvaza.service;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.BackgroundTask;
import unnamed.FileIO;
import kotlinx.coroutines.Job;
import unnamed.RouteRulesPrefs;
import kotlinx.coroutines.CoroutineScope;

public final class TrafficSnapshotJobService extends JobService {
    public Job snapshotJob;

    @Override
    public final boolean onStartJob(JobParameters params) {
        if (!RouteRulesPrefs.isTrafficBgSnapshotEnabled(getApplicationContext())) {
            // Returning false tells the scheduler that no work is pending, so nothing is launched
            // while the setting is off.
            return false;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        snapshotJob = FileIO.launch(scope, null, null, new BackgroundTask(this, params, null, (byte) 11), 3);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        if (snapshotJob != null) {
            snapshotJob.cancel(null);
        }
        snapshotJob = null;
        // Returning false asks the scheduler not to reschedule the stopped job.
        return false;
    }
}
