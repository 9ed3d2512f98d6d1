package com.dorvaza;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest and the aapt resources reach Robolectric: the application id, and R under com.dorvaza. */
@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest {
    @Test
    public void manifestAndResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.example.multiroute", context.getPackageName());
        assertEquals("MultiRoute", context.getString(R.string.app_name));
    }
}
