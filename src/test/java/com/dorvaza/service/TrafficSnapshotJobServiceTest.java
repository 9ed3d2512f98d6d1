package com.dorvaza.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficSnapshotJobServiceTest {

    /** With traffic_bg_snapshot_enabled off, the job reports no pending work and launches no task. */
    @Test
    public void settingOffStartsNothing() {
        TrafficSnapshotJobService service = Robolectric.buildService(TrafficSnapshotJobService.class).create().get();
        service.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
                .putBoolean("traffic_bg_snapshot_enabled", false).commit();

        assertFalse(service.onStartJob(null));
        assertNull(service.snapshotJob);
    }
}
