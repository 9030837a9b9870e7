// Stand-in for the UniAds SDK's view of the app (not rebuilt): the activity in front.
package core;

import android.app.Activity;

public interface AppContextHolder {
    Activity getCurrentActivity();
}
