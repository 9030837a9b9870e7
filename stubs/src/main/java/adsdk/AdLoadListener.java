// Stand-in for the UniAds SDK's load listener (not rebuilt).
package adsdk;

import com.zenralix.uniads.a;

public interface AdLoadListener<T> {
    void onLoadSuccess(a<T> ads);

    void onLoadFailure();
}
