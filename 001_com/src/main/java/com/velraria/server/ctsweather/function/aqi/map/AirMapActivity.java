/*
 * Screen that shows air-quality stations on a map, with a colour legend. start packs the home
 * location and a station list into the intent. initView reads them into the view model, wires the
 * legend list and buttons, and subscribes to the legend and nearest-station LiveData. It then asks
 * the view model to build the legend and geocode the location. The refresh button spins itself and
 * asks the view model to refresh the city's stations.
 */
package com.velraria.server.ctsweather.function.aqi.map;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.binding.ActivityAirMapBinding;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.function.air.StationDistanceBean;
import com.velraria.server.ctsweather.function.aqi.view.BaseMapView;

import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;

public class AirMapActivity extends BaseActivity<AirQualityMapViewModel, ActivityAirMapBinding> {

    /**
     * The extra keys "location" and "data" must match the ones read in readIntentData. The
     * stations are copied into an ArrayList because the parcelable list extra needs that type.
     */
    public static void start(Context context,
                             List<StationDistanceBean> stations,
                             HomeTitleLocationBean homeLoc) {
        Intent intent = new Intent(context, AirMapActivity.class);
        intent.putExtra("location", homeLoc);
        intent.putParcelableArrayListExtra("data", new ArrayList<>(stations));
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Class<AirQualityMapViewModel> getViewModelClass() {
        return AirQualityMapViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_map;
    }

    public final AirMapDesAdapter descAdapter = new AirMapDesAdapter();
    public Animation loadingAnimation;

    @Override
    public void initView() {
        // Extras are read first because the view model's geocoding and loading use the location
        // stored here.
        readIntentData();
        disableZoomControls();
        initRecyclerView();
        observeData();
        bindClickListeners();
        initPresenter();
        EventTracker.track("event_air_quality_map_page_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
    }

    public final void initPresenter() {
        viewModel.loadLegend(this);
        viewModel.reverseGeocodeLocation();
    }

    public final void readIntentData() {
        Intent intent = getIntent();
        HomeTitleLocationBean loc = intent.getParcelableExtra("location");
        if (loc != null) {
            viewModel.setLocation(loc);
        }
        // A missing "data" extra arrives as null, which setStations ignores.
        ArrayList<StationDistanceBean> list = intent.getParcelableArrayListExtra("data");
        viewModel.setStations(list);
    }

    public final void disableZoomControls() {
        ((BaseMapView) binding.mapView).setZoomControlsEnabled(false);
    }

    public final void initRecyclerView() {
        binding.legendList.setAdapter(descAdapter);
    }

    public final void bindClickListeners() {
        binding.recenterButton.setOnClickListener(v -> binding.mapView.moveToCenter());
        binding.refreshButton.setOnClickListener(v -> {
            ensureAnimation();
            v.startAnimation(loadingAnimation);
            viewModel.refreshCity();
        });
        binding.backButton.setOnClickListener(v -> finish());
    }

    /**
     * The rotate animation is loaded once and reused for later refresh clicks; onDestroy cancels
     * it.
     */
    public final void ensureAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_rotate_anim);
            loadingAnimation.setInterpolator(new LinearInterpolator());
        }
    }

    public final void observeData() {
        viewModel.legendItems.observe(this, descAdapter::setNewInstance);
        // Each new station selection is pushed to the map view to redraw its stations.
        viewModel.nearestStation.observe(this, selection -> binding.mapView.updateStations(selection));
    }
}
