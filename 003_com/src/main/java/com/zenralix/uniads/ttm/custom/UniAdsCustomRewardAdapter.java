/*
 * Serves rewarded-video slots of the mediation SDK with UniAds full-screen ads. load finds a
 * full-screen loader by the slot's network id. onLoadSuccess stores the holder in pendingAd and
 * reports its bidding price. showAd unwraps the holder on first use, registers callbacks and shows
 * it, and reports a reward-video error when nothing can be shown. Besides show, click and close,
 * this adapter forwards video completion and reward verification, and it reports clicks from both
 * onAdInteraction and onClick.
 */
package com.zenralix.uniads.ttm.custom;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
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

public class UniAdsCustomRewardAdapter extends GMCustomRewardAdapter implements AdLoadListener2<FullScreenAd>, AdCacheListener, UniAdsExtensions.AdInteractionListener {
    /**
     * Set from pendingAd by the first showAd that succeeds in unwrapping; it then takes
     * precedence.
     */
    public FullScreenAd ad;
    /**
     * Holder from onLoadSuccess; expiry is read from it until ad exists.
     */
    public AdHolder<FullScreenAd> pendingAd;

    @Override
    public void onDestroy() {
        // The callback is cleared before recycle; only an un-unwrapped holder is recycled
        // directly.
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
    public void load(Context context, GMAdSlotRewardVideo adSlot, GMCustomServiceConfig serviceConfig) {
        UniAdsManager manager = UniAdsSdk.getManager();
        if (manager == null) {
            callLoadFail(new GMCustomAdError(40040, "UniAdsManager not initialized"));
            return;
        }

        // For page "bonus", a missing loader yields "Reward Ads page name bonus not found".
        String pageName = serviceConfig.getADNNetworkSlotId();
        AdLoader2<FullScreenAd> loader = manager.createFullScreenLoader(pageName);
        if (loader == null) {
            callLoadFail(new GMCustomAdError(44406, String.format(Locale.ROOT, "Reward Ads page name %1$s not found", pageName)));
            return;
        }
        // Unlike the interstitial adapter, no Activity is set on the loader; showAd receives the
        // Activity instead.
        loader.setExtension(UniAdsExtensions.AD_INTERACTION_LISTENER, this);
        loader.setLoadListener(this);
        loader.load();
    }

    @Override
    public void onLoadSuccess(AdHolder<FullScreenAd> ad) {
        this.pendingAd = ad;
        setMediaExtraInfo(UniAdsCustomAdapter.buildExtraInfo(ad));
        // The holder's bidding price is the bid reported for this network.
        callLoadSuccess(ad.getBiddingPrice());
    }

    @Override
    public void onLoadFailure() {
        // Reward load failures report the fixed code 49004.
        callLoadFail(new GMCustomAdError(49004, "unknown error!"));
    }

    @Override
    public void showAd(Activity activity) {
        if (ad != null) {
            // A repeated showAd reuses the unwrapped ad without registering the callback again.
            ad.show(activity);
        } else if (pendingAd != null) {
            // If get() returns null, ad stays null, the error is reported, and a later showAd may
            // try the unwrap again.
            ad = pendingAd.get();
            if (ad != null) {
                ad.registerCallback(this);
                ad.show(activity);
            } else {
                callRewardVideoError();
            }
        } else {
            // No load has succeeded, so there is nothing to show.
            callRewardVideoError();
        }
    }

    @Override
    public void onAdShow(UniAds uniAds) {
        callRewardedAdShow();
    }

    @Override
    public void onAdInteraction(UniAds uniAds) {
        // onAdInteraction and onClick below both map to callRewardClick.
        callRewardClick();
    }

    @Override
    public void onVideoCompleted() {
        // Among the adapters in this package, only this one forwards video completion.
        callRewardVideoComplete();
    }

    @Override
    public void onAdDismiss(UniAds uniAds) {
        callRewardedAdClosed();
    }

    @Override
    public void onClick() {
        // The interaction-extension click is reported the same way as onAdInteraction.
        callRewardClick();
    }

    @Override
    public void onRewardVerify(boolean verified, @Nullable String s, float v) {
        // Wraps the arguments in an anonymous RewardItem: for (true, "coin", 10f) it reports a
        // verified reward named "coin" with amount 10; s may be null.
        callRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return verified;
            }

            @Override
            public float getAmount() {
                return v;
            }

            @Override
            public String getRewardName() {
                return s;
            }

            @Override
            public Map<String, Object> getCustomData() {
                // No custom data is supplied; consumers get null rather than an empty map.
                return null;
            }
        });
    }

    @Override
    public void receiveBidResult(boolean ivWin, double ivWinnerPrice, int ivLossReason, Map<String, Object> ivExtMap) {
        StringBuilder builder = new StringBuilder();
        builder.append("ReceivedBidResult: win=").append(ivWin);
        builder.append(" winnerPrice=").append(ivWinnerPrice);
        builder.append(" loseReason=").append(ivLossReason);
    }
}
