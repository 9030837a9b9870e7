/*
 * Drives the settings screens under Robolectric: the in-app web page, the privacy permission rows,
 * feedback sent to a local StubServer, the personalised-ads switch, and the home settings tab with
 * its logout and unsubscribe rows. Activities come from open or settingsTab, which record every
 * controller in opened so closeAll can tear them down after each test. idle and idleUntil move the
 * main looper forward by hand, and idleUntil also sleeps so work on other threads can post back.
 * The assertions read view bindings, started intents, dialogs, toasts, stored preferences and
 * Tracker events.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velraria.server.ctsweather.function.home.HomeSettingsFragment;
import com.velraria.server.ctsweather.function.home.PrivatePersonSettingsActivity;
import com.velraria.server.ctsweather.function.outside.JCGNewsWebActivity;
import com.velraria.server.ctsweather.function.setting.IndividuationAdSettingsActivity;
import com.velraria.server.ctsweather.function.setting.UserFeedBackActivity;
import com.velraria.server.ctsweather.util.PreferenceStore;
import com.veltero.common.main.ads.AdPrefKeys;
import com.zenralix.matrix.HttpClient;
import com.zenralix.tracker.Tracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FeedbackHandler;
import stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application context is used to read strings, grant or check permissions, and read
     * intents started from the application itself.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every controller built in a test goes here, so closeAll can pause, stop and destroy it
     * afterwards, even when the test fails part way.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * A non-null intent must name cls as its component, so a wrong launch fails here instead of
     * quietly building a different screen. setup() takes the activity through create, start,
     * resume and visible before it is returned.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent != null) assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeAll() {
        // The lifecycle calls run in the order a real teardown uses. The one-second idle then runs
        // callbacks posted during teardown, including delayed ones up to a second away.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        idle(1000);
    }

    private static void idle(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs each task due within that
        // span. Nothing posted with a delay runs until a test calls this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        // There are at most 200 rounds. Each advances looper time by 50 ms and sleeps 20 ms of
        // real time, so the wait gives up after about 10 s of looper time and 4 s of wall time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            try {
                // Idling runs only what is already posted. The real sleep gives other threads,
                // such as the HTTP call, time to finish and post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt becomes an AssertionError because the method declares no checked
                // exceptions, and the test then fails instead of going on.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void webPageShowsLocalPageAndAsksBeforeLeaving() {
        // launch starts the page from the application. The test therefore reads the intent back
        // from shadowOf(app) and checks the extras the launcher really sets.
        JCGNewsWebActivity.launch(app, "隐私政策", app.getString(R.string.privacy_policy_new));
        JCGNewsWebActivity page = open(JCGNewsWebActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("隐私政策", page.binding.titleText.getText().toString());
        WebView web = page.binding.webView;
        // The URL taken from R.string.privacy_policy_new makes the WebView load a bundled asset
        // file.
        assertEquals("file:///android_asset/web/privacy_policy.html", shadowOf(web).getLastLoadedUrl());

        // A return of true means the WebView does not follow the link itself. Instead the page
        // raises a confirm dialog, which is read next as the latest dialog.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/"));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog, and no activity is started.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertNull(shadowOf(page).getNextStartedActivity());
        // The same link is tried again. This time the positive button hands it to the system as an
        // ACTION_VIEW intent whose data is the link unchanged.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://other.example/", out.getDataString());

        // The back button finishes the page at once, without idling.
        page.binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacySettingsShowPermissionStatesAndOpenTheAppsOwnDetails() throws Exception {
        // Only fine location is granted before the screen is created. The first row therefore
        // reads recently_used and the other two read disabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PrivatePersonSettingsActivity page = open(PrivatePersonSettingsActivity.class, null);
        assertEquals(app.getString(R.string.recently_used), page.binding.tvFirstStatus.getText().toString());
        assertEquals(app.getString(R.string.disabled), page.binding.tvSecondStatus.getText().toString());
        assertEquals(app.getString(R.string.disabled), page.binding.tvThirdStatus.getText().toString());

        // A tap on the second row opens the system details page for this package, not a runtime
        // permission prompt.
        page.binding.layoutSecondPermission.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Back from the system page: the rows are read again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is RESULT_CANCELED, yet the second row still changes, so the page refreshes
        // its rows whatever result code comes back.
        shadowOf(page).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.recently_used), page.binding.tvSecondStatus.getText().toString());
        // A device grants only what the manifest declares: the rows' and MainActivity's permissions.
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
                .containsAll(java.util.List.of(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        // The port that StubServer.start returns goes into HttpClient's server property, so the
        // page's requests reach 127.0.0.1. The finally block stops the server and clears the
        // property, so later tests do not inherit it.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        try {
            UserFeedBackActivity page = open(UserFeedBackActivity.class, null);
            // The short idle runs work the page posted while it was set up, before the title and
            // button are checked.
            idle(100);
            assertEquals(app.getString(R.string.feedback_title), page.binding.esAppBar.tvTitle.getText().toString());
            // With an empty description the submit button starts disabled.
            assertFalse(page.binding.bottomSubmit.isEnabled());

            // Blank text enables the button; the server refuses it and the screen stays.
            page.binding.description.setText("   ");
            assertTrue(page.binding.bottomSubmit.isEnabled());
            page.binding.bottomSubmit.performClick();
            // The toast appears only after the response is posted back to the main thread, so the
            // test polls for it instead of idling a fixed time.
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(app.getString(R.string.msg_feedback_failed), ShadowToast.getTextOfLatestToast());
            assertFalse(page.isFinishing());
            // The handler's list is still empty, so the blank text was not stored as feedback.
            assertTrue(FeedbackHandler.received().isEmpty());

            // Whitespace enabled the button but an empty string disables it. The button therefore
            // follows the raw text length, with no trimming.
            page.binding.description.setText("");
            assertFalse(page.binding.bottomSubmit.isEnabled());
            page.binding.description.setText("定位不准");
            page.binding.bottomSubmit.performClick();
            // A successful send finishes the activity, which marks the end of the round trip.
            idleUntil(page::isFinishing);
            assertEquals(app.getString(R.string.msg_feedback_success), ShadowToast.getTextOfLatestToast());
            // Entry 0 is the text just sent, because the blank attempt left nothing behind. Its
            // content field holds the typed text unchanged.
            assertEquals("定位不准", FeedbackHandler.received().get(0).get("content"));
        } finally {
            StubServer.stop();
            System.clearProperty(HttpClient.SERVER_PROPERTY);
        }
    }

    @Test
    public void personalisedAdsSwitchIsStored() {
        IndividuationAdSettingsActivity page = open(IndividuationAdSettingsActivity.class, null);
        // Both state strings are formatted from ad_state_format, first with off and then with on,
        // so the screen starts in the off state.
        assertEquals(String.format(app.getString(R.string.ad_state_format), app.getString(R.string.off)), page.binding.tvState.getText().toString());
        page.binding.switchContainer.performClick();
        assertEquals(String.format(app.getString(R.string.ad_state_format), app.getString(R.string.on)), page.binding.tvState.getText().toString());
        // The default here is false and the one at the second read is true. Each assertion can
        // therefore pass only if the switch really wrote a value.
        assertTrue(PreferenceStore.Companion.getBoolean(AdPrefKeys.AD_ENABLED, false));
        // A new screen starts from the stored state.
        assertTrue(open(IndividuationAdSettingsActivity.class, null).adEnabled);
        // The first screen is still live, and a second tap writes false back to the store.
        page.binding.switchContainer.performClick();
        assertFalse(PreferenceStore.Companion.getBoolean(AdPrefKeys.AD_ENABLED, true));
    }

    /**
     * The tab is hosted in a bare AppCompatActivity's content view. commitNow attaches it at once,
     * so its binding exists when it is returned. The host's controller goes into opened for
     * teardown.
     */
    private HomeSettingsFragment settingsTab() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        opened.add(controller);
        HomeSettingsFragment tab = HomeSettingsFragment.newInstance(null);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        HomeSettingsFragment tab = settingsTab();
        // The ad config row is hidden in this setup.
        assertEquals(View.GONE, tab.binding.layoutAdConfig.getVisibility());
        // The device info is for debug builds only.
        tab.binding.ivAppIcon.performLongClick();
        assertNull(ShadowDialog.getLatestDialog());

        tab.binding.layoutPrivacySetting.performClick();
        // These two rows start their pages from the hosting activity, so the intents are read from
        // that activity's shadow.
        assertEquals(PrivatePersonSettingsActivity.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        tab.binding.layoutFeedback.performClick();
        assertEquals(UserFeedBackActivity.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // rows, titles and urls are parallel arrays read at the same index. Each of these rows
        // starts JCGNewsWebActivity from the application, with title and url extras, so those
        // intents are read from shadowOf(app).
        int[] rows = {R.id.layout_privacy_policy, R.id.layout_user_agreement, R.id.layout_app_permission, R.id.layout_personal_info, R.id.layout_third_party_service};
        String[] titles = {"隐私政策", "用户协议", "应用权限", "收集个人信息说明", "第三方服务列表"};
        int[] urls = {R.string.privacy_policy_new, R.string.fuwuxieyiurl, R.string.app_authority_page, R.string.individual_information_page, R.string.third_party_service_list_page};
        for (int i = 0; i < rows.length; i++) {
            tab.requireView().findViewById(rows[i]).performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(JCGNewsWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals(app.getString(urls[i]), page.getStringExtra("url"));
        }
        // The click on the third-party service row is recorded as a Tracker event.
        assertTrue(Tracker.getEvents().stream().anyMatch(e -> e.name.equals("event_third_party_service_click")));
    }

    @Test
    public void logoutResetsTheTrackerAndRestartsTheApp() {
        HomeSettingsFragment tab = settingsTab();
        // The first logout dialog is cancelled with its first_text view, which dismisses it and
        // does nothing more.
        tab.binding.layoutLogout.performClick();
        android.app.Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.first_text).performClick();
        assertFalse(cancelled.isShowing());

        tab.binding.layoutLogout.performClick();
        // Showing the dialog a second time is tracked, so the event list is not empty before the
        // confirm.
        assertTrue(Tracker.getEvents().stream().anyMatch(e -> e.name.equals("event_logout_dialog_show")));
        ShadowDialog.getLatestDialog().findViewById(R.id.second_text).performClick();
        // The events are gone before any idling, so the reset runs at once when confirm is tapped.
        // Only the restart waits for the looper.
        assertTrue(Tracker.getEvents().isEmpty());
        idle(1000);
        Intent restart = shadowOf(app).getNextStartedActivity();
        // The restart targets the same component as the package's launch intent. CLEAR_TASK drops
        // the task that was running.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        tab.binding.layoutSubscribe.performClick();
        // This event is logged after the unsubscribe dialog opens, so the empty list after confirm
        // shows that this confirm reset the tracker, not the earlier logout.
        Tracker.onEvent("before_unsubscribe", java.util.Collections.emptyMap(), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(Tracker.getEvents().isEmpty());
        // 1.5 s of looper time is allowed here, more than the second given after logout, before
        // the same launcher component is started again.
        idle(1500);
        assertEquals(restart.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
    }
}
