// Stand-in for the mediation SDK (not rebuilt): it loads a custom ad network by the class names it is configured
// with, as such SDKs do, has the network's adapters load their slots, and shows what they load.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.banner.GMCustomBannerAdapter;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.HashMap;

public final class GMMediationAdSdk {
    private static GMCustomAdapterConfiguration network;

    /** Creates the network's entry class by name and starts it; true once the network reports it is ready. */
    public static boolean initCustomAdn(Context context, String configurationClass) throws ReflectiveOperationException {
        network = (GMCustomAdapterConfiguration) Class.forName(configurationClass).getDeclaredConstructor().newInstance();
        network.initializeADN(context, new GMCustomInitConfig(), new HashMap<>());
        return network.isInitSuccess();
    }

    /** Creates the adapter class by name and has it load the network's slot adnSlotId; null while no network is ready. */
    public static GMCustomBaseAdapter loadCustomAd(Context context, String adapterClass, GMAdSlotBase slot, String adnSlotId)
            throws ReflectiveOperationException {
        if (network == null || !network.isInitSuccess()) return null;
        GMCustomBaseAdapter adapter = (GMCustomBaseAdapter) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        adapter.loadSlot(context, slot, new GMCustomServiceConfig(adnSlotId));
        return adapter;
    }

    /** Shows a ready ad: a full-screen one over activity, a view one in container; false if it is not ready. */
    public static boolean showCustomAd(GMCustomBaseAdapter adapter, Activity activity, ViewGroup container) {
        if (adapter.isReadyStatus() != GMAdConstant.AdIsReadyStatus.AD_IS_READY) return false;
        if (adapter instanceof GMCustomBannerAdapter) {
            View view = ((GMCustomBannerAdapter) adapter).getAdView();
            if (view != null) container.addView(view);
        } else if (adapter instanceof GMCustomNativeAdapter) {
            for (GMCustomNativeAd ad : ((GMCustomNativeAdapter) adapter).nativeAds) {
                ad.render();
                View view = ad.getExpressView();
                if (view != null) container.addView(view);
            }
        } else {
            adapter.showAd(activity);
        }
        return true;
    }
}
