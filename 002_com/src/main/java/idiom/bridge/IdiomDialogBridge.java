/*
 * Exposes methods that page JavaScript calls through dsbridge to show native idiom-game dialogs
 * and to control looping background music, and answers each call through its CompletionHandler.
 * JavascriptInterface methods run off the main thread, so each dialog request is posted to the
 * main-looper handler. That posted work builds the dialog, shows it only while the activity is
 * alive, and wires its buttons to complete the handler with a string naming the user's choice. All
 * background-music methods share one state, bgSoundId, where -1 means no stream is held. The
 * on/off choice is stored as the string "true" or "false" under one preference key and defaults to
 * "true".
 */
package idiom.bridge;

import com.velraria.server.ctsweather.R;
import lottery.LotteryResultDialog;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import pay.PayDialogFragment;

import com.velraria.server.ctsweather.util.PreferenceStore;
import com.zenralix.matrix.SystemInfo;
import com.veltero.common.main.UserViewModel;
import com.veltero.common.main.bean.AccountInfo;

import sound.SoundManager;

import java.text.DecimalFormat;

import org.json.JSONObject;

import analytics.EventTracker;

import wendu.dsbridge.CompletionHandler;

import dialogs.IdiomAwardNativeDialog;
import dialogs.IdiomBonusNativeDialog;
import dialogs.IdiomWrongAgainDialog;
import dialogs.IdiomWrongNoticeDialog;

public class IdiomDialogBridge {
    /**
     * Main-looper handler used to build and show dialogs on the UI thread; the dsbridge parameters
     * named handler shadow this field, so the methods reach it as this.handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public AppCompatActivity activity;
    /**
     * Stream id returned by SoundManager.play for the background track, or -1 before the first
     * start and after stopBgSound; pausing keeps the id so resume can continue the same stream.
     */
    public int bgSoundId = -1;

