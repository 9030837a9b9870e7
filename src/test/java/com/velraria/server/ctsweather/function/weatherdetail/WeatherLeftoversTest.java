/*
 * Checks several weather-area views and helpers under Robolectric, with a local StubServer, the
 * pinned "stub.today" day, and the Haidian district saved as the current place. indexWeather loads
 * index weather through WeatherViewModel and waits with WeatherExtrasTest.waitFor; the floating
 * bubble and the hourly list tests build their views from that response. The StrictMode debug
 * policy, the stored flag and the notification service are tested without using the server's
 * answers. Teardown stops the server and clears the pinned day.
 */
package com.velraria.server.ctsweather.function.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mars.library.function.notification.service.NotificationObserverService;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.function.home.WeatherViewModel;
import com.velraria.server.ctsweather.function.weather.FloatingWeatherPackUpView;
import com.velraria.server.ctsweather.function.weather.WeatherIconMapper;
import com.velraria.server.ctsweather.function.weather.WeatherRepository;
import com.velraria.server.ctsweather.util.AirQualityUtil;
import com.velraria.server.ctsweather.util.DateFormatter;
import com.velraria.server.ctsweather.util.DebugPolicyConfigLoadKt;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import app.notification.state.NotificationStatusViewModel;
import app.weather.adapter.HourlyWeatherAdapter;
import app.weather.adapter.LifeSuggestAdapter;
import databinding.ItemHourWeatherBinding;
import databinding.ItemLifeSuggestBinding;
import flag.FlagViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nano.Weather.IndexWeatherInfoResponse;
import model.HourWeatherItem;
import model.LifeSuggestItem;
import nano.Weather.LMLiveSuggestionEntity;
import nano.Weather.LMWeatherHourEntity;
import nano.WeatherOut;
import stubserver.StubServer;

/** The weather area's leftover views and helpers, against the stub weather server on 2025-10-06 with Beijing's Haidian saved. */
@RunWith(RobolectricTestRunner.class)
public class WeatherLeftoversTest {

    @Before
    public void start() throws Exception {
        // Pins the day the server treats as today before it starts.
        System.setProperty("stub.today", "2025-10-06");
        // start(0) returns the bound port, which is used to build the base URL read through
        // "app.server".
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        List<WeatherCityBean> beijing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        // Only the matching district is saved, so location index 0 is that district.
        for (WeatherCityBean b : beijing) if (b.getName().equals("海淀区")) WeatherUtil.INSTANCE.saveCity(b);
        WeatherUtil.INSTANCE.setCurrentIndex(0);
    }

