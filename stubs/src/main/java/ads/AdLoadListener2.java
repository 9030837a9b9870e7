// Stand-in for the UniAds SDK's load callback (not rebuilt).
package ads;

import com.zenralix.uniads.AdHolder;

public interface AdLoadListener2<T extends com.zenralix.uniads.UniAds> {
    void onLoadSuccess(AdHolder<T> ad);

    void onLoadFailure();
}
