// Stand-in for the mediation SDK's reward video adapter base (not rebuilt): the adapter's reports are kept as events.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.content.Context;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotRewardVideo adSlot, GMCustomServiceConfig serviceConfig);

    @Override
    public final void loadSlot(Context context, GMAdSlotBase slot, GMCustomServiceConfig serviceConfig) {
        load(context, (GMAdSlotRewardVideo) slot, serviceConfig);
    }

    public final void callRewardVideoError() {
        events.add("show failed");
    }

    public final void callRewardedAdShow() {
        events.add("show");
    }

    public final void callRewardClick() {
        events.add("click");
    }

    public final void callRewardVideoComplete() {
        events.add("video complete");
    }

    public final void callRewardedAdClosed() {
        events.add("closed");
    }

    public final void callRewardVerify(RewardItem item) {
        events.add("reward " + item.rewardVerify() + " " + item.getAmount());
    }
}
