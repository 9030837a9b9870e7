/*
 * Drives the battery reward page of a Robolectric-built WzMainActivity against a local stub
 * server, checking that each reward flow credits the server-side account and updates the page's
 * views. setUp pauses the Choreographer, fixes the device id, points HttpClient at a fresh
 * StubServer and turns reward videos on; tearDown unwinds the activity before stopping the server.
 * A typical test opens the page, clicks or touches a view, lets the ad dialog run out with
 * watchVideo, then uses waitFor to poll the page's views or the server's state, read back through
 * pageInfo and call. Time on the paused main looper moves only through idle, idleFor and waitFor's
 * 10 ms steps.
 */
package com.veltero.common.main.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.veltero.common.main.WzMainActivity;
import com.veltero.common.main.battery.dialog.ChargingBonusDialog;
import com.veltero.common.main.battery.dialog.DailyCheckinDialog;
import com.veltero.common.main.battery.dialog.FreshmanBonusDialog;
import com.veltero.common.main.battery.dialog.ImageChoiceDialog;
import com.veltero.common.main.battery.dialog.WithDrawSelectDialog;
import com.veltero.common.main.network.ApiClient;
import com.zenralix.matrix.HttpClient;
import com.zenralix.uniads.d;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The battery reward page under WzMainActivity, against the stub server's app API. */
@RunWith(RobolectricTestRunner.class)
public class WzBatteryTest {
    private Application app;
    /**
     * Stays null until open builds an activity, so tearDown skips it in the two tests that only
     * talk to the server or the ad loader.
     */
    private ActivityController<WzMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The page's animations repeat for good: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "battery-test-device");
        // The port StubServer.start returns is joined to a loopback URL and published through
        // HttpClient.SERVER_PROPERTY, which tearDown clears after stopping the server.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // The ad control page turns reward videos on, as its remote configuration would.
        i6.a_2.a(app).b("page_ads_control").edit().putBoolean("key_disable", false).apply();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        StubServer.stop();
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /**
     * Both dialogs here live in the page's child fragment manager; the label reads 2000 after the
     * new-user packet and 2200 after check-in, so the check-in is worth 200 coins.
     */
    @Test
    public void newUserRedPacketThenCheckinCreditTheirCoins() throws Exception {
        WzBatteryFragment page = open();
        FreshmanBonusDialog bonus = (FreshmanBonusDialog) waitForChild(page, "newUserRedPackDialog");
        bonus.binding.confirmButton.performClick();
        watchVideo();
        // optBoolean defaults to true, so while the field is missing the wait keeps going instead
        // of passing early.
        waitFor(() -> pageInfo().optBoolean("newUserReward", true) == false);
        waitFor(() -> "2000".equals(page.binding.tvCoins.getText().toString()));

        // The award dialog's close leads on to the daily check-in.
        ShadowDialog.getLatestDialog().findViewById(com.velraria.server.ctsweather.R.id.new_user_red_pack_open_close_button).performClick();
        DailyCheckinDialog checkin = (DailyCheckinDialog) waitForChild(page, "signDialog");
        checkin.binding.checkinButton.performClick();
        watchVideo();
        waitFor(() -> pageInfo().optBoolean("checkin"));
        waitFor(() -> "2200".equals(page.binding.tvCoins.getText().toString()));
    }

    /**
     * Loads a reward ad straight from the ad loader with no page open, and expects the reward to
     * succeed even though ad-finish is asked early.
     */
    @Test
    public void adFinishAskedBeforeTheStartAnswerIsStillRewarded() throws Exception {
        j6.g[] video = new j6.g[1];
        d.RewardLoader loader = d.b().b("charging_award_reward_video");
        loader.b(new adsdk.AdLoadListener<j6.g>() {
            @Override
            public void onLoadSuccess(com.zenralix.uniads.a<j6.g> ads) {
                video[0] = ads.get();
            }

            @Override
            public void onLoadFailure() {
            }
        });
        loader.load();
        idle();
        com.veltero.common.main.ads.RewardHttp http = new com.veltero.common.main.ads.RewardHttp();
        http.startAd("charging_award_reward_video", video[0]);
        // fetchAdFinish follows startAd at once, before the start request can have answered, which
        // is the order this test checks.
        http.fetchAdFinish();
        waitFor(http::isFinished);
        assertTrue(http.isSuccess());
    }

