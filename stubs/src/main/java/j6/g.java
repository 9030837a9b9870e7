// Stand-in for the UniAds SDK's reward-video ad (obfuscated names as the code calls them; not rebuilt).
package j6;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

public interface g extends UniAds {
    /** Verification id of this show, sent to the app server with ad-start and ad-finish. */
    String f();

    /** Ad type. */
    int c();

    /** eCPM. */
    int n();

    /** Placement id. */
    String r();

    void o(ads.AdCacheListener listener);

    void show(Activity activity);
}
