/*
 * Loads a native ad into a FrameLayout slot through AdNativeLifecycleLoader, using the detail
 * page's add and clean callbacks. It checks that a loaded ad fills the slot, that the close
 * control empties it, and that an ad delivered after the page is destroyed is dropped.
 */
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
import com.velraria.server.ctsweather.function.weatherdetail.NativeAdUniAdsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The native ad loader with the detail page's first-slot callbacks, which fill a slot and empty it. */
@RunWith(RobolectricTestRunner.class)
public class AdNativeLifecycleLoaderTest {

    @Test
    public void slotFilledAndEmptied() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout slot = new FrameLayout(page.get());
        page.get().setContentView(slot);
        AdNativeLifecycleLoader loader = new AdNativeLifecycleLoader(page.get(), null);
        NativeAdCleanView clean = new NativeAdCleanView(slot);
        // The same load runs twice, once while the page is live and once just before it is
        // destroyed.
        Runnable load = () -> loader.load("weather_details_native_express", new NativeAdAddView(slot), new NativeAdUniAdsCallback(clean));

        load.run();
        // The ad is delivered through the main looper, so nothing appears until it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        // The user closes the ad.
        ((ViewGroup) slot.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());

        // An ad that arrives after its page is gone is not shown.
        load.run();
        // The page is destroyed before idling, so the ad arrives only after destruction. The
        // loader then marks itself destroyed and leaves the slot empty.
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.destroyed);
        assertEquals(0, slot.getChildCount());
    }
}
