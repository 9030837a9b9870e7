// Plain stand-in for the ad SDK (not rebuilt): an ad that shows as a view.
package ads;

import android.view.View;

public interface AdObject {
    View getView();
}
