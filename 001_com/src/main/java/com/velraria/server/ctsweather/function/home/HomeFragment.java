/*
 * Home screen that pages through saved locations, one page each, behind a shared weather
 * background and icon. When the view is created, it builds the pager and then watches the view
 * model: each location list refills the pager, selects the stored index and sets the title, while
 * results handed to loadGpsInfo and refresh calls from WeatherUtil reload the list.
 * applyWeatherState either draws static layers or asks WeatherNetResManager for animation files,
 * which AnimationLoader passes to the views. A page change snapshots the old background so that
 * the new animation can crossfade over it. With no locations known, it starts locating or opens
 * city selection.
 */
package com.velraria.server.ctsweather.function.home;

import app.binding.FragmentHomeBinding;
import app.weather.adapter.LocationPagerAdapter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.function.city.NewSelectCityActivity;
import com.velraria.server.ctsweather.function.day15.Day15WeatherActivity;
import com.velraria.server.ctsweather.function.home.widget.GyroscopeTracker;
import com.velraria.server.ctsweather.function.main.MainActivity;
import com.velraria.server.ctsweather.util.BitmapUtil;
import com.velraria.server.ctsweather.util.HomeUtil;
import com.velraria.server.ctsweather.util.NetworkUtils;
import com.velraria.server.ctsweather.util.PermissionHelper;
import com.velraria.server.ctsweather.util.PermissionsUtil;
import com.velraria.server.ctsweather.util.WeatherNetResManager;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;
import com.velraria.server.ctsweather.util.WeatherUtil;
import com.zenralix.matrix.SystemInfo;
import analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import nano.Weather.LMWeatherDayEntity;

public class HomeFragment extends BaseFragment<LocationListViewModel, FragmentHomeBinding> implements WeatherUtil.WeatherListener {
    /**
     * Created in setupViewPager and set to null in onDestroyView; apart from
     * scheduleLocationCheck, the methods here expect it to be set, so they belong between those
     * two points.
     */
    public LocationPagerAdapter pagerAdapter = null;
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    @NonNull
    public Class<LocationListViewModel> getViewModelClass() {
        return LocationListViewModel.class;
    }

    public final void initViews() {

    }



    /**
     * Arguments go through setArguments, so Android keeps them when it recreates the fragment.
     */
    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupViewPager() {
        // Paired with unregisterActivity in onDestroyView.
        GyroscopeTracker.getInstance().startTracking(getActivity());
        pagerAdapter = new LocationPagerAdapter(this);
        // Keeps two pages on each side of the current one alive, so nearby locations need not be
        // rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.emptyLayout.getRoot().setVisibility(View.GONE);
        initViews();
        // Going offline at start shows the error state at once; the locations observer hides it
        // again unless the list comes back empty and the device is still offline.
        if (getContext() != null && !NetworkUtils.isNetworkAvailable()) {
            binding.stateView.showError();
            binding.stateContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The observers and refreshWeather use pagerAdapter, so this must run after setupViewPager.
     */
    public final void observeViewModel() {
        viewModel.getLocations().observe(getViewLifecycleOwner(), locations -> {
            if (locations != null) {
                binding.emptyLayout.getRoot().setVisibility(View.GONE);
                // Storing the list size is what makes requestLocation do nothing while any
                // location is known.
                pendingRetries = locations.size();
                pagerAdapter.setLocations(locations);
                // The view model's stored index decides the page; setCurrentItem is skipped when
                // the pager is already there.
                int selectedIndex = viewModel.getSelectedIndex();
                if (binding.viewPager.getCurrentItem() != selectedIndex) {
                    binding.viewPager.setCurrentItem(selectedIndex);
                }
                HomeTitleLocationBean selectedLocation =
                        pagerAdapter.getLocation(selectedIndex);
                updateTitle(selectedLocation);
                // This also hides the loading state that refreshWeather shows, whenever the result
                // is not an empty list while offline.
                if (locations.isEmpty() && !NetworkUtils.isNetworkAvailable()) {
                    binding.stateView.showError();
                    binding.stateContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.stateView.setVisibility(View.GONE);
                    binding.stateContainer.setVisibility(View.GONE);
                }
            }
        });
        // Status events are observed but ignored.
        viewModel.getStatusEvent().observe(getViewLifecycleOwner(), statusEvent -> {
        });
        viewModel.getLocationEvent().observe(getViewLifecycleOwner(), locationInfo -> {
            if (locationInfo != null) {
                // After the location result reaches the view model, the list is reloaded through
                // refreshWeather.
                HomeUtil.INSTANCE.loadGpsInfo(viewModel, locationInfo, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        refreshWeather();
                        return null;
                    }
                });
            }
        });
        // Registers for onRefresh and the other listener calls; removed in onDestroyView.
        WeatherUtil.INSTANCE.addListener(this);

        refreshWeather();
    }


