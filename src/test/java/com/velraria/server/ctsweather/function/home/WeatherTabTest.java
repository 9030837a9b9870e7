/*
 * Tests the weather tab with two saved municipal districts against a local stub server fixed to
 * one date. The setup saves Haidian and Pudong, makes the first current, and attaches a
 * HomeFragment. waitFor alternates main-looper idling with short sleeps so background requests can
 * finish, and page() uses it to return a pager page once its weather has arrived. The tests then
 * check the per-city pages, swiping, refresh, and the screens reached from the title, the header
 * and the 15-day card. Some tests edit the loaded data in place to check how rows rebind.
 */
package com.velraria.server.ctsweather.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.function.day15.Day15WeatherActivity;
import com.velraria.server.ctsweather.function.details.ClusterActivity;
import com.velraria.server.ctsweather.function.home.widget.TwentyFourHourView;
import com.velraria.server.ctsweather.function.home.widget.WeatherDayStateDisplay;
import com.velraria.server.ctsweather.function.weatherdetail.LZWeatherDetailsActivity;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.binding.ActivityWeatherDetailsBinding;
import app.binding.DailyItemBinding;
import app.binding.ItemWeatherDayBinding;
import app.weather.adapter.DailyAdapter;
import app.weather.list.DayWeatherAdapter;
import binding.WeatherHomeBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The weather tab with two saved cities, against the stub weather server on 2025-10-06. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {

    /**
     * Created fresh for each test in start() and attached to a bare activity.
     */
    private HomeFragment home;

    /**
     * Cities are saved before the fragment is attached, so the pager is built with both pages from
     * the start.
     */
    @Before
    public void start() throws Exception {
        System.setProperty("stub.today", "2025-10-06");
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        WeatherUtil.INSTANCE.saveCity(district("110000", "海淀区"));
        WeatherUtil.INSTANCE.saveCity(district("310000", "浦东新区"));
        // Saving makes the last city current, which is index 1. This resets it so the tab opens on
        // Haidian.
        WeatherUtil.INSTANCE.setCurrentIndex(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
    }

    @After
    public void stop() {
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    /**
     * Searches the districts listed directly under a municipality code and fails with the name if
     * none matches exactly.
     */
    private static WeatherCityBean district(String municipality, String name) throws InterruptedException {
        List<WeatherCityBean> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality(municipality, c));
        for (WeatherCityBean b : list) if (b.getName().equals(name)) return b;
        throw new AssertionError(name);
    }

    /** Runs the main looper until the condition holds; the requests run on their own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 25 ms gives about ten seconds before timing out. Each round idles first so
        // callbacks posted by request threads run before the condition is checked.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Waits in two steps, first for the pager to create the page and then for that page's weather,
     * and returns the page object.
     */
    private WeatherHomeFragment page(int position) throws InterruptedException {
        waitFor(() -> home.pagerAdapter.getFragment(position) != null);
        WeatherHomeFragment page = home.pagerAdapter.getFragment(position);
        waitFor(() -> page.weatherResponse != null);
        return page;
    }

    @Test
    public void onePagePerSavedCityWithItsWeather() throws Exception {
        // Both saved cities must have pages before the first one is read.
        waitFor(() -> home.pagerAdapter.getCount() == 2);
        WeatherHomeFragment first = page(0);
        assertEquals("北京市", first.weatherResponse.locationInfo.city);
        assertEquals("海淀区", home.binding.titleBar.cityName.getText().toString());
        WeatherHomeBinding binding = first.binding;
        // The temperature is truncated to an int before the degree sign is added, so 21.7 shows as
        // "21°".
        assertEquals((int) first.weatherResponse.realTime.temperature + "°", binding.realTimeView.binding.temperature.getText().toString());
        // The hourly strip shows 24 hours.
        assertEquals(24, binding.hourlyView.binding.recyclerView.getAdapter().getItemCount());
        // Index 1 of the daily array is tomorrow, and its date string is shown unchanged.
        assertEquals(first.weatherResponse.dailyWeathers[1].date, binding.tvTomorrowDate.getText().toString());
        // the page's weather drives the tab's background and icon animations
        waitFor(() -> home.binding.weatherAnimView.getComposition() != null && home.binding.weatherIconView.getComposition() != null);
        // Once both animations have compositions, the tab no longer shows only their first frame.
        assertEquals(false, home.showFirstFrame);

        // swiping to the second city makes it current and loads its own weather
        home.binding.viewPager.setCurrentItem(1);
        // page(1) waits for the second page's own request, separate from the first page's.
        WeatherHomeFragment second = page(1);
        assertEquals("上海市", second.weatherResponse.locationInfo.city);
        assertEquals("浦东新区", home.binding.titleBar.cityName.getText().toString());
        // The swipe writes through to WeatherUtil's current index.
        assertEquals(1, WeatherUtil.INSTANCE.getCurrentIndex());

        // pull to refresh asks the server again
        Object before = second.weatherResponse;
        // autoRefresh starts the pull-to-refresh as if the user had pulled.
        second.binding.refreshLayout.autoRefresh();
        // Compared by identity: the refresh must install a new response object, even if its
        // content is the same.
        waitFor(() -> second.weatherResponse != before);
        assertEquals("上海市", second.weatherResponse.locationInfo.city);
    }

    @Test
    public void forecastButtonOpensFifteenDays() throws Exception {
        // Waits for the weather first. The test below shows the button does nothing before it
        // arrives.
        WeatherHomeFragment first = page(0);
        home.binding.titleBar.forecastButton.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Day15WeatherActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the captured intent so it receives the extras the tab sent.
        Day15WeatherActivity day15 = Robolectric.buildActivity(Day15WeatherActivity.class, next).setup().get();
        RecyclerView list = day15.binding.recyclerView;
        // An explicit exact measure and layout makes the RecyclerView create child rows. The 4000
        // px height is enough to lay out at least the first three rows used below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(15, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertNotNull(row);
        // Row 1 shows the date of daily entry 1, the same day the home page shows as tomorrow.
        assertEquals(first.weatherResponse.dailyWeathers[1].date, ((TextView) row.findViewById(com.velraria.server.ctsweather.R.id.tv_date)).getText().toString());
        String week = ((TextView) list.getChildAt(2).findViewById(com.velraria.server.ctsweather.R.id.tv_week)).getText().toString();
        // The failure message is the week text itself, and the text must begin with 周.
        assertTrue(week, week.startsWith("周"));
    }

    @Test
    public void forecastButtonBeforeTheWeatherDoesNothing() {
        // No wait is done here, so no weather has loaded when the button is clicked.
        home.binding.titleBar.forecastButton.performClick();
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void hourlyViewKeepsItsHoursAfterADetach() throws Exception {
        WeatherHomeFragment first = page(0);
        TwentyFourHourView hourly = first.binding.hourlyView;
        // Removing the view and adding it back at the same index detaches and reattaches it in
        // place.
        ViewGroup parent = (ViewGroup) hourly.getParent();
        int index = parent.indexOfChild(hourly);
        parent.removeView(hourly);
        parent.addView(hourly, index);
        // Rebinding after the reattach must still give the full 24 hours.
        hourly.bindHourly(first.weatherResponse.hourlyWeathers, first.weatherResponse.daySuggestions);
        assertEquals(24, hourly.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void dailyRowReboundToADayWithoutAqiLevelDropsTheOldAqi() throws Exception {
        WeatherDayStateDisplay card = page(0).binding.dayStateView;
        RecyclerView list = card.binding.recyclerView;
        // Switching tabs swaps the card's adapter, so the wait checks the holder type and not just
        // the child count.
        card.binding.forecastTab.performClick();
        waitFor(() -> list.getChildCount() > 1 && list.getChildViewHolder(list.getChildAt(1)) instanceof DailyAdapter.DailyViewHolder);
        DailyAdapter adapter = (DailyAdapter) list.getAdapter();
        DailyAdapter.DailyViewHolder row = (DailyAdapter.DailyViewHolder) list.getChildViewHolder(list.getChildAt(1));
        // The holder at child 1 was bound to day 1. Setting day 2's aqi to -1 and binding that
        // holder to position 2 checks that the old AQI text is cleared, leaving an empty string.
        adapter.days.get(2).aqi = -1;
        adapter.bindViewHolder(row, 2);
        assertEquals("", row.binding.tvAqi.getText().toString());
    }

    @Test
    public void headerOpensDetailsAndADayTapRebindsThem() throws Exception {
        WeatherHomeFragment first = page(0);
        // Tapping the real-time header starts the details screen.
        first.binding.realTimeView.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(LZWeatherDetailsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LZWeatherDetailsActivity> controller = Robolectric.buildActivity(LZWeatherDetailsActivity.class, next).setup();
        // The activity's binding field is typed more generally, so it is cast to the details
        // layout's binding.
        ActivityWeatherDetailsBinding details = (ActivityWeatherDetailsBinding) controller.get().binding;
        // The 15-day list loads asynchronously. The checks below start only once it is full.
        waitFor(() -> details.forecastList.getAdapter().getItemCount() == 15);
        assertEquals("海淀区", details.locationText.getText().toString());
        String today = details.temperatureText.getText().toString();
        // The pattern is low-high° with optional minus signs, for example "12-25°" or "-3--1°".
        assertTrue(today, today.matches("-?\\d+--?\\d+°"));
        assertEquals(6, details.detailGrid.getAdapter().getItemCount());
        assertEquals(24, details.aqiList.getAdapter().getItemCount());

        RecyclerView days = details.forecastList;
        // A wide exact measure lays out the day rows so the child indexes can be used as day
        // indexes below.
        days.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 4000, 400);
        Thread.sleep(600); // the click guard drops a tap within half a second of the header's
        int day = 1; // the most polluted of the next days: the air text describes its AQI
        // Keeps the first day with the highest AQI among the laid-out rows from index 1 on. With
        // AQIs 40, 75, 60 at days 1 to 3, day becomes 2.
        for (int i = 2; i < days.getChildCount(); i++) if (first.weatherResponse.dailyWeathers[i].aqi > first.weatherResponse.dailyWeathers[day].aqi) day = i;
        days.getChildAt(day).performClick();
        // Runs the click's posted work, and the layout after it applies the new selection state to
        // the rows.
        shadowOf(Looper.getMainLooper()).idle();
        days.layout(0, 0, 4000, 400);
        assertTrue(days.getChildAt(day).isSelected());
        String low = String.valueOf((int) first.weatherResponse.dailyWeathers[day].minTemperature);
        String high = String.valueOf((int) first.weatherResponse.dailyWeathers[day].maxTemperature);
        // Both temperatures are truncated to int: a low of 12.6 and a high of 25.1 give "12-25°".
        assertEquals(low + "-" + high + "°", details.temperatureText.getText().toString());
        int aqi = first.weatherResponse.dailyWeathers[day].aqi;
        assertEquals("空气" + aqi, details.airQualityText.getText().toString());
        // The AQI is the failure message. The level text must equal the influence from
        // WeatherSuggestionHelper for that AQI.
        assertEquals(aqi + "", WeatherSuggestionHelper.getAqiLevel(aqi).getInfluence(), details.airLevelText.getText().toString());
    }

    @Test
    public void fifteenDayCardShowsEachPagesDaysInBothTabsAndOpensADay() throws Exception {
        WeatherHomeFragment first = page(0);
        WeatherDayStateDisplay card = first.binding.dayStateView;
        RecyclerView list = card.binding.recyclerView;
        // A list view over the response's array. Entities edited through it below are the same
        // objects the adapters show.
        List<nano.Weather.LMWeatherDayEntity> days = Arrays.asList(first.weatherResponse.dailyWeathers);

        // the trend tab first: a row per day, today marked, a tap opens the daily page on that day
        waitFor(() -> list.getChildCount() > 1);
        // The trend tab opens first, with one row per forecast day.
        assertEquals(15, list.getAdapter().getItemCount());
        ItemWeatherDayBinding row = ((DayWeatherAdapter.DayViewHolder) list.getChildViewHolder(list.getChildAt(1))).getBinding();
        assertEquals(days.get(1).windText, row.windText.getText().toString());
        row.getRoot().performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(ClusterActivity.class.getName(), opened.getComponent().getClassName());
        // The daily page receives the tapped day's date as the "date" extra.
        assertEquals(days.get(1).date, opened.getStringExtra("date"));

        // the list tab: temperatures and weather by day and night; a day with no date opens location settings
        card.binding.forecastTab.performClick();
        // Waits for the adapter swap, as in the AQI rebind test.
        waitFor(() -> list.getChildCount() > 1 && list.getChildViewHolder(list.getChildAt(1)) instanceof DailyAdapter.DailyViewHolder);
        DailyItemBinding second = ((DailyAdapter.DailyViewHolder) list.getChildViewHolder(list.getChildAt(1))).binding;
        // The max temperature is truncated to an int before the degree sign.
        assertEquals((int) days.get(1).maxTemperature + "°", second.tvMaxTemperature.getText().toString());
        assertEquals(days.get(1).nightWeather, second.tvNightWeather.getText().toString());
        // Blanking the shared entity's date makes the next click on that row open location
        // settings instead of a day page.
        days.get(1).date = "";
        second.getRoot().performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home.requireActivity()).getNextStartedActivity().getAction());

        // the second city's page has its own days
        home.binding.viewPager.setCurrentItem(1);
        WeatherHomeFragment shanghai = page(1);
        // List equality compares element by element, so the second page's forecast adapter must
        // hold exactly that page's daily entries in order.
        assertEquals(Arrays.asList(shanghai.weatherResponse.dailyWeathers), shanghai.binding.dayStateView.getForecastAdapter().days);
    }
}
