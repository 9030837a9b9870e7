/*
 * Bridges a banner slot of the mediation SDK to a UniAds banner loader. load uses the slot's
 * network id as a page name, sizes the loader from the slot, and registers this object as both
 * load listener and interaction listener. onLoadSuccess keeps the returned holder in pendingAd and
 * reports its bidding price. The holder is unwrapped into ad only when getAdView is first called,
 * and that call also registers this object for show, click and dismiss callbacks. isReadyStatus
 * and onDestroy check ad first and fall back to pendingAd, so only one of the two is recycled.
 */
package com.zenralix.uniads.ttm.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.banner.GMCustomBannerAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.UniAdsManager;
import com.zenralix.uniads.UniAdsSdk;

import java.util.Locale;
import java.util.Map;

import ads.AdCacheListener;
import ads.AdLoadListener2;
import ads.AdLoader2;
import ads.BannerAd;

public class UniAdsCustomBannerAdapter extends GMCustomBannerAdapter implements AdLoadListener2<BannerAd>, AdCacheListener, UniAdsExtensions.AdInteractionListener {
    /**
     * Set lazily from pendingAd by getAdView; once it is non-null it takes precedence over
     * pendingAd in every method.
     */
    public BannerAd ad;
    /**
     * Holder delivered by onLoadSuccess; its ad is not taken out until a view is requested.
     */
    public AdHolder<BannerAd> pendingAd;

    @Override
    public View getAdView() {
        if (ad != null) {
            return ad.getAdsView();
        }

        if (pendingAd != null) {
            // If get() yields null, ad stays null and the next getAdView call tries the unwrap
            // again.
            this.ad = pendingAd.get();
            if (ad != null) {
                // Routes the unwrapped ad's show, interaction and dismiss events to the on...
                // methods below.
                ad.registerCallback(this);
                return ad.getAdsView();
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        if (ad != null) {
            // The callback is detached before recycling so the recycled ad no longer reports into
            // this adapter.
            ad.registerCallback(null);
            ad.recycle();
        } else if (pendingAd != null) {
            pendingAd.recycle();
        }

        super.onDestroy();
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The unwrapped ad's expiry decides first, then the holder's; with neither present the
        // status is not ready.
        if (ad != null) {
            return ad.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        if (pendingAd != null) {
            return pendingAd.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotBanner adSlot, GMCustomServiceConfig serviceConfig) {
        UniAdsManager manager = UniAdsSdk.getManager();
        if (manager == null) {
            // Code 40040 is reported whenever UniAdsSdk has no manager at load time.
            callLoadFail(new GMCustomAdError(40040, "UniAdsManager not initialized"));
            return;
        }

        // The network slot id from the service config doubles as the UniAds page name passed to
        // createBannerLoader.
        String pageName = serviceConfig.getADNNetworkSlotId();
        AdLoader2<BannerAd> loader = manager.createBannerLoader(pageName);
        if (loader == null) {
            // Locale.ROOT keeps formatting independent of the device locale; for page "home" the
            // message reads "Banner Ads page name home not found".
            callLoadFail(new GMCustomAdError(44406, String.format(Locale.ROOT, "Banner Ads page name %1$s not found", pageName)));
            return;
        }
        loader.setExtension(UniAdsExtensions.AD_INTERACTION_LISTENER, this);
        // Banner size comes straight from the slot's width and height.
        loader.setAdsSize(adSlot.getWidth(), adSlot.getHeight());
        loader.setLoadListener(this);
        // The result arrives later through onLoadSuccess or onLoadFailure on this object.
        loader.load();
    }

    @Override
    public void onLoadSuccess(AdHolder<BannerAd> ad) {
        this.pendingAd = ad;
        setMediaExtraInfo(UniAdsCustomAdapter.buildExtraInfo(ad));
        // The holder's bidding price is reported as this network's bid.
        callLoadSuccess(ad.getBiddingPrice());
    }

    @Override
    public void onLoadFailure() {
        // The failure callback carries no detail, so banners always report the fixed code 49000.
        callLoadFail(new GMCustomAdError(49000, "unknown error!"));
    }

    @Override
    public void onAdShow(UniAds uniAds) {
        callBannerAdShow();
    }

    @Override
    public void onAdInteraction(UniAds uniAds) {
        callBannerAdClicked();
    }

    /**
     * Not forwarded for banners, and neither are onClick and onRewardVerify below.
     */
    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onAdDismiss(UniAds uniAds) {
        callBannerAdClosed();
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onRewardVerify(boolean b, @Nullable String s, float v) {

    }

    @Override
    public void receiveBidResult(boolean ivWin, double ivWinnerPrice, int ivLossReason, Map<String, Object> ivExtMap) {
        StringBuilder builder = new StringBuilder();
        builder.append("ReceivedBidResult: win=").append(ivWin);
        builder.append(" winnerPrice=").append(ivWinnerPrice);
        builder.append(" loseReason=").append(ivLossReason);
    }
}
