// Stand-in for the mediation SDK's native adapter base (not rebuilt): the adapter's reports are kept as events.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.ArrayList;
import java.util.List;

public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig);

    @Override
    public final void loadSlot(Context context, GMAdSlotBase slot, GMCustomServiceConfig serviceConfig) {
        expressRender = ((GMAdSlotNative) slot).expressRender;
        load(context, (GMAdSlotNative) slot, serviceConfig);
    }

    public List<GMCustomNativeAd> nativeAds = new ArrayList<>();
    private boolean expressRender;

    public boolean isExpressRender() {
        return expressRender;
    }

    public final void callLoadSuccess(List<? extends GMCustomNativeAd> ads) {
        nativeAds = new ArrayList<>(ads);
        events.add("loaded");
    }
}
