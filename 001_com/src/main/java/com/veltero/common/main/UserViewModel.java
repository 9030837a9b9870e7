/*
 * Runs the app's user-account requests against the backend through ApiClient.post. Each request is
 * queued with AppExecutors.execute, and results reach observers either through the three LiveData
 * fields or through per-call callback interfaces. Login is the one flow that keeps state:
 * startLogin looks up the "wz_config_name" store, and requestLogin either saves the returned uid
 * there or, while the device has neither a device id nor an OAID, schedules itself again through
 * the main-looper handler, counted by retryCount. A response counts as success only when the HTTP
 * status is 200 and the response code is 0.
 */
package com.veltero.common.main;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.meet.module_base.BaseApp;
import com.veltero.common.main.bean.AccountInfo;
import com.veltero.common.main.bean.WithDrawAccount;
import com.veltero.common.main.bean.WithDrawEnable;
import com.veltero.common.main.bean.WithdrawRedEnvelope;
import com.veltero.common.main.bean.WithdrawReward;
import com.veltero.common.main.network.ApiClient;
import com.veltero.common.main.network.CommonInfoUtils;

import prefs.PrefsManager;
import prefs.PrefsStore;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shared instance is created eagerly and returned by getInstance. The constructor is public, so
 * other instances can exist, but the handler's retry always goes to the shared instance.
 */
public class UserViewModel extends ViewModel {

    /**
     * These fields are written only with postValue from queued tasks, so LiveData delivers them on
     * the main thread. If several posts land before that happens, observers see only the latest
     * value.
     */
    public MutableLiveData<AccountInfo> accountInfoLiveData;
    public MutableLiveData<WithdrawRedEnvelope> redEnvelopeLiveData;
    public MutableLiveData<WithDrawAccount> withDrawAccountLiveData;

    public static UserViewModel instance = new UserViewModel();

    /**
     * The handler is bound to the main looper, so a delayed retry outlives the task that scheduled
     * it. It acts only on what == 1, which restarts login on getInstance() rather than on the
     * object that posted the message.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                UserViewModel.getInstance().startLogin();
            }
        }
    };

    public final int defaultFlag = 1;

    public UserViewModel() {
        accountInfoLiveData = new MutableLiveData<>();
        redEnvelopeLiveData = new MutableLiveData<>();
        withDrawAccountLiveData = new MutableLiveData<>();
    }

    /**
     * Each call, including each retry from handler, looks up the store again and queues one
     * requestLogin task with that store captured.
     */
    public void startLogin(){

        PrefsStore settings = PrefsManager.get(BaseApp.getAppContext()).get("wz_config_name");
        AppExecutors.execute(() -> requestLogin(settings));
    }

    /**
     * This counts the delays requestLogin has already scheduled, and it is compared against 3
     * before each new one.
     */
    public int retryCount = 0;
    /**
     * Retry trace with both ids empty: passes one, two and three each post a 3000 ms delay and
     * raise retryCount to 1, 2 and 3. The fourth pass sees 3, skips the delay and posts the login
     * even with empty ids. Once either id is non-empty, the login is posted at once.
     */
    private void requestLogin(PrefsStore settings){
        try {
            CommonInfoUtils.DeviceInfo deviceInfo = CommonInfoUtils.INSTANCE.getDeviceInfo(BaseApp.getAppContext());
            CommonInfoUtils.ClientInfo clientInfo = CommonInfoUtils.INSTANCE.getClientInfo(BaseApp.getAppContext());
            new StringBuilder().append("DeviceInfo:").append(deviceInfo.toJsonObject());
            new StringBuilder().append("ClientInfo:").append(clientInfo.toJsonObject());
            // Retry later while no device identifier is available yet
            if(TextUtils.isEmpty(deviceInfo.getDeviceId())
                    && TextUtils.isEmpty(deviceInfo.getOaid())
                    && retryCount < 3){
                // The delayed message reaches handler, whose startLogin queues a fresh task.
                // Returning here means no login request is sent on this pass.
                handler.sendEmptyMessageDelayed(1, 3000);
                retryCount++;
                return ;
            }
            Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/login", new JSONObject());
            // The stored uid changes only with HTTP 200, code 0 and a data object that has "uid".
            // Every other outcome leaves it as it was and is not retried.
            if(result.first == 200){
                ApiClient.ApiResponse res = result.second;
                if(res.getCode() == 0){
                    JSONObject obj = res.getData();
                    new StringBuilder().append("requestUid obj:").append(obj);
                    if(obj != null && obj.has("uid")){
                        ((SharedPreferences.Editor) settings.edit().putString(
                                "uid", obj.optString("uid"))).commit();
                    }
                }
            }
        }catch (IOException e){
            // Only IOException is caught here; it is printed and no retry follows.
            e.printStackTrace();
        }
    }

