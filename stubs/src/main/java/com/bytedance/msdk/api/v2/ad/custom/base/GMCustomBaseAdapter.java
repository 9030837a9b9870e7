// Stand-in for the mediation SDK's custom-network adapter base (not rebuilt): keeps what the adapter reports to the
// SDK (price, error, extra info, and its events in order) for the SDK's caller.
package com.bytedance.msdk.api.v2.ad.custom.base;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GMCustomBaseAdapter {
    public final List<String> events = new ArrayList<>();
    public double biddingPrice;
    public GMCustomAdError loadError;
    public Map<String, Object> mediaExtraInfo;

    /** The SDK's load call, handed on to the load method of the slot's type. */
    public abstract void loadSlot(Context context, GMAdSlotBase slot, GMCustomServiceConfig serviceConfig);

    /** Shows a loaded full-screen ad; view ads are shown by their views. */
    public void showAd(Activity activity) {
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
        events.add("destroyed");
    }

    public final void callLoadSuccess(double price) {
        biddingPrice = price;
        events.add("loaded");
    }

    public final void callLoadFail(GMCustomAdError error) {
        loadError = error;
        events.add("load failed " + error.getCode());
    }

    public final void setMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo = info;
    }
}
