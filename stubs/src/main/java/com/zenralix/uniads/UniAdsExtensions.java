// Stand-in for the UniAds SDK's load extensions (obfuscated names as the code calls them; not rebuilt).
package com.zenralix.uniads;

import android.app.Activity;

public final class UniAdsExtensions {
    /** Key of the banner's host extension. */
    public static final String d = "banner_host";

    /** Host of a banner: its activity, and a call when the ad reports an error. */
    public interface b {
        Activity getActivity();

        void a(String error);
    }

    private UniAdsExtensions() {
    }
}
