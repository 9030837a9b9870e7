/*
 * Builds the air-quality page from the location passed in its arguments. onCreate reads the
 * "entity" bean. onViewCreated creates the view model, fills the header, attaches four section
 * helpers to the view lifecycle, wires the back button, starts data and ad loading and observes
 * the top and bottom ad LiveData. An ad that arrives through LiveData is placed in its container
 * and triggers a delayed relayout. The two Function1 callbacks given to the view model empty and
 * hide a container instead.
 */
package com.velraria.server.ctsweather.function.air;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AirBinding;

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.function.air.helper.AirDailyHelper;
import com.velraria.server.ctsweather.function.air.helper.AirNowAndPollutantHelper;
import com.velraria.server.ctsweather.function.air.helper.AirStationHelper;
import com.velraria.server.ctsweather.function.air.helper.AirSuggestHelper;

import com.zenralix.uniads.AdHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.AdObject;

import analytics.EventTracker;

public class AirFragment extends Fragment {
    public AirBinding binding;
    public AirViewModel viewModel;

    public Fragment nestedFragment = null;
    public HomeTitleLocationBean location;

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted through scheduleLayoutRefresh so the content is measured again after an ad view has
     * been added.
     */
    public Runnable layoutRequester = new Runnable() {
        @Override
        public void run() {
            binding.contentLayout.requestLayout();
        }
    };

    /**
     * The string argument is not used; the callback only empties and hides the top container.
     */
    public final Function1<String, Unit> onTopAdCallback = new Function1<String, Unit>() {
        @Override
        public Unit invoke(String s) {
            hideAdContainer(binding.adContainerTop);
            return null;
        }
    };

    public final Function1<String, Unit> onBottomAdCallback = new Function1<String, Unit>() {
        @Override
        public Unit invoke(String s) {
            hideAdContainer(binding.adContainerBottom);
            return null;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = AirBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before bindHeader and observeAds, since both pass it on.
        initViewModel();
        bindHeader();
        bindClicks();

        observeAds();

        EventTracker.track("event_air_quality_show");
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // Without the key, location stays null: bindHeader then returns early and no helpers are
        // attached, but observeAds still passes the null location to loadAndInitData.
        if (arguments.containsKey("entity")) {
            location = (HomeTitleLocationBean) arguments.getParcelable("entity");
        }
    }

    public final void initViewModel() {
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = new ViewModelProvider(this).get(AirViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    public final void bindHeader() {
        HomeTitleLocationBean location = this.location;
        if (location == null) {
            return;
        }

        binding.tvCity.setText(location.getProvider().name());

        // The time shown is the device's current clock in HH:mm (for example 14:05) followed by a
        // fixed suffix, not a time taken from the data.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        binding.tvPublishTime.setText(simpleDateFormat.format(new Date()) + "发布");

        // helpers
        AirBinding thisBinding = binding;
        AirViewModel viewModel = this.viewModel;
        // Helpers observe the view lifecycle, so they follow the view and not the longer-lived
        // fragment.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        lifecycle.addObserver(new AirNowAndPollutantHelper(thisBinding, viewModel, this));
        lifecycle.addObserver(new AirDailyHelper(thisBinding, viewModel));
        lifecycle.addObserver(new AirSuggestHelper(thisBinding, viewModel, this));
        // The coordinates are passed longitude first, then latitude.
        lifecycle.addObserver(new AirStationHelper(thisBinding, viewModel, this, this.location.getLongitude(), this.location.getLatitude()));
    }

    public final void bindClicks() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    public final void observeAds() {
        viewModel.loadAndInitData(location, this, onTopAdCallback, onBottomAdCallback);
        prepareAds();

        // Observing with the view lifecycle owner stops updates when the view is destroyed;
        // LiveData also replays its latest value when observation starts.
        viewModel.getTopAd().observe(getViewLifecycleOwner(), this::onTopAdChanged);
        viewModel.getBottomAd().observe(getViewLifecycleOwner(), this::onBottomAdChanged);
    }

    public final void prepareAds() {

    }

    public final void hideAdContainer(ViewGroup container) {
        // A null container is ignored.
        if (container == null) return;

        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public final void showAd(AdHolder<AdObject> adRef, ViewGroup container) {
        // The holder, its ad and the ad's view must all be non-null; otherwise the container is
        // left as it is.
        if (adRef != null && adRef.get() != null && ((AdObject) adRef.get()).getView() != null) {
            container.removeAllViews();
            container.setVisibility(View.VISIBLE);
            container.addView(((AdObject) adRef.get()).getView());
            scheduleLayoutRefresh();
        }
    }

    private void onTopAdChanged(AdHolder<AdObject> adRef) {
        showAd(adRef, binding.adContainerTop);
    }

    private void onBottomAdChanged(AdHolder<AdObject> adRef) {
        showAd(adRef, binding.adContainerBottom);
    }

    public final void scheduleLayoutRefresh() {
        handler.removeCallbacks(layoutRequester);
        // Any pending request is removed first, so ads arriving within 500 ms of each other cause
        // one requestLayout.
        handler.postDelayed(layoutRequester, 500);
    }

    private void onBackClicked(View v) {
        closeActivity();
    }

    public final void closeActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            // Finishes the whole host activity, not just this fragment.
            activity.finish();
        }
    }

    public HomeTitleLocationBean getLocation() {
        return location;
    }
}
