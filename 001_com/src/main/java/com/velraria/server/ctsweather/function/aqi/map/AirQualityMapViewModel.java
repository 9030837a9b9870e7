/*
 * Keeps the map screen's state: the user's location, the resolved city name, the station list and
 * the legend. Reverse geocoding turns the location into a city name and then dispatches by a
 * source code. Source 1 picks the nearest of the stations passed in from the intent, and source 2
 * fetches fresh station data from the weather repository off the main thread. Both paths end by
 * posting a StationSelection, the nearest station plus the rest, to nearestStation for the
 * activity to draw. refreshCity geocodes first only when no city name is known yet.
 */
package com.velraria.server.ctsweather.function.aqi.map;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.air.StationDistanceBean;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.velraria.server.ctsweather.util.ResponseCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import nano.Weather;

public class AirQualityMapViewModel extends BaseViewModel {

    /**
     * Pairs a colour int, already resolved from a resource, with a string resource id for the
     * label.
     */
    public class LegendItem {
        public int color;
        public int textResId;

        public LegendItem(int color, int res) {
            this.color = color;
            textResId = res;
        }
    }

    /**
     * Result shown on the map: the closest station, the city name at pick time (empty if none is
     * known yet), and the remaining stations.
     */
    public class StationSelection {
        public StationDistanceBean nearest;
        public String cityName;
        public List<StationDistanceBean> others;

        public StationSelection(StationDistanceBean nearest, String city, List<StationDistanceBean> others) {
            this.nearest = nearest;
            cityName = city;
            this.others = others;
        }
    }

    public MutableLiveData<List<LegendItem>> legendItems = new MutableLiveData<>();
    public MutableLiveData<StationSelection> nearestStation = new MutableLiveData<>();

    public final MutableLiveData<List<StationDistanceBean>> stationList = new MutableLiveData<>();
    public final MutableLiveData<String> cityName = new MutableLiveData<>();
    public final MutableLiveData<LatLng> location = new MutableLiveData<>();

    /**
     * setLocation sets this together with location, and loadNearbyAirQuality needs both.
     */
    public HomeTitleLocationBean homeLocation = null;
    public GeoCoder geoCoder = GeoCoder.newInstance();
    /**
     * Blocks a second reverse geocode until the pending one returns. requestRunning does the same
     * for network loads and is read from the executor thread.
     */
    public boolean geocodeInFlight = false;
    public final AtomicBoolean requestRunning = new AtomicBoolean(false);

    /**
     * With no city name yet, it geocodes with source 2, which loads once the city arrives;
     * otherwise it loads directly.
     */
    public void refreshCity() {
        if (TextUtils.isEmpty(cityName.getValue())) {
            reverseGeocode(2);
        } else {
            loadNearbyAirQuality();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The geocoder is destroyed and nulled here; reverseGeocode creates a new one if it is
        // called afterwards.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = null;
    }

    public final void addLegendItem(Context context, List<LegendItem> list, int colorRes, int textRes) {
        int color = ContextCompat.getColor(context, colorRes);
        LegendItem item = new LegendItem(color, textRes);
        list.add(item);
    }

    public void setLocation(HomeTitleLocationBean locationBean) {
        LatLng latLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
        location.setValue(latLng);
        homeLocation = locationBean;
    }

    /**
     * A linear scan keeps the first station with the smallest distance, because only a strictly
     * smaller distance replaces it. For example, distances 3.2, 1.5, 1.5 pick the second entry.
     * The chosen station is removed from the given list itself, which then becomes the others
     * list; a null or empty list gives null.
     */
    public final StationSelection pickNearestStation(List<StationDistanceBean> list) {
        if (list == null) {
            return null;
        }
        StationDistanceBean nearest = null;
        for (StationDistanceBean station : list) {
            if (nearest == null) {
                nearest = station;
            } else if (nearest.getDistance() > station.getDistance()) {
                nearest = station;
            }
        }
        if (nearest == null) {
            return null;
        }
        list.remove(nearest);
        String current = cityName.getValue();
        if (current == null) {
            current = "";
        }
        return new StationSelection(nearest, current, list);
    }

    public final List<StationDistanceBean> buildStationDistances(Weather.LMAirRealTimeAqiEntity airRealTimeAqiEntity) {
        List<StationDistanceBean> array = new ArrayList<>();
        if (airRealTimeAqiEntity == null || airRealTimeAqiEntity.stations == null || location.getValue() == null) {
            return array;
        }
        Weather.LMAirAqiStationEntity[] stationEntities = airRealTimeAqiEntity.stations;

        LatLng currentLatLng = location.getValue();
        // Locale.US without grouping makes the formatted text use a dot and no separators, so
        // Double.parseDouble can read it back. For example, 1234.567 m becomes 1.234567 km, is
        // formatted as "1.23" and is stored as 1.23.
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.HALF_UP);
        // A station whose conversion throws is skipped, and the remaining stations are still
        // added.
        for (Weather.LMAirAqiStationEntity entity : stationEntities) {
            try {
                LatLng sourceLatLon = new LatLng(entity.latitude, entity.longitude);
                double distance = DistanceUtil.getDistance(currentLatLng, sourceLatLon) / 1000d;
                StationDistanceBean bean = new StationDistanceBean(Double.parseDouble(format.format(distance)), entity);
                array.add(bean);
            } catch (Throwable ignore) {
            }
        }
        return array;
    }

