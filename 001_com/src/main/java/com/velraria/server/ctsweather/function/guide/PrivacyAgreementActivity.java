/*
 * Shows the privacy agreement screen and acts on the user's choice. initView logs a show event,
 * sets a light status bar, fills the content view with clickable policy text and wires the two
 * buttons. Agreeing logs a confirm event, reports key event 1, starts the consent-gated startup
 * work, records the agreement, starts the service manager, hands a task to a background executor
 * and opens the splash screen. Disagreeing logs a deny event and closes this screen.
 */
package com.velraria.server.ctsweather.function.guide;

import binding.PrivacyAgreementBinding;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.splash.SplashActivity;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.velraria.server.ctsweather.util.CheckHelper;
import com.velraria.server.ctsweather.util.PermissionsUtil;
import com.zenralix.attribute.AttributionHelper;
import com.zenralix.attribute.AttributionStore;
import com.zenralix.matrix.PrivacyState;
import com.zenralix.matrix.SystemInfo;
import com.meet.module_base.utils.ReportKeyEventUtils;

import analytics.EventTracker;
import callback.AgreementCallback;
import service.ServiceManager;
import startup.StartupInitializer;

public class PrivacyAgreementActivity extends BaseActivity<BaseViewModel, PrivacyAgreementBinding> {
    /**
     * Starts SplashActivity with FLAG_ACTIVITY_CLEAR_TOP (67108864) and then finishes this screen,
     * so pressing back from the splash does not return to the agreement.
     */
    public final void navigateToSplash() {
        Intent intent = new Intent(this, (Class<?>) SplashActivity.class);
        intent.setFlags(67108864);
        startActivity(intent);
        finish();
    }

    public final void setupButtons() {
        this.binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("policy_dialog_confirm");
                // If attribution data is already stored, event 1 is reported at once with this
                // activity as context; otherwise it goes to reportEventLater with the same id.
                if (AttributionStore.getAttribution(PrivacyAgreementActivity.this) != null) {
                    ReportKeyEventUtils.INSTANCE.reportEvent(String.valueOf(1), PrivacyAgreementActivity.this);
                } else {
                    ReportKeyEventUtils.INSTANCE.reportEventLater(1);
                }
                // The user agreed, so the SDKs that need consent can start now.
                StartupInitializer.INSTANCE.init(WeatherApplication.getContext());
                ((AgreementCallback) WeatherApplication.getContext()).onAgreementAccepted();
                // Consent is recorded before the service start, the check, the background task and
                // the splash navigation that follow.
                PrivacyState.setAgreed(PrivacyAgreementActivity.this, true);
                AttributionHelper.n();
                ServiceManager.getInstance().start(null);
                CheckHelper.INSTANCE.check();
                // The task runs on a background executor, so this click handler goes on to open
                // the splash screen without waiting for it.
                AppExecutors.execute(() -> runMatrixInit());
                PrivacyAgreementActivity.this.navigateToSplash();
            }

            public static void runMatrixInit() {
                com.zenralix.matrix.a.d(WeatherApplication.getContext()).E(WeatherApplication.getContext());
            }
        });
        this.binding.btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("policy_dialog_deny");
                PrivacyAgreementActivity.this.finish();
            }
        });
    }

    public final void setupPolicyText() {
        // Builds the policy text from the user_protocol_new string and color333333 through
        // PermissionsUtil; it is a CharSequence, so it can carry the link spans that the movement
        // method below makes clickable.
        CharSequence policyText = PermissionsUtil.INSTANCE.getPolicyText(getString(R.string.user_protocol_new), R.color.color333333, false);
        this.binding.tvContent.setText(policyText);
        // Makes the links inside the policy text clickable.
        this.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Uses a plain explicit intent with no flags, so the context passed in is expected to be an
     * activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, (Class<?>) PrivacyAgreementActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    @NonNull
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        // The show event is logged before the text and buttons are set up.
        EventTracker.onEvent("policy_dialog_show");
        SystemInfo.setLightStatusBar(this, true);
        setupPolicyText();
        setupButtons();
    }
}