    @Test
    public void chargingAwardEndToEnd() throws Exception {
        WzBatteryFragment page = open();
        // Read before the battery broadcast, so the wait below can look for exactly one less, e.g.
        // a stock of 3 must drop to 2.
        int stock = pageInfo().getInt("charge_award_stock");
        // Status 2 is BatteryManager.BATTERY_STATUS_CHARGING; level 57 on a scale of 100 is why
        // the level label must read 57, and a sticky broadcast also reaches receivers registered
        // after it is sent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("scale", 100).putExtra("status", 2));
        waitFor(() -> page.getCharging());
        assertEquals(View.VISIBLE, page.binding.layoutAward.getVisibility());
        assertEquals("57", page.binding.tvBatteryLevel.getText().toString());

        // touch instead of performClick, since the award layout acts on raw touch events.
        touch(page.binding.layoutAward);
        watchVideo();
        waitFor(() -> pageInfo().optInt("charge_award_stock") == stock - 1);
        // The reward dialog shows the coins; its button goes on to the standalone ad and the reward animation.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(300, pageInfo().getJSONObject("account").getInt("balanceCoins"));
        waitFor(() -> "300".equals(page.binding.tvCoins.getText().toString()));
    }

    @Test
    public void experienceChargingStartsAfterItsVideoAndSpendsItsStock() throws Exception {
        WzBatteryFragment page = open();
        int stock = pageInfo().getInt("charge_fake_stock");
        assertEquals(View.VISIBLE, page.binding.layoutExperience.getVisibility());
        touch(page.binding.layoutExperience);
        watchVideo();
        // The page charges for 5 minutes: the award can be claimed as while charging.
        waitFor(() -> page.getFakeCharging());
        assertEquals("充电中", page.binding.tvChargeStatus.getText().toString());
        assertEquals(View.VISIBLE, page.binding.layoutAward.getVisibility());
        assertEquals(stock - 1, pageInfo().getInt("charge_fake_stock"));
    }

    @Test
    public void chargingBonusBubbleIsClaimedOnceAfterItsVideo() throws Exception {
        WzBatteryFragment page = open();
        // The first bubble position may become visible only after open returns, so it is waited
        // for before the click.
        waitFor(() -> page.binding.ivWzbattertyPosition1.getVisibility() == View.VISIBLE);
        page.binding.ivWzbattertyPosition1.performClick();
        // This dialog is looked up in the page's parent fragment manager, unlike the new-user and
        // check-in dialogs, which sit in its child manager.
        ChargingBonusDialog bonus = (ChargingBonusDialog) waitForFragment(page, "ChargeRedPkgDialog");
        bonus.binding.openButton.performClick();
        watchVideo();
        waitFor(() -> pageInfo().optJSONObject("account").optInt("balanceCoins") == 500);
        // The bubble is gone from the server's page and from the page.
        assertEquals(5, pageInfo().getJSONArray("bubble").length());
        waitFor(() -> page.binding.ivWzbattertyPosition1.getVisibility() != View.VISIBLE);
    }

    @Test
    public void bonusDialogClosesWhenThePageIsRebuilt() throws Exception {
        WzBatteryFragment page = open();
        waitFor(() -> page.binding.ivWzbattertyPosition1.getVisibility() == View.VISIBLE);
        page.binding.ivWzbattertyPosition1.performClick();
        waitForFragment(page, "ChargeRedPkgDialog");
        // rebuilt from its saved state, the dialog has no callback to answer, so it goes
        android.os.Bundle state = new android.os.Bundle();
        // saveInstanceState between stop and destroy captures the fragments, the open dialog among
        // them, which setup(state) restores into a new activity.
        controller.pause().stop().saveInstanceState(state).destroy();
        controller = Robolectric.buildActivity(WzMainActivity.class).setup(state);
        idle();
        WzBatteryFragment rebuilt = (WzBatteryFragment) controller.get().getSupportFragmentManager().findFragmentByTag(WzMainActivity.TAB_BATTERY);
        assertNull(rebuilt.getChildFragmentManager().findFragmentByTag("ChargeRedPkgDialog"));
    }

