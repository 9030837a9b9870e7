/*
 * Builds the two UniAdsProto.AdsConfiguration messages that AdsPreferences serialises into
 * preferences. Both carry the same package string, empty provider and page arrays, and g set to
 * true. They differ only in field a, which is 2 in the main configuration and 1 in the fallback.
 */
package com.veltero.common.main.ads;

import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.ArrayList;
import java.util.List;

public class AdsConfigurationFactory {

    public static UniAdsProto.AdsConfiguration buildAdsConfiguration(){
        UniAdsProto.AdsConfiguration adsConfiguration = new UniAdsProto.AdsConfiguration();
        adsConfiguration.b = 1;
        adsConfiguration.a = 2;
        adsConfiguration.c = "com.secandroid.server.ctsseeker";
        List<UniAdsProto.AdsProviderParams> providerParamsList = new ArrayList<>();
        // Converting an empty list gives a zero-length array, so d and e are empty but not null.
        adsConfiguration.d = providerParamsList.toArray(new UniAdsProto.AdsProviderParams[0]);

        List<UniAdsProto.AdsPage> pageList = new ArrayList<>();
        adsConfiguration.e = pageList.toArray(new UniAdsProto.AdsPage[0]);

        adsConfiguration.g = true;
        return adsConfiguration;
    }

    /**
     * AdsPreferences always uses this for the strict entry. It also uses it for the main entry
     * except when safe mode is on outside a debug build.
     */
    public static UniAdsProto.AdsConfiguration buildFallbackAdsConfiguration(){
        UniAdsProto.AdsConfiguration adsConfiguration = new UniAdsProto.AdsConfiguration();
        adsConfiguration.b = 1;
        adsConfiguration.a = 1;
        adsConfiguration.c = "com.secandroid.server.ctsseeker";
        List<UniAdsProto.AdsProviderParams> providerParamsList = new ArrayList<>();
        adsConfiguration.d = providerParamsList.toArray(new UniAdsProto.AdsProviderParams[0]);
        List<UniAdsProto.AdsPage> pageList = new ArrayList<>();
        adsConfiguration.e = pageList.toArray(new UniAdsProto.AdsPage[0]);
        adsConfiguration.g = true;
        return adsConfiguration;
    }
}
