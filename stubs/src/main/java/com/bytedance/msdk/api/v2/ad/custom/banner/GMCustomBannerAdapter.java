// Stand-in for the mediation SDK's banner adapter base (not rebuilt): the adapter's reports are kept as events.
package com.bytedance.msdk.api.v2.ad.custom.banner;

import android.view.View;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

public abstract class GMCustomBannerAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotBanner adSlot, GMCustomServiceConfig serviceConfig);

    @Override
    public final void loadSlot(Context context, GMAdSlotBase slot, GMCustomServiceConfig serviceConfig) {
        load(context, (GMAdSlotBanner) slot, serviceConfig);
    }

    /** The loaded ad's view, which the SDK puts in the slot. */
    public abstract View getAdView();

    public final void callBannerAdShow() {
        events.add("show");
    }

    public final void callBannerAdClicked() {
        events.add("click");
    }

    public final void callBannerAdClosed() {
        events.add("closed");
    }
}
