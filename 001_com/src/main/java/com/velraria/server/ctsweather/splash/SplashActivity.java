package com.velraria.server.ctsweather.splash;

import app.binding.ActivitySplashBinding;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.guide.PrivacyAgreementActivity;
import com.velraria.server.ctsweather.function.main.MainActivity;
import com.zenralix.matrix.PrivacyState;
import com.zenralix.matrix.SystemInfo;

/**
 * The launcher. Until the user consents it hands over to the agreement screen, which opens it
 * again once consent is given; then it shows for a second and goes on to the main screen.
 */
public class SplashActivity extends BaseActivity<BaseViewModel, ActivitySplashBinding> {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            MainActivity.start(SplashActivity.this);
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        SystemInfo.setLightStatusBar(this, true);
        if (PrivacyState.isAgreed(this)) {
            handler.postDelayed(openMain, 1000);
        } else {
            // Finishing here lets a refusal close the app.
            PrivacyAgreementActivity.start(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(openMain);
    }
}
