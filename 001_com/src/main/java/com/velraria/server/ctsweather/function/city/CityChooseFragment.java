/*
 * Lets the user narrow a province, city and district list step by step, or locate the device, and
 * then ends the host activity with RESULT_OK. Taps in the list go to handleCitySelected, which
 * asks the view model for the next level based on the guide list's size, and the cities observer
 * refreshes the adapter and the selected-path label. The location path runs requestLocation, then
 * the view model's location event, then loadCityData, which fetches city info off the main thread
 * before finishing. The view model's loading flag stops loadCityData and selectCity from running
 * while a fetch is under way, and awaitingLocationSettings links the app-settings round trip to
 * onActivityResult and onResume.
 */
package com.velraria.server.ctsweather.function.city;

import app.binding.CityChooseBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import ui.dialog.OpenGpsDialog;
import ui.dialog.SimpleDialog;
import ui.dialog.TwoButtonDialog;

import com.blankj.utilcode.util.NetworkUtils;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.home.car.CarRepository;
import com.velraria.server.ctsweather.util.PermissionsUtil;
import com.velraria.server.ctsweather.util.WeatherUtil;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.zenralix.matrix.SystemInfo;
import com.mars.library.common.utils.PermissionHelper;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventTracker;

public class CityChooseFragment extends BaseChooseFragment<ChooseCityFragmentViewModel2, CityChooseBinding> implements WeatherUtil.WeatherListener {
    /**
     * Every tap in the list is passed to handleCitySelected.
     */
    public final CityChooseAdapter2 cityAdapter;
    /**
     * Built on first use in requestLocation and then reused, so its listeners are attached only
     * once.
     */
    public TwoButtonDialog permissionDialog;
    /**
     * Recomputed on each denied request. The primary button reads the field at click time, so it
     * always sees the latest value.
     */
    public boolean shouldShowRationale;
    /**
     * Filled from the view model's province codes. It stays null until the first emission, and
     * selectCity then always takes the background save path.
     */
    public Set<String> allowedCityCodes;
    /**
     * Request code for the GPS settings screen. Code 1 is used both for the permission request and
     * for the app details settings screen.
     */
    public int requestCode = 2;
    /**
     * Raised before opening app settings so that onResume can retry locating if onActivityResult
     * has not already cleared it.
     */
    public boolean awaitingLocationSettings = false;
    /**
     * Reused buffer for the selected-path label, emptied on each rebuild.
     */
    public StringBuilder pathBuilder = new StringBuilder();
    public WeatherCityBean pendingCity = null;
    // 直辖市省的code集合
    public final HashSet<String> directCityCodes;

    public CityChooseFragment() {
        cityAdapter = new CityChooseAdapter2(item -> {
            handleCitySelected(item);
            return null;
        });
        directCityCodes = new HashSet<>();
    }

    @Override
    public void onLocationUpdated(@NonNull HomeTitleLocationBean location, int reason) {
        // Any location update reloads the list, whatever the reason value is.
        viewModel.loadData();
    }

    @Override
    public void initView() {
        SystemInfo.fitStatusBar(this.binding.statusBar, true);
        EventTracker.onEvent("event_select_city_page_show");
        this.binding.selectedLabel.setText("已选择：");
        observeViewModel();
        bindClickListeners();
        setupRecyclerView();
        binding.loadingView.setLoadingDes(R.string.city_fragment_loading_text);
        binding.loadingView.setReloadButListener(CityChooseFragment.this::onReloadClicked);
        // The first load starts here, after the observers are attached, so its results reach the
        // adapter.
        this.viewModel.loadData();
    }

    /**
     * After a reload, the network state is checked again after 6000 ms. If connected, this hides
     * the loading view; otherwise it shows the network error.
     */
    private void onReloadClicked(View v) {
        binding.loadingView.showLoading();
        viewModel.loadData();
        binding.loadingView.postDelayed(() -> CityChooseFragment.this.refreshNetworkState(), 6000);
    }

