/*
 * Registers UniAds as a custom network with the mediation SDK. Initialization reports success only
 * once UniAdsSdk has a manager. buildExtraInfo packs an ad holder's provider and uuid into the
 * extra-info map that each format adapter in this package attaches when a load succeeds.
 */
package com.zenralix.uniads.ttm.custom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAdsSdk;

import java.util.HashMap;
import java.util.Map;

public class UniAdsCustomAdapter extends GMCustomAdapterConfiguration {
    public static final String REAL_ADS_PROVIDER = "uniads_provider";
    public static final String REAL_ADS_UUID = "uniads_uuid";

    /**
     * Builds a new mutable map on each call, so one ad's map is never shared with another.
     */
    public static Map<String, Object> buildExtraInfo(@NonNull AdHolder<?> ad) {
        Map<String, Object> ret = new HashMap<>();
        ret.put(REAL_ADS_PROVIDER, ad.getProvider());
        ret.put(REAL_ADS_UUID, ad.getUuid());
        return ret;
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        // There is no else branch: while the manager is null, neither success nor failure is
        // reported here.
        if (UniAdsSdk.getManager() != null) {
            callInitSuccess();
        }
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.0.3";
    }

    @Override
    public String getNetworkSdkVersion() {
        return "11.0.4";
    }
}
