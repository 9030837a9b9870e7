/*
 * Tests how the weather tab starts when no city is saved. Without location permission, the city
 * picker opens, both on its own and from the title's city button. With permission and a last-known
 * network fix near Shanghai, the tab adds a located entry and loads its weather from a local stub
 * server. A fixed date is set as a system property, and it and the server are cleared after each
 * test.
 */
package com.velraria.server.ctsweather.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.function.city.NewSelectCityActivity;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** The weather tab with no saved city: the city picker, or the device's location as the located city and its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeGpsTest {

    /**
     * Shuts down the stub server and clears the date so neither carries over into later tests.
     */
    @After
    public void stop() {
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    @Test
    public void withoutCityOrLocationThePickerOpens() throws Exception {
        // A bare FragmentActivity hosts the fragment so the tab runs without the app's own
        // screens.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // One second of looper time lets delayed posts run. With nothing saved and no location,
        // the tab starts the picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity consumes the intent, so the check after the button click sees a
        // new start and not this one.
        assertEquals(NewSelectCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the title's city button opens it too
        home.binding.titleBar.cityButton.performClick();
        assertEquals(NewSelectCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationGivesTheLocatedCitysPage() throws Exception {
        // The stub server's answers depend on this date.
        System.setProperty("stub.today", "2025-10-06");
        // start(0) binds a free port and returns it, and app.server points the app's requests
        // there.
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        // With location granted, the tab takes the location path instead of opening the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The coordinates fall in Shanghai, so the located page is expected to show 上海市.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.49);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Polls for up to 400 rounds. Each round advances the looper by 100 ms and sleeps 25 ms of
        // real time so request threads can answer. It stops as soon as page 0 has its weather. On
        // timeout the assertions below fail.
        for (int i = 0; i < 400 && (home.pagerAdapter.getFragment(0) == null || home.pagerAdapter.getFragment(0).weatherResponse == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Only the located entry exists, so the pager has exactly one page.
        assertEquals(1, home.pagerAdapter.getCount());
        assertTrue(WeatherUtil.INSTANCE.getLocationList().get(0).isLocated());
        assertEquals("上海市", home.pagerAdapter.getFragment(0).weatherResponse.locationInfo.city);
        // The title shows the located entry's provider name.
        assertEquals(WeatherUtil.INSTANCE.getLocationList().get(0).getProvider().name(), home.binding.titleBar.cityName.getText().toString());
    }
}
