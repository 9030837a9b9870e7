// Stand-in for the mediation SDK's custom-network native ad (not rebuilt): its reports are kept as events.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GMCustomNativeAd {
    public final List<String> events = new ArrayList<>();
    public double biddingPrice;
    public Map<String, Object> mediaExtraInfo;

    /** The express-rendered view, which the SDK puts in the slot after render. */
    public abstract View getExpressView();

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void render() {
    }

    public void onDestroy() {
        events.add("destroyed");
    }

    public final void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public final void setMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo = info;
    }

    public final void callNativeRenderSuccess(float width, float height) {
        events.add("rendered");
    }

    public final void callNativeAdShow() {
        events.add("show");
    }

    public final void callNativeAdClick() {
        events.add("click");
    }
}
