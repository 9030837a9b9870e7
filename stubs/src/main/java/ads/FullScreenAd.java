// Stand-in for the UniAds SDK's full-screen ad (reward, full-screen video, interstitial; not rebuilt).
package ads;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

public interface FullScreenAd extends UniAds {
    void show(Activity activity);
}
