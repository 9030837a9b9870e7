/*
 * Serves interstitial slots of the mediation SDK with UniAds full-screen ads. load finds a
 * full-screen loader by the slot's network id and makes sure the loader has an Activity before
 * loading, taking it from the load context or the manager's current activity. onLoadSuccess stores
 * the holder in pendingAd and reports its bidding price. showAd unwraps the holder on first use,
 * registers callbacks and shows the ad; when nothing is available it returns without any callback.
 * Readiness and destruction check ad before pendingAd.
 */
package com.zenralix.uniads.ttm.custom;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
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
import ads.FullScreenAd;
import core.AppContextHolder;

public class UniAdsCustomInterstitialAdapter extends GMCustomInterstitialAdapter implements AdLoadListener2<FullScreenAd>, AdCacheListener, UniAdsExtensions.AdInteractionListener {
    /**
     * Set by showAd from pendingAd and preferred over it from then on.
     */
    public FullScreenAd ad;
    /**
     * Holder from the most recent onLoadSuccess.
     */
    public AdHolder<FullScreenAd> pendingAd;

    @Override
    public void onDestroy() {
        // The callback is detached before recycle; the holder is recycled only if it was never
        // unwrapped.
        if (ad != null) {
            ad.registerCallback(null);
            ad.recycle();
        } else if (pendingAd != null) {
            pendingAd.recycle();
        }

        super.onDestroy();
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The ad's expiry decides first, then the holder's; with neither present the status is not
        // ready.
        if (ad != null) {
            return ad.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        if (pendingAd != null) {
            return pendingAd.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial adSlot, GMCustomServiceConfig serviceConfig) {
        UniAdsManager manager = UniAdsSdk.getManager();
        if (manager == null) {
            callLoadFail(new GMCustomAdError(40040, "UniAdsManager not initialized"));
            return;
        }

        // For page "pause", a missing loader yields "Interstitial Ads page name pause not found".
        String pageName = serviceConfig.getADNNetworkSlotId();
        AdLoader2<FullScreenAd> loader = manager.createFullScreenLoader(pageName);
        if (loader == null) {
            callLoadFail(new GMCustomAdError(44406, String.format(Locale.ROOT, "Interstitial Ads page name %1$s not found", pageName)));
            return;
        }
        // An Activity already set on the loader is kept; otherwise the load context is used if it
        // is an Activity, else the manager's current activity.
        if (!loader.hasActivity()) {
            if (context instanceof Activity) {
                loader.setActivity((Activity) context);
            } else {
                // This cast requires the manager object to also be an AppContextHolder, or a
                // ClassCastException is thrown during load.
                loader.setActivity(((AppContextHolder) manager).getCurrentActivity());
            }
        }
        // Interaction events go to this adapter, and onLoadSuccess or onLoadFailure later gets the
        // load result.
        loader.setExtension(UniAdsExtensions.AD_INTERACTION_LISTENER, this);
        loader.setLoadListener(this);
        loader.load();
    }

    @Override
    public void onLoadSuccess(AdHolder<FullScreenAd> ad) {
        this.pendingAd = ad;
        setMediaExtraInfo(UniAdsCustomAdapter.buildExtraInfo(ad));
        // The holder's bidding price becomes this network's bid.
        callLoadSuccess(ad.getBiddingPrice());
    }

    @Override
    public void onLoadFailure() {
        // Interstitial failures report the fixed code 49002.
        callLoadFail(new GMCustomAdError(49002, "unknown error!"));
    }

    @Override
    public void showAd(Activity activity) {
        // Unlike the full-screen and reward adapters, no error callback is raised when there is
        // nothing to show.
        if (ad != null) {
            ad.show(activity);
        } else if (pendingAd != null) {
            // The unwrap happens once; if get() returns null, ad stays null and a later showAd
            // tries again.
            ad = pendingAd.get();
            if (ad != null) {
                ad.registerCallback(this);
                ad.show(activity);
            }
        }
    }

    @Override
    public void onAdShow(UniAds uniAds) {
        callInterstitialShow();
    }

    @Override
    public void onAdInteraction(UniAds uniAds) {
        callInterstitialAdClick();
    }

    /**
     * Not forwarded for interstitials, and neither are onClick and onRewardVerify.
     */
    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onAdDismiss(UniAds uniAds) {
        callInterstitialClosed();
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
