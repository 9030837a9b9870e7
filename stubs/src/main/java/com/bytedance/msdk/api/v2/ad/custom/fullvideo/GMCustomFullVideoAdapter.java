// Stand-in for the mediation SDK's full-screen video adapter base (not rebuilt): the adapter's reports are kept as events.
package com.bytedance.msdk.api.v2.ad.custom.fullvideo;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

public abstract class GMCustomFullVideoAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig serviceConfig);

    @Override
    public final void loadSlot(Context context, GMAdSlotBase slot, GMCustomServiceConfig serviceConfig) {
        load(context, (GMAdSlotFullVideo) slot, serviceConfig);
    }

    public final void callAdVideoCache() {
        events.add("video cached");
    }

    public final void callFullVideoError() {
        events.add("show failed");
    }

    public final void callFullVideoAdShow() {
        events.add("show");
    }

    public final void callFullVideoAdClick() {
        events.add("click");
    }

    public final void callFullVideoAdClosed() {
        events.add("closed");
    }
}
