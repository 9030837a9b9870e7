/*
 * Serves native slots in express mode using UniAds banner ads. load rejects slots that are not
 * express-rendered, then loads a banner sized to the slot. onLoadSuccess wraps the holder in a
 * UniAdsCustomNativeAds and reports it as a one-element list. The wrapper, not the adapter, holds
 * the ad: it unwraps the holder when its express view is requested, receives show and click
 * callbacks, reports render success, and handles readiness and destruction. The adapter's
 * readiness delegates to the latest wrapper.
 */
package com.zenralix.uniads.ttm.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.UniAdsManager;
import com.zenralix.uniads.UniAdsSdk;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import ads.AdCacheListener;
import ads.AdLoadListener2;
import ads.AdLoader2;
import ads.BannerAd;

public class UniAdsCustomNativeExpressAdapter extends GMCustomNativeAdapter implements AdLoadListener2<BannerAd>, UniAdsExtensions.AdInteractionListener {
    /**
     * Replaced on each successful load; null until the first one.
     */
    public UniAdsCustomNativeAds nativeAds;

    /**
     * Per-ad object handed to the mediation SDK; its bidding price is fixed from the holder at
     * construction.
     */
    public static class UniAdsCustomNativeAds extends GMCustomNativeAd implements AdCacheListener {
        public BannerAd ad;
        /**
         * The constructor calls getBiddingPrice on it, so a null holder fails there, and the null
         * checks below always pass.
         */
        public final AdHolder<BannerAd> pendingAd;

        public UniAdsCustomNativeAds(AdHolder<BannerAd> pendingAd) {
            this.pendingAd = pendingAd;
            setBiddingPrice(pendingAd.getBiddingPrice());
        }

        @Override
        public View getExpressView() {
            // Once unwrapped, the same ad view is returned on every call.
            if (ad != null) {
                return ad.getAdsView();
            }

            if (pendingAd != null) {
                this.ad = pendingAd.get();
                if (this.ad != null) {
                    // The wrapper is the callback target, so show and click reach its own methods
                    // below rather than the adapter's.
                    ad.registerCallback(this);
                    return ad.getAdsView();
                }
            }

            // Reached only when get() returned null; a later call tries the unwrap again.
            return null;
        }

        @Override
        public void onDestroy() {
            if (ad != null) {
                // Detaches and recycles the unwrapped ad, or recycles the holder if no view was
                // ever requested.
                ad.registerCallback(null);
                ad.recycle();
            } else if (pendingAd != null) {
                pendingAd.recycle();
            }

            super.onDestroy();
        }

        @Override
        public GMAdConstant.AdIsReadyStatus isReadyStatus() {
            // The ad's expiry decides first, then the holder's.
            if (ad != null) {
                return ad.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
            }

            if (pendingAd != null) {
                return pendingAd.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
            }

            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

        @Override
        public void render() {
            super.render();
            // Success is reported synchronously after the base render, with the fixed values -1f
            // and -2f rather than measured sizes.
            callNativeRenderSuccess(-1f, -2f);
        }

        @Override
        public void onAdShow(UniAds uniAds) {
            callNativeAdShow();
        }

        @Override
        public void onAdInteraction(UniAds uniAds) {
            callNativeAdClick();
        }

        /**
         * Dismiss is not forwarded for native ads.
         */
        @Override
        public void onAdDismiss(UniAds uniAds) {

        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Before the first successful load there is no wrapper to ask.
        if (nativeAds == null) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

        return nativeAds.isReadyStatus();
    }

    @Override
    public void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig) {
        UniAdsManager manager = UniAdsSdk.getManager();
        if (manager == null) {
            callLoadFail(new GMCustomAdError(40040, "UniAdsManager not initialized"));
            return;
        }

        // Only express rendering is supported because the wrapper supplies only a ready-made view;
        // other modes fail with 49010.
        if (!isExpressRender()) {
            callLoadFail(new GMCustomAdError(49010, "渲染类型错误"));
            return;
        }

        String pageName = serviceConfig.getADNNetworkSlotId();
        // Native slots are filled from the banner loader, sized from the slot's width and height.
        AdLoader2<BannerAd> loader = manager.createBannerLoader(pageName);
        if (loader == null) {
            callLoadFail(new GMCustomAdError(44406, String.format(Locale.ROOT, "Native Ads page name %1$s not found", pageName)));
            return;
        }
        // Interaction-extension events reach the adapter's onVideoCompleted, onClick and
        // onRewardVerify, which are all empty.
        loader.setExtension(UniAdsExtensions.AD_INTERACTION_LISTENER, this);
        loader.setAdsSize(adSlot.getWidth(), adSlot.getHeight());
        loader.setLoadListener(this);
        loader.load();
    }

    @Override
    public void onLoadSuccess(AdHolder<BannerAd> ad) {
        // A new wrapper replaces any earlier one, and its extra info is set on the wrapper rather
        // than the adapter.
        nativeAds = new UniAdsCustomNativeAds(ad);
        nativeAds.setMediaExtraInfo(UniAdsCustomAdapter.buildExtraInfo(ad));
        // The mediation SDK receives a list holding exactly this one wrapper.
        callLoadSuccess(Collections.singletonList(nativeAds));
    }

    @Override
    public void onLoadFailure() {
        // Uses the same code, 49010, as the render-mode rejection.
        callLoadFail(new GMCustomAdError(49010, "unknown error!"));
    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onRewardVerify(boolean b, @Nullable String s, float v) {

    }

    @Override
    public void receiveBidResult(boolean ivWin, double ivWinnerPrice, int ivLossReason, Map<String, Object> ivExtMap) {
        // Unlike the other adapters, bid results are passed on to the base implementation.
        super.receiveBidResult(ivWin, ivWinnerPrice, ivLossReason, ivExtMap);
    }
}
