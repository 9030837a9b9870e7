/*
 * Shows one location's weather as a child of the home screen. The location comes in the arguments
 * bundle from newInstance and is read in observeViewModel. refreshData asks WeatherViewModel to
 * load it, and the getIndexInfo observer shows the error state on null or passes the response to
 * renderWeather, which fills the real-time, hourly, two-day and daily views and updates the parent
 * HomeFragment. Data reloads on resume, pull-to-refresh and the error view's reload button. Alarm
 * info loads on resume and when visible, and is cancelled on stop and when hidden.
 */
package com.velraria.server.ctsweather.function.home;

import binding.WeatherHomeBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.function.ads.local.AdNativeLifeLoader;
import com.velraria.server.ctsweather.function.home.widget.WeatherDayStateDisplay;
import com.velraria.server.ctsweather.function.weatherdetail.LZWeatherDetailsActivity;
import com.velraria.server.ctsweather.util.ClickGuard;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mars.library.common.utils.Toaster;

import java.util.ArrayList;
import java.util.Arrays;

import nano.Weather.DetailWeatherInfoResponse;
import nano.Weather.IndexWeatherInfoResponse;
import nano.Weather.LMAirQualityEntity;
import nano.Weather.LMAirRealTimeAqiEntity;
import nano.Weather.LMWeatherDayEntity;
import nano.Weather.LMWeatherRealTimeEntity;

public class WeatherHomeFragment extends BaseFragment<WeatherViewModel, WeatherHomeBinding> {
    public Fragment detailFragment;
    /**
     * Holds at most the first two daily entries, today and tomorrow, from the last render; it is
     * emptied when the view is destroyed.
     */
    public final ArrayList<LMWeatherDayEntity> forecastDays = new ArrayList<>();
    /**
     * A main-thread handler; onDestroyView removes all of its pending callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public HomeTitleLocationBean location;
    public int loadCount;
    public AdNativeLifeLoader topAdLoader;
    /**
     * Stays true until the first non-null response, so the loading state is shown only until data
     * has once arrived; later refreshes keep the current content visible.
     */
    public boolean showLoading = true;
    public final long delayMillis = 500;
    public boolean pendingRefresh = false;
    /**
     * Read and cleared in onResume; when true, that one resume skips both the reload and the alarm
     * load.
     */
    public boolean skipNextResume = false;
    /**
     * The last rendered response; it is null until renderWeather first runs.
     */
    public IndexWeatherInfoResponse weatherResponse = null;
    public AdNativeLifeLoader bottomAdLoader = null;

    public static WeatherHomeFragment newInstance(HomeTitleLocationBean locationBean) {
        WeatherHomeFragment weatherHomeFragment = new WeatherHomeFragment();
        Bundle bundle = new Bundle();
        // Stored under location_info, the key that observeViewModel reads back.
        bundle.putParcelable("location_info", locationBean);
        weatherHomeFragment.setArguments(bundle);
        return weatherHomeFragment;
    }

    public final void observeViewModel() {
        // Removes earlier observers owned by this fragment before adding one, so repeated calls
        // leave a single observer and one render per update.
        this.viewModel.getIndexInfo().removeObservers(this);
        this.viewModel.getIndexInfo().observe(this, new Observer<IndexWeatherInfoResponse>() {
            @Override
            public void onChanged(IndexWeatherInfoResponse indexWeatherInfoResponse) {
                // A null value counts as a failed load; showLoading stays true, so the next
                // refresh shows the loading state again.
                if (indexWeatherInfoResponse == null) {
                    WeatherHomeFragment.this.binding.stateView.showError();
                } else {
                    WeatherHomeFragment.this.showLoading = false;
                    WeatherHomeFragment.this.renderWeather(indexWeatherInfoResponse);
                    WeatherHomeFragment.this.binding.stateView.setVisibility(8);
                }
            }
        });
        // Without arguments, location stays null, and refreshData and the alarm loads then request
        // nothing.
        if (getArguments() != null) {
            this.location = (HomeTitleLocationBean) getArguments().getParcelable("location_info");
        }
        this.viewModel.getDetailInfo().observe(getViewLifecycleOwner(), new Observer<DetailWeatherInfoResponse>() {
            @Override
            public void onChanged(DetailWeatherInfoResponse detailWeatherInfoResponse) {
            }
        });
    }

    private void onDetailClick(View view) {
        openWeatherDetail();
    }

    public final void refreshData() {
        if (this.showLoading) {
            this.binding.stateView.showLoading();
        }
        // Data is requested only for a known location.
        if (this.location != null) {
            this.viewModel.loadWeatherData(this.location);
        }
    }

