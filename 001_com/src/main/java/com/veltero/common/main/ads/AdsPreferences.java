/*
 * Assembles the preference defaults stored in a PreferenceProto.PreferenceStorage.
 * buildPreferenceStorage starts from buildPreferenceList, appends two serialised ads
 * configurations, sets field a from the safe-mode flag and adds the analytics limits last.
 * buildPreferenceList adds boolean flags, an event interval and an empty event blacklist, then the
 * ads-control item and whatever addExtraPreferences contributes. Every entry comes from
 * PreferenceItemBuilder with a page, key, numeric type, value and override flag, and list order
 * follows the call order.
 */
package com.veltero.common.main.ads;

import android.os.Build;

import com.google.protobuf.nano.MessageNano;
import com.velraria.server.ctsweather.BooleanConstants;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import preference.PreferenceItemBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AdsPreferences {

    /**
     * The *Pref strings are page names: adsConfigurationPref holds the two serialised
     * configurations and adsControlPref the keyDisable item. The key* strings name items within a
     * page.
     */
    public static String adsConfigurationPref = "page_ads_configuration";

    public static String adsControlPref = "page_ads_control";

    public static String keyIsVerify = "key_is_verify";

    public static String keyEventBlackList = "key_event_black_list";

    public static String keyBaiduNewsHome = "key_baidu_news_home";

    public static String keyShowAllowRecommendSwitch = "is_show_allow_recommend_switch";

    public static String keyDisableAndroidId = "disable_android_id";

    public static String keyStrictVerifyMode = "strict_verify_mode";

    public static String keyPauseLazarus = "key_pause_lazarus";

    public static String keyDisable = "key_disable";
    public static String KEY_ENABLED = "key_enabled";
    public static String keyAdsConfiguration = "key_ads_configuration";
    public static String keyStrictAdsConfiguration = "key_strict_ads_configuration";

    // Emulator images and userdebug builds
    public static boolean isDebugBuild() {
        // This is a plain substring test, so a fingerprint containing either marker anywhere
        // counts.
        return Build.FINGERPRINT.contains("Android/aosp_") || Build.FINGERPRINT.contains("userdebug");
    }

    /**
     * Configuration choice traced: with isSafeMode false, any device gets the fallback. With
     * isSafeMode true, a fingerprint with neither marker gets buildAdsConfiguration, while an
     * emulator or userdebug build gets the fallback. keyStrictAdsConfiguration always holds the
     * fallback, so the two entries differ only in the safe-mode, non-debug case.
     */
    public static PreferenceProto.PreferenceStorage buildPreferenceStorage(final boolean isSafeMode) {
        PreferenceProto.PreferenceStorage preferenceStorage = new PreferenceProto.PreferenceStorage();

        ArrayList<PreferenceProto.PreferenceItem> list = buildPreferenceList();

        UniAdsProto.AdsConfiguration adsConfiguration;
        if (!isSafeMode || isDebugBuild()) {
            adsConfiguration = AdsConfigurationFactory.buildFallbackAdsConfiguration();
        } else {
            adsConfiguration = AdsConfigurationFactory.buildAdsConfiguration();
        }
        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .key(keyAdsConfiguration)
                .type(16)
                .value(MessageNano.toByteArray(adsConfiguration))
                .override(false)
                .page(adsConfigurationPref)
                .build());
        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .key(keyStrictAdsConfiguration)
                .type(16)
                .value(MessageNano.toByteArray(AdsConfigurationFactory.buildFallbackAdsConfiguration()))
                .override(false)
                .page(adsConfigurationPref)
                .build());

        // Field a is -1 in safe mode and -2 otherwise.
        if (isSafeMode) {
            preferenceStorage.a = -1;
        } else {
            preferenceStorage.a = -2;
        }
        // The analytics items are added after both configuration entries, so they end the stored
        // array.
        addAnalyticsPreferences(list);
        preferenceStorage.b = list.toArray(new PreferenceProto.PreferenceItem[0]);
        return preferenceStorage;
    }

    /**
     * Returns a new list on each call, which buildPreferenceStorage then extends.
     * keyDisableAndroidId and keyStrictVerifyMode each go to both "page_default" and "matrix" with
     * override true. keyIsVerify, keyPauseLazarus, the blacklist and keyBaiduNewsHome appear only
     * on "page_default" with override false.
     */
    public static ArrayList<PreferenceProto.PreferenceItem> buildPreferenceList() {
        ArrayList<PreferenceProto.PreferenceItem> list = new ArrayList<>();
        boolean defaultFlag = BooleanConstants.DEFAULT_FLAG;
        boolean falseFlag = BooleanConstants.FALSE_FLAG;
        list.add(new PreferenceItemBuilder()
                .key(keyDisableAndroidId)
                .type(11)
                .value(falseFlag)
                .override(true)
                .page("page_default")
                .build());

        list.add(new PreferenceItemBuilder()
                .key(keyDisableAndroidId)
                .type(11)
                .value(falseFlag)
                .override(true)
                .page("matrix")
                .build());

        list.add(new PreferenceItemBuilder()
                .key(keyStrictVerifyMode)
                .type(11)
                .value(defaultFlag)
                .override(true)
                .page("page_default")
                .build());

        list.add(new PreferenceItemBuilder()
                .key(keyStrictVerifyMode)
                .type(11)
                .value(defaultFlag)
                .override(true)
                .page("matrix")
                .build());

        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .key(keyIsVerify)
                .type(11)
                .value(true)
                .override(false)
                .page("page_default")
                .build());

        list.add(new PreferenceItemBuilder()
                .key(keyPauseLazarus)
                .type(11)
                .value(BooleanConstants.TRUE_FLAG)
                .override(false)
                .page("page_default")
                .build());

        // Two hours in milliseconds, 2 × 3,600,000 = 7,200,000, goes into a, and b is 0. The item
        // sits on page "GlobalAds" with override true.
        PreferenceProto.TimeInterval timeInterval = new PreferenceProto.TimeInterval();
        timeInterval.a = TimeUnit.HOURS.toMillis(2);
        timeInterval.b = 0;
        list.add(new PreferenceItemBuilder()
                .page("GlobalAds")
                .key("ext_ads_event_active_interval")
                .type(31)
                .value(timeInterval)
                .override(true)
                .build());

        // A zero-length string array, so the event blacklist starts with no entries.
        PreferenceProto.StringArray stringArray = new PreferenceProto.StringArray();
        stringArray.a = new String[0];
        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .key(keyEventBlackList)
                .type(32)
                .value(stringArray)
                .override(false)
                .page("page_default")
                .build());
        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .key(keyBaiduNewsHome)
                .type(11)
                .value(false)
                .override(false)
                .page("page_default")
                .build());

        // The ads-control item comes before anything addExtraPreferences adds.
        addAdsControlPreferences(list);
        addExtraPreferences(list);
        return list;
    }

    /**
     * Appends without checking for an existing keyDisable entry, so calling it twice on one list
     * leaves two identical items.
     */
    public static void addAdsControlPreferences(ArrayList<PreferenceProto.PreferenceItem> list) {
        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .page(adsControlPref)
                .key(keyDisable)
                .type(11)
                .value(true)
                .override(false)
                .build());
    }

    /**
     * Every item goes on page "analytics" with override false. The three ad-type lists all receive
     * the single empty IntArray object created here.
     */
    public static void addAnalyticsPreferences(ArrayList<PreferenceProto.PreferenceItem> list) {
        PreferenceProto.IntArray intArray = new PreferenceProto.IntArray();
        intArray.a = new int[0];
        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("enabled")
                .type(11)
                .value(true)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ctr_limit")
                .type(12)
                .value(100)
                .override(false)
                .build());

        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ctr_show_count")
                .type(12)
                .value(20)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ctr_ad_types")
                .type(33)
                .value(intArray)
                .override(false)
                .build());

        //noinspection ConstantConditions
        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("ad_show_limit")
                .type(12)
                .value(30)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("ad_show_limit_ad_types")
                .type(33)
                .value(intArray)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ecpm_limit")
                .type(12)
                .value(100000)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ecpm_duration")
                .type(12)
                .value(60)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ecpm_show_count")
                .type(12)
                .value(60)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("high_ecpm_limit_ad_types")
                .type(33)
                .value(intArray)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("native_express_show_limit")
                .type(12)
                .value(30)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("splash_show_limit")
                .type(12)
                .value(30)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("ad_multi_click_limit")
                .type(12)
                .value(30)
                .override(false)
                .build());

        list.add(new PreferenceItemBuilder()
                .page("analytics")
                .key("ad_multi_click_show_count")
                .type(12)
                .value(30)
                .override(false)
                .build());

    }

    /**
     * Adds nothing. Because buildPreferenceList calls it last, anything added here would follow
     * the ads-control item in stored order.
     */
    public static void addExtraPreferences(ArrayList<PreferenceProto.PreferenceItem> list) {

    }
}
