/*
 * Builds the settings page, in which each row of the layout gets a click handler that logs an
 * analytics event and then opens a screen, a web page or a dialog. The policy, agreement,
 * permission, personal-information and third-party rows all go through startWebPage with a URL
 * from a string resource and a fixed page title. A long press on the app icon shows device
 * information. The ad settings row is hidden but still wired, and each onResume logs a page-show
 * event.
 */
package com.velraria.server.ctsweather.function.home;

import binding.HomeSettingsBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.outside.JCGNewsWebActivity;
import com.velraria.server.ctsweather.function.setting.IndividuationAdSettingsActivity;
import com.velraria.server.ctsweather.function.setting.UserFeedBackActivity;
import com.velraria.server.ctsweather.util.HomeUtil;

import analytics.EventTracker;
import ui.dialog.LogoutDialog;
import ui.dialog.SubscribeDialog;

public class HomeSettingsFragment extends BaseFragment<BaseViewModel, HomeSettingsBinding> {

    /**
     * Attaches the given bundle as the fragment's arguments; nothing in this class reads them.
     */
    public static HomeSettingsFragment newInstance(Bundle bundle) {
        HomeSettingsFragment homeSettingsFragment = new HomeSettingsFragment();
        homeSettingsFragment.setArguments(bundle);
        return homeSettingsFragment;
    }

    /**
     * Takes the URL first and the title second, but JCGNewsWebActivity.launch receives them in the
     * other order, title then URL; every caller below passes (context, url, title).
     */
    public final void startWebPage(Context context, String str, String str2) {
        JCGNewsWebActivity.launch(context, str2, str);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        this.binding.ivAppIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false reports the long press as not consumed.
                HomeUtil.INSTANCE.showDeviceInfo(HomeSettingsFragment.this.requireActivity());
                return false;
            }
        });
        this.binding.layoutPrivacySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the host activity as context; PrivatePersonSettingsActivity.startActivity
                // adds FLAG_ACTIVITY_NEW_TASK itself.
                PrivatePersonSettingsActivity.startActivity(HomeSettingsFragment.this.getActivity());
                EventTracker.onEvent("event_setting_privacy_set_click");
            }
        });
        this.binding.layoutFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_setting_feedback_click");
                HomeSettingsFragment homeSettingsFragment = HomeSettingsFragment.this;
                // Opens the feedback screen with an explicit intent built from the host activity.
                homeSettingsFragment.startActivity(new Intent(homeSettingsFragment.getActivity(), (Class<?>) UserFeedBackActivity.class));
            }
        });
        this.binding.layoutPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_privacy_policy_click");
                HomeSettingsFragment homeSettingsFragment = HomeSettingsFragment.this;
                // The URL is read from the privacy_policy_new resource through the application
                // context, and the privacy-policy title is passed after it; startWebPage swaps the
                // two for launch.
                homeSettingsFragment.startWebPage(WeatherApplication.getContext(), WeatherApplication.getContext().getString(R.string.privacy_policy_new), "隐私政策");
            }
        });
        // The ad settings entry is hidden.
        this.binding.layoutAdConfig.setVisibility(8);
        // The listener stays set, so making layoutAdConfig visible again is enough to bring back a
        // working ad settings entry.
        this.binding.layoutAdConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_ad_config_click");
                IndividuationAdSettingsActivity.start(HomeSettingsFragment.this.getActivity());
            }
        });
        this.binding.layoutUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_service_policy_click");
                HomeSettingsFragment homeSettingsFragment = HomeSettingsFragment.this;
                // Same pattern as the privacy row, with the URL from the fuwuxieyiurl resource and
                // the user-agreement title.
                homeSettingsFragment.startWebPage(WeatherApplication.getContext(), WeatherApplication.getContext().getString(R.string.fuwuxieyiurl), "用户协议");
            }
        });
        this.binding.layoutAppPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_application_authority_click");
                HomeSettingsFragment homeSettingsFragment = HomeSettingsFragment.this;
                // Unlike the two rows above, the URL is read with the fragment's own getString,
                // which needs the fragment to be attached; the context passed on is still the
                // application context.
                homeSettingsFragment.startWebPage(WeatherApplication.getContext(), HomeSettingsFragment.this.getString(R.string.app_authority_page), "应用权限");
            }
        });
        this.binding.layoutPersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_individual_information_click");
                HomeSettingsFragment homeSettingsFragment = HomeSettingsFragment.this;
                // The personal-information and third-party rows follow the same pattern, each with
                // its own URL resource and title.
                homeSettingsFragment.startWebPage(WeatherApplication.getContext(), HomeSettingsFragment.this.getString(R.string.individual_information_page), "收集个人信息说明");
            }
        });
        this.binding.layoutThirdPartyService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("event_third_party_service_click");
                HomeSettingsFragment homeSettingsFragment = HomeSettingsFragment.this;
                homeSettingsFragment.startWebPage(WeatherApplication.getContext(), HomeSettingsFragment.this.getString(R.string.third_party_service_list_page), "第三方服务列表");
            }
        });
        this.binding.layoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on the host activity for every click.
                new LogoutDialog(HomeSettingsFragment.this.getActivity()).show();
            }
        });
        this.binding.layoutSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subscribe dialog is likewise created anew on each click.
                new SubscribeDialog(HomeSettingsFragment.this.getActivity()).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from any screen opened here counts as another
        // page show.
        EventTracker.onEvent("event_setting_page_show");
    }
}