    public IdiomDialogBridge(AppCompatActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showQuestionCorrectDialog(Object msg, CompletionHandler<String> handler) {
        // The message becomes the award text; the call completes later from the dialog buttons,
        // not here.
        this.handler.post(() -> showCorrectAnswerDialog(msg, handler));
    }

    @JavascriptInterface
    public void showQuestionErrorDialog(Object msg, CompletionHandler<String> handler) {
        // The message is ignored because the wrong-answer dialog shows no text.
        this.handler.post(() -> showWrongAnswerDialog(handler));
    }

    @JavascriptInterface
    public void showAlreadyDoubleDialog(Object msg, CompletionHandler<String> handler) {
        this.handler.post(() -> showDoubleRewardDialog(msg, handler));
    }

    @JavascriptInterface
    public void showAbortAnswerDialog(Object msg, CompletionHandler<String> handler) {
        this.handler.post(() -> showWrongAnswerAgainDialog(msg, handler));
    }

    @JavascriptInterface
    public void showRewardSuccessDialog(Object msg, CompletionHandler<String> handler) {
        this.handler.post(() -> showRewardDialog(msg, handler));
    }

    @JavascriptInterface
    public void showFinishLotteryDialog(Object msg, CompletionHandler<String> handler) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                LotteryResultDialog lotteryResultDialog = new LotteryResultDialog(activity);
                AccountInfo accountInfo = UserViewModel.getInstance().accountInfoLiveData.getValue();
                // The account's CNY value is divided by 100 and formatted with at most one
                // decimal, for example 1234 gives "12.3" and 500 gives "5".
                lotteryResultDialog.setMessage(new DecimalFormat("##.#").format(accountInfo.CNY / 100.0f));
                if(SystemInfo.isAlive(activity)){
                    lotteryResultDialog.show();
                }
                lotteryResultDialog.setOnLookOtherClickListener(view -> {
                    lotteryResultDialog.dismiss();
                    handler.complete("lookOther");
                });
                lotteryResultDialog.setOnDismissClickListener(view -> {
                    lotteryResultDialog.dismiss();
                    handler.complete("dismiss");
                });
            }
        });

    }

    /**
     * Stops the stream and forgets its id, so the next start plays the track from the beginning
     * instead of resuming.
     */
    public void stopBgSound() {
        if(bgSoundId != -1) {
            SoundManager.getInstance().stop(bgSoundId);
            bgSoundId = -1;
        }
    }

    @JavascriptInterface
    public void pauseBgSound(Object msg, CompletionHandler<String> handler) {
        // Pausing keeps bgSoundId; the call completes at once on the calling thread.
        if(bgSoundId != -1) {
            SoundManager.getInstance().pause(bgSoundId);
        }
        if (handler != null) {
            handler.complete();
        }
    }

    @JavascriptInterface
    public void resumeBgSound(Object msg, CompletionHandler<String> handler) {
        // With no stream held, start a fresh endless loop (loop argument -1), but only when the
        // preference is on; otherwise resume the held stream, again only when enabled.
        if(bgSoundId == -1) {
            if(isBgSoundEnabled().equals("true")) {
                // raw resource id of the background music
                bgSoundId = SoundManager.getInstance().play(R.raw.caichengyubeijignyin, -1);
            }
        }else {
            if(isBgSoundEnabled().equals("true")) {
                SoundManager.getInstance().resume(bgSoundId);
            }
        }
        if (handler != null) {
            handler.complete();
        }
    }

    @JavascriptInterface
    public void needPlayBgSound(Object msg, CompletionHandler<String> handler) {
        // Sends the stored preference string back to JavaScript unchanged.
        String isPlay = isBgSoundEnabled();
        if (handler != null) {
            handler.complete(isPlay);
        }
    }

    @JavascriptInterface
    public void startPlayBgSound(Object msg, CompletionHandler<String> handler) {
        // A first start ignores the preference. A later call delegates to resumeBgSound with a
        // null handler, so that method completes nothing and only this call answers.
        if(bgSoundId == -1) {
            // raw resource id of the background music
            bgSoundId = SoundManager.getInstance().play(R.raw.caichengyubeijignyin, -1);
        }else {
            resumeBgSound("", null);
        }
        if (handler != null) {
            handler.complete();
        }
    }

    public String isBgSoundEnabled() {
        // A missing key reads as "true", so music counts as enabled until the user turns it off.
        return PreferenceStore.Companion.getString("playIdiomBgSound", "true");
    }

    @JavascriptInterface
    public void togglePlayBgSound(Object msg, CompletionHandler<String> handler) {
        // Flips the stored flag and acts on it. Turning off stops and clears the stream. Turning
        // on writes "true" before calling startPlayBgSound, so its resume branch sees the flag
        // enabled if an id is still held. The new state goes back to JavaScript.
        if(isBgSoundEnabled().equals("true")){
            PreferenceStore.Companion.putString("playIdiomBgSound", "false");
            stopBgSound();
            handler.complete("false");
        }else{
            PreferenceStore.Companion.putString("playIdiomBgSound", "true");
            startPlayBgSound("", null);
            handler.complete("true");
        }
    }

    @JavascriptInterface
    public void showPayDialog(Object msg, CompletionHandler<String> handler) {
        // The call completes right after the pay dialog is requested, not when it closes.
        this.handler.post(() -> {
            if (SystemInfo.isAlive(activity)) {
                showPayFragment(msg);
            }
            handler.complete();
        });
    }

    public void showPayFragment(Object msg) {
        PayDialogFragment payDialogFragment = new PayDialogFragment();
        // msg is not used; the cast holds because an AppCompatActivity is a FragmentActivity.
        payDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "dialog");
    }

    /**
     * Confirm completes with no value and dismissal completes with "dismiss"; touches outside the
     * dialog do not close it.
     */
    private void showRewardDialog(Object msg, CompletionHandler<String> completeHandler) {
        IdiomBonusNativeDialog dialog = new IdiomBonusNativeDialog(activity, "idiom_bonus_native_express");
        dialog.setMessage(msg + "");
        if(SystemInfo.isAlive(activity)) {
            dialog.show();
            trackAwardDialogShow(msg + "", false, "idiom_bonus");
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnConfirmClickListener(v -> {
            completeHandler.complete();
        });
        dialog.setOnDismissListener(dialog1 -> {
            completeHandler.complete("dismiss");
        });
    }

    private void showWrongAnswerDialog(CompletionHandler<String> completeHandler) {
        // Each button dismisses first and then reports "lookNotice", "abort" or "userClose"; the
        // analytics type "first" separates this from the repeated-wrong dialog.
        IdiomWrongNoticeDialog dialog = new IdiomWrongNoticeDialog(activity);
        if(SystemInfo.isAlive(activity)) {
            dialog.show();
            EventTracker.logEventWithParam("event_idiom_wrong_dialog_show", "type", "first");
        }

        dialog.setOnLookNoticeClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("lookNotice");
        });
        dialog.setOnAbortClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("abort");
        });
        dialog.setOnCloseClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("userClose");
        });
    }

    private void showWrongAnswerAgainDialog(Object msg, CompletionHandler<String> completeHandler) {
        // Same button pattern as the first wrong-answer dialog, but with "again" in place of
        // "lookNotice", and it logs the type "again".
        IdiomWrongAgainDialog dialog = new IdiomWrongAgainDialog(activity);
        dialog.setMessage(msg + "");

        if(SystemInfo.isAlive(activity)) {
            dialog.show();
            EventTracker.logEventWithParam("event_idiom_wrong_dialog_show", "type", "again");
        }

        dialog.setOnAgainClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("again");
        });
        dialog.setOnAbortClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("abort");
        });
        dialog.setOnCloseClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("userClose");
        });
    }

    private void showDoubleRewardDialog(Object msg, CompletionHandler<String> completeHandler) {
        // Outside touches close this dialog and confirm does nothing, so the only completion
        // JavaScript receives is "dismiss" from the dismiss listener.
        IdiomBonusNativeDialog dialog = new IdiomBonusNativeDialog(activity, "idiom_award_double_native_express");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(msg + "");

        if(SystemInfo.isAlive(activity)) {
            dialog.show();
            trackAwardDialogShow(msg + "", true, "idiom_award");
        }

        dialog.setOnConfirmClickListener(v -> {
            // confirm does nothing here
        });
        dialog.setOnDismissListener(dialog1 -> {
            completeHandler.complete("dismiss");
        });
    }

    private void showCorrectAnswerDialog(Object msg, CompletionHandler<String> completeHandler) {
        // Completion comes only from the two buttons, "doubleReward" or "cancel"; is_double is
        // false here and true only for the double-reward dialog.
        IdiomAwardNativeDialog dialog = new IdiomAwardNativeDialog(activity, "idiom_award_native_express");
        dialog.setMessage(msg + "");

        if(SystemInfo.isAlive(activity)) {
            dialog.show();
            trackAwardDialogShow(msg + "", false, "idiom_award");
        }

        dialog.setOnDoubleRewardClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("doubleReward");
        });
        dialog.setOnCancelClickListener(v -> {
            dialog.dismiss();
            completeHandler.complete("cancel");
        });
    }

    public final void trackAwardDialogShow(String detail, boolean isDouble, String source) {
        // Packs source, detail and is_double into one JSON event; if a put throws, the exception
        // is printed and no event is sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", source);
            jsonObject.put("detail", detail);
            jsonObject.put("is_double", isDouble);
            EventTracker.trackJson("event_award_dialog_show", jsonObject);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
