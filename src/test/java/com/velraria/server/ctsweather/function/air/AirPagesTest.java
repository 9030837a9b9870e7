/*
 * Runs the air quality page, its AQI description and its station map against StubServer, which is
 * started before each test and found through the "app.server" property. openPage saves a district
 * from the city database, opens the weather details page, taps its AQI text, and waits until the
 * four view-model live data are filled. Other tests call
 * AirQualityMapViewModel.buildStationDistances directly, or open the page with the server stopped.
 * Teardown destroys each opened controller, idles a second, then stops the server.
 */
package com.velraria.server.ctsweather.function.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.CityProvider;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.aqi.map.AirMapActivity;
import com.velraria.server.ctsweather.function.aqi.map.AirQualityMapViewModel;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.function.weatherdetail.LZWeatherDetailsActivity;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.veltero.common.main.battery.WzBatteryTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nano.Weather;
import stubserver.StubServer;

/** The air quality page, the AQI description and the station map for Beijing's 东城区, against the stub weather server. */
@RunWith(RobolectricTestRunner.class)
public class AirPagesTest {
    /**
     * This location is used where a test opens pages without the database: longitude 116.42 and
     * latitude 39.93.
     */
    private final HomeTitleLocationBean dongcheng = new HomeTitleLocationBean(
            new CityProvider(new WeatherCityBean("101010100", "东城区", 116.42, 39.93, "110101")), false,
            116.42, 39.93, "北京市", "北京市", "东城区", "101010100", "");
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // ProcessLifecycleOwner outlives the test: let it see the app go to the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        StubServer.stop();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Unlike the other screen tests, the intent here must not be null.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Each round sleeps 50 ms of real time and then runs what is already posted, without moving
     * the clock. After 200 rounds, about 10 s, the final assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(RecyclerView list, int position, int id) {
        // A RecyclerView creates view holders only when it is laid out. Measuring at 1080 px wide
        // with unlimited height gives it room for holders at the positions read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the page as a user does, from the AQI of a saved city's weather details, and waits for its data. */
    private AirFragment openPage() throws Exception {
        // runBlocking calls the suspend lookup from Java, with the continuation c passed through.
        // Only the district named 东城区 under municipality code 110000 is saved as the current city.
        List<WeatherCityBean> districts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        for (WeatherCityBean d : districts) if (d.getName().equals("东城区")) WeatherUtil.INSTANCE.saveCity(d);
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        opened.add(host);
        LZWeatherDetailsActivity.Launcher.start(host.get());
        LZWeatherDetailsActivity details = open(LZWeatherDetailsActivity.class, shadowOf(host.get()).getNextStartedActivity());
        // The details page must have its location before its AQI text can open the air page.
        waitFor(() -> details.viewModel.getLocationLiveData().getValue() != null);
        details.binding.airQualityText.performClick();
        AirActivity activity = open(AirActivity.class, shadowOf(details).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        AirFragment fragment = (AirFragment) activity.getSupportFragmentManager().findFragmentById(R.id.v_content_container);
        AirViewModel vm = fragment.viewModel;
        // All four live data must be set, because the page's sections are bound from them.
        waitFor(() -> vm.getNowAndPollutant().getValue() != null && vm.getStationDistances().getValue() != null
                && vm.getDailyWeather().getValue() != null && vm.getSuggestions().getValue() != null);
        return fragment;
    }

    @Test
    public void pageShowsTheCitysAirAndOpensTheAqiDescription() throws Exception {
        AirFragment fragment = openPage();
        AirViewModel vm = fragment.viewModel;
        assertEquals("东城区", fragment.binding.tvCity.getText().toString());
        int aqi = vm.getNowAndPollutant().getValue().getRealTime().aqi;
        assertEquals(String.valueOf(aqi), fragment.binding.tvAqiValue.getText().toString());
        // The expected label comes from the live value: 50 or less, then 100 or less, then the
        // third label for anything higher.
        assertEquals(aqi <= 50 ? "空气优" : aqi <= 100 ? "空气良" : "轻度污染", fragment.binding.tvAqiState.getText().toString());
        // The progress is an integer percentage of 500, capped at 500. For example, AQI 73 gives
        // 7300 / 500 = 14, and 600 gives 100.
        assertEquals(Math.min(aqi, 500) * 100 / 500, fragment.binding.aqiProgress.getProgress());
        assertEquals(6, fragment.binding.recyclerPollutant.getAdapter().getItemCount());
        assertEquals("PM2.5", text(fragment.binding.recyclerPollutant, 0, R.id.first_text));
        // Only the air suggestions, in their order.
        assertEquals(3, fragment.binding.recyclerSuggestion.getAdapter().getItemCount());
        // The first air suggestion has type "cl".
        assertEquals("cl", vm.getSuggestions().getValue().get(0).type);
        // Seven days, the first selected, its 24 hours folded to six.
        assertEquals(7, fragment.binding.recyclerDaily.getAdapter().getItemCount());
        assertEquals(6, fragment.binding.recyclerHour.getAdapter().getItemCount());
        fragment.binding.tvExpand.performClick();
        assertEquals(24, fragment.binding.recyclerHour.getAdapter().getItemCount());
        assertEquals("收起", fragment.binding.tvExpand.getText().toString());

        // Seven stations with their distances: five shown, then all, then five again.
        List<StationDistanceBean> stations = vm.getStationDistances().getValue();
        assertEquals(7, stations.size());
        // Every distance lies strictly between 0 and 30 km.
        for (StationDistanceBean s : stations) assertTrue(s.getDistance() > 0 && s.getDistance() < 30);
        assertEquals(5, fragment.binding.recyclerStation.getAdapter().getItemCount());
        // The row shows the distance value followed directly by "km", with no space.
        assertEquals(stations.get(0).getDistance() + "km", text(fragment.binding.recyclerStation, 0, R.id.tv_distance));
        assertEquals("查看全部站点", fragment.binding.tvBottom.getText().toString());
        fragment.binding.llBottom.performClick();
        assertEquals(7, fragment.binding.recyclerStation.getAdapter().getItemCount());
        assertEquals("收起", fragment.binding.tvBottom.getText().toString());
        fragment.binding.llBottom.performClick();
        assertEquals(5, fragment.binding.recyclerStation.getAdapter().getItemCount());

        // The AQI badge opens the description of the six AQI bands.
        fragment.binding.aqiState.performClick();
        AqiDescActivity desc = open(AqiDescActivity.class, shadowOf(fragment.getActivity()).getNextStartedActivity());
        assertEquals(6, desc.binding.rvAqiDesc.getAdapter().getItemCount());
        assertEquals("0-50 优", text(desc.binding.rvAqiDesc, 0, R.id.tv_desc));
        assertEquals("301-500 严重污染", text(desc.binding.rvAqiDesc, 5, R.id.tv_desc));
    }

    @Test
    public void stationsStayUnderADecimalCommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY, default number formatting writes a comma as the decimal separator.
        // The page must still end up with all seven stations. The finally block restores the old
        // default for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(7, openPage().viewModel.getStationDistances().getValue().size());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void mapStationDistancesTakeNoStationsAndFarStations() {
        // The map view model is built on its own, with no page or server.
        AirQualityMapViewModel vm = new AirQualityMapViewModel();
        vm.setLocation(dongcheng);
        Weather.LMAirRealTimeAqiEntity aqi = new Weather.LMAirRealTimeAqiEntity();
        // Null stations give an empty list rather than an exception.
        aqi.stations = null;
        assertTrue(vm.buildStationDistances(aqi).isEmpty());
        Weather.LMAirAqiStationEntity shenzhen = new Weather.LMAirAqiStationEntity();
        // This station at 22.54, 114.06 lies about 1,900 km from the Dongcheng point, well past
        // the 1000 km bound.
        shenzhen.latitude = 22.54;
        shenzhen.longitude = 114.06;
        aqi.stations = new Weather.LMAirAqiStationEntity[]{shenzhen};
        List<StationDistanceBean> far = vm.buildStationDistances(aqi);
        assertEquals(1, far.size());
        assertTrue(far.get(0).getDistance() > 1000);
    }

    @Test
    public void serverDownLeavesTheSectionsHidden() throws Exception {
        // The server is stopped before the page opens, so its requests fail. The city name still
        // comes from the passed location, and the sections stay hidden.
        StubServer.stop();
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        opened.add(host);
        AirActivity.start(host.get(), dongcheng);
        AirActivity activity = open(AirActivity.class, shadowOf(host.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        AirFragment fragment = (AirFragment) activity.getSupportFragmentManager().findFragmentById(R.id.v_content_container);
        // The real sleep gives the failed requests time to post back before the final idle.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("东城区", fragment.binding.tvCity.getText().toString());
        assertEquals(View.GONE, fragment.binding.clAirNow.getVisibility());
        assertEquals(View.GONE, fragment.binding.groupDaily.getVisibility());
        assertEquals(View.GONE, fragment.binding.llStation.getVisibility());
    }

    @Test
    public void mapCentresOnTheNearestStationAndRefreshesFromTheServer() throws Exception {
        AirFragment fragment = openPage();
        // A tap on the page's small map opens the station map with the page's stations.
        View mapSurface = fragment.binding.mapView.getMMap();
        // A touch on the page's small map starts AirMapActivity from the fragment's activity.
        WzBatteryTest.touch(mapSurface);
        AirMapActivity map = open(AirMapActivity.class, shadowOf(fragment.getActivity()).getNextStartedActivity());
        AirQualityMapViewModel vm = map.viewModel;
        assertEquals(6, map.binding.legendList.getAdapter().getItemCount());

        // The place is named from the city database, then the nearest of the given stations is picked.
        waitFor(() -> vm.nearestStation.getValue() != null);
        assertEquals("北京市", vm.cityName.getValue());
        AirQualityMapViewModel.StationSelection selection = vm.nearestStation.getValue();
        StationDistanceBean nearest = fragment.viewModel.getStationDistances().getValue().get(0);
        // The nearest station is found by a linear scan. With the strict less-than, a tie keeps
        // the earlier station.
        for (StationDistanceBean s : fragment.viewModel.getStationDistances().getValue()) if (s.getDistance() < nearest.getDistance()) nearest = s;
        assertEquals(nearest.getStation().name, selection.nearest.getStation().name);
        assertEquals(6, selection.others.size());
        // The map holds seven overlays, one more than the six other stations.
        assertEquals(7, map.binding.mapView.overlays.size());
        // The map is centred on the nearest station's latitude, within 1e-9.
        assertEquals(nearest.getStation().latitude, map.binding.mapView.getMMap().getMap().getMapStatus().target.latitude, 1e-9);

        // Refresh asks the server for the stations around the place: the Palace Museum is nearest.
        map.binding.refreshButton.performClick();
        // Refresh replaces the selection with a new object, and waitFor compares by identity to
        // see the change.
        waitFor(() -> vm.nearestStation.getValue() != selection);
        assertEquals("故宫博物院", vm.nearestStation.getValue().nearest.getStation().name);
        assertEquals(6, vm.nearestStation.getValue().others.size());
        // A station from the refresh carries its own air quality.
        assertNotNull(vm.nearestStation.getValue().nearest.getStation().airQuality);
    }
}
