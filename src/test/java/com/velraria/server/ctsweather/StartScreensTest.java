/*
 * Exercises the first-launch screens: the splash, the privacy agreement, the two-second exit
 * screen and the permission request activity. The open, closeAll and idle helpers work as in the
 * other screen tests: controllers are recorded, torn down after each test, and the main looper is
 * advanced by hand. Consent is checked through PrivacyState, MatrixStatus, Tracker and
 * AttributionHelper. Permission answers are delivered by the test itself.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.appcompat.app.AlertDialog;

import com.velraria.server.ctsweather.exit.AppExitActivity;
import com.velraria.server.ctsweather.function.guide.PrivacyAgreementActivity;
import com.velraria.server.ctsweather.function.main.MainActivity;
import com.velraria.server.ctsweather.function.permission.PermissionsActivity;
import com.velraria.server.ctsweather.splash.SplashActivity;
import com.zenralix.attribute.AttributionHelper;
import com.zenralix.matrix.MatrixStatus;
import com.zenralix.matrix.PrivacyState;
import com.zenralix.tracker.Tracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent != null) assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeAll() {
        // ProcessLifecycleOwner outlives the test: leave no activity started.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        idle(1000);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launcherAsksConsentThenGoesOn() {
        // The launch intent must target SplashActivity. With no consent stored, the splash
        // finishes and starts the agreement page.
        SplashActivity splash = open(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash.isFinishing());
        PrivacyAgreementActivity agreement = open(PrivacyAgreementActivity.class, shadowOf(splash).getNextStartedActivity());
        Spanned policy = (Spanned) agreement.binding.tvContent.getText();
        // The spans come in text order: the first covers 《用户协议》, and the second opens the privacy
        // policy address as a view intent.
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals("《用户协议》", policy.subSequence(policy.getSpanStart(links[0]), policy.getSpanEnd(links[0])).toString());
        links[1].onClick(agreement.binding.tvContent);
        assertEquals("https://weather.example/privacy_policy.html", shadowOf(agreement).getNextStartedActivity().getDataString());

        // Agreeing stores consent, starts the three SDKs, logs first_start, finishes the page and
        // starts the splash again.
        agreement.binding.btnAgree.performClick();
        assertTrue(PrivacyState.isAgreed(app));
        assertTrue(MatrixStatus.isEnabled(app) && Tracker.isStarted() && AttributionHelper.isStarted());
        assertTrue(Tracker.getEvents().stream().anyMatch(e -> e.name.equals("first_start")));
        assertTrue(agreement.isFinishing());
        splash = open(SplashActivity.class, shadowOf(agreement).getNextStartedActivity());
        // With consent stored, the splash starts nothing at 900 ms and starts MainActivity by 1000
        // ms, so its delay lies between those two.
        idle(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesAndRecordsNothing() {
        // A null intent opens the page directly.
        PrivacyAgreementActivity agreement = open(PrivacyAgreementActivity.class, null);
        agreement.binding.btnDisagree.performClick();
        assertTrue(agreement.isFinishing());
        assertNull(shadowOf(agreement).getNextStartedActivity());
        // Refusing leaves both consent and Matrix off.
        assertFalse(PrivacyState.isAgreed(app) || MatrixStatus.isEnabled(app));
    }

    @Test
    public void exitScreenClosesAfterTwoSeconds() {
        AppExitActivity exit = open(AppExitActivity.class, null);
        // Nothing happens at 1999 ms, and the screen finishes at exactly 2000 ms of looper time.
        idle(1999);
        assertFalse(exit.isFinishing());
        idle(1);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void permissionGrantedOrDeniedWithRationale() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        Activity caller = open(Activity.class, null);
        // The permission is already granted, so the activity finishes at once with RESULT_CANCELED
        // and shows no request.
        shadowOf(app).grantPermissions(location);
        PermissionsActivity.startActivityForResult(caller, true, 1, location);
        PermissionsActivity granted = open(PermissionsActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(granted).getResultCode());

        // Once denied, the activity requests the same permission array that it was given.
        shadowOf(app).denyPermissions(location);
        PermissionsActivity.startActivityForResult(caller, true, 1, location);
        PermissionsActivity denied = open(PermissionsActivity.class, shadowOf(caller).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        assertArrayEquals(location, request.requestedPermissions);
        // The test answers the recorded request itself with a denial, which makes the page show
        // its rationale dialog.
        denied.onRequestPermissionsResult(request.requestCode, location, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the tasks already due, without moving the clock.
        idle(0);
        // After the positive button, the page sets result code 2, opens the app details settings
        // and finishes.
        assertEquals(2, shadowOf(denied).getResultCode());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(denied).getNextStartedActivity().getAction());
        assertTrue(denied.isFinishing());
    }
}
