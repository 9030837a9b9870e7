// Stand-in for the UniAds SDK's ad event listener (not rebuilt): shown, clicked, closed.
package adsdk;

import com.zenralix.uniads.UniAds;

public interface AdEventListener {
    void onAdShow(UniAds ads);

    void onAdInteraction(UniAds ads);

    void onAdDismiss(UniAds ads);
}
