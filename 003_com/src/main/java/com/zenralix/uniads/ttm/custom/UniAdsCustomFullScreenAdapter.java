/*
 * Serves full-screen video slots of the mediation SDK with UniAds full-screen ads. load finds a
 * full-screen loader by the slot's network id and sets this object as load and interaction
 * listener. onLoadSuccess stores the holder in pendingAd, reports its bidding price and then
 * signals the video as cached. showAd unwraps the holder into ad on first use, registers callbacks
 * and shows it, and reports a video error when nothing can be shown. Readiness and destruction
 * check ad before pendingAd.
 */
package com.zenralix.uniads.ttm.custom;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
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

public class UniAdsCustomFullScreenAdapter extends GMCustomFullVideoAdapter implements AdLoadListener2<FullScreenAd>, AdCacheListener, UniAdsExtensions.AdInteractionListener {
    /**
     * Filled on the first showAd that unwraps pendingAd; it then wins over pendingAd everywhere.
     */
    public FullScreenAd ad;
    /**
     * Holder from onLoadSuccess; it stays untouched until showAd needs it.
     */
    public AdHolder<FullScreenAd> pendingAd;

    @Override
    public void onDestroy() {
        // The callback is cleared before recycle so the recycled ad stops reporting here;
        // pendingAd is recycled only if it was never unwrapped.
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
        // The unwrapped ad's expiry wins, then the holder's; with neither present the status is
        // not ready.
        if (ad != null) {
            return ad.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        if (pendingAd != null) {
            return pendingAd.isExpired() ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig serviceConfig) {
        UniAdsManager manager = UniAdsSdk.getManager();
        if (manager == null) {
            callLoadFail(new GMCustomAdError(40040, "UniAdsManager not initialized"));
            return;
        }

        // The slot's network id is used as the page name; for "splash" a miss yields "FullScreen
        // Ads page name splash not found".
        String pageName = serviceConfig.getADNNetworkSlotId();
        AdLoader2<FullScreenAd> loader = manager.createFullScreenLoader(pageName);
        if (loader == null) {
            callLoadFail(new GMCustomAdError(44406, String.format(Locale.ROOT, "FullScreen Ads page name %1$s not found", pageName)));
            return;
        }
        // No ad size is set here, unlike the banner path.
        loader.setExtension(UniAdsExtensions.AD_INTERACTION_LISTENER, this);
        loader.setLoadListener(this);
        loader.load();
    }

    @Override
    public void onLoadSuccess(AdHolder<FullScreenAd> ad) {
        this.pendingAd = ad;
        setMediaExtraInfo(UniAdsCustomAdapter.buildExtraInfo(ad));
        // Bidding price is reported first, then the cache signal follows at once without waiting
        // for a separate cache event.
        callLoadSuccess(ad.getBiddingPrice());
        callAdVideoCache();
    }

    @Override
    public void onLoadFailure() {
        // Failures carry no detail, so full-screen loads report the fixed code 49006.
        callLoadFail(new GMCustomAdError(49006, "unknown error!"));
    }

    @Override
    public void showAd(Activity activity) {
        // A repeated showAd reuses the unwrapped ad and does not register the callback again.
        if (ad != null) {
            ad.show(activity);
        } else if (pendingAd != null) {
            // If get() returns null, this show fails with a video error and ad stays null, so a
            // later showAd tries the unwrap again.
            ad = pendingAd.get();
            if (ad != null) {
                ad.registerCallback(this);
                ad.show(activity);
            } else {
                callFullVideoError();
            }
        } else {
            // No load has succeeded, so there is nothing to show.
            callFullVideoError();
        }
    }

    @Override
    public void onAdShow(UniAds uniAds) {
        callFullVideoAdShow();
    }

    @Override
    public void onAdInteraction(UniAds uniAds) {
        callFullVideoAdClick();
    }

    /**
     * Completion, onClick and reward verification are not forwarded for plain full-screen video.
     */
    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onAdDismiss(UniAds uniAds) {
        callFullVideoAdClosed();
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