    public static UserViewModel getInstance(){
        return instance;
    }

    /**
     * Any failure posts null, whether from a non-200 status, a non-zero code or an IOException, so
     * a null reaching observers marks a failed request.
     */
    public void requestAccountInfo(){
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/account", new JSONObject());
                    if(result.first == 200){
                        ApiClient.ApiResponse res = result.second;
                        if(res.getCode() == 0){
                            JSONObject obj = res.getData();
                            // Gson fills AccountInfo from the string form of the data object,
                            // matching JSON names to fields.
                            AccountInfo info = new Gson().fromJson(obj.toString(), AccountInfo.class);
                            new StringBuilder().append("requestAccountInfo:").append(info.toString());
                            accountInfoLiveData.postValue(info);
                        }else{
                            accountInfoLiveData.postValue(null);
                            new StringBuilder().append("requestAccountInfo request failed:").append(res);
                        }
                    }else{
                        accountInfoLiveData.postValue(null);
                    }

                }catch (IOException e){
                    e.printStackTrace();
                    accountInfoLiveData.postValue(null);
                }
            }
        });
    }

    /**
     * Receives the response data on success, or null for any failure, and is always invoked
     * through AppExecutors.runOnMainThread.
     */
    public interface SetDefaultCallback{
        void onDefaultSet(JSONObject res);
    }

    /**
     * The caller's data object is posted unchanged as the request body. With a null callback the
     * request is still sent, but its result is dropped.
     */
    public void requestDefaultWithdrawAccount(JSONObject data, SetDefaultCallback callback){
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/withdraw-account-set-default", data);
                    if(result.first == 200){
                        ApiClient.ApiResponse res = result.second;
                        if(res.getCode() == 0){
                            JSONObject obj = res.getData();
                            if(callback != null)  {
                                AppExecutors.runOnMainThread(() ->{
                                    callback.onDefaultSet(obj);
                                });
                            }

                        }else{
                            if(callback != null)  {
                                AppExecutors.runOnMainThread(() ->{
                                    callback.onDefaultSet(null);
                                });
                            }
                            new StringBuilder().append("requestDefaultWithDraw request failed:").append(res.toString());
                        }
                    }else{
                        if(callback != null)  {
                            AppExecutors.runOnMainThread(() ->{
                                callback.onDefaultSet(null);
                            });
                        }
                    }

                }catch (IOException e){
                    e.printStackTrace();
                    if(callback != null)  {
                        AppExecutors.runOnMainThread(() ->{
                            callback.onDefaultSet(null);
                        });
                    }
                }
            }
        });
    }

    /**
     * Always requests page 1. Only success updates redEnvelopeLiveData, so a failure leaves the
     * previous value in place, unlike requestAccountInfo, which posts null.
     */
    public void requestRedEnvelopeInfo(){
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject();
                    // JSONObject.put declares JSONException, which is why run catches it alongside
                    // IOException.
                    obj.put("page", 1);
                    Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/withdraw-red-envelope", obj);
                    if(result.first == 200){
                        ApiClient.ApiResponse res = result.second;
                        if(res.getCode() == 0){
                            JSONObject data = res.getData();
                            WithdrawRedEnvelope info = new Gson().fromJson(data.toString(), WithdrawRedEnvelope.class);
                            redEnvelopeLiveData.postValue(info);
                        }else{
                            new StringBuilder().append("requestRedEnvelopInfo request failed:").append(res.toString());

                        }
                    }
                }catch (IOException e){
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Invoked directly inside the task passed to AppExecutors.execute, not through runOnMainThread
     * as SetDefaultCallback and WithdrawRewardCallback are.
     */
    public interface WithDrawAccountCallback {
       void onAccountLoaded(WithDrawAccount account);
    }

    /**
     * Each outcome is reported twice. withDrawAccountLiveData is posted first, then the callback
     * runs synchronously in the same task, so view work in it has to be moved to the main thread.
     * Null in both places means failure.
     */
    public void requestWithdrawAccount(WithDrawAccountCallback callback){
        AppExecutors.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/withdraw-account", new JSONObject());
                    if(result.first == 200){
                        ApiClient.ApiResponse res = result.second;
                        if(res.getCode() == 0){
                            JSONObject obj = res.getData();
                            WithDrawAccount info = new Gson().fromJson(obj.toString(), WithDrawAccount.class);
                            withDrawAccountLiveData.postValue(info);
                            if(callback != null) callback.onAccountLoaded(info);
                        }else{
                            new StringBuilder().append("requestWithDrawAccount request failed:").append(res.toString());
                            withDrawAccountLiveData.postValue(null);
                            if(callback != null) callback.onAccountLoaded(null);
                        }
                    }else{
                        withDrawAccountLiveData.postValue(null);
                        if(callback != null) callback.onAccountLoaded(null);
                    }

                }catch (IOException e){
                    e.printStackTrace();
                    withDrawAccountLiveData.postValue(null);
                    if(callback != null) callback.onAccountLoaded(null);
                }
            }
        });
    }

    /**
     * Like WithDrawAccountCallback, this runs inside the queued task. A null argument means the
     * withdrawal call failed.
     */
    public interface WithDrawEnableCallback {
        void onEnableResult(WithDrawEnable enable);
    }

    /**
     * Sends {"redEnvelopeId": id} and reports the parsed result only through the callback,
     * touching no LiveData. Every failure path ends in onEnableResult(null), including a
     * JSONException while building the body.
     */
    public void requestWithdraw(int redEnvelopeId, WithDrawEnableCallback callback){
        AppExecutors.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("redEnvelopeId", redEnvelopeId);
                    Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/withdraw", data);
                    if(result.first == 200){
                        ApiClient.ApiResponse res = result.second;
                        if(res.getCode() == 0){
                            JSONObject obj = res.getData();
                            WithDrawEnable info = new Gson().fromJson(obj.toString(), WithDrawEnable.class);
                            if(callback != null) callback.onEnableResult(info);
                        }else{
                            new StringBuilder().append("requestWithDrawEnable request failed:").append(res.toString());
                            if(callback != null) callback.onEnableResult(null);
                        }
                    }else{
                        if(callback != null) callback.onEnableResult(null);
                    }
                }catch (IOException e){
                    e.printStackTrace();
                    if(callback != null) callback.onEnableResult(null);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    if(callback != null) callback.onEnableResult(null);
                }
            }
        });
    }

    /**
     * reward is null on failure. msg holds the server message whenever a response arrived,
     * "response code:" plus the HTTP status otherwise, or the exception message.
     */
    public interface WithdrawRewardCallback {
        void onRewardResult(WithdrawReward reward, String msg);
    }

    /**
     * Trace of the non-200 branch: a status of 503 yields onRewardResult(null, "response
     * code:503"). res.getMessage() is passed on both success and failure, and e.getMessage() may
     * be null.
     */
    public void requestWithdrawReward(JSONObject data, WithdrawRewardCallback callback){
        AppExecutors.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    Pair<Integer, ApiClient.ApiResponse> result = ApiClient.post( "/wzapp/user/withdraw-reward", data);
                    if(result.first == 200){
                        ApiClient.ApiResponse res = result.second;
                        if(res.getCode() == 0){
                            JSONObject obj = res.getData();
                            WithdrawReward info = new Gson().fromJson(obj.toString(), WithdrawReward.class);
                            if(callback != null)
                                AppExecutors.runOnMainThread(() -> {
                                    callback.onRewardResult(info, res.getMessage());
                                });
                        }else{
                            new StringBuilder().append("requestWithDrawReward request failed:").append(res);
                            if(callback != null)
                                AppExecutors.runOnMainThread(() -> {
                                    callback.onRewardResult(null, res.getMessage());
                                });
                        }
                    }else{
                        if(callback != null)
                            AppExecutors.runOnMainThread(() -> {
                                callback.onRewardResult(null, "response code:" + result.first);
                            });
                    }
                }catch (IOException e){
                    e.printStackTrace();
                    if(callback != null)
                        AppExecutors.runOnMainThread(() -> {
                            callback.onRewardResult(null, e.getMessage());
                        });
                }
            }
        });
    }
}