    @After
    public void stop() {
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    /**
     * Loads index weather for location 0 and polls until the model's index LiveData is non-null,
     * then returns that value.
     */
    private static IndexWeatherInfoResponse indexWeather() throws Exception {
        HomeTitleLocationBean place = WeatherUtil.INSTANCE.getLocationList().get(0);
        WeatherViewModel model = new WeatherViewModel();
        model.loadWeatherData(place);
        WeatherExtrasTest.waitFor(() -> model.getIndexInfo().getValue() != null);
        return model.getIndexInfo().getValue();
    }

    @Test
    public void floatingWeatherShowsThePlacesRealtimeWeather() throws Exception {
        IndexWeatherInfoResponse index = indexWeather();
        // Read after the load, so matching codes show the repository holds the same realtime
        // weather the model loaded.
        WeatherOut.GetWeatherResponse weather = WeatherRepository.INSTANCE.getWeather();
        assertEquals(index.realTime.code, weather.realtime.code);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FloatingWeatherPackUpView bubble = new FloatingWeatherPackUpView(activity, null);
        bubble.bindWeather(weather);
        // The temperature is cast to int before the degree sign is added, so 23.7 would be
        // expected as "23°", since the cast truncates.
        assertEquals((int) index.realTime.temperature + "°", bubble.getMBinding().temperatureText.getText().toString());
        // The drawable must come from the resource id that WeatherIconMapper maps the realtime
        // code to.
        assertEquals(WeatherIconMapper.INSTANCE.getIconRes(index.realTime.code), shadowOf(bubble.getMBinding().weatherIcon.getDrawable()).getCreatedFromResId());
        // Collapsing hides only the content layout, which is expected to be GONE.
        bubble.setContentViewVisible(false);
        assertEquals(View.GONE, bubble.getMBinding().packUpContentLayout.getVisibility());
    }

    @Test
    public void hourlyListShowsTheHoursAndFoldsOutTheirLifeSuggestions() throws Exception {
        IndexWeatherInfoResponse index = indexWeather();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HourlyWeatherAdapter adapter = new HourlyWeatherAdapter();
        list.setAdapter(adapter);
        // Attaching the list as content view lets it be measured and laid out, so rows appear.
        activity.setContentView(list);
        List<HourWeatherItem> hours = new ArrayList<>();
        // Every hour is wrapped collapsed, with false as the third argument, and 0 as the first.
        for (LMWeatherHourEntity hour : index.hourlyWeathers) hours.add(new HourWeatherItem(0, hour, false));
        List<LifeSuggestItem> suggestions = new ArrayList<>();
        // Each suggestion keeps its name and brief and gets the same drawable.
        for (LMLiveSuggestionEntity s : index.daySuggestions) suggestions.add(new LifeSuggestItem(s.name, s.brief, R.drawable.item_excellent_data_point1));
        adapter.updateData(hours, index.realTime, suggestions);
        // Rows exist only after a layout pass, hence the wait.
        WeatherExtrasTest.waitFor(() -> list.getChildCount() > 0);

        ItemHourWeatherBinding first = ((HourlyWeatherAdapter.HourHolder) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        LMWeatherHourEntity hour = index.hourlyWeathers[0];
        assertEquals(DateFormatter.formatHour(hour.dataTime), first.hourTime.getText().toString());
        assertEquals(hour.temperature + "°", first.temperature.getText().toString());
        // The hint is the description of the air-quality level for the hour's AQI.
        assertEquals(AirQualityUtil.getLevel(hour.aqi).getDescription(), first.weatherAirHint.getText().toString());
        // Rows start collapsed, with their suggestions hidden.
        assertEquals(View.GONE, first.suggestionsRecycler.getVisibility());
        first.expandBtn.performClick();
        // The click sets expanded on the caller's own item, which the adapter holds.
        assertTrue(hours.get(0).getExpanded());
        assertEquals(View.VISIBLE, first.suggestionsRecycler.getVisibility());
        // The nested list lays out its cells after becoming visible, so its rows are waited for.
        WeatherExtrasTest.waitFor(() -> first.suggestionsRecycler.getChildCount() > 0);
        ItemLifeSuggestBinding cell = ((LifeSuggestAdapter.SuggestHolder) first.suggestionsRecycler.getChildViewHolder(first.suggestionsRecycler.getChildAt(0))).getBinding();
        // An expanded hour lists every day suggestion passed to updateData.
        assertEquals(suggestions.size(), first.suggestionsRecycler.getAdapter().getItemCount());
        assertEquals(index.daySuggestions[0].brief, cell.content.getText().toString());
        // A second click on the same button folds the row back.
        first.expandBtn.performClick();
        assertEquals(View.GONE, first.suggestionsRecycler.getVisibility());
    }

    @Test
    public void debugPolicyOnlyForADebuggableApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Saved so the policy can be compared afterwards and restored at the end.
        StrictMode.ThreadPolicy before = StrictMode.getThreadPolicy();
        // With the debuggable flag cleared, loadDebugPolicy must leave the thread policy
        // unchanged, compared through toString.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DebugPolicyConfigLoadKt.loadDebugPolicy(app);
        assertEquals(before.toString(), StrictMode.getThreadPolicy().toString());
        // With the flag set, the same call must install a different thread policy.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugPolicyConfigLoadKt.loadDebugPolicy(app);
        assertNotEquals(before.toString(), StrictMode.getThreadPolicy().toString());
        // Restores the saved policy so later tests on this thread are not affected.
        StrictMode.setThreadPolicy(before);
    }

    @Test
    public void flagFollowsTheStoredSwitch() {
        // The switch is off by default, with the preference unset.
        assertFalse(FlagViewModel.instance.isEnabled());
        // commit writes synchronously, so the very next read sees the stored true through
        // FlagViewModel.instance.
        RuntimeEnvironment.getApplication().getSharedPreferences("flag", 0).edit().putBoolean("enabled", true).commit();
        assertTrue(FlagViewModel.instance.isEnabled());
    }

    @Test
    public void notificationServiceRunsWhileConnected() {
        // Creating the service is not enough: only onListenerConnected marks it running, and
        // destroying it clears the mark.
        assertFalse(NotificationStatusViewModel.Companion.isServiceRunning());
        ServiceController<NotificationObserverService> service = Robolectric.buildService(NotificationObserverService.class).create();
        assertFalse(NotificationStatusViewModel.Companion.isServiceRunning());
        service.get().onListenerConnected();
        assertTrue(NotificationStatusViewModel.Companion.isServiceRunning());
        service.destroy();
        assertFalse(NotificationStatusViewModel.Companion.isServiceRunning());
    }
}