    public final void renderWeather(IndexWeatherInfoResponse indexWeatherInfoResponse) {
        // The hourly view stops scrolling before its data is replaced.
        stopAnimation();
        if (indexWeatherInfoResponse.realTime != null) {
            String locationName;
            // The name joins city, district and street with no separator, so A, B and C give
            // "ABC"; with no locationInfo, an empty name is passed.
            if (indexWeatherInfoResponse.locationInfo != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(indexWeatherInfoResponse.locationInfo.city);
                sb.append(indexWeatherInfoResponse.locationInfo.district);
                sb.append(indexWeatherInfoResponse.locationInfo.street);
                String sb2 = sb.toString();
                locationName = sb2;
            } else {
                locationName = "";
            }
            this.binding.realTimeView.bindWeather(indexWeatherInfoResponse.realTime, locationName);
            updateTitle(indexWeatherInfoResponse.realTime);
        }
        // The hourly view is bound even when real-time data is missing.
        this.binding.hourlyView.bindHourly(indexWeatherInfoResponse.hourlyWeathers, indexWeatherInfoResponse.daySuggestions);
        LMWeatherDayEntity[] lMWeatherDayEntityArr = indexWeatherInfoResponse.dailyWeathers;
        int i10 = 0;
        // Today and tomorrow are shown only when at least two days are present.
        if (lMWeatherDayEntityArr != null && lMWeatherDayEntityArr.length > 1) {
            // The parent's top bar is shown only when there are two days to fill it and hidden
            // otherwise; under a parent of another type, nothing changes.
            if (getParentFragment() instanceof HomeFragment) {
                ((HomeFragment) getParentFragment()).setTopBarVisible(true);
            }
            LMWeatherDayEntity lMWeatherDayEntity = indexWeatherInfoResponse.dailyWeathers[0];
            this.binding.ivTodayIcon.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherIconRes(lMWeatherDayEntity.weatherCode));
            this.binding.tvTodayDate.setText(lMWeatherDayEntity.date);
            // The casts to int drop the fraction, so a minimum of 12.7 and a maximum of 20.3 show
            // as "12-20°".
            this.binding.tvTodayTemp.setText(((int) lMWeatherDayEntity.minTemperature) + "-" + ((int) lMWeatherDayEntity.maxTemperature) + "°");
            this.binding.tvTodayWeather.setText(lMWeatherDayEntity.weatherText);
            this.binding.tvTodayWind.setText(lMWeatherDayEntity.windText);
            LMWeatherDayEntity lMWeatherDayEntity2 = indexWeatherInfoResponse.dailyWeathers[1];
            this.binding.ivTomorrowIcon.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherIconRes(lMWeatherDayEntity2.weatherCode));
            this.binding.tvTomorrowDate.setText(lMWeatherDayEntity2.date);
            this.binding.tvTomorrowTemp.setText(((int) lMWeatherDayEntity2.minTemperature) + "-" + ((int) lMWeatherDayEntity2.maxTemperature) + "°");
            this.binding.tvTomorrowWeather.setText(lMWeatherDayEntity2.weatherText);
            this.binding.tvTomorrowWind.setText(lMWeatherDayEntity2.windText);
        } else if (getParentFragment() instanceof HomeFragment) {
            ((HomeFragment) getParentFragment()).setTopBarVisible(false);
        }
        LMAirRealTimeAqiEntity weather$LMAirRealTimeAqiEntity = indexWeatherInfoResponse.realtimeAqi;
        // Air quality is passed on only when both the real-time AQI entity and its airQuality are
        // present.
        if (weather$LMAirRealTimeAqiEntity != null && weather$LMAirRealTimeAqiEntity.airQuality != null) {
            updateAirQuality(weather$LMAirRealTimeAqiEntity.airQuality);
        }
        // The whole block is skipped when dailyWeathers is null, so forecastDays and the day card
        // keep their previous content.
        if (indexWeatherInfoResponse.dailyWeathers != null) {
            this.forecastDays.clear();
            while (true) {
                LMWeatherDayEntity[] lMWeatherDayEntityArr2 = indexWeatherInfoResponse.dailyWeathers;
                if (i10 >= lMWeatherDayEntityArr2.length) {
                    break;
                }
                LMWeatherDayEntity lMWeatherDayEntity3 = lMWeatherDayEntityArr2[i10];
                // Only indexes 0 and 1 are kept, so a 15-day array leaves 2 entries in
                // forecastDays and a 1-day array leaves 1.
                if (i10 == 0 || i10 == 1) {
                    this.forecastDays.add(lMWeatherDayEntity3);
                }
                i10++;
            }
            // The day card gets the full array in three places: setDays, the tab adapter together
            // with the real-time entry, and the forecast adapter's list, which is replaced and
            // then refreshed with notifyDataSetChanged.
            WeatherDayStateDisplay card = this.binding.dayStateView;
            card.setDays(indexWeatherInfoResponse.dailyWeathers);
            card.getTabAdapter().setWeatherData(Arrays.asList(indexWeatherInfoResponse.dailyWeathers), indexWeatherInfoResponse.realTime);
            card.getForecastAdapter().days.clear();
            card.getForecastAdapter().days.addAll(Arrays.asList(indexWeatherInfoResponse.dailyWeathers));
            card.getForecastAdapter().notifyDataSetChanged();
        }
        // Stored only after every view is bound; getDailyForecasts reads from it.
        this.weatherResponse = indexWeatherInfoResponse;
    }

    public final void setupAds() {
    }

    /**
     * Tints both title-bar icons and both title texts white (-1 is 0xFFFFFFFF); the views are
     * looked up through layoutTitleBar cast to RelativeLayout.
     */
    public final void tintHeaderIcons() {
        ((ImageView) ((RelativeLayout) this.binding.layoutTitleBar).findViewById(R.id.img_left)).setColorFilter(-1);
        ((ImageView) ((RelativeLayout) this.binding.layoutTitleBar).findViewById(R.id.img_right)).setColorFilter(-1);
        ((TextView) ((RelativeLayout) this.binding.layoutTitleBar).findViewById(R.id.tv_date)).setTextColor(-1);
        ((TextView) ((RelativeLayout) this.binding.layoutTitleBar).findViewById(R.id.tv_location)).setTextColor(-1);
    }

    public final void updateAirQuality(LMAirQualityEntity weather$LMAirQualityEntity) {
    }

    public final void updateTitle(LMWeatherRealTimeEntity weather$LMWeatherRealTimeEntity) {
        // Hands the resource chosen from the weather code, sunrise, sunset and data time to the
        // parent HomeFragment; under a parent of another type, nothing happens.
        if (getParentFragment() instanceof HomeFragment) {
            ((HomeFragment) getParentFragment()).applyWeatherState(WeatherSuggestionHelper.INSTANCE.getWeatherRes(weather$LMWeatherRealTimeEntity.code, weather$LMWeatherRealTimeEntity.sunrise, weather$LMWeatherRealTimeEntity.sunset, weather$LMWeatherRealTimeEntity.dataTime));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_layout;
    }

    @Override
    @NonNull
    public Class<WeatherViewModel> getViewModelClass() {
        return WeatherViewModel.class;
    }

    public ArrayList<LMWeatherDayEntity> getForecastList() {
        return this.forecastDays;
    }

    public LMWeatherDayEntity[] getDailyForecasts() {
        // Valid only after renderWeather has stored a response; before that, weatherResponse is
        // null.
        return this.weatherResponse.dailyWeathers;
    }

    public final void initViews() {
    }

    @Override
    public void initView() {
        tintHeaderIcons();
        // observeViewModel both registers the observer and reads the location, so both are in
        // place before any listener bound next can call refreshData.
        observeViewModel();
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        // Drops per-view state: the two-day list, the view model's city data and any handler
        // callbacks.
        super.onDestroyView();
        this.detailFragment = null;
        this.forecastDays.clear();
        this.viewModel.clearCityBean();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops the hourly scrolling again, then, unless skipNextResume is set, posts refreshData
        // to the root view's queue with no delay, so it runs after the current resume work has
        // finished.
        stopAnimation();
        if (this.skipNextResume) {
            this.skipNextResume = false;
            return;
        }
        this.binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                WeatherHomeFragment.this.refreshData();
            }
        }, 0L);
        if (this.location != null) {
            this.viewModel.loadAlarmInfo(getContext(), this.location);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Alarm work is cancelled whenever the fragment stops, as a counterpart to the load in
        // onResume.
        this.viewModel.cancelAlarm();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupAds();
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean z10) {
        super.setUserVisibleHint(z10);
        // Visible: loads alarm info for the location, if one is known. Hidden: cancels the alarm
        // work.
        if (z10) {
            if (this.location != null) {
                this.viewModel.loadAlarmInfo(getContext(), this.location);
                return;
            }
            return;
        }
        this.viewModel.cancelAlarm();
    }

    public final void stopAnimation() {
        this.binding.hourlyView.stopScrolling();
    }

    public final void bindListeners() {
        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With a connection, the reload starts and the refresh indicator closes after 2000
                // ms, whenever data arrives; without one, it closes at once and a network toast is
                // shown.
                if (NetworkUtils.isConnected()) {
                    WeatherHomeFragment.this.refreshData();
                    refreshLayout.finishRefresh(2000);
                } else {
                    refreshLayout.finishRefresh();
                    Toaster.INSTANCE.show(WeatherHomeFragment.this.getContext(), "当前网络状态不佳，请稍后再试");
                }
            }
        });
        this.binding.realTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeatherHomeFragment.this.onDetailClick(view);
            }
        });
        this.binding.stateView.setReloadButListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeatherHomeFragment.this.refreshData();
            }
        });
    }

    public final void openWeatherDetail() {
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        // getContext is null when the fragment is detached, so the detail screen is started only
        // while it is attached.
        if (getContext() != null) {
            LZWeatherDetailsActivity.Launcher.start(getContext());
        }
    }

    public final Runnable layoutRequestTask = new Runnable() {
        @Override
        public void run() {
            // Requests a new layout pass of layoutContent each time the task runs.
            WeatherHomeFragment.this.binding.layoutContent.requestLayout();
        }
    };
}
