/*
 * Hosts a two-tab pager of shareable day weather pages. The launcher passes a list of day entities
 * as an intent extra, and initView loads it into the ShareViewModel before building the pager. The
 * pages the pager shows read their day from a ShareViewModel scoped to this activity. A
 * TabLayoutMediator links the tab strip to the pager and labels the tabs at positions 0 and 1.
 * FileCallback is the hook the pages use to receive a saved image file.
 */
package com.velraria.server.ctsweather.function.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import analytics.EventTracker;

import nano.Weather;

import sharepage.SharePagerAdapter;
import sharepage.ShareViewModel;

import databinding.ShareBinding;

public class ShareActivity extends BaseActivity<ShareViewModel, ShareBinding> {

    public SharePagerAdapter pagerAdapter;

    public static void start(Context context, ArrayList<Weather.LMWeatherDayEntity> weathers) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The key must match the one loadWeatherData reads back.
        intent.putExtra("extra_weathers_data", weathers);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @NonNull
    @Override
    public Class<ShareViewModel> getViewModelClass() {
        return ShareViewModel.class;
    }

    @Override
    public void initView() {
        binding.esIvBack.setOnClickListener(this::onBackClick);
        // The list is loaded before the pager is set up, so it is in place before the adapter
        // creates pages.
        loadWeatherData();
        setupPager();
        EventTracker.logEvent("event_share_weather_page_show");
    }

    /**
     * 重要，加载数据
     */
    public final void loadWeatherData() {
        if (getIntent() == null) {
            return;
        }
        // If the extra is missing, the view model is left untouched.
        ArrayList weathers = getIntent().getParcelableArrayListExtra("extra_weathers_data");
        if (weathers != null) {
            viewModel.setWeathers(weathers);
        }
    }

    public final void setupPager() {
        pagerAdapter = new SharePagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.magicIndicator, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Only the first two positions get a label; any further tab stays blank.
                if (position == 0) {
                    tab.setText(getResources().getString(R.string.today));
                } else if (position == 1) {
                    tab.setText(getResources().getString(R.string.tomorrow));
                }
            }
        }).attach();
        binding.pager.setCurrentItem(0);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * In ShareWeatherFragment this is called on the main thread, and only after the image was
     * written successfully.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }
}