    private void openLocationSettings(OpenGpsDialog dialog, View v) {
        dialog.dismiss();
        // The result comes back with requestCode 2 and is handled in onActivityResult.
        startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), requestCode);
    }

    public final void bindClickListeners() {
        binding.locationText.setOnClickListener(v -> requestLocation());
        binding.reselect.setOnClickListener(v -> resetSelection());
        binding.confirm.setOnClickListener(v -> {
        });
        binding.back.setOnClickListener(v -> requireActivity().finish());
    }

    public final void setupRecyclerView() {
        binding.cityList.setAdapter(cityAdapter);
    }

    public final void observeViewModel() {
        // Shows the name of the provider enum constant, not an address.
        viewModel.getLocation().observe(getViewLifecycleOwner(), location -> binding.locationText.setText(location.getProvider().name()));
        viewModel.getCities().observe(getViewLifecycleOwner(), cities -> {
            cityAdapter.setNewInstance(cities);
            // The path is rebuilt each time a new level arrives, because the guide list has
            // changed by then.
            updateSelectedPath();
        });
        viewModel.getProvinceCodes().observe(getViewLifecycleOwner(), codes -> allowedCityCodes = codes);
        viewModel.getLocationEvent().observe(getViewLifecycleOwner(), location -> {
            // Closes the loading dialog that requestLocation opened before locating started.
            if (loadingDialog != null) loadingDialog.dismiss();
            loadCityData(location);
        });
        refreshNetworkState();
    }

    public final void refreshNetworkState() {
        if (NetworkUtils.isConnected()) {
            showNetworkState(2);
            binding.cityList.setVisibility(View.VISIBLE);
        } else {
            showNetworkState(1);
            binding.cityList.setVisibility(View.GONE);
        }

        // Besides the one-off check above, this keeps the list visible only while the network is
        // up.
        listenToNetwork(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                showNetworkState(2);
                binding.cityList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                showNetworkState(1);
                binding.cityList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 1 means offline and 2 means online. Any other value changes nothing.
     */
    public final void showNetworkState(int i) {
        if (i == 1) {
            binding.loadingView.showNetworkError();
        } else if (i == 2) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The loading flag is raised before the background fetch, so a second location update arriving
     * meanwhile is ignored. The activity is finished only if it still exists and is not already
     * finishing when the fetch completes.
     */
    public final void loadCityData(BaseViewModel.LocationInfo location) {
        Boolean loading = viewModel.getLoading().getValue();
        if (loading) return;

        viewModel.getLoading().setValue(true);
        AppExecutors.execute(() -> {
            Object result = WeatherUtil.INSTANCE.fetchCityInfo(location.getLatitude(), location.getLongitude(),
                    location.getAddress(), new Continuation<Unit>() {
                        @NonNull
                        @Override
                        public CoroutineContext getContext() {
                            return EmptyCoroutineContext.INSTANCE;
                        }

                        @Override
                        public void resumeWith(@NonNull Object returnValue) {
                            onCityInfoFetched();
                        }
                    });
            // fetchCityInfo is a Kotlin suspend function called from Java. A result other than the
            // suspended marker means it finished at once and resumeWith will not run, so the
            // completion call is made here. Otherwise resumeWith makes it.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                onCityInfoFetched();
            }
        });
    }

    private void onCityInfoFetched() {
        // The loading flag is a LiveData value, and setValue must run on the main thread, so the
        // work is posted there.
        AppExecutors.runOnMainThread(() -> {
            viewModel.getLoading().setValue(false);
            if (getActivity() != null && !getActivity().isFinishing()) {
                finishWithResult();
            }
        });
    }

    public final void updateSelectedPath() {
        ChooseCityFragmentViewModel2.GuideNodeList guideList = viewModel.getGuideList();
        // With no guide nodes there is nothing to show, so the reselect button is disabled and the
        // label cleared.
        if (guideList.getTail() == null) {
            setLocationEnabled(false);
            return;
        }

        if (guideList.getTail().getLastChoose() != null) {
            ChooseCityFragmentViewModel2.GuideNode node = guideList.getHead();
            pathBuilder.delete(0, pathBuilder.length());
            // Starts from the node after the head and stops at the first node with no choice. For
            // example, head → A(chose "X") → B(chose "Y") gives "X Y ". The head's own choice is
            // never shown.
            while (node != null && node.getNext() != null && node.getNext().getLastChoose() != null) {
                pathBuilder.append(node.getNext().getLastChoose().getName()).append(" ");
                node = node.getNext();
            }
            setLocationEnabled(true);
            binding.selectedPath.setText(pathBuilder.toString());
        } else {
            setLocationEnabled(false);
        }
    }

    /**
     * Steps back one level: it clears the highlight, drops the last guide node and shows the new
     * tail's items again.
     */
    public final void resetSelection() {
        cityAdapter.setSelectedCode("");
        ChooseCityFragmentViewModel2.GuideNodeList guideList = viewModel.getGuideList();
        guideList.removeLast();
        ChooseCityFragmentViewModel2.GuideNode tail = guideList.getTail();
        if (tail != null) {
            cityAdapter.setNewInstance(tail.getData());
        }
        updateSelectedPath();
        // Confirm stays disabled until a final-level item is picked again.
        setConfirmEnabled(false);
    }

    public final void handleCitySelected(WeatherCityBean city) {
        ChooseCityFragmentViewModel2.GuideNodeList guideList = viewModel.getGuideList();
        if (guideList.getTail() == null) return;

        // At the final level the tap is a real choice. At earlier levels it only loads the next
        // level.
        if (guideList.getTail().isFinal()) {
            selectCity(city);
        } else {
            setConfirmEnabled(false);
            int size = guideList.getSize();
            // Size 1 means a province was tapped. Codes in directCityCodes skip the city level and
            // go straight to districts. Sizes other than 1 or 2 load nothing.
            if (size == 1) {
                if (directCityCodes.contains(city.getCode())) {
                    viewModel.getDistrictByProvince(city);
                } else {
                    viewModel.getCityByProvince(city);
                }
            } else if (size == 2) {
                viewModel.getDistrictByCity(city);
            }
        }
    }

    public final void selectCity(WeatherCityBean city) {
        Boolean loading = viewModel.getLoading().getValue();
        // Ignored while a location fetch is running, so two finish paths cannot overlap.
        if (loading || city == null) return;

        try {
            JSONObject json = new JSONObject();
            json.put("choose_location", city.getName());
            EventTracker.onEvent("event_gradually_choose_click", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Known codes are saved and the activity finishes on the calling thread. Any other code
        // goes to a background thread that stores a rebuilt bean and then finishes on the main
        // thread.
        if (allowedCityCodes != null && allowedCityCodes.contains(city.getCode())) {
            WeatherUtil.INSTANCE.setCurrentAreaCode(city.getAreaCode());
            saveCityChoice(city);
            finishWithResult();
        } else {
            AppExecutors.execute(new Runnable() {
                @Override
                public void run() {
                    WeatherCityBean zhixiashi = new WeatherCityBean(city.getAreaCode(), city.getName(),
                            city.getLon(), city.getLat(), city.getCode());
                    saveCityChoice(city);
                    WeatherUtil.INSTANCE.saveCity(zhixiashi);
                    AppExecutors.runOnMainThread(() -> finishOnUiThread());
                }

                private void finishOnUiThread() {
                    finishWithResult();
                }
            });
        }
    }

    /**
     * The selected state and touch handling are switched together so that the button looks and
     * acts the same.
     */
    public final void setConfirmEnabled(boolean enabled) {
        binding.confirm.setSelected(enabled);
        binding.confirm.setFocusable(enabled);
        binding.confirm.setClickable(enabled);
    }

    /**
     * Controls the reselect button. Disabling it also clears the path label, which
     * updateSelectedPath relies on.
     */
    public final void setLocationEnabled(boolean enabled) {
        binding.reselect.setSelected(enabled);
        binding.reselect.setFocusable(enabled);
        binding.reselect.setClickable(enabled);

        if (!enabled) {
            binding.selectedPath.setText("");
        }
    }

    /**
     * Permitted: the shared loading dialog is shown and locating starts. The getLocationEvent
     * observer dismisses the dialog. Not permitted: the GPS dialog is shown if GPS is off and a
     * request is still allowed. Otherwise the permission dialog is shown.
     */
    public final void requestLocation() {
        if (getContext() == null) return;

        PermissionsUtil permissionsUtil = PermissionsUtil.INSTANCE;
        boolean hasLocationPermission = permissionsUtil.hasLocationPermission(getContext());

        if (hasLocationPermission) {
            if (loadingDialog == null) {
                loadingDialog = new SimpleDialog(getContext());
            }
            loadingDialog.show();
            viewModel.startLocation();
        } else {
            // When permission is missing but GPS is off and a request is still allowed, the GPS
            // dialog is shown first instead of the permission dialog.
            if (!isGpsEnabled() && permissionsUtil.canRequestLocation()) {
                showLocationDialog();
            } else {
                // Asks whether the system prompt can no longer be shown, in which case the user
                // must be sent to the app settings screen.
                shouldShowRationale = PermissionHelper.INSTANCE.shouldOpenSettings(getActivity());
                if (permissionDialog == null) {
                    permissionDialog = new TwoButtonDialog(getContext());
                    permissionDialog.setContent("为了获取您的当前位置信息需要您授予定位权限", "以后再说", "开始使用");
                    permissionDialog.setSecondaryListener(v -> permissionDialog.dismiss());
                    permissionDialog.setPrimaryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionDialog.dismiss();
                            requestLocationPermission(shouldShowRationale);
                        }
                    });
                }
                if (shouldShowRationale) {
                    // Relabels the primary button when it will open settings rather than the
                    // system prompt.
                    permissionDialog.setButtonText("前往设置");
                }
                permissionDialog.show();
            }
        }
    }

    public final void showLocationDialog() {
        // GPS is checked again so that no dialog appears when GPS is already on.
        if (!isGpsEnabled()) {
            OpenGpsDialog dialog = new OpenGpsDialog(requireActivity());
            dialog.setOpenListener(v -> openLocationSettings(dialog, v));
            dialog.show();
        }
    }

    public final boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Asks the system LocationManager whether the "gps" provider is enabled.
        return lm.isProviderEnabled("gps");
    }

    public final void requestLocationPermission(boolean shouldShowRationale) {
        // Opens the app details screen when the prompt cannot be shown, and raises
        // awaitingLocationSettings so that returning to the fragment retries. Otherwise the system
        // prompt is shown and the request is recorded with PermissionHelper.
        if (shouldShowRationale) {
            awaitingLocationSettings = true;
            startActivityForResult(getAppSettingsIntent(), 1);
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 1);
            PermissionHelper.INSTANCE.markRequested();
        }
    }

    public final Intent getAppSettingsIntent() {
        Intent intent;
        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + WeatherApplication.getContext().getPackageName()));
        return intent;
    }

    /**
     * Only request code 1 with a granted permission retries locating. Any other result is ignored.
     */
    public void handlePermissionResult(int code, String[] permissions, int[] grantResults) {
        if (code == 1 && PermissionHelper.INSTANCE.isGranted()) {
            requestLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode) {
            // The flag is cleared here so that onResume does not call requestLocation a second
            // time for the same return.
            awaitingLocationSettings = false;
            if (PermissionHelper.INSTANCE.isGranted()) {
                requestLocation();
            }
        } else if (this.requestCode == requestCode) {
            // Returning from GPS settings retries only if GPS is now on and the permission is also
            // granted.
            if (isGpsEnabled() && PermissionHelper.INSTANCE.isGranted()) {
                requestLocation();
            }
        }
    }

    /**
     * Sets no data intent, so the caller learns only that a choice was made. Does nothing once the
     * fragment is detached.
     */
    public final void finishWithResult() {
        if (this.getActivity() != null) {
            this.getActivity().setResult(Activity.RESULT_OK);
            this.getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 直辖市code
        directCityCodes.add("110000");
        directCityCodes.add("310000");
        directCityCodes.add("120000");
        directCityCodes.add("500000");
    }

    /**
     * With size 2, the tail's choice is the province and the picked city is the city. With size 3,
     * the node from getLast() on the tail gives the province and the tail's choice gives the city.
     * The picked item itself is not stored. Any other size saves nothing, and so does a pick that
     * the car tab did not ask for.
     */
    public final void saveCityChoice(WeatherCityBean city) {
        if (getActivity() == null || !getActivity().getIntent().getBooleanExtra("fromCar", false)) return;
        ChooseCityFragmentViewModel2.GuideNodeList guideList = viewModel.getGuideList();
        // The size-3 branch ignores the city argument and reads both names from the guide nodes.
        if (guideList.getSize() == 2) {
            if (guideList.getTail() != null && guideList.getTail().getLastChoose() != null) {
                CarRepository.INSTANCE.setProvince(guideList.getTail().getLastChoose().getName());
            }
            if (city != null) {
                CarRepository.INSTANCE.setCity(city.getName());
            }
        } else if (guideList.getSize() == 3) {
            if (guideList.getTail() != null && guideList.getTail().getLastChoose() != null
                    && guideList.getTail().getLast() != null && guideList.getTail().getLast().getLastChoose() != null) {
                CarRepository.INSTANCE.setProvince(guideList.getTail().getLast().getLastChoose().getName());
                CarRepository.INSTANCE.setCity(guideList.getTail().getLastChoose().getName());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_city2;
    }

    @Override
    @NonNull
    public Class<ChooseCityFragmentViewModel2> getViewModelClass() {
        return ChooseCityFragmentViewModel2.class;
    }

    /**
     * Of the listener callbacks, only onLocationUpdated does anything here.
     */
    @Override
    public void onCurrentLocationChanged(@Nullable HomeTitleLocationBean oldLocation, @NonNull HomeTitleLocationBean newLocation) {
    }

    @Override
    public void onLocationRemoved(int position) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public ViewGroup getRootView() {
        return binding.root;
    }

    @Override
    public String getTitle() {
        // An empty title is returned to the base class.
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a return from app settings that onActivityResult did not handle. The flag is
        // cleared first so that the retry happens only once.
        if (awaitingLocationSettings) {
            awaitingLocationSettings = false;
            requestLocation();
        }
    }
}
