/*
 * Gives each page ViewModel a one-shot location. startLocation reads appContext, so it must not
 * run before the owning activity or fragment has set it. Single-update listeners still waiting are
 * kept so onCleared can cancel them. The geocoding executor is static, so lookups from all
 * ViewModels run one at a time on one thread, and their results reach observers through postValue.
 */
package com.velraria.server.ctsweather.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * startLocation takes one fix from the platform LocationManager (last known, else a single update
 * from the network or GPS provider), names it through Geocoder off the main thread and posts it to
 * getLocationEvent. No enabled provider or no permission posts LOCATION_FAILED to getStatusEvent.
 */
public class BaseViewModel extends ViewModel {

    /**
     * One shared worker thread keeps the blocking Geocoder call off the main thread.
     */
    private static final Executor GEOCODER = Executors.newSingleThreadExecutor();

    private final MutableLiveData<LocationInfo> locationEvent = new MutableLiveData<>();
    private final MutableLiveData<StatusEvent> statusEvent = new MutableLiveData<>();
    /**
     * Listeners still waiting for their single update. They are touched only from startLocation,
     * the main-looper callback and onCleared.
     */
    private final List<LocationListener> pendingListeners = new ArrayList<>();
    /** Set by BaseActivity / BaseFragment when they create this ViewModel. */
    Context appContext;

    public LiveData<LocationInfo> getLocationEvent() {
        return locationEvent;
    }

    public LiveData<StatusEvent> getStatusEvent() {
        return statusEvent;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Network is tried before GPS. The first enabled provider decides the outcome, and the
            // loop then returns. Example: with network off and GPS on but no cached GPS fix, one
            // GPS update is requested.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) continue;
                // A cached fix, which may be old, is used at once instead of waiting for a new
                // one.
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    resolve(last);
                } else {
                    LocationListener listener = new LocationListener() {
                        @Override
                        public void onLocationChanged(@NonNull Location location) {
                            // Removed before resolving, so onCleared does not try to remove a
                            // listener that has already fired.
                            pendingListeners.remove(this);
                            resolve(location);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        @Override
                        public void onProviderEnabled(@NonNull String provider) {
                        }

                        @Override
                        public void onProviderDisabled(@NonNull String provider) {
                        }
                    };
                    // Delivered on the main looper, which keeps every change to pendingListeners
                    // on one thread.
                    manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
                    pendingListeners.add(listener);
                }
                // Reached after the first enabled provider in either branch. The failure below is
                // posted only when no provider is enabled or a SecurityException is thrown for
                // missing permission.
                return;
            }
        } catch (SecurityException ignored) {
        }
        // setValue delivers at once, so this must run on the main thread.
        statusEvent.setValue(StatusEvent.LOCATION_FAILED);
    }

    @Override
    protected void onCleared() {
        // Cancels updates still pending when the ViewModel is destroyed, so a late fix does not
        // post to a cleared ViewModel.
        if (!pendingListeners.isEmpty()) {
            LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            for (LocationListener listener : pendingListeners) manager.removeUpdates(listener);
            pendingListeners.clear();
        }
    }

    private void resolve(Location location) {
        Context context = appContext;
        GEOCODER.execute(() -> {
            Address address = null;
            try {
                // Asks for at most one address; a null or empty list leaves address null.
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) address = found.get(0);
            } catch (Exception ignored) {
                // No geocoder service or no network: the fix is posted without a name.
            }
            // postValue because this runs on the executor thread. If several fixes arrive before
            // the main thread runs, observers may see only the latest.
            locationEvent.postValue(new LocationInfo(location.getLatitude(), location.getLongitude(), address));
        });
    }

    public enum StatusEvent {
        LOCATION_FAILED
    }

    /**
     * A fix plus a readable name and address, both null when geocoding found nothing.
     */
    public static class LocationInfo {
        private final double latitude;
        private final double longitude;
        private final String name;
        private final String address;

        public LocationInfo(double latitude, double longitude, Address found) {
            this.latitude = latitude;
            this.longitude = longitude;
            if (found == null) {
                name = null;
                address = null;
            } else {
                // The sub-locality is preferred over the locality; both can be null, leaving name
                // null.
                name = found.getSubLocality() != null ? found.getSubLocality() : found.getLocality();
                // The first address line when the address has any lines (a max index of -1 means
                // none), else the name.
                address = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : name;
            }
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
