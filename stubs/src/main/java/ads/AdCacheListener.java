// Stand-in for the UniAds SDK's per-ad callback (not rebuilt).
package ads;

import com.zenralix.uniads.UniAds;

public interface AdCacheListener {
    void onAdShow(UniAds ads);

    void onAdInteraction(UniAds ads);

    void onAdDismiss(UniAds ads);
}
