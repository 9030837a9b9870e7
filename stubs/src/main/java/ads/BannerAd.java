// Stand-in for the UniAds SDK's view ad (banner or native express; not rebuilt).
package ads;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface BannerAd extends UniAds {
    View getAdsView();
}
