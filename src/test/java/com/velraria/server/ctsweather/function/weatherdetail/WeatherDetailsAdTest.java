package com.velraria.server.ctsweather.function.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.binding.WeatherDetailsBinding;
import app.weather.list2.SuggestionItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The weather pages' native ads, with Beijing's Haidian saved: the details page's second slot and the life-index list. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsAdTest {

    @Before
    public void start() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        List<WeatherCityBean> beijing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        for (WeatherCityBean b : beijing) if (b.getName().equals("海淀区")) WeatherUtil.INSTANCE.saveCity(b);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        StubServer.stop();
    }

    /** Filled with each loaded weather, emptied when closed, recycled with the page. */
    @Test
    public void adSlotFilledClosedAndRecycled() throws Exception {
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

        // The page's end recycles its ad: closing it then does nothing.
        page.pause().stop().destroy();
        ((ViewGroup) slot.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(2, slot.getChildCount());
    }

    /** The life-index list in a host, once its ad has come in as the last item. */
    private static LifeIndexDetailFragment openLifeIndexWithItsAd() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifeIndexDetailFragment fragment = new LifeIndexDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WeatherExtrasTest.waitFor(() -> fragment.getAdapter().getItemCount() > 1
                && fragment.getAdapter().getItem(fragment.getAdapter().getItemCount() - 1).getType() == 0);
        return fragment;
    }

    @Test
    public void lifeIndexListEndsWithItsAdUntilClosed() throws Exception {
        LifeIndexDetailFragment fragment = openLifeIndexWithItsAd();
        List<SuggestionItem> items = fragment.getAdapter().getData();
        RecyclerView list = fragment.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        int count = items.size();
        ViewGroup ad = (ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(count - 1).itemView.findViewById(R.id.adContainer)).getChildAt(0);

        // The user closes it: the item leaves the list.
        ad.getChildAt(1).performClick();
        assertEquals(count - 1, fragment.getAdapter().getItemCount());
        for (SuggestionItem item : fragment.getAdapter().getData()) assertEquals(1, item.getType());
    }

    @Test
    public void lifeIndexAdClosedOffScreenStillLeavesTheList() throws Exception {
        LifeIndexDetailFragment fragment = openLifeIndexWithItsAd();
        int count = fragment.getAdapter().getItemCount();
        // The ad's row is not laid out: its close button is pressed on the ad's own view.
        ((ViewGroup) fragment.getAdapter().getItem(count - 1).getView()).getChildAt(1).performClick();
        assertEquals(count - 1, fragment.getAdapter().getItemCount());
    }
}
