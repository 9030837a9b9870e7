package adtype;

import android.view.View;

import com.zenralix.uniads.UniAds;

/**
 * A loaded ad that shows as a view (native and express ads).
 */
public interface AdObject extends UniAds {
    View getView();
}
