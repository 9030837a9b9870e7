// Stand-in for the mediation SDK's interstitial adapter base (not rebuilt): the adapter's reports are kept as events.
package com.bytedance.msdk.api.v2.ad.custom.interstitial;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

public abstract class GMCustomInterstitialAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotInterstitial adSlot, GMCustomServiceConfig serviceConfig);

    @Override
    public final void loadSlot(Context context, GMAdSlotBase slot, GMCustomServiceConfig serviceConfig) {
        load(context, (GMAdSlotInterstitial) slot, serviceConfig);
    }

    public final void callInterstitialShow() {
        events.add("show");
    }

    public final void callInterstitialAdClick() {
        events.add("click");
    }

    public final void callInterstitialClosed() {
        events.add("closed");
    }
}
