// Stand-in for the UniAds SDK's load listener (not rebuilt).
package adsdk;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.a;

public interface AdLoadListener<T extends UniAds> {
    void onLoadSuccess(a<T> ads);

    void onLoadFailure();
}