    @Test
    public void quickWithdrawBindsAnAccountThenSubmitsAfterItsVideo() throws Exception {
        WzBatteryFragment page = open();
        waitFor(() -> page.binding.ivQuickWithdraw.getVisibility() == View.VISIBLE);
        page.binding.ivQuickWithdraw.performClick();
        // No account is bound yet: the user picks WeChat, signs in and the account is bound.
        WithDrawSelectDialog select = (WithDrawSelectDialog) waitForFragment(page, "BatteryWithdrawDialog");
        select.binding.wxpayButton.performClick();
        ImageChoiceDialog tips = (ImageChoiceDialog) waitForFragment(page, "BatteryWithdrawTipsDialog");
        tips.binding.confirmButton.performClick();
        watchVideo();
        // Polls the server's withdraw history until it holds exactly one entry.
        waitFor(() -> call("/wzapp/user/withdraw-histories", new JSONObject()).optJSONArray("withdrawList").length() == 1);
        JSONObject wxpay = call("/wzapp/user/withdraw-account", new JSONObject()).getJSONArray("account").getJSONObject(0);
        assertTrue(wxpay.getBoolean("isBind") && wxpay.getBoolean("selected"));
        // The red envelope is spent: its bubble is gone.
        waitFor(() -> page.binding.ivQuickWithdraw.getVisibility() != View.VISIBLE);
    }

    /**
     * Drives the API with no page: ad-start hands back a traceId, and an ad-finish carrying a
     * verify code the test makes up, not one derived from the start answer, must be refused with a
     * non-zero code; the reward request on that trace is then refused too and the balance stays 0.
     */
    @Test
    public void rewardRefusedWithWrongVerifyCode() throws Exception {
        JSONObject start = call("/wzapp/ad-start", new JSONObject().put("pageName", "charging_award_reward_video").put("verificationId", "v1"));
        String traceId = start.getString("traceId");
        JSONObject finish = new JSONObject().put("pageName", "charging_award_reward_video").put("traceId", traceId)
                .put("verificationId", "v1").put("verifyCode", "00000000000000000000000000000000");
        // ApiClient.post is used directly, not call, so the refused answer's code can be read
        // rather than only its data.
        Pair<Integer, ApiClient.ApiResponse> refused = ApiClient.post("/wzapp/ad-finish", finish);
        assertNotEquals(0, refused.second.getCode());
        Pair<Integer, ApiClient.ApiResponse> reward = ApiClient.post("/wzapp/charge/reward",
                new JSONObject().put("pageName", "charging_award_reward_video").put("traceId", traceId));
        assertNotEquals(0, reward.second.getCode());
        assertEquals(0, pageInfo().getJSONObject("account").getInt("balanceCoins"));
    }

    /**
     * Compares the list of showing dialogs before and after each step, so any dialog left over,
     * such as a stray loading dialog, fails the equality.
     */
    @Test
    public void refusedRewardLeavesOnlyTheRetryDialogWhichRetriesAndCloses() throws Exception {
        // The app's default ad control: reward videos are off, so each reward is refused.
        i6.a_2.a(app).b("page_ads_control").edit().putBoolean("key_disable", true).apply();
        WzBatteryFragment page = open();
        // The first start's new-user packet is queued behind the page: it comes up first and stays.
        page.getChildFragmentManager().executePendingTransactions();
        idle();
        java.util.List<android.app.Dialog> before = showing();
        touch(page.binding.layoutExperience);
        idle();
        android.app.Dialog refusal = ShadowDialog.getLatestDialog();
        // Exactly one dialog more than before is showing, the refusal, so the loading dialog must
        // already be gone.
        assertEquals(with(before, refusal), showing());
        // Retry: the loading dialog shows again, then a refusal, and it alone stays.
        int shown = ShadowDialog.getShownDialogs().size();
        refusal.findViewById(com.velraria.server.ctsweather.R.id.reward_error_action_button).performClick();
        idle();
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        refusal = ShadowDialog.getLatestDialog();
        assertEquals(with(before, refusal), showing());
        refusal.findViewById(com.velraria.server.ctsweather.R.id.reward_error_close_button).performClick();
        idle();
        assertEquals(before, showing());
    }

