// Stand-in for the UniAds SDK's banner/native ad (not rebuilt).
package adsdk;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface AdObject extends UniAds {
    View getAdView();

    /** The ad's view (obfuscated name as the code calls it). */
    View h();
}
