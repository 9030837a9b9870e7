/*
 * Loads the saved locations for a location list. loadLocations reads the list and the current
 * index from WeatherUtil on a background thread and stores the index. It then posts a copy of the
 * list to LiveData on the main thread. Observers get the list through getLocations, and
 * getSelectedIndex returns what the last load stored, or 0 before any load.
 */
package com.velraria.server.ctsweather.function.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.velraria.server.ctsweather.util.WeatherUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationListViewModel extends BaseViewModel {
    public final MutableLiveData<List<HomeTitleLocationBean>> locations = new MutableLiveData<>();
    public int selectedIndex = 0;

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public LiveData<List<HomeTitleLocationBean>> getLocations() {
        return this.locations;
    }

    public void loadLocations() {
        // Reads the saved locations in the background and publishes them on the main thread.
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                final WeatherUtil weatherUtil = WeatherUtil.INSTANCE;
                final List<HomeTitleLocationBean> savedLocations = weatherUtil.getLocationList();
                // The index is set before the list is posted, so when observers receive the new
                // list, the index already holds the value read along with it.
                LocationListViewModel.this.selectedIndex = weatherUtil.getCurrentIndex();
                AppExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        List<HomeTitleLocationBean> arrayList = new ArrayList<>();
                        // Copying into a fresh ArrayList makes each published value a new list
                        // object, separate from the one WeatherUtil returned.
                        arrayList.addAll(savedLocations);
                        LocationListViewModel.this.locations.setValue(arrayList);
                    }
                });
            }
        });
    }
}
