package com.velraria.server.ctsweather.function.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.weather.list2.SuggestionItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The weather extras against the stub weather server on 2025-10-06, with Beijing's Haidian saved. */
@RunWith(RobolectricTestRunner.class)
public class WeatherExtrasTest {

    @Before
    public void start() throws Exception {
        System.setProperty("stub.today", "2025-10-06");
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        List<WeatherCityBean> beijing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        for (WeatherCityBean b : beijing) if (b.getName().equals("海淀区")) WeatherUtil.INSTANCE.saveCity(b);
    }

    @After
    public void stop() {
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void lifeIndexListsTheDaysLifeSuggestionsOnceEachLoad() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifeIndexDetailFragment fragment = new LifeIndexDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getAdapter().getData().size() > 0);
        int count = fragment.getAdapter().getData().size();
        assertEquals("海淀区", fragment.binding.tvLocation.getText().toString());
        for (SuggestionItem item : fragment.getAdapter().getData()) {
            assertTrue(item.getSuggestion().type, java.util.Arrays.asList("xc", "gm", "co", "uv", "yd", "tr", "cl", "ct", "dy", "ls", "ag", "pj").contains(item.getSuggestion().type));
        }
        // the reload asks again and the list is replaced, not appended to
        Object first = fragment.viewModel.getWeatherDetailLiveData().getValue();
        fragment.binding.networkStateView.showError();
        ((android.view.ViewGroup) fragment.binding.networkStateView).getChildAt(2).performClick();
        waitFor(() -> fragment.viewModel.getWeatherDetailLiveData().getValue() != first);
        assertEquals(count, fragment.getAdapter().getData().size());
    }
}
