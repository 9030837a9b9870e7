/*
 * Drives the idiom game page of CommonWebActivity through its JavaScript bridge, the way the
 * page's script would, and checks what each handler does. call reaches the bridge object
 * registered on the shadowed WebView, runs the main looper, and reads the reply from the last
 * evaluated script. The tests then check toasts, tracked events, dialogs and their buttons, the
 * SoundPool, and that a recreated activity keeps a single web fragment. Each test gets a freshly
 * started page, which is destroyed afterwards.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.veltero.common.main.UserViewModel;
import com.veltero.common.main.bean.AccountInfo;
import com.zenralix.tracker.Tracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import loading.LoadingDialog;
import sound.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class GamePageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<CommonWebActivity> controller;
    private CommonWebActivity page;
    private ShadowWebView web;
    /**
     * Counts calls so each one gets a new callback name.
     */
    private int replies;

    @Before
    public void openGame() {
        // start only records the intent on the application; the next line takes it back, so the
        // activity is built from the same intent.
        CommonWebActivity.start(app, "idiom");
        controller = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        page = controller.get();
        // The shadow records registered JS interfaces, loaded URLs and evaluated script.
        web = shadowOf(page.webFragment.webView);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Calls the app as the page's script does; returns the value the page's callback got. */
    private String call(String method, String data) throws Exception {
        // Fetched by the name the page script uses; setAccessible is needed because the interface
        // class need not be public.
        Object bridge = web.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String callback = "dscb" + replies++;
        // The bridge answers {"code":0} at once; the handler's value arrives later as script.
        assertEquals("{\"code\":0}", call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}"));
        // Runs what the handler posted to the main thread, including the callback script.
        shadowOf(Looper.getMainLooper()).idle();
        String js = web.getLastEvaluatedJavascript();
        // Only the last evaluated script is read; a fresh callback name keeps an earlier reply
        // from being taken for this one.
        if (js == null || !js.contains(callback + "(")) return "<no reply>";
        // For script of the form dscb3("ok");delete… this returns "ok" with its quotes, which is
        // why callers compare against quoted strings.
        return js.substring(js.indexOf(callback + "(") + callback.length() + 1, js.indexOf(");delete"));
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Lets the click's posted work, such as dismissing the dialog or answering the page, run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallsReachTheirHandlersAndGetReplies() throws Exception {
        assertEquals("file:///android_asset/game/idiom.html", web.getLastLoadedUrl());
        // A handler with nothing to return replies with the literal null.
        assertEquals("null", call("toast", "\"答对了\""));
        assertEquals("答对了", ShadowToast.getTextOfLatestToast());
        call("track", "{\"eventName\":\"event_idiom_answer\",\"property\":\"result\",\"value\":\"right\",\"jsonObj\":\"\"}");
        Tracker.Event event = Tracker.getEvents().get(Tracker.getEvents().size() - 1);
        assertEquals("event_idiom_answer", event.name);
        assertEquals("right", event.params.get("result"));

        // The award dialog answers the page only from its button, so the call itself gets no
        // reply.
        assertEquals("<no reply>", call("idiom.showQuestionCorrectDialog", "\"+100\""));
        Dialog award = ShadowDialog.getLatestDialog();
        assertEquals("+100", ((TextView) award.findViewById(R.id.tv_message)).getText().toString());
        click(award, R.id.btn_double);
        assertFalse(award.isShowing());
        // Doubling sends a reply naming doubleReward back to the page.
        assertTrue(web.getLastEvaluatedJavascript().contains("\"doubleReward\""));

        // the lottery shows the balance in yuan, at most one decimal
        AccountInfo account = new AccountInfo();
        // A value of 1234 is expected to be shown as 12.3 below.
        account.CNY = 1234;
        UserViewModel.getInstance().accountInfoLiveData.setValue(account);
        call("idiom.showFinishLotteryDialog", "null");
        assertEquals("12.3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());

        call("backPress", "null");
        // backPress closes the page by finishing the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void soundsPlayTheNamedRawAndMusicFollowsItsPreference() throws Exception {
        // The pool field is private; reflection reaches the singleton's instance so its shadow can
        // report loads and plays.
        Field field = SoundManager.class.getDeclaredField("pool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(SoundManager.getInstance()));
        // The reply is a handle that stopSound takes back unchanged.
        String handle = call("playSound", "{\"soundId\":\"zhengque.mp3\",\"looper\":0}");
        // Playing waits for loading, so the load must be reported before the check.
        pool.notifyResourceLoaded(R.raw.zhengque, true);
        assertTrue(pool.wasResourcePlayed(R.raw.zhengque));
        assertEquals("\"success\"", call("stopSound", handle));

        // needPlayBgSound starts as true; togglePlayBgSound flips the setting and returns the new
        // value, which needPlayBgSound then reports.
        assertEquals("\"true\"", call("idiom.needPlayBgSound", "null"));
        assertEquals("\"false\"", call("idiom.togglePlayBgSound", "null"));
        assertEquals("\"false\"", call("idiom.needPlayBgSound", "null"));
        // switched off, resuming starts nothing; switched on, the music plays once
        call("idiom.resumeBgSound", "null");
        assertEquals("\"true\"", call("idiom.togglePlayBgSound", "null"));
        pool.notifyResourceLoaded(R.raw.caichengyubeijignyin, true);
        // Exactly one playback: the resume while switched off added none, and switching on played
        // the music once.
        assertEquals(1, pool.getResourcePlaybacks(R.raw.caichengyubeijignyin).size());
    }

    @Test
    public void loadingShowsAndPayAnswersUnpaid() throws Exception {
        call("showLoading", "\"true\"");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        call("dismissLoading", "null");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        call("idiom.showPayDialog", "null");
        // The pay dialog is a DialogFragment added under the tag dialog.
        DialogFragment pay = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("dialog");
        pay.requireView().findViewById(R.id.btn_pay).performClick();
        // With nothing paid, the pay button only shows a toast, and the dialog stays open.
        assertEquals(app.getString(R.string.pay_unpaid), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.getDialog().isShowing());
    }

    @Test
    public void recreatedPageKeepsOneWebFragmentOnItsUrl() {
        // recreate destroys the activity and rebuilds it, as on a configuration change.
        controller.recreate();
        page = controller.get();
        java.util.List<androidx.fragment.app.Fragment> fragments = page.getSupportFragmentManager().getFragments();
        // The restored fragment must not be joined by a second, newly added one.
        assertEquals(1, fragments.size());
        assertEquals(page.webFragment, fragments.get(0));
        // The new WebView loads the game's page again.
        assertEquals("file:///android_asset/game/idiom.html", shadowOf(page.webFragment.webView).getLastLoadedUrl());
    }
}
