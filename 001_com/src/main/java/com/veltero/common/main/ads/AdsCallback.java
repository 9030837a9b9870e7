/*
 * Callback that reports an ad result as a flag plus extra JSON.
 */
package com.veltero.common.main.ads;

import org.json.JSONObject;

public interface AdsCallback {

    void onAdsResult(boolean status, JSONObject extra);
}
