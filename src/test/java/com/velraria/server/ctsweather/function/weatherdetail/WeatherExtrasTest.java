/*
 * Runs the weather extras, namely alerts, the horoscope, the multi-day cluster page and the
 * life-index list, under Robolectric against a local StubServer whose day is pinned through the
 * "stub.today" property. Setup saves the Haidian district and then the Pudong district, and makes
 * index 0 current, so the location list's entries 0 and 1 are those places in that order. Each
 * test starts async work and then blocks in waitFor, which drains the main looper between checks;
 * WeatherDetailsAdTest and WeatherLeftoversTest use the same helper. Teardown stops the server and
 * clears the pinned day.
 */
package com.velraria.server.ctsweather.function.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.function.home.WeatherViewModel;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.weather.list2.SuggestionItem;
import com.velraria.server.ctsweather.function.details.ClusterActivity;
import com.velraria.server.ctsweather.function.forecast.daily.DailyHeaderAdapter;
import com.velraria.server.ctsweather.function.forecast.daily.DailyWeatherViewModel;
import com.velraria.server.ctsweather.function.constellatory.ConstellatoryUtil;
import com.velraria.server.ctsweather.function.constellatory.widget.ViewStartLayout;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The weather extras against the stub weather server on 2025-10-06, with Beijing's Haidian and Shanghai's Pudong saved. */
@RunWith(RobolectricTestRunner.class)
public class WeatherExtrasTest {

