/*
 * Tests UserViewModel login against the local server's app API. With an empty ANDROID_ID no uid is
 * stored, and a retry runs 3 s later on the looper clock; once the id is set, a uid beginning with
 * "u" lands in the "wz_config_name" preferences. A direct second login through ApiClient gets back
 * the same uid, since the server knows the user by device. waitMillis sleeps in real time and then
 * drains the main looper.
 */
package com.veltero.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.veltero.common.main.network.ApiClient;
import com.zenralix.matrix.HttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import prefs.PrefsManager;
import stubserver.StubServer;

/** The reward pages' account: login against the stub server's app API. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // start(0) returns the bound port used for the server URL property; teardown clears it.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    @Test
    public void loginWaitsForADeviceIdThenStoresTheUid() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // The shared singleton's retry counter is reset so this test starts from zero attempts.
        UserViewModel.getInstance().retryCount = 0;
        UserViewModel.getInstance().startLogin();
        SharedPreferences prefs = PrefsManager.get(app).get("wz_config_name");
        // No device id yet: the login is tried again 3 s later, when the id is there.
        waitMillis(500);
        // Half a second in, with no device id, nothing has been stored yet.
        assertEquals("", prefs.getString("uid", ""));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "user-test-device");
        // Moves the looper clock forward 3 s, running the delayed retry without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits up to 300 times 10 ms for the login response to store the uid.
        for (int i = 0; i < 300 && prefs.getString("uid", "").isEmpty(); i++) waitMillis(10);
        String uid = prefs.getString("uid", "");
        assertTrue(uid.startsWith("u"));
        // The server knows the same user by its device: a second login answers the same uid.
        JSONObject again = ApiClient.post("/wzapp/user/login", new JSONObject()).second.getData();
        // The same uid is expected here, as the server keeps users by device id.
        assertEquals(uid, again.getString("uid"));
    }

    /**
     * The sleep lets background work finish; idling then runs whatever it posted to the main
     * thread.
     */
    private static void waitMillis(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
