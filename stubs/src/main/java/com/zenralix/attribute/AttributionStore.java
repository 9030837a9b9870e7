// Stand-in for the attribution SDK's store: no attribution service answers here, so there is none.
package com.zenralix.attribute;

import android.content.Context;

public final class AttributionStore {

    public static final class Attribution {
        /** The referrer. */
        public String a;
    }

    public static Attribution getAttribution(Context context) {
        return null;
    }
}
