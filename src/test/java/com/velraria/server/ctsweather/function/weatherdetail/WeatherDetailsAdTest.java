package com.velraria.server.ctsweather.function.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.binding.WeatherDetailsBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The weather details page's second ad slot: filled with each loaded weather, emptied when closed, recycled with the page. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsAdTest {

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        StubServer.stop();
    }

    @Test
    public void adSlotFilledClosedAndRecycled() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        List<WeatherCityBean> beijing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        for (WeatherCityBean b : beijing) if (b.getName().equals("海淀区")) WeatherUtil.INSTANCE.saveCity(b);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LZWeatherDetailsActivity.Launcher.start(host);
        ActivityController<LZWeatherDetailsActivity> page = Robolectric.buildActivity(LZWeatherDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        WeatherDetailsBinding binding = (WeatherDetailsBinding) page.get().binding;
        ViewGroup slot = binding.llAdsContainerTwo;
        WeatherExtrasTest.waitFor(() -> slot.getChildCount() == 2);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(View.VISIBLE, binding.lineAds.getVisibility());
        View first = slot.getChildAt(1);

        // The user closes the ad: the slot hides and keeps only its own first child.
        ((ViewGroup) first).getChildAt(1).performClick();
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());

        // A pull to refresh brings a new ad with the new weather.
        binding.refreshLayout.autoRefresh();
        WeatherExtrasTest.waitFor(() -> slot.getChildCount() == 2);
        assertNotSame(first, slot.getChildAt(1));

        // The page's end recycles its ad, which leaves the slot.
        page.pause().stop().destroy();
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
    }
}
