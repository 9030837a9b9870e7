// Stand-in for the UniAds SDK's lingering ad type (not rebuilt).
package adtype;

import com.zenralix.uniads.UniAds;

public interface LingeringAd extends UniAds {
}
