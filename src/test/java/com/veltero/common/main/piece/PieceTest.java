/*
 * Opens WzMainActivity on its phone tab against a local stub server and checks the jigsaw page's
 * free draw, its gem draw and its reward-error dialog. setUp starts the server, turns reward
 * videos on, builds the activity with EXTRA_TAB set to TAB_PHONE and waits until the fragment's
 * view model holds page info, so every test starts on a loaded page. Tests act through clicks or
 * straight through the view model, then check its LiveData, the dialogs ShadowDialog has recorded
 * and the server's /wzapp/piece/page-info answer.
 */
package com.veltero.common.main.piece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltero.common.main.WzMainActivity;
import com.veltero.common.main.network.ApiClient;
import com.veltero.common.main.piece.dialog.DialogLuckyPiece;
import com.veltero.common.main.piece.dialog.SignDialog;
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

/** The jigsaw page (tab_phone of WzMainActivity) against the stub server's /wzapp/piece/ API. */
@RunWith(RobolectricTestRunner.class)
public class PieceTest {
    private ActivityController<WzMainActivity> controller;
    /**
     * Set in setUp and tied to the activity in controller; after a rebuild it points at the
     * destroyed activity's fragment.
     */
    private PieceFragment page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With frames paused, animations only advance as the looper clock is moved.
        ShadowChoreographer.setPaused(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "piece-test-device");
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // The ad control page turns reward videos on, as its remote configuration would.
        i6.a_2.a(app).b("page_ads_control").edit().putBoolean("key_disable", false).apply();
        Intent intent = new Intent(app, WzMainActivity.class).putExtra(WzMainActivity.EXTRA_TAB, WzMainActivity.TAB_PHONE);
        controller = Robolectric.buildActivity(WzMainActivity.class, intent).setup();
        page = (PieceFragment) controller.get().getSupportFragmentManager().findFragmentByTag(WzMainActivity.TAB_PHONE);
        waitFor(() -> page.viewModel.getPageInfo().getValue() != null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        StubServer.stop();
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    @Test
    public void freeDrawAfterItsVideoGivesAPieceOrCoins() throws Exception {
        // Taps are let through once per 500 ms, app-wide.
        Thread.sleep(600);
        page.binding.llFreeRaffle.performClick();
        waitFor(() -> video() != null);
        // Once the video shows, the clock jumps by d.VIDEO_MILLIS at once, so every task due
        // within that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(d.VIDEO_MILLIS));
        waitFor(() -> page.viewModel.getLotteryResult().getValue() != null);
        // The server records the free draw, so its freeLottery field reads 1 after this single
        // draw.
        assertEquals(1, piecePage().getInt("freeLottery"));
        // The lucky-piece dialog holds the result until it is confirmed.
        DialogLuckyPiece lucky = (DialogLuckyPiece) find(DialogLuckyPiece.class);
        assertNotNull(lucky);
        assertTrue(lucky.takeResult() != null);
    }

    @Test
    public void gemDrawUnderFiveGemsIsRefused() throws Exception {
        Thread.sleep(600);
        page.binding.llGemRaffle.performClick();
        idle();
        // The page offers ways to get gems instead of drawing.
        assertNotNull(find(SignDialog.class));
        // The server refuses the draw too, and nothing is spent.
        page.viewModel.gemLottery(null);
        waitFor(() -> "宝石不足".equals(page.viewModel.getErrorMessage().getValue()));
        // No result was posted and the gem balance on the server is still 0, so the refusal cost
        // nothing.
        assertNull(page.viewModel.getLotteryResult().getValue());
        assertEquals(0, piecePage().getInt("balanceGems"));
    }

    @Test
    public void rewardErrorDialogClosesWhenThePageIsRebuilt() {
        // Setting the failed business type by hand makes the page show its error dialog without a
        // real ad failure.
        page.viewModel.getFailedBusinessType().setValue(PieceViewModel.PieceBusinessType.GEM_REWARD_VIDEO);
        idle();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("AdLoadingDialog"));
        // the page is rebuilt from its saved state: the rebuilt dialog has nobody to answer to, so it goes
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        // Reusing the first intent keeps EXTRA_TAB, so the rebuilt activity opens on the phone tab
        // and the lookup below finds the page.
        controller = Robolectric.buildActivity(WzMainActivity.class, controller.getIntent()).setup(state);
        idle();
        PieceFragment rebuilt = (PieceFragment) controller.get().getSupportFragmentManager().findFragmentByTag(WzMainActivity.TAB_PHONE);
        assertNull(rebuilt.getChildFragmentManager().findFragmentByTag("AdLoadingDialog"));
    }

    private static Dialog find(Class<?> type) {
        // Returns the first dialog that is both of the given type and still showing, or null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        return null;
    }

    /**
     * Same scan as the battery tests: the first showing dialog whose content starts with a
     * TextView holding the fixed prefix.
     */
    private static Dialog video() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ViewGroup content = dialog.findViewById(android.R.id.content);
            if (dialog.isShowing() && content != null && content.getChildAt(0) instanceof TextView
                    && ((TextView) content.getChildAt(0)).getText().toString().startsWith("广告")) {
                return dialog;
            }
        }
        return null;
    }

    private static JSONObject piecePage() throws Exception {
        // Unlike a checked call, this skips the HTTP status and reads the data of whatever answer
        // comes back.
        return ApiClient.post("/wzapp/piece/page-info", new JSONObject()).second.getData();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms looper time plus a 10 ms sleep, about 5 s each way, before the
        // final check fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
