/*
 * Shows a short exit screen that closes itself two seconds after its view is set up. start opens
 * it from any context. initView makes the status bar light and posts finishRunnable on a
 * main-looper handler. onDestroy removes that runnable, so no pending finish outlives the screen.
 */
package com.velraria.server.ctsweather.exit;

import com.velraria.server.ctsweather.R;
import app.binding.ImageTextItemBindingBase;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.zenralix.matrix.SystemInfo;

public class AppExitActivity extends BaseActivity<BaseViewModel, ImageTextItemBindingBase> {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppExitActivity.class);
        // Android requires NEW_TASK when startActivity is called from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    public void initView() {
        SystemInfo.setLightStatusBar(this, true);

        // The delay is in milliseconds, so the screen closes after 2 seconds.
        scheduleFinish(2000);
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(finishRunnable);
    }

    public final void scheduleFinish(long delay) {
        // Removing first leaves at most one pending finish, so a repeat call restarts the
        // countdown instead of adding a second one.
        handler.removeCallbacks(finishRunnable);
        handler.postDelayed(finishRunnable, delay);
    }
}