    private static java.util.List<android.app.Dialog> with(java.util.List<android.app.Dialog> dialogs, android.app.Dialog dialog) {
        java.util.List<android.app.Dialog> all = new java.util.ArrayList<>(dialogs);
        all.add(dialog);
        return all;
    }

    /**
     * Filters ShadowDialog's record of all dialogs ever shown down to those still showing, keeping
     * the record's order that the list equality relies on.
     */
    private static java.util.List<android.app.Dialog> showing() {
        java.util.List<android.app.Dialog> showing = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) showing.add(dialog);
        return showing;
    }

    /**
     * Each call builds and sets up a new activity and stores it in controller for tearDown, then
     * waits until the battery fragment holds its page info.
     */
    private WzBatteryFragment open() throws Exception {
        controller = Robolectric.buildActivity(WzMainActivity.class).setup();
        WzBatteryFragment page = (WzBatteryFragment) controller.get().getSupportFragmentManager().findFragmentByTag(WzMainActivity.TAB_BATTERY);
        waitFor(() -> page.getChargePageInfo() != null);
        return page;
    }

    /** Lets the placeholder reward video play to its end and the ad-finish request settle. */
    private void watchVideo() throws Exception {
        waitFor(() -> video() != null);
        // Twenty rounds of a 20 ms real sleep plus idle give background threads about 400 ms of
        // wall time to post their answers back to the main looper before the clock jumps.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle();
        }
        // Moves the main looper clock forward by d.VIDEO_MILLIS at once, running every task that
        // falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(d.VIDEO_MILLIS));
        waitFor(() -> video() == null);
    }

    /** The shown placeholder video of the ad SDK stand-in. */
    private static android.app.Dialog video() {
        // Returns the first showing dialog whose content view's first child is a TextView starting
        // with the fixed prefix, or null when none is.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
            if (dialog.isShowing() && content != null && content.getChildAt(0) instanceof android.widget.TextView
                    && ((android.widget.TextView) content.getChildAt(0)).getText().toString().startsWith("广告")) {
                return dialog;
            }
        }
        return null;
    }

    private Fragment waitForFragment(WzBatteryFragment page, String tag) throws Exception {
        // The parent manager is the one holding the page itself, where the withdraw and bubble
        // dialogs are added.
        waitFor(() -> page.getParentFragmentManager().findFragmentByTag(tag) != null);
        return page.getParentFragmentManager().findFragmentByTag(tag);
    }

    private Fragment waitForChild(WzBatteryFragment page, String tag) throws Exception {
        // The child manager is the page's own, where the new-user and check-in dialogs are added.
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        return page.getChildFragmentManager().findFragmentByTag(tag);
    }

    private JSONObject pageInfo() {
        return call("/wzapp/charge/page-info", new JSONObject());
    }

    private static JSONObject call(String path, JSONObject body) {
        // A non-200 status fails the test; the IOException is rethrown as an AssertionError
        // because BooleanSupplier lambdas in waitFor cannot throw checked exceptions.
        try {
            Pair<Integer, ApiClient.ApiResponse> answer = ApiClient.post(path, body);
            assertEquals(200, (int) answer.first);
            return answer.second.getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger down and up near the view's top left corner, for views that act on raw touches (other pages' tests use it too). */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the looper clock 10 ms and sleeps 10 ms of real time, so 500 rounds
        // allow 5 s of looper time and at least 5 s of wall time before the last check fails the
        // test with its message.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