    @Before
    public void start() throws Exception {
        // The horoscope test compares its day and tomorrow strings against this pinned value.
        System.setProperty("stub.today", "2025-10-06");
        // start(0) returns the port the server bound, and the base URL read through "app.server"
        // is built from that number.
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        // runBlocking lets Java call the suspend lookup: the lambda hands its continuation c to
        // getDistrictByMunicipality, and runBlocking returns the resulting list.
        List<WeatherCityBean> beijing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        // Only the district whose name matches is saved; if none matches, nothing is saved and the
        // later places.get(1) and places.get(0) lookups fail.
        for (WeatherCityBean b : beijing) if (b.getName().equals("海淀区")) WeatherUtil.INSTANCE.saveCity(b);
        List<WeatherCityBean> shanghai = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("310000", c));
        for (WeatherCityBean b : shanghai) if (b.getName().equals("浦东新区")) WeatherUtil.INSTANCE.saveCity(b);
        // With index 0 current, pages that show the current place show the Haidian district, as
        // the cluster and life-index tests assert.
        WeatherUtil.INSTANCE.setCurrentIndex(0);
    }

    @After
    public void stop() {
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s of wall time, and throws AssertionError
     * "timed out" if the condition never holds. The looper is idled before each check, so work
     * already posted is seen on the first pass.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void alertsArePostedForThePlaceThatHasOne() throws Exception {
        // Index 1 is the Pudong district and index 0 the Haidian one, following the save order in
        // setup.
        List<HomeTitleLocationBean> places = WeatherUtil.INSTANCE.getLocationList();
        WeatherViewModel shanghai = new WeatherViewModel();
        shanghai.loadAlarmInfo(RuntimeEnvironment.getApplication(), places.get(1));
        waitFor(() -> shanghai.getAlarmLiveData().getValue() != null);
        assertNotNull(shanghai.getAlarmLiveData().getValue().getAlert());

        WeatherViewModel beijing = new WeatherViewModel();
        // Seeding Beijing's LiveData with Shanghai's alert first means that waiting for null
        // proves loadAlarmInfo cleared the value for a place without an alert, rather than never
        // having set one.
        beijing.getAlarmLiveData().setValue(shanghai.getAlarmLiveData().getValue());
        beijing.loadAlarmInfo(RuntimeEnvironment.getApplication(), places.get(0));
        waitFor(() -> beijing.getAlarmLiveData().getValue() == null);
    }

    @Test
    public void horoscopeOfASignFromTheServerWithItsStars() throws Exception {
        AtomicReference<ConstellatoryUtil.ConstellatoryInfo> info = new AtomicReference<>();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        ConstellatoryUtil.INSTANCE.loadData("白羊座", result -> {
            info.set(result);
            return Unit.INSTANCE;
        });
        waitFor(() -> info.get() != null);
        ConstellatoryUtil.DayInfo day = info.get().getDay();
        // Both the day and tomorrow strings follow the pinned "stub.today" day.
        assertEquals("2025-10-06", day.getTime());
        assertEquals("2025-10-07", info.get().getTomorrow().getTime());
        // The summary star count is expected to lie between 1 and 5 inclusive.
        assertTrue(day.getSummary_star() >= 1 && day.getSummary_star() <= 5);
        assertTrue(info.get().getYear().getGeneral_index().endsWith("%"));

        // Passing null attributes builds the view without any XML attributes.
        ViewStartLayout stars = new ViewStartLayout(RuntimeEnvironment.getApplication(), null);
        stars.setNameAndRating("综合", day.getSummary_star());
        assertEquals("综合", stars.getBinding().name.getText().toString());

        // an unknown sign is refused and the callback gets nothing
        AtomicReference<Object> unknown = new AtomicReference<>("pending");
        // The reference starts at "pending" rather than null, so the wait can tell a null answer
        // apart from no callback yet.
        ConstellatoryUtil.INSTANCE.loadData("猫座", result -> {
            unknown.set(result);
            return Unit.INSTANCE;
        });
        waitFor(() -> !"pending".equals(unknown.get()));
        assertNull(unknown.get());
    }

    @Test
    public void clusterPageOpensOnTheGivenDay() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The new page's intent is recorded, not run, so getNextStartedActivity picks it up and
        // Robolectric builds the page from it.
        ClusterActivity.start(from, "10/09");
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        ClusterActivity page = Robolectric.buildActivity(ClusterActivity.class, intent).setup().get();
        // The header list is expected to hold 15 days once loaded, and the requested day is
        // expected at index 3.
        waitFor(() -> page.binding.headerList.getAdapter().getItemCount() == 15);
        assertEquals("海淀区", page.binding.locationText.getText().toString());
        DailyHeaderAdapter adapter = (DailyHeaderAdapter) page.binding.headerList.getAdapter();
        DailyWeatherViewModel.Daily day = adapter.getData().get(3);
        assertEquals("10/09", day.getResponse().realtimeWeather.date);
        // The text is built as low, a dash, high and a degree sign, using the header getters as
        // they are named.
        assertEquals(day.getHeader().getLow() + "-" + day.getHeader().getHeight() + "°", page.binding.temperatureText.getText().toString());
        assertEquals(4, page.binding.detailGrid.getAdapter().getItemCount());
        assertTrue(page.binding.updateTimeText.getText().toString().endsWith("更新"));
    }

    @Test
    public void lifeIndexOfTheDetailsPageListsTheDaysLifeSuggestionsOnceEachLoad() throws Exception {
        LZWeatherDetailsActivity details = Robolectric.buildActivity(LZWeatherDetailsActivity.class).setup().get();
        // a finger on a row of the card's grid opens the life index
        android.view.ViewGroup grid = (android.view.ViewGroup) ((app.binding.WeatherDetailsBinding) details.binding).lifeIndex.getChildAt(0);
        // The touch needs a laid-out grid, so the wait requires a nonzero row width as well as at
        // least one row.
        waitFor(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getWidth() > 0);
        com.veltero.common.main.battery.WzBatteryTest.touch((android.view.View) grid.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(LifeIndexDetailActivity.class.getName(), next.getComponent().getClassName());
        LifeIndexDetailActivity host = Robolectric.buildActivity(LifeIndexDetailActivity.class, next).setup().get();
        // The life-index host puts its fragment into fragment_container.
        LifeIndexDetailFragment fragment = (LifeIndexDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> fragment.getAdapter().getData().size() > 0);
        int count = fragment.getAdapter().getData().size();
        assertEquals("海淀区", fragment.binding.tvLocation.getText().toString());
        for (SuggestionItem item : fragment.getAdapter().getData()) {
            // Type 0 marks the ad item; every other item carries a suggestion.
            if (item.getType() == 0) continue; // the list's ad
            // Each suggestion type must be one of twelve codes, and a failure message shows the
            // offending type.
            assertTrue(item.getSuggestion().type, java.util.Arrays.asList("xc", "gm", "co", "uv", "yd", "tr", "cl", "ct", "dy", "ls", "ag", "pj").contains(item.getSuggestion().type));
        }
        // the reload asks again and the list is replaced, not appended to
        Object first = fragment.viewModel.getWeatherDetailLiveData().getValue();
        // The error view must be showing before its child at index 2 is clicked to start the
        // reload.
        fragment.binding.networkStateView.showError();
        ((android.view.ViewGroup) fragment.binding.networkStateView).getChildAt(2).performClick();
        // The wait compares references, so any newly posted detail object ends it, even one equal
        // in content.
        waitFor(() -> fragment.viewModel.getWeatherDetailLiveData().getValue() != first);
        // An unchanged count after the reload shows that the list was replaced rather than
        // extended.
        assertEquals(count, fragment.getAdapter().getData().size());
    }
}
