/*
 * Hosts the settings fragment in the activity_setting layout's container, using the base activity
 * with a plain BaseViewModel and its generated binding.
 */
package com.velraria.server.ctsweather.function.setting;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.home.HomeSettingsFragment;

import app.binding.SettingActivityBinding;

/**
 * 功能描述：设置页面（城市管理页右上角的设置图标打开），显示与"我的"标签页相同的设置内容
 */
public class SettingActivity extends BaseActivity<BaseViewModel, SettingActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        // After recreation the fragment manager has already restored the fragment into the
        // container, so one is added only when none is there; without this check the settings
        // would be stacked twice.
        if (getSupportFragmentManager().findFragmentById(R.id.setting_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.setting_container, HomeSettingsFragment.newInstance(null))
                    .commit();
        }
    }
}
