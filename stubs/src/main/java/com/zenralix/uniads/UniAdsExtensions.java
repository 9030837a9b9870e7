// Stand-in for the UniAds SDK's loader extensions (not rebuilt).
package com.zenralix.uniads;

import android.app.Activity;

import androidx.annotation.Nullable;

public final class UniAdsExtensions {
    /** Key of an AdInteractionListener that gets the loaded ads' video, click and reward events. */
    public static final String AD_INTERACTION_LISTENER = "ad_interaction_listener";

    /** Key of a banner's host extension (obfuscated name as the code calls it). */
    public static final String d = "banner_host";

    public interface AdInteractionListener {
        void onVideoCompleted();

        void onClick();

        void onRewardVerify(boolean verified, @Nullable String rewardName, float amount);
    }

    /** Host of a banner: its activity, and a call when the ad reports an error. */
    public interface b {
        Activity getActivity();

        void a(String error);
    }

    private UniAdsExtensions() {
    }
}
