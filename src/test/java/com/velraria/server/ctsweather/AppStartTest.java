/*
 * Checks under Robolectric that the manifest's application starts itself, applies default
 * preferences, tracks activities, and turns on more services only after onPolicyAgreed.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.veltero.common.main.ProcessObservable;
import com.zenralix.matrix.MatrixStatus;
import com.zenralix.tracker.Tracker;
import com.zenralix.uniads.UniAdsSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import init.ConsentInitializer;
import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsFromManifestAndRunsStartSequence() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class the manifest names, so this shows that class is
        // an AppHost.
        assertTrue(app instanceof AppHost);
        assertSame(app, WeatherApplication.getContext());
        assertTrue(WeatherApplication.getInstance().startTime > 0);
        // The database exists right after start, without any explicit open.
        assertTrue(app.getDatabasePath("locker.db").exists());
        // default preferences applied; in review, so the ad SDK gets the fallback configuration
        assertTrue(PrefsManager.get(app).get("analytics").getBoolean("enabled", false));
        assertEquals(1, UniAdsSdk.getConfiguration().a);
        assertEquals("YOUR_APP_ID", Tracker.getAppId());
        assertFalse(MatrixStatus.isEnabled(app));

        // setup takes the activity through create, start and resume, so it is listed and the
        // process counts as foreground.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(WeatherApplication.getInstance().activities.contains(activity));
        assertTrue(ProcessObservable.Companion.getInstance().isForeground());

        // Set before agreeing, so the value saved under matrix can be checked afterwards.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        ((ConsentInitializer) app).onPolicyAgreed();
        // This was false before onPolicyAgreed; agreeing turns it on and starts the tracker.
        assertTrue(MatrixStatus.isEnabled(app));
        assertTrue(Tracker.isStarted());
        assertEquals("a1", PrefsManager.get(app).get("matrix").getString("android_id", null));
    }
}
