/*
 * Handles general dsbridge calls from page JavaScript: toasts, playing and stopping short sounds,
 * a shared loading dialog, closing the activity and forwarding analytics events. playSound returns
 * the SoundManager stream id as a string, and the page later passes it back to stopSound. The
 * loading dialog is created lazily and reused, and it is shown and dismissed through the
 * main-looper handler. A host-set dismissCallback runs only when a showing dialog is actually
 * dismissed, and isLoadingShowing lets the host check the dialog's state.
 */
package idiom.bridge;

import com.velraria.server.ctsweather.R;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.mars.library.common.utils.Toaster;
import com.meet.module_base.BaseApp;

import loading.LoadingDialog;

import callback.Callback;

import sound.SoundManager;

import analytics.EventTracker;

import org.json.JSONException;

import wendu.dsbridge.CompletionHandler;

public class JsBridge {
    public Handler handler = new Handler(Looper.getMainLooper());
    public LoadingDialog loadingDialog;
    public Activity activity;
    public Callback dismissCallback;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void toast(Object msg, CompletionHandler<String> handler) {
        Toaster.INSTANCE.show(BaseApp.getApp(), msg + "");
        handler.complete();
    }

    @JavascriptInterface
    public void playSound(Object object, CompletionHandler<String> handler) {
        // The argument is stringified first, so only an empty string is rejected here and a null
        // argument arrives as "null".
        if(TextUtils.isEmpty(object + "")) {
            handler.complete("failed");
            return;
        }
        JSONObject json = JSONObject.parseObject(object + "");
        String id = json.getString("soundId");
        // The looper value is passed to SoundManager.play as its loop argument, where the
        // background track elsewhere uses -1.
        int looper = json.getInteger("looper");
        // raw sound resource ids
        int soundId = 0;
        // Maps the file names the page sends to raw resources; an unknown name leaves soundId at
        // 0. The resulting stream id goes back as a string for a later stopSound.
        if("caichengyubeijignyin.mp3".equals(id)) {
            soundId = R.raw.caichengyubeijignyin;
        } else if("zhengque.mp3".equals(id)) {
            soundId = R.raw.zhengque;
        } else if("cuowu.mp3".equals(id)) {
            soundId = R.raw.cuowu;
        } else if("zhuanpanxuanzhuanzhong.mp3".equals(id)) {
            soundId = R.raw.zhuanpanxuanzhuanzhong;
        } else if("zhuanpanxuanzhuantingzhi.mp3".equals(id)) {
            soundId = R.raw.zhuanpanxuanzhuantingzhi;
        }
        handler.complete("" + SoundManager.getInstance().play(soundId, looper));
    }

    @JavascriptInterface
    public void stopSound(Object object, CompletionHandler<String> handler) {
        try{
            // Expects the decimal stream id that playSound returned; any parse or stop exception
            // answers "failed" instead of propagating.
            int soundId = Integer.parseInt(object + "");
            SoundManager.getInstance().stop(soundId);
            handler.complete("success");
        }catch (Exception e) {
            handler.complete("failed");
        }
    }

    @JavascriptInterface
    public void showLoading(Object msg, CompletionHandler<String> handler) {
        // Created once on the calling thread and reused by later calls; the setup and showing below
        // run on the main thread.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        this.handler.post(() -> {
            loadingDialog.setBackgroundColor(Color.parseColor("#FF333333"));
            // Only the exact string "true" lets the user cancel the dialog; any other value,
            // including null, keeps it non-cancelable.
            if("true".equals(msg)){
                loadingDialog.setCancelable(true);
            }else{
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        });
        // Completes immediately, before the posted show has run on the main thread.
        if (handler != null) {
            handler.complete();
        }
    }

    @JavascriptInterface
    public void dismissLoading(Object msg, CompletionHandler<String> handler) {
        this.handler.post(() -> dismissLoadingDialog());
        if (handler != null) {
            handler.complete();
        }
    }

    private void dismissLoadingDialog() {
        // The callback fires only when a visible dialog is dismissed here, so repeated
        // dismissLoading calls run it once.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        }
    }

    @JavascriptInterface
    public void backPress(Object msg, CompletionHandler<String> handler) {
        if (activity != null) {
            // Finishing the activity closes the page, and the call still completes afterwards.
            activity.finish();
        }
        handler.complete();
    }

    @JavascriptInterface
    public void track(Object msg, CompletionHandler<String> handler) {
        org.json.JSONObject jsonObject = null;
        try {
            // Expects a JSON string with eventName, property, value and jsonObj; getString throws
            // when a key is missing, so all four must be present, though they may be empty.
            // Non-empty property and value win, then a non-empty jsonObj parsed as its own JSON,
            // else a bare event. For example, property "", value "" and jsonObj "{\"a\":1}" go to
            // trackJson.
            jsonObject = new org.json.JSONObject(msg + "");
            String eventName = jsonObject.getString("eventName");
            String property = jsonObject.getString("property");
            String value = jsonObject.getString("value");
            String jsonObj = jsonObject.getString("jsonObj");
            if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(value)) {
                EventTracker.logEventWithParam(eventName, property, value);
                handler.complete();
            } else if (!TextUtils.isEmpty(jsonObj)) {
                EventTracker.trackJson(eventName, new org.json.JSONObject(jsonObj));
                handler.complete();
            } else {
                EventTracker.onEvent(eventName);
                handler.complete();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // The reply is the literal text 'error', including the single quotes.
            handler.complete("'error'");
        }
    }

    public boolean isLoadingShowing() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Lets the host learn when dismissLoading closes a showing loading dialog.
     */
    public void setDismissCallback(Callback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
