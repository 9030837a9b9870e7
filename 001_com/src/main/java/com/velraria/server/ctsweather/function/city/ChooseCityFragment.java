/*
 * Runs a step-by-step place picker: the view model supplies each page's list and a guide history
 * of pages, and this fragment feeds those lists into CityChooseAdapter and sends each row click
 * either one level deeper or to a final choice. A final choice, or a city looked up from a
 * location fix off the main thread, ends the host activity with RESULT_OK. A loading flag shared
 * through the view model makes a choice or lookup return early while another is running.
 * Connectivity switches between an error view and the list, both when checked and through a
 * network listener.
 */
package com.velraria.server.ctsweather.function.city;

import app.binding.ListPageBinding;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.WeatherUtil;
import com.velraria.server.ctsweather.util.AppExecutors;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCityFragment extends BaseChooseFragment<ChooseCityFragmentViewModel, ListPageBinding> {
    /**
     * Row clicks reach onCityClick through onCityClickResult, which matches the Kotlin-style
     * callback the adapter takes.
     */
    public final CityChooseAdapter cityAdapter = new CityChooseAdapter(this::onCityClickResult);
    /**
     * Filled in onCreate and read only by onCityClick on the first step.
     */
    public final HashSet<String> hotCityCodes = new HashSet<>();

    /**
     * Bound to the state view's reload button. It shows the spinner and asks the view model to
     * reload. Six seconds later it checks connectivity again, so a device that is still offline
     * lands back on the error view.
     */
    private void onReloadClick(View view) {
        binding.networkStateView.showLoading();
        viewModel.loadData();
        binding.networkStateView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNetwork();
            }
        }, 6000L);
    }

    /**
     * -1 is Activity.RESULT_OK. Nothing happens if the fragment is no longer attached to an
     * activity.
     */
    public final void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(-1);
            getActivity().finish();
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public ViewGroup getRootView() {
        return this.binding.container;
    }

    /**
     * The toolbar back button leaves through the base class's navigateBack, while the empty-text
     * view steps back only one page, through onConfirm.
     */
    public final void bindListeners() {
        this.binding.includedToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
        this.binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    /**
     * Connected sets status 2 and shows the list (0 is View.VISIBLE); offline sets status 1 and
     * removes the list (8 is View.GONE). The registered listener then repeats the same switch on
     * every later connect or disconnect.
     */
    public final void checkNetwork() {
        if (NetworkUtils.isConnected()) {
            setStatus(2);
            this.binding.recyclerView.setVisibility(0);
        } else {
            setStatus(1);
            this.binding.recyclerView.setVisibility(8);
        }
        listenToNetwork(new NetworkUtils.OnNetworkStatusChangedListener() {
            public void onConnected(NetworkUtils.NetworkType networkType) {
                setStatus(2);
                ChooseCityFragment.this.binding.recyclerView.setVisibility(0);
            }

            public void onDisconnected() {
                setStatus(1);
                ChooseCityFragment.this.binding.recyclerView.setVisibility(8);
            }
        });
    }

    /**
     * Each new city list replaces the adapter's rows and then refreshes the header for the current
     * page. The code set marks which rows the adapter treats as chosen.
     */
    public final void observeData() {
        viewModel.getHomeLocation().observe(getViewLifecycleOwner(), new Observer<HomeTitleLocationBean>() {
            @Override
            public void onChanged(HomeTitleLocationBean bean) {
                // Shows the name of the provider's enum constant after the label.
                ChooseCityFragment.this.binding.includedToolbar.locationText.setText("当前：" + bean.getProvider().name());
            }
        });
        viewModel.getCities().observe(getViewLifecycleOwner(), new Observer<List<WeatherCityBean>>() {
            @Override
            public void onChanged(List<WeatherCityBean> list) {
                cityAdapter.setNewInstance(list);
                StringBuilder sb = new StringBuilder();
                sb.append("getMData:");
                sb.append(list);
                refreshCurrentCity();
            }
        });
        viewModel.getProvinceCodes().observe(getViewLifecycleOwner(), new Observer<Set<String>>() {
            @Override
            public void onChanged(Set<String> strings) {
                cityAdapter.setChosenCodes(strings);
            }
        });
        viewModel.getLocationEvent().observe(getViewLifecycleOwner(), this::onLocationChanged);
        checkNetwork();
    }

    /**
     * Returns at once while a choice or lookup is running. The loading flag is set before any work
     * starts. A row the adapter already reports as selected only switches the current area code.
     * Any other row is saved as a copy on a background thread, and the screen closes back on the
     * main thread once saving is done.
     */
    public final void chooseCityAndFinish(WeatherCityBean a) {
        if ((Boolean) ((LiveData) viewModel.getLoading()).getValue()) {
            return;
        }
        viewModel.getLoading().setValue(true);
        try {
            analytics.EventTracker.onEvent("event_gradually_choose_click", new JSONObject().put("choose_location", a.getName()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (cityAdapter.isItemSelected(a)) {
            WeatherUtil.INSTANCE.setCurrentAreaCode(a.getAreaCode());
            finishWithResult();
        } else {
            AppExecutors.execute(new Runnable() {
                @Override
                public void run() {
                    WeatherCityBean bean = new WeatherCityBean(a.getAreaCode(), a.getName(), a.getLon(), a.getLat(), a.getCode());
                    WeatherUtil.INSTANCE.saveCity(bean);
                    AppExecutors.runOnMainThread(this::finish);
                }

                private void finish() {
                    finishWithResult();
                }
            });
        }
    }

    public final void onCityClick(WeatherCityBean a) {
        // With an empty history (no tail) the click is ignored.
        ChooseCityFragmentViewModel.GuideHistory a1 = this.viewModel.getHistory();
        if (a1.getTail() == null) {
            return;
        }
        // On a final page (districts), a click picks the city outright and closes the screen,
        // whatever the step.
        if (a1.getTail().isFinal()) {
            chooseCityAndFinish(a);
            return;
        }
        // Step 1 (provinces) opens a province's cities, step 2 (cities) a city's districts, and
        // any other step ignores the click.
        int c1 = a1.getCount();
        if (c1 == 1) {
            // Codes in hotCityCodes (municipalities) skip the city level and open their districts.
            if (hotCityCodes.contains(a.getCode())) {
                viewModel.getDistrictByProvince(a);
            } else {
                viewModel.getCityByProvince(a);
            }
        } else if (c1 == 2) {
            viewModel.getDistrictByCity(a);
        }
    }

    /**
     * Only 1 (error) and 2 (hide the state view) are handled; any other value changes nothing.
     */
    public final void setStatus(int status) {
        if (status == 1) {
            this.binding.networkStateView.showNetworkError();
        } else if (status == 2) {
            this.binding.networkStateView.setVisibility(8);
        }
    }

    /**
     * Uses the same loading guard as chooseCityAndFinish, so a location fix is dropped while a
     * choice is being saved.
     */
    public final void onLocationChanged(BaseViewModel.LocationInfo a) {
        if ((Boolean) ((LiveData) viewModel.getLoading()).getValue()) {
            return;
        }
        viewModel.getLoading().setValue(true);
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                // Calls a Kotlin suspend function from Java. The hand-made Continuation is what
                // the function resumes when it suspends, so in that case completion arrives
                // through resumeWith.
                Object result = WeatherUtil.INSTANCE.fetchCityInfo(a.getLatitude(), a.getLongitude(), a.getAddress(), new Continuation<Unit>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object obj) {
                        onCityInfoFetched();
                    }
                });
                // Any return value other than COROUTINE_SUSPENDED means the call finished
                // synchronously and resumeWith will not be called. Completion is therefore handled
                // here, and either path reaches onCityInfoFetched once.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    onCityInfoFetched();
                }
            }
        });
    }

    /**
     * Reached whether the fetch succeeded or failed, since resumeWith ignores its argument. It
     * clears loading on the main thread and skips finishing when the activity is gone or already
     * finishing.
     */
    private void onCityInfoFetched() {
        AppExecutors.runOnMainThread(() -> {
            viewModel.getLoading().setValue(false);
            if (getActivity() != null && !getActivity().isFinishing()) {
                finishWithResult();
            }
        });
    }

    /**
     * Steps the guide history back one page and shows that page's cities. Bound to the
     * empty-text click.
     */
    public final void onConfirm() {
        ChooseCityFragmentViewModel.GuideHistory a = this.viewModel.getHistory();
        a.removeLast();
        ChooseCityFragmentViewModel.CityListState b = a.getTail();
        if (b != null) {
            cityAdapter.setNewInstance(b.getData());
        }
        refreshCurrentCity();
    }

    /**
     * Shows the header with the city last chosen on the current page, or hides it when that page
     * has no choice yet.
     */
    public final void refreshCurrentCity() {
        WeatherCityBean cityBean = ((ChooseCityFragmentViewModel.CityListState) this.viewModel.getHistory().getTail()).getLastChoose();
        if (cityBean != null) {
            this.binding.listContainer.setVisibility(0);
            this.binding.titleText.setText(cityBean.getName());
        } else {
            this.binding.listContainer.setVisibility(8);
        }
    }

    /**
     * Registers the observers, which also run the first network check. It then binds clicks,
     * attaches the adapter, resets the location label and configures the state view, all before
     * the first loadData call.
     */
    @Override
    public void initView() {
        observeData();
        bindListeners();
        setupRecycler();
        this.binding.includedToolbar.locationText.setText("当前：");
        this.binding.networkStateView.setLoadingDes(R.string.chooselocationfailed);
        this.binding.networkStateView.setReloadButListener(this::onReloadClick);
        this.viewModel.loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Municipality codes that onCityClick takes straight to their districts on step 1.
        this.hotCityCodes.add("110000");
        this.hotCityCodes.add("310000");
        this.hotCityCodes.add("120000");
        this.hotCityCodes.add("500000");
    }

    /**
     * Returns null where the callback's Kotlin type expects Unit; the adapter is given this method
     * as a reference.
     */
    private Unit onCityClickResult(WeatherCityBean bean) {
        onCityClick(bean);
        return null;
    }

    public final void setupRecycler() {
        this.binding.recyclerView.setAdapter(this.cityAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_city;
    }

    @Override
    @NonNull
    public Class<ChooseCityFragmentViewModel> getViewModelClass() {
        return ChooseCityFragmentViewModel.class;
    }
}