    public final void reverseGeocode(final int source) {
        if (geocodeInFlight) {
            return;
        }
        geocodeInFlight = true;
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        // A new listener is set on each call, so the source captured here is the one used when the
        // result arrives.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // no-op; only reverse results are used.
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // The flag is cleared before the checks, so a result with no address or no city
                // still allows a later attempt, though nothing is dispatched.
                geocodeInFlight = false;
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.getAddressDetail() == null) {
                    return;
                }
                String city = reverseGeoCodeResult.getAddressDetail().city;
                if (city == null) {
                    return;
                }
                cityName.setValue(city);
                dispatchRefresh(source);
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(listener);
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(location.getValue());
        geoCoder.reverseGeoCode(option);
    }

    public void loadLegend(Context context) {
        if (context == null) {
            return;
        }
        // Six fixed levels in order from good to severe; postValue lets this run from any thread.
        List<LegendItem> lis = new ArrayList<>();
        addLegendItem(context, lis, R.color.color_level_good, R.string.str_good);
        addLegendItem(context, lis, R.color.color_level_moderate, R.string.str_moderate);
        addLegendItem(context, lis, R.color.color_level_lightly_polluted, R.string.str_light_contamination);
        addLegendItem(context, lis, R.color.color_level_moderately_polluted, R.string.str_medium_contamination);
        addLegendItem(context, lis, R.color.color_level_heavily_polluted, R.string.str_heavy_pollution);
        addLegendItem(context, lis, R.color.color_level_severely_polluted, R.string.str_severe_contamination);
        legendItems.postValue(lis);
    }


    public final void updateNearestStation() {
        // Uses the stations passed in through setStations; pickNearestStation removes the nearest
        // one from that stored list.
        StationSelection selection = pickNearestStation(stationList.getValue());
        nearestStation.postValue(selection);
    }

    /**
     * Source 1 comes from reverseGeocodeLocation and source 2 from refreshCity; any other value
     * does nothing.
     */
    public final void dispatchRefresh(int source) {
        if (source == 1) {
            updateNearestStation();
        } else if (source == 2) {
            loadNearbyAirQuality();
        }
    }

    public void setStations(ArrayList<StationDistanceBean> arrayList) {
        if (arrayList == null) {
            return;
        }
        stationList.setValue(arrayList);
    }

    public final void loadNearbyAirQuality() {
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                // Returns early while a load is running, or until setLocation has supplied both
                // location and homeLocation.
                if (requestRunning.get()) {
                    return;
                }
                if (location.getValue() == null) {
                    return;
                }
                if (homeLocation == null) {
                    return;
                }
                // The flag is cleared again in every callback outcome: null response, success and
                // failure.
                requestRunning.set(true);
                LatLng latLng = location.getValue();
                ResponseCallback<Weather.IndexWeatherInfoResponse> callback =
                        new ResponseCallback<Weather.IndexWeatherInfoResponse>() {
                            @Override
                            public void onSuccess(Weather.IndexWeatherInfoResponse indexWeatherInfoResponse) {
                                if (indexWeatherInfoResponse == null) {
                                    requestRunning.set(false);
                                    return;
                                }
                                List<StationDistanceBean> stationDistanceBeans =
                                        buildStationDistances(indexWeatherInfoResponse.realtimeAqi);
                                StationSelection selection = pickNearestStation(stationDistanceBeans);
                                // postValue because the callback thread is not fixed. With no
                                // station the previous selection stays on screen.
                                if (selection != null) nearestStation.postValue(selection);
                                requestRunning.set(false);
                            }

                            @Override
                            public void onFailure(@NonNull Throwable t) {
                                requestRunning.set(false);
                            }

                            @NonNull
                            @Override
                            public CoroutineContext getContext() {
                                return EmptyCoroutineContext.INSTANCE;
                            }
                        };
                // Coordinates are passed longitude first, then latitude, along with the province,
                // city and district from the home location.
                callback.onReturn(WeatherApplication.getWeatherRepo().indexWeatherInfo(latLng.longitude, latLng.latitude, null, null, 15,
                        24, homeLocation.getProvince(), homeLocation.getCity(), homeLocation.getDistrict(), callback));
            }
        });
    }

    /**
     * The activity calls this once during setup, which uses source 1.
     */
    public void reverseGeocodeLocation() {
        reverseGeocode(1);
    }
}
