/*
 * Tests DeviceRiskManager's gate on ad shows for a device whose id the server bans. A request made
 * while the server is unreachable gets no answer and is held in pendingShows; once the server is
 * back, the held request and the new one are both blocked, and later requests are blocked as well.
 * requestShow passes each request to every guard registered in d_2.b().guards, then waits until
 * checkingStatus clears. decisions records the callbacks in the order they arrive.
 */
package com.veltero.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.zenralix.matrix.HttpClient;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.b_2;
import com.zenralix.uniads.d_2;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceRiskManagerTest {
    /**
     * Gets "allowed" from a() or "blocked" from b(), one entry per callback, in order.
     */
    private final List<String> decisions = new ArrayList<>();

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    @Test
    public void showsWaitWhileServerIsDownThenServerBanBlocksThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device that stubs/data/risk.properties bans; the analytics page enabled as AdsPreferences sets it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "risk-banned-device");
        // Precondition: the analytics preferences must already have enabled set to true.
        assertTrue(i6.a_2.a(app).b("analytics").getBoolean("enabled", false));
        // Starting and then stopping the server yields a port nobody listens on, so the guard's
        // first status request fails; the same port is reused later.
        int port = StubServer.start(0);
        StubServer.stop();
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        DeviceRiskManager guard = DeviceRiskManager.getInstance(app);
        guard.start();

        requestShow(guard);
        // The failed status check leaves the show undecided and held as pending.
        assertEquals(0, decisions.size());
        assertEquals(1, guard.pendingShows.size());

        // Restarting on the same port makes the configured URL reachable again.
        StubServer.start(port);
        requestShow(guard);
        // Two decisions arrive: the held show and the new one, both blocked.
        assertEquals(List.of("blocked", "blocked"), decisions);
        assertTrue(guard.isDeviceBanned());
        // Once the ban is known, a further request is answered blocked as well.
        requestShow(guard);
        assertEquals(3, decisions.size());
        assertEquals("blocked", decisions.get(2));
    }

    /** Asks the registered guards, as the ad SDK does before a show, and lets the status request finish. */
    private void requestShow(DeviceRiskManager guard) throws InterruptedException {
        for (b_2 g : d_2.b().guards) {
            g.d(UniAds.AdsType.REWARD_VIDEO, new UniAdsProto.AdsPage(), new b_2.a_2() {
                @Override
                public void a() {
                    decisions.add("allowed");
                }

                @Override
                public void b() {
                    decisions.add("blocked");
                }
            });
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Polls checkingStatus up to 1000 times, 10 ms apart, draining the looper so callbacks
        // posted to the main thread run.
        for (int i = 0; i < 1000 && guard.checkingStatus; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