    public final void setupListeners() {
        binding.titleBar.forecastButton.setOnClickListener(v -> {
            // Opening the 15-day screen needs a current page whose weather has arrived; taps
            // before that are ignored.
            WeatherHomeFragment fragment = pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
            if (fragment == null || fragment.weatherResponse == null) {
                return;
            }
            LMWeatherDayEntity[] dailyForecasts = fragment.getDailyForecasts();
            Day15WeatherActivity.Companion.start(getActivity(), dailyForecasts);
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps WeatherUtil's current index in step with the pager.
                WeatherUtil.INSTANCE.setCurrentIndex(position);
                // Once an animation has played, the view is captured before the new page's weather
                // replaces it. The previous capture moves to currentBitmap, which
                // PrimaryCompositionListener recycles when the next animation is ready, and the
                // new capture becomes the overlay that fades out.
                if (!showFirstFrame) {
                    currentBitmap = nextBitmap;
                    nextBitmap = BitmapUtil.captureView(binding.weatherAnimView);
                }
                HomeTitleLocationBean location = pagerAdapter.getLocation(position);
                if (location != null) {
                    updateTitle(location);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.stateView.setReloadButListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no locations, a new location attempt starts; otherwise the list is just
                // reloaded.
                List<HomeTitleLocationBean> locations = viewModel.getLocations().getValue();
                binding.emptyLayout.getRoot().setVisibility(View.GONE);
                if (locations == null || locations.size() == 0) {
                    requestLocation();
                } else {
                    refreshWeather();
                }
            }
        });
        // All four buttons lead to the same city selection screen.
        binding.titleBar.cityButton.setOnClickListener(this::onLocationClick);
        binding.emptyLayout.addCityButton.setOnClickListener(this::onWeatherClick);
        binding.emptyLayout.addCityImage.setOnClickListener(this::onAqiClick);
        binding.emptyLayout.selectCityButton.setOnClickListener(this::onCityClick);
    }



    private void onLocationClick(View v) {
        openCitySelectFromEmpty();
    }

    private void onWeatherClick(View v) {
        openCitySelectFromEmpty();
    }

    private void onAqiClick(View v) {
        openCitySelectFromEmpty();
    }
    private void onCityClick(View v) {
        openCitySelect();
    }

    public final void openCitySelectFromEmpty() {
        openCitySelect();
    }


