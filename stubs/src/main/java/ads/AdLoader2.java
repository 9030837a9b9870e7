// Stand-in for the UniAds SDK's ad loader of one page (not rebuilt).
package ads;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

public interface AdLoader2<T extends UniAds> {
    /** Extensions by key, e.g. UniAdsExtensions.AD_INTERACTION_LISTENER. */
    void setExtension(String key, Object value);

    void setAdsSize(int width, int height);

    boolean hasActivity();

    void setActivity(Activity activity);

    void setLoadListener(AdLoadListener2<T> listener);

    /** Loads one ad; the result goes to the load listener on the main thread. */
    void load();
}
