package com.velraria.server.ctsweather.function.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.function.ads.native_.AdNativeLifecycleLoader;
import com.velraria.server.ctsweather.function.weatherdetail.NativeAdAddView;
import com.velraria.server.ctsweather.function.weatherdetail.NativeAdCleanView;
import com.velraria.server.ctsweather.function.weatherdetail.NativeAdStringCallback;
import com.velraria.server.ctsweather.function.weatherdetail.NativeAdUniAdsCallback;
import com.velraria.server.ctsweather.function.weatherdetail.NativeAdUniAdsCallback2;
import com.zenralix.uniads.AdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.BannerAd;

/** A weather page's native ad slot, filled by its callbacks, emptied when the ad is closed, recycled with the page. */
@RunWith(RobolectricTestRunner.class)
public class AdNativeLifecycleLoaderTest {
    private FrameLayout slot;
    private AdNativeLifecycleLoader loader;

    private void load() {
        NativeAdCleanView clean = new NativeAdCleanView(slot);
        loader.load("weather_details_native_express", new NativeAdAddView(slot), new NativeAdStringCallback(clean),
                new NativeAdUniAdsCallback(clean), new NativeAdUniAdsCallback2(clean));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void slotFilledClosedAndRecycled() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        slot = new FrameLayout(page.get());
        page.get().setContentView(slot);
        loader = new AdNativeLifecycleLoader(page.get(), null);

        load();
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        // The user closes the ad.
        ((ViewGroup) slot.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());

        // A pull to refresh recycles the shown ad and empties its slot.
        load();
        AdHolder<BannerAd> shown = loader.adRef;
        loader.recycleAd();
        assertTrue(shown.isExpired());
        assertEquals(0, slot.getChildCount());

        // The page's end recycles its ad; one that arrives after it is not shown.
        load();
        shown = loader.adRef;
        page.pause().stop().destroy();
        assertTrue(shown.isExpired());
        load();
        assertEquals(0, slot.getChildCount());
    }
}