    public final void openCitySelect() {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), NewSelectCityActivity.class);
            // Started from the host activity, so the result arrives in the activity's
            // onActivityResult, not this fragment's.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivityForResult(intent, 0x1002);
        }
    }

    /**
     * Icon key of the animation last requested; lets applyWeatherAnimation skip a repeat request.
     */
    public String currentIconKey = null;
    /**
     * True until PrimaryCompositionListener applies the first background animation, and again
     * after onDestroyView. While it is true, page changes take no snapshot and animation requests
     * show the static layer first.
     */
    public boolean showFirstFrame = true;
    /**
     * Snapshots of the animation view used for the page-change crossfade; both are recycled in
     * onDestroyView.
     */
    public Bitmap currentBitmap, nextBitmap = null;

    public final void applyWeatherAnimation(String iconKey, WeatherSuggestionHelper.WeatherRes weatherRes) {
        // The same key as last time returns at once, even when that load is still running;
        // TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(currentIconKey, iconKey)) {
            return;
        }
        WeatherSuggestionHelper.WeatherBg bg = weatherRes.getBg();
        // Before any animation has been shown, the static first layer and background appear at
        // once, so the screen is not blank while the files load.
        if (showFirstFrame) {
            binding.weatherAnimView.cancelAnimation();
            binding.weatherAnimView.setProgress(0f);
            binding.weatherAnimView.setImageResource(bg.getLayer0());
            setBackgroundRes(weatherRes.getBottomResId());
            updateStatusBar(weatherRes.getBottomResId());
        }
        Integer layer1ResId = bg.getLayer1();
        // A null second layer leaves the icon view as it is.
        if (layer1ResId != null) {
            setWeatherIcon(layer1ResId);
        }
        // Set before the asynchronous load, so a second call for this key during loading is
        // ignored.
        currentIconKey = iconKey;
        WeatherNetResManager.INSTANCE.loadWeatherRes(iconKey, new AnimationLoader(this, iconKey, weatherRes));
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with the first permission granted goes on.
        if (requestCode == 1 && PermissionsUtil.INSTANCE.isFirstPermissionGranted()) {
            getCurrentEntities();
        }
    }

    public final void updateTitle(HomeTitleLocationBean location) {
        if (location == null) {
            return;
        }
        refreshTitle();
        binding.titleBar.cityName.setText(location.getProvider().name());
        // The location icon shows only for entries marked as located.
        binding.titleBar.locationIcon.setVisibility(location.isLocated() ? View.VISIBLE : View.GONE);
    }

    public void refreshWeather() {
        binding.emptyLayout.getRoot().setVisibility(View.GONE);
        // Offline with no pages shows the error. Offline with pages, for example two saved cities,
        // still reloads the list and shows loading.
        boolean isEmpty = pagerAdapter.getCount() <= 0;
        if (!NetworkUtils.isNetworkAvailable() && isEmpty) {
            binding.stateView.showError();
            binding.stateContainer.setVisibility(View.VISIBLE);
        } else {
            viewModel.loadLocations();
            binding.stateView.showLoading();
            binding.stateContainer.setVisibility(View.VISIBLE);
        }
    }

    public void applyWeatherState(WeatherSuggestionHelper.WeatherRes weatherRes) {
        WeatherSuggestionHelper.WeatherBg bg = weatherRes.getBg();
        // An empty animation type means a static background. Clearing currentIconKey makes a later
        // animated state load again even for the same key: "rain", then static, then "rain" loads
        // twice.
        if (TextUtils.isEmpty(bg.getAnimType())) {
            currentIconKey = null;
            setBackgroundRes(weatherRes.getBottomResId());
            updateStatusBar(weatherRes.getBottomResId());
            binding.weatherAnimView.cancelAnimation();
            binding.weatherAnimView.setProgress(0f);
            binding.weatherAnimView.setImageResource(bg.getLayer0());
        } else {
            applyWeatherAnimation(bg.getAnimType(), weatherRes);
        }
    }

    public final void setWeatherIcon(int res) {
        binding.weatherIconView.cancelAnimation();
        binding.weatherIconView.setProgress(0f);
        // An id of zero or less hides the icon view instead of setting an image.
        if (res > 0) {
            binding.weatherIconView.setVisibility(View.VISIBLE);
            binding.weatherIconView.setImageResource(res);
        } else {
            binding.weatherIconView.setVisibility(View.GONE);
        }
    }

    public final void setBackgroundRes(int res) {
        // Set on both the animation view and the content container so that they match.
        binding.weatherAnimView.setBackgroundResource(res);
        binding.contentContainer.setBackgroundResource(res);
    }

    public final void crossfadeBackground() {
        // Runs from 0 to 1 over 500 ms. At an eased fraction of 0.5, both the overlay and the
        // animation view are at alpha 0.5, and in every update the two alphas add up to 1.
        ValueAnimator anim = ObjectAnimator.ofFloat(0f, 1f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(valueAnimator -> {
            if (valueAnimator != null) {
                float value = valueAnimator.getAnimatedFraction();
                // Fade out the overlay bitmap
                binding.transitionImage.setAlpha(1f - value);
                // Fade in the new content
                binding.weatherAnimView.setAlpha(value);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Setting the starting alphas here avoids a frame where the new animation shows at
                // full strength before the first update.
                binding.transitionImage.setAlpha(1f);
                binding.weatherAnimView.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Afterwards the overlay lets go of its snapshot and is hidden, and the animation
                // view returns to full alpha, ready for the next change.
                binding.transitionImage.setImageBitmap(null);
                binding.transitionImage.setAlpha(1f);
                binding.transitionImage.setVisibility(View.GONE);
                binding.weatherAnimView.setAlpha(1f);
            }
        });
        anim.start();
    }

    @Override
    public void initView() {
        // setupListeners reads the adapter that setupViewPager creates, so these three calls must
        // stay in this order.
        EventTracker.track("event_weather_show");
        SystemInfo.matchStatusBarHeight(binding.emptyLayout.statusBarSpace);
        setupViewPager();
        observeViewModel();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Snapshots are freed and the animation state is reset, so a recreated view starts again
        // on the static-first path.
        if (currentBitmap != null) {
            currentBitmap.recycle();
        }
        if (nextBitmap != null) {
            nextBitmap.recycle();
        }
        currentBitmap = null;
        nextBitmap = null;
        currentIconKey = null;
        showFirstFrame = true;
        // Undoes the tracking started in setupViewPager and the listener added in
        // observeViewModel.
        GyroscopeTracker.getInstance().unregisterActivity(getActivity());
        WeatherUtil.INSTANCE.removeListener(this);
        // scheduleLocationCheck tests the adapter for null because its delayed task may run after
        // this point.
        pagerAdapter.clear();
        pagerAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTitle();
        scheduleLocationCheck();
    }

    public final void scheduleLocationCheck() {
        // Half a second after resuming, an empty pager triggers a location request, unless
        // MainActivity still has a permission request pending.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isPermissionPending()) {
                    return;
                }
                if (pagerAdapter != null && pagerAdapter.getCount() <= 0) {
                    requestLocation();
                }
            }
        }, 500);
    }

    public final void refreshTitle() {
    }

    public void setTopBarVisible(boolean visible) {
        binding.titleBar.forecastButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void updateStatusBar(int bgRes) {
        boolean isMainActivity = getActivity() instanceof MainActivity;
    }

    /**
     * Forecast of the current page, or null when that page has no fragment.
     */
    public final ArrayList<LMWeatherDayEntity> getCurrentEntities() {
        int currentItem = binding.viewPager.getCurrentItem();
        WeatherHomeFragment fragment = pagerAdapter.getFragment(currentItem);
        if (fragment != null) {
            return fragment.getForecastList();
        }
        return null;
    }

    /**
     * Set to the size of each delivered location list; while it is above zero, for example with 3
     * saved cities, requestLocation returns at once.
     */
    public int pendingRetries = 0;

    /**
     * Runs only when no locations are known and the fragment is attached. With location services
     * on and both location permissions held, it hands over to the view model.
     */
    public void requestLocation() {
        if (pendingRetries > 0) return;
        if (getContext() == null) return;
        // Location services must be on and both the fine and coarse location permissions held
        // before the view model starts locating.
        if (PermissionsUtil.INSTANCE.isLocationServiceEnabled(getContext()) && !PermissionHelper.lacksPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            viewModel.startLocation();
            return;
        } else {
            // Wait a bit and check again
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The task stops here if the activity has gone in the 100 ms wait.
                    if (!SystemInfo.isAlive(getActivity())) return;

                    // Checked again after the delay because a location list may have arrived
                    // meanwhile; city selection opens only when none has.
                    if (pendingRetries <= 0) {
                        openCitySelect();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onLocationUpdated(@NonNull HomeTitleLocationBean location, int position) {
    }

    @Override
    public void onCurrentLocationChanged(@Nullable HomeTitleLocationBean previous, @NonNull HomeTitleLocationBean current) {
    }

    /**
     * WeatherUtil calls this because the fragment registered in observeViewModel; it reloads the
     * locations.
     */
    @Override
    public void onRefresh() {
        refreshWeather();
    }

    @Override
    public void onLocationRemoved(int position) {
    }

    // Gives the animation helpers of this package access to the inherited binding.
    FragmentHomeBinding getHomeBinding() {
        return binding;
    }
}
