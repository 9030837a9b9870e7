/*
 * Loads each of the custom network's adapters through GMMediationAdSdk by class name, shows it,
 * clicks and closes its views, and compares the event names the adapter or ad recorded, in order.
 * load registers UniAdsCustomAdapter before every load and idles the main looper so load callbacks
 * have landed before any assertion. Full-screen adapters share one table of cases and show in a
 * dialog; banner and native express adapters fill a FrameLayout slot, and two bad slots check the
 * load error codes.
 */
package com.zenralix.uniads.ttm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.zenralix.uniads.UniAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The custom network's adapters, loaded by class name and shown by the mediation SDK, serving the ad SDK's ads. */
@RunWith(RobolectricTestRunner.class)
public class UniAdsCustomAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private GMCustomBaseAdapter load(String adapter, GMAdSlotBase slot, String page) throws Exception {
        // initCustomAdn must succeed each time, since load runs it again before every adapter.
        assertTrue(GMMediationAdSdk.initCustomAdn(app, UniAdsCustomAdapter.class.getName()));
        GMCustomBaseAdapter loaded = GMMediationAdSdk.loadCustomAd(app, "com.zenralix.uniads.ttm.custom." + adapter, slot, page);
        shadowOf(Looper.getMainLooper()).idle();
        return loaded;
    }

    /** The ad's own views: a tap on the ad is a click, its second view closes it. */
    private static void clickThenClose(ViewGroup ad) {
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
    }

    @Test
    public void fullScreenAdsLoadShowAndClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row holds the adapter's simple class name, its slot and the events it must record,
        // joined by single spaces.
        Object[][] cases = {
                {"UniAdsCustomRewardAdapter", new GMAdSlotRewardVideo(), "loaded show click click video complete reward true 1.0 closed destroyed"},
                {"UniAdsCustomFullScreenAdapter", new GMAdSlotFullVideo(), "loaded video cached show click closed destroyed"},
                {"UniAdsCustomInterstitialAdapter", new GMAdSlotInterstitial(), "loaded show click closed destroyed"}};
        for (Object[] c : cases) {
            GMCustomBaseAdapter adapter = load((String) c[0], (GMAdSlotBase) c[1], "daily_checkin_reward_video");
            // A delta of 0 makes the bidding price check exact.
            assertEquals(100, adapter.biddingPrice, 0);
            assertEquals(UniAds.AdsProvider.PLACEHOLDER, adapter.mediaExtraInfo.get(UniAdsCustomAdapter.REAL_ADS_PROVIDER));
            // Full-screen ads take no container and show in a dialog, which is then the latest one
            // ShadowDialog recorded.
            assertTrue(GMMediationAdSdk.showCustomAd(adapter, activity, null));
            Dialog shown = ShadowDialog.getLatestDialog();
            // The ad view is the first child of the dialog's content view; its own children are
            // what clickThenClose taps.
            clickThenClose((ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0));
            assertFalse(shown.isShowing());
            adapter.onDestroy();
            // After onDestroy the adapter reports itself expired rather than ready.
            assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED, adapter.isReadyStatus());
            assertEquals((String) c[0], c[2], String.join(" ", adapter.events));
        }
    }

    @Test
    public void viewAdsFillTheSlot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);

        GMCustomBaseAdapter banner = load("UniAdsCustomBannerAdapter", new GMAdSlotBanner().setSize(600, 150), "freshmen_banner");
        assertTrue(GMMediationAdSdk.showCustomAd(banner, activity, slot));
        // The view takes the 150 height given to setSize(600, 150).
        assertEquals(150, slot.getChildAt(0).getLayoutParams().height);
        clickThenClose((ViewGroup) slot.getChildAt(0));
        assertEquals("loaded show click closed", String.join(" ", banner.events));

        slot.removeAllViews();
        GMCustomNativeAdapter express = (GMCustomNativeAdapter) load("UniAdsCustomNativeExpressAdapter", new GMAdSlotNative(true), "charging_award_native_express");
        // Native adapters expose their ads through nativeAds, and the price and events are checked
        // on the ad, not the adapter.
        GMCustomNativeAd ad = express.nativeAds.get(0);
        assertEquals(100, ad.biddingPrice, 0);
        assertTrue(GMMediationAdSdk.showCustomAd(express, activity, slot));
        clickThenClose((ViewGroup) slot.getChildAt(0));
        ad.onDestroy();
        assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED, express.isReadyStatus());
        // The second tap leaves no closed event in the native ad's list; only its onDestroy adds
        // destroyed.
        assertEquals("rendered show click destroyed", String.join(" ", ad.events));

        // A slot the network renders no view for, and one with no page name, get the network's errors.
        assertEquals(49010, load("UniAdsCustomNativeExpressAdapter", new GMAdSlotNative(false), "x").loadError.getCode());
        GMCustomBaseAdapter unnamed = load("UniAdsCustomBannerAdapter", new GMAdSlotBanner(), "");
        assertEquals(44406, unnamed.loadError.getCode());
        // A slot whose load failed cannot be shown.
        assertFalse(GMMediationAdSdk.showCustomAd(unnamed, activity, slot));
    }
}
