/*
 * Shows and toggles one stored on/off preference for ads. The field is seeded from PreferenceStore
 * when the activity object is built, defaulting to false if nothing was stored. initView draws
 * that state, and each click on the switch container flips it through updateAdState. updateAdState
 * redraws the label and icon, updates the field and writes the new value back. Page views and
 * switch clicks are logged as analytics events.
 */
package com.velraria.server.ctsweather.function.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.PreferenceStore;
import com.zenralix.matrix.SystemInfo;
import com.veltero.common.main.ads.AdPrefKeys;

import analytics.EventTracker;

import databinding.AdSettingsBinding;

public class IndividuationAdSettingsActivity extends BaseActivity<BaseViewModel, AdSettingsBinding> {

    /**
     * Read once, at construction; after that the field, not the store, is the value each click
     * flips.
     */
    public boolean adEnabled = PreferenceStore.Companion.getBoolean(AdPrefKeys.AD_ENABLED, false);

    public static void start(Context context) {
        Intent intent = new Intent(context, IndividuationAdSettingsActivity.class);
        // With CLEAR_TOP, an instance already in the task has the activities above it cleared
        // instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_person_settings;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        SystemInfo.setLightStatusBar(this, true);
        binding.esafeIvBack.setOnClickListener(this::onBackClick);
        updateAdState(adEnabled);
        binding.switchContainer.setOnClickListener(this::onSwitchClick);
        EventTracker.logEventWithParam("event_ad_config_page_show", null, null);
    }

    private void onSwitchClick(View view) {
        updateAdState(!adEnabled);
        // Logged after updateAdState, so adEnabled already holds the new value; a click that turns
        // the switch on logs "on".
        EventTracker.logEventWithParam("event_ad_config_switch_click", "state", adEnabled ? "on" : "off");
    }

    /**
     * Keeps view, field and stored value in step; updateAdState(true) formats the "on" string into
     * ad_state_format, shows the on icon, sets adEnabled and stores true.
     */
    public final void updateAdState(boolean enabled) {
        if (enabled) {
            binding.tvState.setText(String.format(getString(R.string.ad_state_format), getString(R.string.on)));
            binding.ivSwitch.setImageResource(R.drawable.ic_on);
        } else {
            binding.tvState.setText(String.format(getString(R.string.ad_state_format), getString(R.string.off)));
            binding.ivSwitch.setImageResource(R.drawable.ic_off);
        }
        adEnabled = enabled;
        //广告数据Key
        PreferenceStore.Companion.putBoolean(AdPrefKeys.AD_ENABLED, enabled);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
