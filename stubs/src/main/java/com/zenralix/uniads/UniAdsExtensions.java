// Stand-in for the UniAds SDK's loader extensions (not rebuilt).
package com.zenralix.uniads;

import androidx.annotation.Nullable;

public final class UniAdsExtensions {
    /** Key of an AdInteractionListener that gets the loaded ads' video, click and reward events. */
    public static final String AD_INTERACTION_LISTENER = "ad_interaction_listener";

    public interface AdInteractionListener {
        void onVideoCompleted();

        void onClick();

        void onRewardVerify(boolean verified, @Nullable String rewardName, float amount);
    }
}
