/*
 * Translates an inflated layout into its data binding class for the AndroidX data binding runtime,
 * using three keys: the R.layout resource id, an internal id from 1 to 202, and the root view's
 * tag string. getDataBinder converts the resource id to the internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It then uses (id - 1) / 50 to
 * pick one of five switch methods, and that method builds the binding only when the tag equals the
 * one accepted "layout/<name>_0" string. getLayoutId goes the other way, from tag to resource id,
 * through LayoutIdLookup, and convertBrIdToString reads BrIdNames.
 */
package com.velraria.server.ctsweather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import u4.Activity15dayBinding;
import u4.ActivityAccelerateLayoutBinding;
import u4.ActivityAdPersonSettingsBinding;
import u4.ActivityAddWeatherBinding;
import u4.ActivityAirMapBinding;
import u4.ActivityAntiVirusBinding;
import u4.ActivityAqiDescribeBinding;
import u4.ActivityCashRecordLayoutBinding;
import u4.ActivityChooseCityBinding;
import u4.ActivityChooseCityNewBinding;
import u4.ActivityClusterBinding;
import u4.ActivityConstellatoryLayoutBinding;
import u4.ActivityExitBinding;
import u4.ActivityExpectLifeBinding;
import u4.ActivityFeedBackBinding;
import u4.ActivityFragmentContainerBinding;
import u4.ActivityMainBinding;
import u4.ActivityMainWzBinding;
import u4.ActivityNewsLayoutBinding;
import u4.ActivityOptResultBinding;
import u4.ActivityPhoneLightenLayoutBinding;
import u4.ActivityPrivacyAgreementBinding;
import u4.ActivityPrivateSettingsBinding;
import u4.ActivitySearchCityBinding;
import u4.ActivitySettingBinding;
import u4.ActivityShareBinding;
import u4.ActivitySplashBinding;
import u4.ActivitySplashWzBinding;
import u4.ActivityWeatherAlarmDetailBinding;
import u4.ActivityWebviewBinding;
import u4.ActivityWzFeedBackBinding;
import u4.ActivityWzWithdrawAccountBinding;
import u4.AdapterAddCityEditItemBinding;
import u4.AdapterAddCityGpsPreviewItemBinding;
import u4.AdapterAddCityPreviewItemBinding;
import u4.AdapterAddCityPreviewItem2Binding;
import u4.AdapterAir3Days24HoursBinding;
import u4.AdapterAirContent15DaysBinding;
import u4.AdapterAirContent24HoursBinding;
import u4.AdapterAirContentAqiBinding;
import u4.AdapterAirContentDistanceBinding;
import u4.AdapterAirContentExpressBinding;
import u4.AdapterAirContentNowBinding;
import u4.AdapterAirContentNowAqiBinding;
import u4.AdapterAirContentSuggestBinding;
import u4.AdapterAirDescribeItemBinding;
import u4.AdapterAirMapDetailDesItemBinding;
import u4.AdapterAirNativeAdBinding;
import u4.AdapterAirPollutantItemBinding;
import u4.AdapterAqiMapDetailDesItemBinding;
import u4.AdapterAqiSuggestionItemBinding;
import u4.AdapterChooseItemBinding;
import u4.AdapterConstellatoryItemBinding;
import u4.AdapterConstelloryHeaderItemBinding;
import u4.AdapterDailyWeatherTitleBinding;
import u4.AdapterDay15ItemBinding;
import u4.AdapterQualityHourHeaderItemBinding;
import u4.AdapterQualityHourItemBinding;
import u4.AdapterQualitySuggestBinding;
import u4.AdapterSearchCityItemBinding;
import u4.AdapterToolManagerItemBinding;
import u4.AppDialogProgressBinding;
import u4.DialogAbnormalBehaviorBinding;
import u4.DialogAbortAnswerBinding;
import u4.DialogAddCityBinding;
import u4.DialogAnswerErrorBinding;
import u4.DialogAnswerRewardBinding;
import u4.DialogBackBinding;
import u4.DialogBatteryGetgoldBinding;
import u4.DialogBatteryWithdrawBinding;
import u4.DialogBatteryWithdrawTipsBinding;
import u4.DialogCanDoubleBinding;
import u4.DialogCancelPrivacyBinding;
import u4.DialogChargeRewardBinding;
import u4.DialogChargeredpgkBinding;
import u4.DialogConfirmStopBinding;
import u4.DialogConnectServiceBinding;
import u4.DialogConstellatoryLayoutBinding;
import u4.DialogDeleteConfirmLayoutBinding;
import u4.DialogFinishTimesRewardBinding;
import u4.DialogGameRemindBinding;
import u4.DialogGetGemBinding;
import u4.DialogGetGemResultBinding;
import u4.DialogLifeSuggestionBinding;
import u4.DialogLotteryBoxBinding;
import u4.DialogLotteryCoinsRewardBinding;
import u4.DialogLotteryDoubleRewardBinding;
import u4.DialogLotteryRedpackageRewardBinding;
import u4.DialogLotteryResultOneBinding;
import u4.DialogLotteryResultThreeBinding;
import u4.DialogLotteryResultTwoBinding;
import u4.DialogLuckyPieceBinding;
import u4.DialogNetworkProgressBinding;
import u4.DialogNewUserRedPackCloseBinding;
import u4.DialogNewUserRedPackOpenBinding;
import u4.DialogOpenGpsBinding;
import u4.DialogOpenRedpacketLayoutBinding;
import u4.DialogOutsidePowerBinding;
import u4.DialogOutsideWeatherAlarmBinding;
import u4.DialogPermissionGuideBinding;
import u4.DialogPieceDetailBinding;
import u4.DialogPolicyGuideAgreeBinding;
import u4.DialogProgressBinding;
import u4.DialogReceiveRewardsBinding;
import u4.DialogRewardErrorBinding;
import u4.DialogRewardLoadingBinding;
import u4.DialogShakeRedPackCloseBinding;
import u4.DialogShakeRedPackLoadingBinding;
import u4.DialogShakeRedPackOpenBinding;
import u4.DialogShareSignBinding;
import u4.DialogSigninBinding;
import u4.DialogSigninSuccessBinding;
import u4.DialogSinglePermissionBinding;
import u4.DialogTodayHadFinishBinding;
import u4.DialogTwoButtonBinding;
import u4.DialogUnsubscribeBinding;
import u4.DialogWithdrawDesBinding;
import u4.DialogWithdrawLayoutBinding;
import u4.FragmentAddWeather2Binding;
import u4.FragmentAddWeatherBinding;
import u4.FragmentAirQualityBinding;
import u4.FragmentBatteryBinding;
import u4.FragmentCalendarBinding;
import u4.FragmentChooseCity2Binding;
import u4.FragmentChooseCityBinding;
import u4.FragmentCoverMiddleBinding;
import u4.FragmentCoverTopBinding;
import u4.FragmentDailyWeatherBinding;
import u4.FragmentHalfOfMonthLayoutBinding;
import u4.FragmentHomeLayoutBinding;
import u4.FragmentMoreBinding;
import u4.FragmentPieceBinding;
import u4.FragmentRecommendChooseBinding;
import u4.FragmentRedPacketLayoutBinding;
import u4.FragmentShareBinding;
import u4.FragmentToolManagerBinding;
import u4.FragmentTyphoonBinding;
import u4.FragmentVirusCleanBinding;
import u4.FragmentVirusScanBinding;
import u4.FragmentVirusScanResultBinding;
import u4.FragmentWeatherLayoutBinding;
import u4.FragmentWebViewBinding;
import u4.FragmentWzMineBinding;
import u4.FullHoursViewBinding;
import u4.ItemAntiVirusResultBinding;
import u4.ItemCoverAdviceBinding;
import u4.ItemDetailDateLayoutBinding;
import u4.ItemExpLifeBinding;
import u4.ItemExpLifeNiffBinding;
import u4.ItemFloatingNewsExpansionMultiPicLayoutBinding;
import u4.ItemFloatingNewsExpansionNormalLayoutBinding;
import u4.ItemFmCleanLayoutBinding;
import u4.ItemFmFilePreviewBinding;
import u4.ItemFmImageVideoBinding;
import u4.ItemFmOtherFileBinding;
import u4.ItemForecastDateLayoutBinding;
import u4.ItemForecastWeather24HourViewBinding;
import u4.ItemFullHourViewBinding;
import u4.ItemHorizontalWeatherNormalBinding;
import u4.ItemIphonePieceBinding;
import u4.ItemRedEnvelopeBinding;
import u4.ItemRedPacketBinding;
import u4.ItemTwentyFourHourWeatherLayoutBinding;
import u4.ItemWeatherDayStateTrendNormalBinding;
import u4.ItemWeatherDetailBinding;
import u4.ItemWeatherDetailLifeIndexLayoutBinding;
import u4.ItemWeatherDetailsAdBinding;
import u4.ItemWeatherLifeIndexLayoutBinding;
import u4.ItemWeatherListAboutDayNormalBinding;
import u4.ItemWeatherSuggestBinding;
import u4.ItemWithdrawBinding;
import u4.LayoutAccelerateResultProviderBinding;
import u4.LayoutChooseLocationBinding;
import u4.LayoutFragmentLivesuggestionBinding;
import u4.LayoutKillVirusResultProviderViewBinding;
import u4.LayoutSavingBatteryResultProviderBinding;
import u4.MainActivityFragmentContainerBinding;
import u4.MainDialogWifiStateBinding;
import u4.MainOutsideDialogLayoutBinding;
import u4.NetworkStatusLayoutBinding;
import u4.PopRedpacketTipsBinding;
import u4.PowerOptimizeLayoutBinding;
import u4.PowerSaveLayoutBinding;
import u4.TestBinding;
import u4.ViewCalendarWeatherLayoutBinding;
import u4.ViewCleanToolbarLayoutBinding;
import u4.ViewExternalLinksLayoutBinding;
import u4.ViewFloatingWeatherExpansionLayoutBinding;
import u4.ViewFloatingWeatherPackUpLayoutBinding;
import u4.ViewForecastLunarCalendarLayoutBinding;
import u4.ViewHalfOfMonthWeatherViewBinding;
import u4.ViewHomeToolbarLayoutBinding;
import u4.ViewLifeGuidanceLayoutBinding;
import u4.ViewNetworkStateLayoutBinding;
import u4.ViewSettingToolbarLayoutBinding;
import u4.ViewStartLayoutBinding2;
import u4.ViewTwentyFourHourLayoutBinding;
import u4.ViewWeatherDayStateDisplayBinding;
import u4.ViewWeatherHeaderLayoutBinding;
import u4.ViewWeatherWeekStateDisplayBinding;
import u4.WxCleanItemLayoutBinding;
import u4.WzFragmentBatteryBinding;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for a ViewDataBinding for each
 * inflated layout. All lookup state is static and is filled during class initialization, so
 * instances have no fields of their own and every instance behaves the same. Keep three places in
 * step for each layout: the internal id given to it in the static block, the switch case that
 * builds its binding, and the tag string in LayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids from 102 upward have named constants, and both the static block and the switch
     * cases use these names. Ids 1 to 101 and 202 appear as bare literals. Both forms have to be
     * compile-time constants because the switch statements use them as case labels, so these
     * fields must stay static final. Example: LAYOUT_DIALOGPOLICYGUIDEAGREE is 102, and (102 - 1)
     * / 50 = 2 sends it to getDataBinderForIds101To150.
     */
    private static final int LAYOUT_DIALOGPOLICYGUIDEAGREE = 102;
    private static final int LAYOUT_DIALOGPROGRESS = 103;
    private static final int LAYOUT_DIALOGRECEIVEREWARDS = 104;
    private static final int LAYOUT_DIALOGREWARDERROR = 105;
    /**
     * The constants follow the order of the layout names, so consecutive values belong to layouts
     * whose names sort next to each other. Renumbering one means changing this constant, its put
     * in the static block and its case label together. Otherwise getDataBinder sends the layout to
     * a case that expects a different tag, and the call throws IllegalArgumentException.
     */
    private static final int LAYOUT_DIALOGREWARDLOADING = 106;
    private static final int LAYOUT_DIALOGSHAKEREDPACKCLOSE = 107;
    private static final int LAYOUT_DIALOGSHAKEREDPACKLOADING = 108;
    private static final int LAYOUT_DIALOGSHAKEREDPACKOPEN = 109;
    private static final int LAYOUT_DIALOGSHARESIGN = 110;
    private static final int LAYOUT_DIALOGSIGNIN = 111;
    private static final int LAYOUT_DIALOGSIGNINSUCCESS = 112;
    private static final int LAYOUT_DIALOGSINGLEPERMISSION = 113;
    private static final int LAYOUT_DIALOGTODAYHADFINISH = 114;
    private static final int LAYOUT_DIALOGTWOBUTTON = 115;
    private static final int LAYOUT_DIALOGUNSUBSCRIBE = 116;
    private static final int LAYOUT_DIALOGWITHDRAWDES = 117;
    private static final int LAYOUT_DIALOGWITHDRAWLAYOUT = 118;
    /**
     * Fragment layouts start at 119. Because the constant, and not a literal, is used in both the
     * put and the case, changing the value here moves the layout in both places at once. The only
     * thing left to check is which range method the new value falls into, using (id - 1) / 50.
     */
    private static final int LAYOUT_FRAGMENTADDWEATHER = 119;
    private static final int LAYOUT_FRAGMENTADDWEATHER2 = 120;
    private static final int LAYOUT_FRAGMENTAIRQUALITY = 121;
    /**
     * fragment_battery (122) and wz_fragment_battery (202) are different layouts with different
     * tags and binding classes. They land in different range methods: (122 - 1) / 50 = 2 gives the
     * third method, and (202 - 1) / 50 = 4 gives the fifth.
     */
    private static final int LAYOUT_FRAGMENTBATTERY = 122;
    private static final int LAYOUT_FRAGMENTCALENDAR = 123;
    private static final int LAYOUT_FRAGMENTCHOOSECITY = 124;
    private static final int LAYOUT_FRAGMENTCHOOSECITY2 = 125;
    private static final int LAYOUT_FRAGMENTCOVERMIDDLE = 126;
    private static final int LAYOUT_FRAGMENTCOVERTOP = 127;
    private static final int LAYOUT_FRAGMENTDAILYWEATHER = 128;
    private static final int LAYOUT_FRAGMENTHALFOFMONTHLAYOUT = 129;
    private static final int LAYOUT_FRAGMENTHOMELAYOUT = 130;
    private static final int LAYOUT_FRAGMENTMORE = 131;
    private static final int LAYOUT_FRAGMENTPIECE = 132;
    private static final int LAYOUT_FRAGMENTRECOMMENDCHOOSE = 133;
    private static final int LAYOUT_FRAGMENTREDPACKETLAYOUT = 134;
    private static final int LAYOUT_FRAGMENTSHARE = 135;
    private static final int LAYOUT_FRAGMENTTOOLMANAGER = 136;
    private static final int LAYOUT_FRAGMENTTYPHOON = 137;
    private static final int LAYOUT_FRAGMENTVIRUSCLEAN = 138;
    private static final int LAYOUT_FRAGMENTVIRUSSCAN = 139;
    private static final int LAYOUT_FRAGMENTVIRUSSCANRESULT = 140;
    private static final int LAYOUT_FRAGMENTWEATHERLAYOUT = 141;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 142;
    private static final int LAYOUT_FRAGMENTWZMINE = 143;
    /**
     * full_hours_view falls between the fragment and item ranges because the ids follow layout
     * names in sorted order, and "fu" sorts after "fr" and before "it". (144 - 1) / 50 = 2, so its
     * binding, FullHoursViewBinding, is built in getDataBinderForIds101To150.
     */
    private static final int LAYOUT_FULLHOURSVIEW = 144;
    private static final int LAYOUT_ITEMANTIVIRUSRESULT = 145;
    private static final int LAYOUT_ITEMCOVERADVICE = 146;
    private static final int LAYOUT_ITEMDETAILDATELAYOUT = 147;
    private static final int LAYOUT_ITEMEXPLIFE = 148;
    private static final int LAYOUT_ITEMEXPLIFENIFF = 149;
    /**
     * 150 is the last id in the third block: (150 - 1) / 50 = 2, while 151 gives 150 / 50 = 3. So
     * this layout is built by getDataBinderForIds101To150, and the next layout in name order is
     * built by getDataBinderForIds151To200.
     */
    private static final int LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 150;
    private static final int LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 151;
    private static final int LAYOUT_ITEMFMCLEANLAYOUT = 152;
    private static final int LAYOUT_ITEMFMFILEPREVIEW = 153;
    private static final int LAYOUT_ITEMFMIMAGEVIDEO = 154;
    private static final int LAYOUT_ITEMFMOTHERFILE = 155;
    private static final int LAYOUT_ITEMFORECASTDATELAYOUT = 156;
    private static final int LAYOUT_ITEMFORECASTWEATHER24HOURVIEW = 157;
    private static final int LAYOUT_ITEMFULLHOURVIEW = 158;
    private static final int LAYOUT_ITEMHORIZONTALWEATHERNORMAL = 159;
    private static final int LAYOUT_ITEMIPHONEPIECE = 160;
    private static final int LAYOUT_ITEMREDENVELOPE = 161;
    private static final int LAYOUT_ITEMREDPACKET = 162;
    private static final int LAYOUT_ITEMTWENTYFOURHOURWEATHERLAYOUT = 163;
    private static final int LAYOUT_ITEMWEATHERDAYSTATETRENDNORMAL = 164;
    /**
     * item_weather_detail (165) and item_weather_details_ad (167) differ only by the "s_ad"
     * ending. item_weather_detail_life_index_layout sits between them at 166 because "_" sorts
     * before "s". Each has its own tag, so a view from one cannot be bound with another's class.
     */
    private static final int LAYOUT_ITEMWEATHERDETAIL = 165;
    private static final int LAYOUT_ITEMWEATHERDETAILLIFEINDEXLAYOUT = 166;
    private static final int LAYOUT_ITEMWEATHERDETAILSAD = 167;
    private static final int LAYOUT_ITEMWEATHERLIFEINDEXLAYOUT = 168;
    private static final int LAYOUT_ITEMWEATHERLISTABOUTDAYNORMAL = 169;
    private static final int LAYOUT_ITEMWEATHERSUGGEST = 170;
    private static final int LAYOUT_ITEMWITHDRAW = 171;
    private static final int LAYOUT_LAYOUTACCELERATERESULTPROVIDER = 172;
    private static final int LAYOUT_LAYOUTCHOOSELOCATION = 173;
    private static final int LAYOUT_LAYOUTFRAGMENTLIVESUGGESTION = 174;
    private static final int LAYOUT_LAYOUTKILLVIRUSRESULTPROVIDERVIEW = 175;
    private static final int LAYOUT_LAYOUTSAVINGBATTERYRESULTPROVIDER = 176;
    private static final int LAYOUT_MAINACTIVITYFRAGMENTCONTAINER = 177;
    private static final int LAYOUT_MAINDIALOGWIFISTATE = 178;
    private static final int LAYOUT_MAINOUTSIDEDIALOGLAYOUT = 179;
    /**
     * network_status_layout (180) and view_network_state_layout (194) are separate layouts whose
     * names look alike. Each case compares the exact tag string, so a view inflated from one and
     * looked up with the other's resource id throws instead of getting the wrong binding.
     */
    private static final int LAYOUT_NETWORKSTATUSLAYOUT = 180;
    private static final int LAYOUT_POPREDPACKETTIPS = 181;
    private static final int LAYOUT_POWEROPTIMIZELAYOUT = 182;
    private static final int LAYOUT_POWERSAVELAYOUT = 183;
    /**
     * The layout named test is mapped like any other layout. Its tag must be "layout/test_0", and
     * it is built as TestBinding in the fourth block, since (184 - 1) / 50 = 3.
     */
    private static final int LAYOUT_TEST = 184;
    private static final int LAYOUT_VIEWCALENDARWEATHERLAYOUT = 185;
    private static final int LAYOUT_VIEWCLEANTOOLBARLAYOUT = 186;
    private static final int LAYOUT_VIEWEXTERNALLINKSLAYOUT = 187;
    private static final int LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT = 188;
    private static final int LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT = 189;
    private static final int LAYOUT_VIEWFORECASTLUNARCALENDARLAYOUT = 190;
    private static final int LAYOUT_VIEWHALFOFMONTHWEATHERVIEW = 191;
    private static final int LAYOUT_VIEWHOMETOOLBARLAYOUT = 192;
    private static final int LAYOUT_VIEWLIFEGUIDANCELAYOUT = 193;
    private static final int LAYOUT_VIEWNETWORKSTATELAYOUT = 194;
    private static final int LAYOUT_VIEWSETTINGTOOLBARLAYOUT = 195;
    /**
     * view_start_layout is paired with the class ViewStartLayoutBinding2, not a class name formed
     * from the layout name alone. Renaming either side means updating the case that uses this
     * constant, because that case is the only place linking the two.
     */
    private static final int LAYOUT_VIEWSTARTLAYOUT = 196;
    private static final int LAYOUT_VIEWTWENTYFOURHOURLAYOUT = 197;
    private static final int LAYOUT_VIEWWEATHERDAYSTATEDISPLAY = 198;
    private static final int LAYOUT_VIEWWEATHERHEADERLAYOUT = 199;
    /**
     * 200 is the last id in the fourth block: (200 - 1) / 50 = 3. The next id, 201, gives 200 / 50
     * = 4 and moves to getDataBinderForIds201To202.
     */
    private static final int LAYOUT_VIEWWEATHERWEEKSTATEDISPLAY = 200;
    /**
     * 201 is the only named constant in the last block. (201 - 1) / 50 = 4. The id 202 for
     * wz_fragment_battery is written as a literal, both in the static block and in its case, so
     * those two literals must agree with each other.
     */
    private static final int LAYOUT_WXCLEANITEMLAYOUT = 201;
    /**
     * Maps each R.layout resource id to its internal id. SparseIntArray.get returns 0 for a key it
     * does not hold, so getDataBinder treats only values above 0 as known layouts, and no layout
     * may be given internal id 0. The capacity of 202 equals the number of puts in the static
     * block, so filling it needs no growth. The field is public and mutable, so a put from any
     * other code changes routing for every later call.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(202);

    /**
     * Keeps the tag-to-layout table in a nested class. Under Java's class initialization rules,
     * the map is built only when layoutIdByTag is first read. In this file that happens on the
     * first getLayoutId call, not when the outer mapper loads, so resolving bindings alone never
     * builds this table.
     */
    public static class LayoutIdLookup {
        /**
         * Keys are full root-view tag strings and values are R.layout ids. The 202 entries cover
         * the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, in the same order. Under standard HashMap
         * sizing, the capacity hint of 202 rounds up to 256 buckets with a resize threshold of
         * 192, so adding all 202 entries causes one resize. That affects only setup cost, not
         * lookup results.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(202);

        static {
            // Every key follows the pattern "layout/" + layout name + "_0". Each key must match
            // exactly the string the corresponding switch case compares against. For example, this
            // key is the string case 1 in getDataBinderForIds1To50 accepts for activity_15day.
            layoutIdByTag.put("layout/activity_15day_0", Integer.valueOf(R.layout.activity_15day));
            layoutIdByTag.put("layout/activity_accelerate_layout_0", Integer.valueOf(R.layout.activity_accelerate_layout));
            layoutIdByTag.put("layout/activity_ad_person_settings_0", Integer.valueOf(R.layout.activity_ad_person_settings));
            layoutIdByTag.put("layout/activity_add_weather_0", Integer.valueOf(R.layout.activity_add_weather));
            // The value is the R.layout id, not the internal id.
            // getLayoutId("layout/activity_air_map_0") returns R.layout.activity_air_map. Passing
            // that result to getDataBinder gives internal id 5, and then (5 - 1) / 50 = 0 selects
            // the first range method.
            layoutIdByTag.put("layout/activity_air_map_0", Integer.valueOf(R.layout.activity_air_map));
            layoutIdByTag.put("layout/activity_anti_virus_0", Integer.valueOf(R.layout.activity_anti_virus));
            layoutIdByTag.put("layout/activity_aqi_describe_0", Integer.valueOf(R.layout.activity_aqi_describe));
            layoutIdByTag.put("layout/activity_cash_record_layout_0", Integer.valueOf(R.layout.activity_cash_record_layout));
            layoutIdByTag.put("layout/activity_choose_city_0", Integer.valueOf(R.layout.activity_choose_city));
            layoutIdByTag.put("layout/activity_choose_city_new_0", Integer.valueOf(R.layout.activity_choose_city_new));
            layoutIdByTag.put("layout/activity_cluster_0", Integer.valueOf(R.layout.activity_cluster));
            layoutIdByTag.put("layout/activity_constellatory_layout_0", Integer.valueOf(R.layout.activity_constellatory_layout));
            layoutIdByTag.put("layout/activity_exit_0", Integer.valueOf(R.layout.activity_exit));
            layoutIdByTag.put("layout/activity_expect_life_0", Integer.valueOf(R.layout.activity_expect_life));
            layoutIdByTag.put("layout/activity_feed_back_0", Integer.valueOf(R.layout.activity_feed_back));
            layoutIdByTag.put("layout/activity_fragment_container_0", Integer.valueOf(R.layout.activity_fragment_container));
            // getLayoutId("layout/activity_main_0") returns R.layout.activity_main. Passing that
            // id to getDataBinder gives internal id 17, which is the case that builds
            // ActivityMainBinding.
            layoutIdByTag.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutIdByTag.put("layout/activity_main_wz_0", Integer.valueOf(R.layout.activity_main_wz));
            layoutIdByTag.put("layout/activity_news_layout_0", Integer.valueOf(R.layout.activity_news_layout));
            layoutIdByTag.put("layout/activity_opt_result_0", Integer.valueOf(R.layout.activity_opt_result));
            layoutIdByTag.put("layout/activity_phone_lighten_layout_0", Integer.valueOf(R.layout.activity_phone_lighten_layout));
            layoutIdByTag.put("layout/activity_privacy_agreement_0", Integer.valueOf(R.layout.activity_privacy_agreement));
            layoutIdByTag.put("layout/activity_private_settings_0", Integer.valueOf(R.layout.activity_private_settings));
            layoutIdByTag.put("layout/activity_search_city_0", Integer.valueOf(R.layout.activity_search_city));
            layoutIdByTag.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
            layoutIdByTag.put("layout/activity_share_0", Integer.valueOf(R.layout.activity_share));
            layoutIdByTag.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
            // The _wz ending belongs to the layout name, so this key and the one for
            // activity_splash are separate entries. A lookup with "layout/activity_splash_wz_0"
            // returns R.layout.activity_splash_wz, never R.layout.activity_splash.
            layoutIdByTag.put("layout/activity_splash_wz_0", Integer.valueOf(R.layout.activity_splash_wz));
            layoutIdByTag.put("layout/activity_weather_alarm_detail_0", Integer.valueOf(R.layout.activity_weather_alarm_detail));
            layoutIdByTag.put("layout/activity_webview_0", Integer.valueOf(R.layout.activity_webview));
            layoutIdByTag.put("layout/activity_wz_feed_back_0", Integer.valueOf(R.layout.activity_wz_feed_back));
            layoutIdByTag.put("layout/activity_wz_withdraw_account_0", Integer.valueOf(R.layout.activity_wz_withdraw_account));
            layoutIdByTag.put("layout/adapter_add_city_edit_item_0", Integer.valueOf(R.layout.adapter_add_city_edit_item));
            layoutIdByTag.put("layout/adapter_add_city_gps_preview_item_0", Integer.valueOf(R.layout.adapter_add_city_gps_preview_item));
            layoutIdByTag.put("layout/adapter_add_city_preview_item_0", Integer.valueOf(R.layout.adapter_add_city_preview_item));
            // The 2 in adapter_add_city_preview_item2 is part of the layout name, so the key ends
            // in "item2_0". Dropping either the 2 or the _0 makes getLayoutId return 0 for this
            // layout's tag.
            layoutIdByTag.put("layout/adapter_add_city_preview_item2_0", Integer.valueOf(R.layout.adapter_add_city_preview_item2));
            layoutIdByTag.put("layout/adapter_air_3_days_24_hours_0", Integer.valueOf(R.layout.adapter_air_3_days_24_hours));
            layoutIdByTag.put("layout/adapter_air_content_15_days_0", Integer.valueOf(R.layout.adapter_air_content_15_days));
            layoutIdByTag.put("layout/adapter_air_content_24_hours_0", Integer.valueOf(R.layout.adapter_air_content_24_hours));
            layoutIdByTag.put("layout/adapter_air_content_aqi_0", Integer.valueOf(R.layout.adapter_air_content_aqi));
            layoutIdByTag.put("layout/adapter_air_content_distance_0", Integer.valueOf(R.layout.adapter_air_content_distance));
            layoutIdByTag.put("layout/adapter_air_content_express_0", Integer.valueOf(R.layout.adapter_air_content_express));
            layoutIdByTag.put("layout/adapter_air_content_now_0", Integer.valueOf(R.layout.adapter_air_content_now));
            layoutIdByTag.put("layout/adapter_air_content_now_aqi_0", Integer.valueOf(R.layout.adapter_air_content_now_aqi));
            layoutIdByTag.put("layout/adapter_air_content_suggest_0", Integer.valueOf(R.layout.adapter_air_content_suggest));
            layoutIdByTag.put("layout/adapter_air_describe_item_0", Integer.valueOf(R.layout.adapter_air_describe_item));
            layoutIdByTag.put("layout/adapter_air_map_detail_des_item_0", Integer.valueOf(R.layout.adapter_air_map_detail_des_item));
            layoutIdByTag.put("layout/adapter_air_native_ad_0", Integer.valueOf(R.layout.adapter_air_native_ad));
            layoutIdByTag.put("layout/adapter_air_pollutant_item_0", Integer.valueOf(R.layout.adapter_air_pollutant_item));
            layoutIdByTag.put("layout/adapter_aqi_map_detail_des_item_0", Integer.valueOf(R.layout.adapter_aqi_map_detail_des_item));
            layoutIdByTag.put("layout/adapter_aqi_suggestion_item_0", Integer.valueOf(R.layout.adapter_aqi_suggestion_item));
            layoutIdByTag.put("layout/adapter_choose_item_0", Integer.valueOf(R.layout.adapter_choose_item));
            layoutIdByTag.put("layout/adapter_constellatory_item_0", Integer.valueOf(R.layout.adapter_constellatory_item));
            layoutIdByTag.put("layout/adapter_constellory_header_item_0", Integer.valueOf(R.layout.adapter_constellory_header_item));
            layoutIdByTag.put("layout/adapter_daily_weather_title_0", Integer.valueOf(R.layout.adapter_daily_weather_title));
            layoutIdByTag.put("layout/adapter_day15_item_0", Integer.valueOf(R.layout.adapter_day15_item));
            layoutIdByTag.put("layout/adapter_quality_hour_header_item_0", Integer.valueOf(R.layout.adapter_quality_hour_header_item));
            layoutIdByTag.put("layout/adapter_quality_hour_item_0", Integer.valueOf(R.layout.adapter_quality_hour_item));
            layoutIdByTag.put("layout/adapter_quality_suggest_0", Integer.valueOf(R.layout.adapter_quality_suggest));
            layoutIdByTag.put("layout/adapter_search_city_item_0", Integer.valueOf(R.layout.adapter_search_city_item));
            layoutIdByTag.put("layout/adapter_tool_manager_item_0", Integer.valueOf(R.layout.adapter_tool_manager_item));
            // app_dialog_progress, dialog_progress and dialog_network_progress are three separate
            // layouts with distinct keys. Only the exact string decides which resource id is
            // returned, so a lookup using part of a name returns 0.
            layoutIdByTag.put("layout/app_dialog_progress_0", Integer.valueOf(R.layout.app_dialog_progress));
            layoutIdByTag.put("layout/dialog_abnormal_behavior_0", Integer.valueOf(R.layout.dialog_abnormal_behavior));
            layoutIdByTag.put("layout/dialog_abort_answer_0", Integer.valueOf(R.layout.dialog_abort_answer));
            layoutIdByTag.put("layout/dialog_add_city_0", Integer.valueOf(R.layout.dialog_add_city));
            layoutIdByTag.put("layout/dialog_answer_error_0", Integer.valueOf(R.layout.dialog_answer_error));
            layoutIdByTag.put("layout/dialog_answer_reward_0", Integer.valueOf(R.layout.dialog_answer_reward));
            layoutIdByTag.put("layout/dialog_back_0", Integer.valueOf(R.layout.dialog_back));
            layoutIdByTag.put("layout/dialog_battery_getgold_0", Integer.valueOf(R.layout.dialog_battery_getgold));
            layoutIdByTag.put("layout/dialog_battery_withdraw_0", Integer.valueOf(R.layout.dialog_battery_withdraw));
            layoutIdByTag.put("layout/dialog_battery_withdraw_tips_0", Integer.valueOf(R.layout.dialog_battery_withdraw_tips));
            layoutIdByTag.put("layout/dialog_can_double_0", Integer.valueOf(R.layout.dialog_can_double));
            layoutIdByTag.put("layout/dialog_cancel_privacy_0", Integer.valueOf(R.layout.dialog_cancel_privacy));
            layoutIdByTag.put("layout/dialog_charge_reward_0", Integer.valueOf(R.layout.dialog_charge_reward));
            // The layout name dialog_chargeredpgk appears unchanged in this key, in its case at id
            // 75 and in that case's error message. The three spellings must stay identical, or
            // getLayoutId and getDataBinder stop agreeing on the layout.
            layoutIdByTag.put("layout/dialog_chargeredpgk_0", Integer.valueOf(R.layout.dialog_chargeredpgk));
            layoutIdByTag.put("layout/dialog_confirm_stop_0", Integer.valueOf(R.layout.dialog_confirm_stop));
            layoutIdByTag.put("layout/dialog_connect_service_0", Integer.valueOf(R.layout.dialog_connect_service));
            layoutIdByTag.put("layout/dialog_constellatory_layout_0", Integer.valueOf(R.layout.dialog_constellatory_layout));
            layoutIdByTag.put("layout/dialog_delete_confirm_layout_0", Integer.valueOf(R.layout.dialog_delete_confirm_layout));
            layoutIdByTag.put("layout/dialog_finish_times_reward_0", Integer.valueOf(R.layout.dialog_finish_times_reward));
            layoutIdByTag.put("layout/dialog_game_remind_0", Integer.valueOf(R.layout.dialog_game_remind));
            layoutIdByTag.put("layout/dialog_get_gem_0", Integer.valueOf(R.layout.dialog_get_gem));
            layoutIdByTag.put("layout/dialog_get_gem_result_0", Integer.valueOf(R.layout.dialog_get_gem_result));
            layoutIdByTag.put("layout/dialog_life_suggestion_0", Integer.valueOf(R.layout.dialog_life_suggestion));
            layoutIdByTag.put("layout/dialog_lottery_box_0", Integer.valueOf(R.layout.dialog_lottery_box));
            layoutIdByTag.put("layout/dialog_lottery_coins_reward_0", Integer.valueOf(R.layout.dialog_lottery_coins_reward));
            layoutIdByTag.put("layout/dialog_lottery_double_reward_0", Integer.valueOf(R.layout.dialog_lottery_double_reward));
            layoutIdByTag.put("layout/dialog_lottery_redpackage_reward_0", Integer.valueOf(R.layout.dialog_lottery_redpackage_reward));
            layoutIdByTag.put("layout/dialog_lottery_result_one_0", Integer.valueOf(R.layout.dialog_lottery_result_one));
            layoutIdByTag.put("layout/dialog_lottery_result_three_0", Integer.valueOf(R.layout.dialog_lottery_result_three));
            layoutIdByTag.put("layout/dialog_lottery_result_two_0", Integer.valueOf(R.layout.dialog_lottery_result_two));
            layoutIdByTag.put("layout/dialog_lucky_piece_0", Integer.valueOf(R.layout.dialog_lucky_piece));
            layoutIdByTag.put("layout/dialog_network_progress_0", Integer.valueOf(R.layout.dialog_network_progress));
            layoutIdByTag.put("layout/dialog_new_user_red_pack_close_0", Integer.valueOf(R.layout.dialog_new_user_red_pack_close));
            layoutIdByTag.put("layout/dialog_new_user_red_pack_open_0", Integer.valueOf(R.layout.dialog_new_user_red_pack_open));
            layoutIdByTag.put("layout/dialog_open_gps_0", Integer.valueOf(R.layout.dialog_open_gps));
            layoutIdByTag.put("layout/dialog_open_redpacket_layout_0", Integer.valueOf(R.layout.dialog_open_redpacket_layout));
            layoutIdByTag.put("layout/dialog_outside_power_0", Integer.valueOf(R.layout.dialog_outside_power));
            layoutIdByTag.put("layout/dialog_outside_weather_alarm_0", Integer.valueOf(R.layout.dialog_outside_weather_alarm));
            layoutIdByTag.put("layout/dialog_permission_guide_0", Integer.valueOf(R.layout.dialog_permission_guide));
            layoutIdByTag.put("layout/dialog_piece_detail_0", Integer.valueOf(R.layout.dialog_piece_detail));
            layoutIdByTag.put("layout/dialog_policy_guide_agree_0", Integer.valueOf(R.layout.dialog_policy_guide_agree));
            layoutIdByTag.put("layout/dialog_progress_0", Integer.valueOf(R.layout.dialog_progress));
            layoutIdByTag.put("layout/dialog_receive_rewards_0", Integer.valueOf(R.layout.dialog_receive_rewards));
            layoutIdByTag.put("layout/dialog_reward_error_0", Integer.valueOf(R.layout.dialog_reward_error));
            layoutIdByTag.put("layout/dialog_reward_loading_0", Integer.valueOf(R.layout.dialog_reward_loading));
            layoutIdByTag.put("layout/dialog_shake_red_pack_close_0", Integer.valueOf(R.layout.dialog_shake_red_pack_close));
            layoutIdByTag.put("layout/dialog_shake_red_pack_loading_0", Integer.valueOf(R.layout.dialog_shake_red_pack_loading));
            layoutIdByTag.put("layout/dialog_shake_red_pack_open_0", Integer.valueOf(R.layout.dialog_shake_red_pack_open));
            layoutIdByTag.put("layout/dialog_share_sign_0", Integer.valueOf(R.layout.dialog_share_sign));
            layoutIdByTag.put("layout/dialog_signin_0", Integer.valueOf(R.layout.dialog_signin));
            layoutIdByTag.put("layout/dialog_signin_success_0", Integer.valueOf(R.layout.dialog_signin_success));
            layoutIdByTag.put("layout/dialog_single_permission_0", Integer.valueOf(R.layout.dialog_single_permission));
            layoutIdByTag.put("layout/dialog_today_had_finish_0", Integer.valueOf(R.layout.dialog_today_had_finish));
            layoutIdByTag.put("layout/dialog_two_button_0", Integer.valueOf(R.layout.dialog_two_button));
            layoutIdByTag.put("layout/dialog_unsubscribe_0", Integer.valueOf(R.layout.dialog_unsubscribe));
            layoutIdByTag.put("layout/dialog_withdraw_des_0", Integer.valueOf(R.layout.dialog_withdraw_des));
            layoutIdByTag.put("layout/dialog_withdraw_layout_0", Integer.valueOf(R.layout.dialog_withdraw_layout));
            // fragment_add_weather and fragment_add_weather2 sort next to each other, so they take
            // consecutive internal ids, 119 and 120. Their keys differ only by the 2 before _0.
            layoutIdByTag.put("layout/fragment_add_weather_0", Integer.valueOf(R.layout.fragment_add_weather));
            layoutIdByTag.put("layout/fragment_add_weather2_0", Integer.valueOf(R.layout.fragment_add_weather2));
            layoutIdByTag.put("layout/fragment_air_quality_0", Integer.valueOf(R.layout.fragment_air_quality));
            // This entry and the final one, for wz_fragment_battery, map to different resource
            // ids. The wz_ prefix changes the key, so a tag from one layout never returns the
            // other's id.
            layoutIdByTag.put("layout/fragment_battery_0", Integer.valueOf(R.layout.fragment_battery));
            layoutIdByTag.put("layout/fragment_calendar_0", Integer.valueOf(R.layout.fragment_calendar));
            layoutIdByTag.put("layout/fragment_choose_city_0", Integer.valueOf(R.layout.fragment_choose_city));
            layoutIdByTag.put("layout/fragment_choose_city2_0", Integer.valueOf(R.layout.fragment_choose_city2));
            layoutIdByTag.put("layout/fragment_cover_middle_0", Integer.valueOf(R.layout.fragment_cover_middle));
            layoutIdByTag.put("layout/fragment_cover_top_0", Integer.valueOf(R.layout.fragment_cover_top));
            layoutIdByTag.put("layout/fragment_daily_weather_0", Integer.valueOf(R.layout.fragment_daily_weather));
            layoutIdByTag.put("layout/fragment_half_of_month_layout_0", Integer.valueOf(R.layout.fragment_half_of_month_layout));
            layoutIdByTag.put("layout/fragment_home_layout_0", Integer.valueOf(R.layout.fragment_home_layout));
            layoutIdByTag.put("layout/fragment_more_0", Integer.valueOf(R.layout.fragment_more));
            layoutIdByTag.put("layout/fragment_piece_0", Integer.valueOf(R.layout.fragment_piece));
            layoutIdByTag.put("layout/fragment_recommend_choose_0", Integer.valueOf(R.layout.fragment_recommend_choose));
            layoutIdByTag.put("layout/fragment_red_packet_layout_0", Integer.valueOf(R.layout.fragment_red_packet_layout));
            layoutIdByTag.put("layout/fragment_share_0", Integer.valueOf(R.layout.fragment_share));
            layoutIdByTag.put("layout/fragment_tool_manager_0", Integer.valueOf(R.layout.fragment_tool_manager));
            layoutIdByTag.put("layout/fragment_typhoon_0", Integer.valueOf(R.layout.fragment_typhoon));
            layoutIdByTag.put("layout/fragment_virus_clean_0", Integer.valueOf(R.layout.fragment_virus_clean));
            layoutIdByTag.put("layout/fragment_virus_scan_0", Integer.valueOf(R.layout.fragment_virus_scan));
            layoutIdByTag.put("layout/fragment_virus_scan_result_0", Integer.valueOf(R.layout.fragment_virus_scan_result));
            layoutIdByTag.put("layout/fragment_weather_layout_0", Integer.valueOf(R.layout.fragment_weather_layout));
            layoutIdByTag.put("layout/fragment_web_view_0", Integer.valueOf(R.layout.fragment_web_view));
            layoutIdByTag.put("layout/fragment_wz_mine_0", Integer.valueOf(R.layout.fragment_wz_mine));
            // full_hours_view is listed between the fragment and item entries because keys are
            // added in layout-name order. Its entry matches the 144th put in the static block that
            // fills INTERNAL_LAYOUT_ID_LOOKUP.
            layoutIdByTag.put("layout/full_hours_view_0", Integer.valueOf(R.layout.full_hours_view));
            layoutIdByTag.put("layout/item_anti_virus_result_0", Integer.valueOf(R.layout.item_anti_virus_result));
            layoutIdByTag.put("layout/item_cover_advice_0", Integer.valueOf(R.layout.item_cover_advice));
            layoutIdByTag.put("layout/item_detail_date_layout_0", Integer.valueOf(R.layout.item_detail_date_layout));
            layoutIdByTag.put("layout/item_exp_life_0", Integer.valueOf(R.layout.item_exp_life));
            layoutIdByTag.put("layout/item_exp_life_niff_0", Integer.valueOf(R.layout.item_exp_life_niff));
            layoutIdByTag.put("layout/item_floating_news_expansion_multi_pic_layout_0", Integer.valueOf(R.layout.item_floating_news_expansion_multi_pic_layout));
            layoutIdByTag.put("layout/item_floating_news_expansion_normal_layout_0", Integer.valueOf(R.layout.item_floating_news_expansion_normal_layout));
            layoutIdByTag.put("layout/item_fm_clean_layout_0", Integer.valueOf(R.layout.item_fm_clean_layout));
            layoutIdByTag.put("layout/item_fm_file_preview_0", Integer.valueOf(R.layout.item_fm_file_preview));
            layoutIdByTag.put("layout/item_fm_image_video_0", Integer.valueOf(R.layout.item_fm_image_video));
            layoutIdByTag.put("layout/item_fm_other_file_0", Integer.valueOf(R.layout.item_fm_other_file));
            layoutIdByTag.put("layout/item_forecast_date_layout_0", Integer.valueOf(R.layout.item_forecast_date_layout));
            layoutIdByTag.put("layout/item_forecast_weather_24_hour_view_0", Integer.valueOf(R.layout.item_forecast_weather_24_hour_view));
            layoutIdByTag.put("layout/item_full_hour_view_0", Integer.valueOf(R.layout.item_full_hour_view));
            layoutIdByTag.put("layout/item_horizontal_weather_normal_0", Integer.valueOf(R.layout.item_horizontal_weather_normal));
            layoutIdByTag.put("layout/item_iphone_piece_0", Integer.valueOf(R.layout.item_iphone_piece));
            layoutIdByTag.put("layout/item_red_envelope_0", Integer.valueOf(R.layout.item_red_envelope));
            layoutIdByTag.put("layout/item_red_packet_0", Integer.valueOf(R.layout.item_red_packet));
            layoutIdByTag.put("layout/item_twenty_four_hour_weather_layout_0", Integer.valueOf(R.layout.item_twenty_four_hour_weather_layout));
            layoutIdByTag.put("layout/item_weather_day_state_trend_normal_0", Integer.valueOf(R.layout.item_weather_day_state_trend_normal));
            layoutIdByTag.put("layout/item_weather_detail_0", Integer.valueOf(R.layout.item_weather_detail));
            layoutIdByTag.put("layout/item_weather_detail_life_index_layout_0", Integer.valueOf(R.layout.item_weather_detail_life_index_layout));
            layoutIdByTag.put("layout/item_weather_details_ad_0", Integer.valueOf(R.layout.item_weather_details_ad));
            layoutIdByTag.put("layout/item_weather_life_index_layout_0", Integer.valueOf(R.layout.item_weather_life_index_layout));
            layoutIdByTag.put("layout/item_weather_list_about_day_normal_0", Integer.valueOf(R.layout.item_weather_list_about_day_normal));
            layoutIdByTag.put("layout/item_weather_suggest_0", Integer.valueOf(R.layout.item_weather_suggest));
            layoutIdByTag.put("layout/item_withdraw_0", Integer.valueOf(R.layout.item_withdraw));
            layoutIdByTag.put("layout/layout_accelerate_result_provider_0", Integer.valueOf(R.layout.layout_accelerate_result_provider));
            layoutIdByTag.put("layout/layout_choose_location_0", Integer.valueOf(R.layout.layout_choose_location));
            layoutIdByTag.put("layout/layout_fragment_livesuggestion_0", Integer.valueOf(R.layout.layout_fragment_livesuggestion));
            layoutIdByTag.put("layout/layout_kill_virus_result_provider_view_0", Integer.valueOf(R.layout.layout_kill_virus_result_provider_view));
            layoutIdByTag.put("layout/layout_saving_battery_result_provider_0", Integer.valueOf(R.layout.layout_saving_battery_result_provider));
            layoutIdByTag.put("layout/main_activity_fragment_container_0", Integer.valueOf(R.layout.main_activity_fragment_container));
            layoutIdByTag.put("layout/main_dialog_wifi_state_0", Integer.valueOf(R.layout.main_dialog_wifi_state));
            layoutIdByTag.put("layout/main_outside_dialog_layout_0", Integer.valueOf(R.layout.main_outside_dialog_layout));
            // network_status_layout appears here, and view_network_state_layout appears near the
            // end of the table. The two keys share no prefix, so their positions and internal ids,
            // 180 and 194, are far apart even though the names are similar.
            layoutIdByTag.put("layout/network_status_layout_0", Integer.valueOf(R.layout.network_status_layout));
            layoutIdByTag.put("layout/pop_redpacket_tips_0", Integer.valueOf(R.layout.pop_redpacket_tips));
            layoutIdByTag.put("layout/power_optimize_layout_0", Integer.valueOf(R.layout.power_optimize_layout));
            layoutIdByTag.put("layout/power_save_layout_0", Integer.valueOf(R.layout.power_save_layout));
            layoutIdByTag.put("layout/test_0", Integer.valueOf(R.layout.test));
            layoutIdByTag.put("layout/view_calendar_weather_layout_0", Integer.valueOf(R.layout.view_calendar_weather_layout));
            layoutIdByTag.put("layout/view_clean_toolbar_layout_0", Integer.valueOf(R.layout.view_clean_toolbar_layout));
            layoutIdByTag.put("layout/view_external_links_layout_0", Integer.valueOf(R.layout.view_external_links_layout));
            layoutIdByTag.put("layout/view_floating_weather_expansion_layout_0", Integer.valueOf(R.layout.view_floating_weather_expansion_layout));
            layoutIdByTag.put("layout/view_floating_weather_pack_up_layout_0", Integer.valueOf(R.layout.view_floating_weather_pack_up_layout));
            layoutIdByTag.put("layout/view_forecast_lunar_calendar_layout_0", Integer.valueOf(R.layout.view_forecast_lunar_calendar_layout));
            layoutIdByTag.put("layout/view_half_of_month_weather_view_0", Integer.valueOf(R.layout.view_half_of_month_weather_view));
            layoutIdByTag.put("layout/view_home_toolbar_layout_0", Integer.valueOf(R.layout.view_home_toolbar_layout));
            layoutIdByTag.put("layout/view_life_guidance_layout_0", Integer.valueOf(R.layout.view_life_guidance_layout));
            layoutIdByTag.put("layout/view_network_state_layout_0", Integer.valueOf(R.layout.view_network_state_layout));
            layoutIdByTag.put("layout/view_setting_toolbar_layout_0", Integer.valueOf(R.layout.view_setting_toolbar_layout));
            // The key uses the layout name view_start_layout even though the binding class is
            // ViewStartLayoutBinding2. This table and the case at 196 compare the tag string, not
            // the class name.
            layoutIdByTag.put("layout/view_start_layout_0", Integer.valueOf(R.layout.view_start_layout));
            layoutIdByTag.put("layout/view_twenty_four_hour_layout_0", Integer.valueOf(R.layout.view_twenty_four_hour_layout));
            layoutIdByTag.put("layout/view_weather_day_state_display_0", Integer.valueOf(R.layout.view_weather_day_state_display));
            layoutIdByTag.put("layout/view_weather_header_layout_0", Integer.valueOf(R.layout.view_weather_header_layout));
            layoutIdByTag.put("layout/view_weather_week_state_display_0", Integer.valueOf(R.layout.view_weather_week_state_display));
            layoutIdByTag.put("layout/wx_clean_item_layout_0", Integer.valueOf(R.layout.wx_clean_item_layout));
            // Last of the 202 entries. HashMap.put replaces an existing value, so a duplicate key
            // added later in this block would overwrite an earlier layout's resource id without
            // adding an entry, and getLayoutId would then return only the later one.
            layoutIdByTag.put("layout/wz_fragment_battery_0", Integer.valueOf(R.layout.wz_fragment_battery));
        }
    }

    static {
        // Assigns internal ids in the same order as the tag table, starting at 1 so that 0 keeps
        // its meaning of "not found". Static initializers run in source order, so this block runs
        // after the field initializer creates the array. Referring to the field here by its simple
        // name before its declaration would be rejected as an illegal forward reference.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_15day, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accelerate_layout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_person_settings, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_weather, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_map, 5);
        // Each R.layout id is a distinct resource, so every put adds a new key rather than
        // replacing one. Example: activity_anti_virus gets 6, and (6 - 1) / 50 = 0 makes
        // getDataBinder send it to getDataBinderForIds1To50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_virus, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aqi_describe, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record_layout, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city_new, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cluster, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellatory_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exit, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expect_life, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, 16);
        // activity_main gets 17, so getDataBinder computes (17 - 1) / 50 = 0 and passes the view
        // to getDataBinderForIds1To50, where case 17 checks for "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_wz, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_layout, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt_result, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_lighten_layout, 21);
        // activity_privacy_agreement (22) sorts before activity_private_settings (23) because
        // "privac" comes before "privat". They are separate layouts with separate cases, and both
        // are in the first range method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_settings, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_wz, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_alarm_detail, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_feed_back, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_withdraw_account, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_city_edit_item, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_city_gps_preview_item, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_city_preview_item, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_city_preview_item2, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_3_days_24_hours, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_15_days, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_24_hours, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_aqi, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_distance, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_express, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_now, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_now_aqi, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_content_suggest, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_describe_item, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_map_detail_des_item, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_native_ad, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_air_pollutant_item, 49);
        // 50 is the last id in the first block: (50 - 1) / 50 = 0. The next layout's 51 gives 50 /
        // 50 = 1 and moves to getDataBinderForIds51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_aqi_map_detail_des_item, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_aqi_suggestion_item, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_constellatory_item, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_constellory_header_item, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_weather_title, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_day15_item, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quality_hour_header_item, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quality_hour_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quality_suggest, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_city_item, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tool_manager_item, 61);
        // app_dialog_progress gets 62. (62 - 1) / 50 = 1 sends it to getDataBinderForIds51To100,
        // while dialog_progress at 103 ends up in the third range method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_progress, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abnormal_behavior, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abort_answer, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_city, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_error, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_reward, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back, 68);
        // dialog_battery_getgold is 69, dialog_battery_withdraw is 70 and
        // dialog_battery_withdraw_tips is 71. All three are in the second block, since (71 - 1) /
        // 50 = 1, so their cases sit next to each other in getDataBinderForIds51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_getgold, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_withdraw, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_withdraw_tips, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_can_double, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_privacy, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_reward, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chargeredpgk, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_stop, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_service, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_constellatory_layout, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm_layout, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finish_times_reward, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_remind, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_gem, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_gem_result, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_suggestion, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_box, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_coins_reward, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_double_reward, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_redpackage_reward, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result_one, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result_three, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result_two, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_piece, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_progress, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_pack_close, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_pack_open, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_gps, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_redpacket_layout, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outside_power, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outside_weather_alarm, 99);
        // (100 - 1) / 50 = 1, so dialog_permission_guide is the last layout handled by
        // getDataBinderForIds51To100. dialog_piece_detail at 101 starts the third block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_guide, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_piece_detail, 101);
        // From 102 on, the values come from the named constants. They hold the same numbers a
        // literal would. The switch cases use the same constants, so the put and the case stay in
        // agreement as long as both keep referring to the constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_guide_agree, LAYOUT_DIALOGPOLICYGUIDEAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_rewards, LAYOUT_DIALOGRECEIVEREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_error, LAYOUT_DIALOGREWARDERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_loading, LAYOUT_DIALOGREWARDLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shake_red_pack_close, LAYOUT_DIALOGSHAKEREDPACKCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shake_red_pack_loading, LAYOUT_DIALOGSHAKEREDPACKLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shake_red_pack_open, LAYOUT_DIALOGSHAKEREDPACKOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_sign, LAYOUT_DIALOGSHARESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin, LAYOUT_DIALOGSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin_success, LAYOUT_DIALOGSIGNINSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_permission, LAYOUT_DIALOGSINGLEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_had_finish, LAYOUT_DIALOGTODAYHADFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe, LAYOUT_DIALOGUNSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_des, LAYOUT_DIALOGWITHDRAWDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_layout, LAYOUT_DIALOGWITHDRAWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_weather, LAYOUT_FRAGMENTADDWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_weather2, LAYOUT_FRAGMENTADDWEATHER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
        // fragment_battery gets 122. (122 - 1) / 50 = 2 routes it to getDataBinderForIds101To150,
        // where the tag must be "layout/fragment_battery_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_city, LAYOUT_FRAGMENTCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_city2, LAYOUT_FRAGMENTCHOOSECITY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_middle, LAYOUT_FRAGMENTCOVERMIDDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_top, LAYOUT_FRAGMENTCOVERTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_weather, LAYOUT_FRAGMENTDAILYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_half_of_month_layout, LAYOUT_FRAGMENTHALFOFMONTHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piece, LAYOUT_FRAGMENTPIECE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_choose, LAYOUT_FRAGMENTRECOMMENDCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_layout, LAYOUT_FRAGMENTREDPACKETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_manager, LAYOUT_FRAGMENTTOOLMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_typhoon, LAYOUT_FRAGMENTTYPHOON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_clean, LAYOUT_FRAGMENTVIRUSCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_scan, LAYOUT_FRAGMENTVIRUSSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_scan_result, LAYOUT_FRAGMENTVIRUSSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_layout, LAYOUT_FRAGMENTWEATHERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wz_mine, LAYOUT_FRAGMENTWZMINE);
        // full_hours_view gets 144 here. item_full_hour_view, six puts below, gets 158. The two
        // are different resources, and they land in different range methods because (144 - 1) / 50
        // = 2 and (158 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_hours_view, LAYOUT_FULLHOURSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anti_virus_result, LAYOUT_ITEMANTIVIRUSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_advice, LAYOUT_ITEMCOVERADVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_date_layout, LAYOUT_ITEMDETAILDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_life, LAYOUT_ITEMEXPLIFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_life_niff, LAYOUT_ITEMEXPLIFENIFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_news_expansion_multi_pic_layout, LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_news_expansion_normal_layout, LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_clean_layout, LAYOUT_ITEMFMCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_file_preview, LAYOUT_ITEMFMFILEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_image_video, LAYOUT_ITEMFMIMAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_other_file, LAYOUT_ITEMFMOTHERFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forecast_date_layout, LAYOUT_ITEMFORECASTDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forecast_weather_24_hour_view, LAYOUT_ITEMFORECASTWEATHER24HOURVIEW);
        // item_full_hour_view gets 158, which is in the fourth block since 157 / 50 = 3 in integer
        // division. Its tag "layout/item_full_hour_view_0" is checked there.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_hour_view, LAYOUT_ITEMFULLHOURVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_weather_normal, LAYOUT_ITEMHORIZONTALWEATHERNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iphone_piece, LAYOUT_ITEMIPHONEPIECE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_envelope, LAYOUT_ITEMREDENVELOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet, LAYOUT_ITEMREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twenty_four_hour_weather_layout, LAYOUT_ITEMTWENTYFOURHOURWEATHERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_day_state_trend_normal, LAYOUT_ITEMWEATHERDAYSTATETRENDNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail, LAYOUT_ITEMWEATHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail_life_index_layout, LAYOUT_ITEMWEATHERDETAILLIFEINDEXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_details_ad, LAYOUT_ITEMWEATHERDETAILSAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_life_index_layout, LAYOUT_ITEMWEATHERLIFEINDEXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_list_about_day_normal, LAYOUT_ITEMWEATHERLISTABOUTDAYNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_suggest, LAYOUT_ITEMWEATHERSUGGEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accelerate_result_provider, LAYOUT_LAYOUTACCELERATERESULTPROVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_location, LAYOUT_LAYOUTCHOOSELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_livesuggestion, LAYOUT_LAYOUTFRAGMENTLIVESUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kill_virus_result_provider_view, LAYOUT_LAYOUTKILLVIRUSRESULTPROVIDERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saving_battery_result_provider, LAYOUT_LAYOUTSAVINGBATTERYRESULTPROVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_fragment_container, LAYOUT_MAINACTIVITYFRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_wifi_state, LAYOUT_MAINDIALOGWIFISTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_outside_dialog_layout, LAYOUT_MAINOUTSIDEDIALOGLAYOUT);
        // network_status_layout gets 180, and (180 - 1) / 50 = 3, so getDataBinderForIds151To200
        // builds NetworkStatusLayoutBinding for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_status_layout, LAYOUT_NETWORKSTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_redpacket_tips, LAYOUT_POPREDPACKETTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_optimize_layout, LAYOUT_POWEROPTIMIZELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_save_layout, LAYOUT_POWERSAVELAYOUT);
        // R.layout.test is mapped to 184 like any other resource. getDataBinder has no special
        // path for it, so it needs its tag to match exactly like every other layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_weather_layout, LAYOUT_VIEWCALENDARWEATHERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_toolbar_layout, LAYOUT_VIEWCLEANTOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_external_links_layout, LAYOUT_VIEWEXTERNALLINKSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_weather_expansion_layout, LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_weather_pack_up_layout, LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forecast_lunar_calendar_layout, LAYOUT_VIEWFORECASTLUNARCALENDARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_half_of_month_weather_view, LAYOUT_VIEWHALFOFMONTHWEATHERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_toolbar_layout, LAYOUT_VIEWHOMETOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_life_guidance_layout, LAYOUT_VIEWLIFEGUIDANCELAYOUT);
        // view_network_state_layout gets 194, which is in the same fourth block as
        // network_status_layout at 180. Its tag has to be "layout/view_network_state_layout_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_state_layout, LAYOUT_VIEWNETWORKSTATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_toolbar_layout, LAYOUT_VIEWSETTINGTOOLBARLAYOUT);
        // view_start_layout gets 196. The case with this constant builds ViewStartLayoutBinding2,
        // so this put and that case are the only link between the resource and that class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_start_layout, LAYOUT_VIEWSTARTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_twenty_four_hour_layout, LAYOUT_VIEWTWENTYFOURHOURLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_day_state_display, LAYOUT_VIEWWEATHERDAYSTATEDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_header_layout, LAYOUT_VIEWWEATHERHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_week_state_display, LAYOUT_VIEWWEATHERWEEKSTATEDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_clean_item_layout, LAYOUT_WXCLEANITEMLAYOUT);
        // wz_fragment_battery is the 202nd and last put. The literal 202 has to equal the case
        // label in getDataBinderForIds201To202, and (202 - 1) / 50 = 4 is what routes it there. A
        // new layout given 203 would also fall in group 4, so its case would belong in that same
        // method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wz_fragment_battery, 202);
    }

    /**
     * Returns mapper instances from two other modules. Every call builds a new list with two new
     * instances. This class never reads the list itself, and its own getDataBinder returns null
     * for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below, so the list is built without growing.
        // Adding a third dependency works the same way and only costs a resize.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new com.mars.library.DataBinderMapperImpl());
        result.add(new com.meet.module_base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for internal ids 1 through 50. Each case checks that the view's tag
     * exactly equals the "layout/<name>_0" string for its layout. On a match it constructs the
     * binding from the component and the root view. On any other tag, including null or a
     * non-String object, it throws IllegalArgumentException naming the layout and the received
     * tag. Ids with no case fall to default and return null.
     */
    public final ViewDataBinding getDataBinderForIds1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids reach this switch only after translation through INTERNAL_LAYOUT_ID_LOOKUP. A raw
        // R.layout value passed here instead of the internal id falls to default, unless it
        // happens to lie between 1 and 50.
        switch (layoutId) {
            case 1:
                // The literal is the receiver of equals, so a null tag cannot cause a
                // NullPointerException here. It simply fails the comparison and reaches the throw
                // below. The same holds in every case of all five range methods.
                if ("layout/activity_15day_0".equals(tag)) {
                    return new Activity15dayBinding(component, view);
                }
                // Example: a root tagged "layout/activity_main_0" paired with internal id 1 fails
                // the test above and produces "The tag for activity_15day is invalid. Received:
                // layout/activity_main_0". The message shows that the resource id and the inflated
                // view do not match.
                throw new IllegalArgumentException("The tag for activity_15day is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_accelerate_layout_0".equals(tag)) {
                    return new ActivityAccelerateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_accelerate_layout is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_ad_person_settings_0".equals(tag)) {
                    // Case 3 is the only place that pairs the tag for activity_ad_person_settings
                    // with ActivityAdPersonSettingsBinding. Each case either returns or throws, so
                    // control never falls through to case 4.
                    return new ActivityAdPersonSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_person_settings is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_add_weather_0".equals(tag)) {
                    return new ActivityAddWeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_weather is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_air_map_0".equals(tag)) {
                    return new ActivityAirMapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_air_map is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_anti_virus_0".equals(tag)) {
                    return new ActivityAntiVirusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_anti_virus is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_aqi_describe_0".equals(tag)) {
                    return new ActivityAqiDescribeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aqi_describe is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_cash_record_layout_0".equals(tag)) {
                    return new ActivityCashRecordLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cash_record_layout is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_choose_city_0".equals(tag)) {
                    return new ActivityChooseCityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_choose_city_new_0".equals(tag)) {
                    return new ActivityChooseCityNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_city_new is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_cluster_0".equals(tag)) {
                    return new ActivityClusterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cluster is invalid. Received: " + tag);
            case 12:
                // activity_constellatory_layout is id 12. The tag checked here has to match the
                // twelfth key in LayoutIdLookup. The two strings are written separately in each
                // place, so a spelling change in one makes getLayoutId and this case disagree.
                if ("layout/activity_constellatory_layout_0".equals(tag)) {
                    return new ActivityConstellatoryLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_constellatory_layout is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_exit_0".equals(tag)) {
                    return new ActivityExitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_expect_life_0".equals(tag)) {
                    return new ActivityExpectLifeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expect_life is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_feed_back_0".equals(tag)) {
                    return new ActivityFeedBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_fragment_container_0".equals(tag)) {
                    return new ActivityFragmentContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
            case 17:
                // This case ends the path for R.layout.activity_main: getDataBinder maps it to 17,
                // computes group 0, and the tag "layout/activity_main_0" selects
                // ActivityMainBinding.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_main_wz_0".equals(tag)) {
                    return new ActivityMainWzBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_wz is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_news_layout_0".equals(tag)) {
                    return new ActivityNewsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_layout is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_opt_result_0".equals(tag)) {
                    // activity_opt_result is 20. Its binding is built only when the view carries
                    // exactly "layout/activity_opt_result_0". A tag for any other layout, even one
                    // in this same method, throws here and does not move on to that layout's case.
                    return new ActivityOptResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_opt_result is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_phone_lighten_layout_0".equals(tag)) {
                    return new ActivityPhoneLightenLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_lighten_layout is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_privacy_agreement_0".equals(tag)) {
                    // activity_privacy_agreement (22) and activity_private_settings (23) are
                    // handled by adjacent cases. A view from one passed with the other's id
                    // throws, because each case checks only its own tag.
                    return new ActivityPrivacyAgreementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_private_settings_0".equals(tag)) {
                    return new ActivityPrivateSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_settings is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_search_city_0".equals(tag)) {
                    return new ActivitySearchCityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_share_0".equals(tag)) {
                    return new ActivityShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            case 27:
                // activity_splash and activity_splash_wz are separate cases, 27 and 28. The _wz
                // suffix is part of the layout name, so a tag of "layout/activity_splash_wz_0"
                // sent with id 27 throws rather than falling through to case 28.
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_splash_wz_0".equals(tag)) {
                    return new ActivitySplashWzBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_wz is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_weather_alarm_detail_0".equals(tag)) {
                    return new ActivityWeatherAlarmDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_alarm_detail is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_wz_feed_back_0".equals(tag)) {
                    return new ActivityWzFeedBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wz_feed_back is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_wz_withdraw_account_0".equals(tag)) {
                    return new ActivityWzWithdrawAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wz_withdraw_account is invalid. Received: " + tag);
            case 33:
                // adapter_add_city_edit_item is 33, the first of the adapter layouts. Its cases
                // sit among the activity ones in the same method because (33 - 1) / 50 = 0.
                if ("layout/adapter_add_city_edit_item_0".equals(tag)) {
                    return new AdapterAddCityEditItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_add_city_edit_item is invalid. Received: " + tag);
            case 34:
                if ("layout/adapter_add_city_gps_preview_item_0".equals(tag)) {
                    return new AdapterAddCityGpsPreviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_add_city_gps_preview_item is invalid. Received: " + tag);
            case 35:
                if ("layout/adapter_add_city_preview_item_0".equals(tag)) {
                    return new AdapterAddCityPreviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_add_city_preview_item is invalid. Received: " + tag);
            case 36:
                if ("layout/adapter_add_city_preview_item2_0".equals(tag)) {
                    return new AdapterAddCityPreviewItem2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_add_city_preview_item2 is invalid. Received: " + tag);
            case 37:
                // The digits in adapter_air_3_days_24_hours are part of the layout name, so the
                // tag keeps them. The class is AdapterAir3Days24HoursBinding, at id 37.
                if ("layout/adapter_air_3_days_24_hours_0".equals(tag)) {
                    return new AdapterAir3Days24HoursBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_3_days_24_hours is invalid. Received: " + tag);
            case 38:
                if ("layout/adapter_air_content_15_days_0".equals(tag)) {
                    return new AdapterAirContent15DaysBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_15_days is invalid. Received: " + tag);
            case 39:
                if ("layout/adapter_air_content_24_hours_0".equals(tag)) {
                    // adapter_air_content_24_hours (39) is a different layout from
                    // adapter_air_3_days_24_hours (37). Both tags end in "24_hours_0", so only the
                    // full string tells them apart.
                    return new AdapterAirContent24HoursBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_24_hours is invalid. Received: " + tag);
            case 40:
                if ("layout/adapter_air_content_aqi_0".equals(tag)) {
                    return new AdapterAirContentAqiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_aqi is invalid. Received: " + tag);
            case 41:
                if ("layout/adapter_air_content_distance_0".equals(tag)) {
                    return new AdapterAirContentDistanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_distance is invalid. Received: " + tag);
            case 42:
                if ("layout/adapter_air_content_express_0".equals(tag)) {
                    return new AdapterAirContentExpressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_express is invalid. Received: " + tag);
            case 43:
                if ("layout/adapter_air_content_now_0".equals(tag)) {
                    return new AdapterAirContentNowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_now is invalid. Received: " + tag);
            case 44:
                if ("layout/adapter_air_content_now_aqi_0".equals(tag)) {
                    return new AdapterAirContentNowAqiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_now_aqi is invalid. Received: " + tag);
            case 45:
                if ("layout/adapter_air_content_suggest_0".equals(tag)) {
                    return new AdapterAirContentSuggestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_content_suggest is invalid. Received: " + tag);
            case 46:
                if ("layout/adapter_air_describe_item_0".equals(tag)) {
                    return new AdapterAirDescribeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_describe_item is invalid. Received: " + tag);
            case 47:
                if ("layout/adapter_air_map_detail_des_item_0".equals(tag)) {
                    return new AdapterAirMapDetailDesItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_map_detail_des_item is invalid. Received: " + tag);
            case 48:
                if ("layout/adapter_air_native_ad_0".equals(tag)) {
                    // adapter_air_native_ad is 48, near the end of the first block. Like the
                    // others, it throws on a mismatched tag rather than returning null, so a wrong
                    // view fails at binding time.
                    return new AdapterAirNativeAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_native_ad is invalid. Received: " + tag);
            case 49:
                if ("layout/adapter_air_pollutant_item_0".equals(tag)) {
                    return new AdapterAirPollutantItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_air_pollutant_item is invalid. Received: " + tag);
            case 50:
                if ("layout/adapter_aqi_map_detail_des_item_0".equals(tag)) {
                    return new AdapterAqiMapDetailDesItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_aqi_map_detail_des_item is invalid. Received: " + tag);
            // Default returns null instead of throwing, so an id outside 1 to 50 that reaches this
            // method produces no binding. getDataBinder returns that null to its caller unchanged.
            default:
                return null;
        }
    }

    /**
     * Same contract as getDataBinderForIds1To50, for internal ids 51 through 100, the range where
     * (id - 1) / 50 equals 1. An exact tag match builds the binding, a mismatched tag throws
     * IllegalArgumentException with the layout name, and an id with no case returns null. The
     * method is public, so it can be called directly. Then no null-tag check runs first, and a
     * null tag ends in IllegalArgumentException rather than the RuntimeException from
     * getDataBinder.
     */
    public final ViewDataBinding getDataBinderForIds51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // 51 starts the block: (51 - 1) / 50 = 1. That is why adapter_aqi_suggestion_item is
            // handled here and not next to adapter_aqi_map_detail_des_item, which is at 50.
            case 51:
                if ("layout/adapter_aqi_suggestion_item_0".equals(tag)) {
                    return new AdapterAqiSuggestionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_aqi_suggestion_item is invalid. Received: " + tag);
            case 52:
                if ("layout/adapter_choose_item_0".equals(tag)) {
                    return new AdapterChooseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_choose_item is invalid. Received: " + tag);
            case 53:
                if ("layout/adapter_constellatory_item_0".equals(tag)) {
                    return new AdapterConstellatoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_constellatory_item is invalid. Received: " + tag);
            case 54:
                if ("layout/adapter_constellory_header_item_0".equals(tag)) {
                    // The layout name is spelled adapter_constellory_header_item, unlike
                    // adapter_constellatory_item at 53. The tag, the message and the class
                    // AdapterConstelloryHeaderItemBinding all use this spelling, and the
                    // LayoutIdLookup key must match it.
                    return new AdapterConstelloryHeaderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_constellory_header_item is invalid. Received: " + tag);
            case 55:
                if ("layout/adapter_daily_weather_title_0".equals(tag)) {
                    return new AdapterDailyWeatherTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_daily_weather_title is invalid. Received: " + tag);
            case 56:
                if ("layout/adapter_day15_item_0".equals(tag)) {
                    // adapter_day15_item is 56. Its tag has no underscore between "day" and "15",
                    // matching the layout name, so a tag written as "day_15" would throw here.
                    return new AdapterDay15ItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_day15_item is invalid. Received: " + tag);
            case 57:
                if ("layout/adapter_quality_hour_header_item_0".equals(tag)) {
                    return new AdapterQualityHourHeaderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_quality_hour_header_item is invalid. Received: " + tag);
            case 58:
                if ("layout/adapter_quality_hour_item_0".equals(tag)) {
                    return new AdapterQualityHourItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_quality_hour_item is invalid. Received: " + tag);
            case 59:
                if ("layout/adapter_quality_suggest_0".equals(tag)) {
                    return new AdapterQualitySuggestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_quality_suggest is invalid. Received: " + tag);
            case 60:
                if ("layout/adapter_search_city_item_0".equals(tag)) {
                    return new AdapterSearchCityItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_search_city_item is invalid. Received: " + tag);
            case 61:
                if ("layout/adapter_tool_manager_item_0".equals(tag)) {
                    return new AdapterToolManagerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_tool_manager_item is invalid. Received: " + tag);
            // app_dialog_progress at 62 is a different layout from dialog_progress at 103 and
            // dialog_network_progress at 93. Each has its own tag and class, and the tag check
            // keeps a progress view from being bound with another progress layout's class.
            case 62:
                if ("layout/app_dialog_progress_0".equals(tag)) {
                    return new AppDialogProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_progress is invalid. Received: " + tag);
            case 63:
                if ("layout/dialog_abnormal_behavior_0".equals(tag)) {
                    return new DialogAbnormalBehaviorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_abnormal_behavior is invalid. Received: " + tag);
            case 64:
                if ("layout/dialog_abort_answer_0".equals(tag)) {
                    return new DialogAbortAnswerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_abort_answer is invalid. Received: " + tag);
            case 65:
                if ("layout/dialog_add_city_0".equals(tag)) {
                    return new DialogAddCityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_city is invalid. Received: " + tag);
            case 66:
                if ("layout/dialog_answer_error_0".equals(tag)) {
                    return new DialogAnswerErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_answer_error is invalid. Received: " + tag);
            case 67:
                if ("layout/dialog_answer_reward_0".equals(tag)) {
                    return new DialogAnswerRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_answer_reward is invalid. Received: " + tag);
            case 68:
                if ("layout/dialog_back_0".equals(tag)) {
                    return new DialogBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
            case 69:
                if ("layout/dialog_battery_getgold_0".equals(tag)) {
                    return new DialogBatteryGetgoldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_battery_getgold is invalid. Received: " + tag);
            case 70:
                if ("layout/dialog_battery_withdraw_0".equals(tag)) {
                    // dialog_battery_withdraw (70) and dialog_battery_withdraw_tips (71) share a
                    // prefix. equals compares the whole string, so
                    // "layout/dialog_battery_withdraw_tips_0" fails this case and passes only case
                    // 71.
                    return new DialogBatteryWithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_battery_withdraw is invalid. Received: " + tag);
            case 71:
                if ("layout/dialog_battery_withdraw_tips_0".equals(tag)) {
                    return new DialogBatteryWithdrawTipsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_battery_withdraw_tips is invalid. Received: " + tag);
            case 72:
                if ("layout/dialog_can_double_0".equals(tag)) {
                    return new DialogCanDoubleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_can_double is invalid. Received: " + tag);
            case 73:
                if ("layout/dialog_cancel_privacy_0".equals(tag)) {
                    return new DialogCancelPrivacyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cancel_privacy is invalid. Received: " + tag);
            case 74:
                if ("layout/dialog_charge_reward_0".equals(tag)) {
                    return new DialogChargeRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_charge_reward is invalid. Received: " + tag);
            case 75:
                if ("layout/dialog_chargeredpgk_0".equals(tag)) {
                    // The name dialog_chargeredpgk is used as it stands in the tag, the message
                    // and DialogChargeredpgkBinding. This case matches only if the key at its put
                    // in LayoutIdLookup is spelled the same.
                    return new DialogChargeredpgkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chargeredpgk is invalid. Received: " + tag);
            case 76:
                if ("layout/dialog_confirm_stop_0".equals(tag)) {
                    return new DialogConfirmStopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_stop is invalid. Received: " + tag);
            case 77:
                if ("layout/dialog_connect_service_0".equals(tag)) {
                    return new DialogConnectServiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_connect_service is invalid. Received: " + tag);
            case 78:
                if ("layout/dialog_constellatory_layout_0".equals(tag)) {
                    return new DialogConstellatoryLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_constellatory_layout is invalid. Received: " + tag);
            case 79:
                if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
                    return new DialogDeleteConfirmLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
            case 80:
                if ("layout/dialog_finish_times_reward_0".equals(tag)) {
                    return new DialogFinishTimesRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_finish_times_reward is invalid. Received: " + tag);
            case 81:
                if ("layout/dialog_game_remind_0".equals(tag)) {
                    return new DialogGameRemindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_remind is invalid. Received: " + tag);
            case 82:
                if ("layout/dialog_get_gem_0".equals(tag)) {
                    return new DialogGetGemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_get_gem is invalid. Received: " + tag);
            case 83:
                if ("layout/dialog_get_gem_result_0".equals(tag)) {
                    return new DialogGetGemResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_get_gem_result is invalid. Received: " + tag);
            case 84:
                if ("layout/dialog_life_suggestion_0".equals(tag)) {
                    return new DialogLifeSuggestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_life_suggestion is invalid. Received: " + tag);
            case 85:
                if ("layout/dialog_lottery_box_0".equals(tag)) {
                    return new DialogLotteryBoxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_box is invalid. Received: " + tag);
            case 86:
                if ("layout/dialog_lottery_coins_reward_0".equals(tag)) {
                    return new DialogLotteryCoinsRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_coins_reward is invalid. Received: " + tag);
            case 87:
                if ("layout/dialog_lottery_double_reward_0".equals(tag)) {
                    return new DialogLotteryDoubleRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_double_reward is invalid. Received: " + tag);
            case 88:
                if ("layout/dialog_lottery_redpackage_reward_0".equals(tag)) {
                    return new DialogLotteryRedpackageRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_redpackage_reward is invalid. Received: " + tag);
            case 89:
                // The three lottery result layouts take 89, 90 and 91 in name order: one, three,
                // two. The number in each layout name therefore does not follow the internal id,
                // and each case still checks its own tag.
                if ("layout/dialog_lottery_result_one_0".equals(tag)) {
                    return new DialogLotteryResultOneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_result_one is invalid. Received: " + tag);
            case 90:
                if ("layout/dialog_lottery_result_three_0".equals(tag)) {
                    return new DialogLotteryResultThreeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_result_three is invalid. Received: " + tag);
            case 91:
                if ("layout/dialog_lottery_result_two_0".equals(tag)) {
                    return new DialogLotteryResultTwoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_result_two is invalid. Received: " + tag);
            case 92:
                if ("layout/dialog_lucky_piece_0".equals(tag)) {
                    return new DialogLuckyPieceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lucky_piece is invalid. Received: " + tag);
            case 93:
                if ("layout/dialog_network_progress_0".equals(tag)) {
                    return new DialogNetworkProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_network_progress is invalid. Received: " + tag);
            case 94:
                // dialog_new_user_red_pack_close (94) and dialog_new_user_red_pack_open (95) are
                // separate layouts. A view inflated from the open layout but looked up with the
                // close layout's resource id throws here.
                if ("layout/dialog_new_user_red_pack_close_0".equals(tag)) {
                    return new DialogNewUserRedPackCloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_user_red_pack_close is invalid. Received: " + tag);
            case 95:
                if ("layout/dialog_new_user_red_pack_open_0".equals(tag)) {
                    return new DialogNewUserRedPackOpenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_user_red_pack_open is invalid. Received: " + tag);
            case 96:
                if ("layout/dialog_open_gps_0".equals(tag)) {
                    return new DialogOpenGpsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_gps is invalid. Received: " + tag);
            case 97:
                if ("layout/dialog_open_redpacket_layout_0".equals(tag)) {
                    return new DialogOpenRedpacketLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_redpacket_layout is invalid. Received: " + tag);
            case 98:
                if ("layout/dialog_outside_power_0".equals(tag)) {
                    return new DialogOutsidePowerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_outside_power is invalid. Received: " + tag);
            case 99:
                if ("layout/dialog_outside_weather_alarm_0".equals(tag)) {
                    return new DialogOutsideWeatherAlarmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_outside_weather_alarm is invalid. Received: " + tag);
            // 100 is the last case in this method, because (100 - 1) / 50 = 1 while 101 gives 2.
            case 100:
                if ("layout/dialog_permission_guide_0".equals(tag)) {
                    return new DialogPermissionGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission_guide is invalid. Received: " + tag);
            // Returns null for ids outside 51 to 100. getDataBinder never sends such an id here,
            // because it picks this method only when (id - 1) / 50 is 1.
            default:
                return null;
        }
    }

    /**
     * Handles internal ids 101 through 150 with the same tag check and failure rules as the other
     * range methods. Apart from 101, its case labels are the named constants, which are
     * compile-time constants, so the compiler rejects a duplicate label if two constants ever
     * share a value.
     */
    public final ViewDataBinding getDataBinderForIds101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // 101 is still written as a literal. (101 - 1) / 50 = 2 puts dialog_piece_detail at
            // the start of this block.
            case 101:
                if ("layout/dialog_piece_detail_0".equals(tag)) {
                    return new DialogPieceDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_piece_detail is invalid. Received: " + tag);
            // LAYOUT_DIALOGPOLICYGUIDEAGREE is 102, the first named constant. Its put uses the
            // same constant, so R.layout.dialog_policy_guide_agree resolves to this case.
            case LAYOUT_DIALOGPOLICYGUIDEAGREE:
                if ("layout/dialog_policy_guide_agree_0".equals(tag)) {
                    return new DialogPolicyGuideAgreeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_policy_guide_agree is invalid. Received: " + tag);
            case LAYOUT_DIALOGPROGRESS:
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new DialogProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            case LAYOUT_DIALOGRECEIVEREWARDS:
                if ("layout/dialog_receive_rewards_0".equals(tag)) {
                    return new DialogReceiveRewardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_receive_rewards is invalid. Received: " + tag);
            case LAYOUT_DIALOGREWARDERROR:
                if ("layout/dialog_reward_error_0".equals(tag)) {
                    return new DialogRewardErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_error is invalid. Received: " + tag);
            case LAYOUT_DIALOGREWARDLOADING:
                if ("layout/dialog_reward_loading_0".equals(tag)) {
                    return new DialogRewardLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
            case LAYOUT_DIALOGSHAKEREDPACKCLOSE:
                if ("layout/dialog_shake_red_pack_close_0".equals(tag)) {
                    return new DialogShakeRedPackCloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shake_red_pack_close is invalid. Received: " + tag);
            case LAYOUT_DIALOGSHAKEREDPACKLOADING:
                if ("layout/dialog_shake_red_pack_loading_0".equals(tag)) {
                    // The three shake red pack dialogs take 107, 108 and 109 in name order: close,
                    // loading, open. Each accepts only its own tag, so they cannot be swapped for
                    // one another.
                    return new DialogShakeRedPackLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shake_red_pack_loading is invalid. Received: " + tag);
            case LAYOUT_DIALOGSHAKEREDPACKOPEN:
                if ("layout/dialog_shake_red_pack_open_0".equals(tag)) {
                    return new DialogShakeRedPackOpenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shake_red_pack_open is invalid. Received: " + tag);
            case LAYOUT_DIALOGSHARESIGN:
                if ("layout/dialog_share_sign_0".equals(tag)) {
                    return new DialogShareSignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_sign is invalid. Received: " + tag);
            case LAYOUT_DIALOGSIGNIN:
                if ("layout/dialog_signin_0".equals(tag)) {
                    return new DialogSigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_signin is invalid. Received: " + tag);
            case LAYOUT_DIALOGSIGNINSUCCESS:
                if ("layout/dialog_signin_success_0".equals(tag)) {
                    // dialog_signin (111) and dialog_signin_success (112) share a prefix. The
                    // whole tag must match, so "layout/dialog_signin_success_0" fails case 111 and
                    // is accepted only here.
                    return new DialogSigninSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_signin_success is invalid. Received: " + tag);
            case LAYOUT_DIALOGSINGLEPERMISSION:
                if ("layout/dialog_single_permission_0".equals(tag)) {
                    return new DialogSinglePermissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_single_permission is invalid. Received: " + tag);
            case LAYOUT_DIALOGTODAYHADFINISH:
                if ("layout/dialog_today_had_finish_0".equals(tag)) {
                    return new DialogTodayHadFinishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_today_had_finish is invalid. Received: " + tag);
            case LAYOUT_DIALOGTWOBUTTON:
                if ("layout/dialog_two_button_0".equals(tag)) {
                    return new DialogTwoButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
            case LAYOUT_DIALOGUNSUBSCRIBE:
                if ("layout/dialog_unsubscribe_0".equals(tag)) {
                    return new DialogUnsubscribeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
            case LAYOUT_DIALOGWITHDRAWDES:
                if ("layout/dialog_withdraw_des_0".equals(tag)) {
                    return new DialogWithdrawDesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_des is invalid. Received: " + tag);
            case LAYOUT_DIALOGWITHDRAWLAYOUT:
                if ("layout/dialog_withdraw_layout_0".equals(tag)) {
                    return new DialogWithdrawLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_layout is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTADDWEATHER:
                // fragment_add_weather (119) and fragment_add_weather2 (120) are separate cases. A
                // view inflated from one but looked up with the other's resource id fails the tag
                // check and throws.
                if ("layout/fragment_add_weather_0".equals(tag)) {
                    return new FragmentAddWeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_weather is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTADDWEATHER2:
                if ("layout/fragment_add_weather2_0".equals(tag)) {
                    return new FragmentAddWeather2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_weather2 is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTAIRQUALITY:
                if ("layout/fragment_air_quality_0".equals(tag)) {
                    return new FragmentAirQualityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTBATTERY:
                if ("layout/fragment_battery_0".equals(tag)) {
                    // fragment_battery is built here at 122. wz_fragment_battery is built in
                    // getDataBinderForIds201To202 at 202. The wz_ prefix makes the tags different,
                    // so neither case accepts the other's view.
                    return new FragmentBatteryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCALENDAR:
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new FragmentCalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCHOOSECITY:
                if ("layout/fragment_choose_city_0".equals(tag)) {
                    return new FragmentChooseCityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCHOOSECITY2:
                if ("layout/fragment_choose_city2_0".equals(tag)) {
                    // The 2 in fragment_choose_city2 is part of the layout name, so this case
                    // needs "layout/fragment_choose_city2_0", and case 124 needs the tag without
                    // the 2.
                    return new FragmentChooseCity2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_city2 is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOVERMIDDLE:
                if ("layout/fragment_cover_middle_0".equals(tag)) {
                    return new FragmentCoverMiddleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cover_middle is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOVERTOP:
                if ("layout/fragment_cover_top_0".equals(tag)) {
                    return new FragmentCoverTopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cover_top is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTDAILYWEATHER:
                if ("layout/fragment_daily_weather_0".equals(tag)) {
                    return new FragmentDailyWeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_weather is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHALFOFMONTHLAYOUT:
                if ("layout/fragment_half_of_month_layout_0".equals(tag)) {
                    return new FragmentHalfOfMonthLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_half_of_month_layout is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOMELAYOUT:
                // fragment_home_layout is 130, and (130 - 1) / 50 = 2 routes it here. Like every
                // case, it builds a new binding object on each call and keeps nothing in this
                // mapper.
                if ("layout/fragment_home_layout_0".equals(tag)) {
                    return new FragmentHomeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMORE:
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPIECE:
                if ("layout/fragment_piece_0".equals(tag)) {
                    return new FragmentPieceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_piece is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTRECOMMENDCHOOSE:
                if ("layout/fragment_recommend_choose_0".equals(tag)) {
                    return new FragmentRecommendChooseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend_choose is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTREDPACKETLAYOUT:
                if ("layout/fragment_red_packet_layout_0".equals(tag)) {
                    return new FragmentRedPacketLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_red_packet_layout is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSHARE:
                if ("layout/fragment_share_0".equals(tag)) {
                    return new FragmentShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTOOLMANAGER:
                if ("layout/fragment_tool_manager_0".equals(tag)) {
                    return new FragmentToolManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tool_manager is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTYPHOON:
                if ("layout/fragment_typhoon_0".equals(tag)) {
                    return new FragmentTyphoonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_typhoon is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTVIRUSCLEAN:
                if ("layout/fragment_virus_clean_0".equals(tag)) {
                    return new FragmentVirusCleanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_virus_clean is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTVIRUSSCAN:
                if ("layout/fragment_virus_scan_0".equals(tag)) {
                    // fragment_virus_scan (139) and fragment_virus_scan_result (140) share a
                    // prefix, but equals needs the whole string, so each view binds only through
                    // its own case.
                    return new FragmentVirusScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_virus_scan is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTVIRUSSCANRESULT:
                if ("layout/fragment_virus_scan_result_0".equals(tag)) {
                    return new FragmentVirusScanResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_virus_scan_result is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWEATHERLAYOUT:
                if ("layout/fragment_weather_layout_0".equals(tag)) {
                    return new FragmentWeatherLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weather_layout is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWEBVIEW:
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new FragmentWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWZMINE:
                if ("layout/fragment_wz_mine_0".equals(tag)) {
                    return new FragmentWzMineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wz_mine is invalid. Received: " + tag);
            case LAYOUT_FULLHOURSVIEW:
                // full_hours_view is 144. item_full_hour_view, built in the next range method at
                // 158, is a different layout with a different tag and class.
                if ("layout/full_hours_view_0".equals(tag)) {
                    return new FullHoursViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for full_hours_view is invalid. Received: " + tag);
            case LAYOUT_ITEMANTIVIRUSRESULT:
                if ("layout/item_anti_virus_result_0".equals(tag)) {
                    return new ItemAntiVirusResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anti_virus_result is invalid. Received: " + tag);
            case LAYOUT_ITEMCOVERADVICE:
                if ("layout/item_cover_advice_0".equals(tag)) {
                    return new ItemCoverAdviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cover_advice is invalid. Received: " + tag);
            case LAYOUT_ITEMDETAILDATELAYOUT:
                if ("layout/item_detail_date_layout_0".equals(tag)) {
                    return new ItemDetailDateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_date_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMEXPLIFE:
                if ("layout/item_exp_life_0".equals(tag)) {
                    return new ItemExpLifeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exp_life is invalid. Received: " + tag);
            case LAYOUT_ITEMEXPLIFENIFF:
                if ("layout/item_exp_life_niff_0".equals(tag)) {
                    return new ItemExpLifeNiffBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exp_life_niff is invalid. Received: " + tag);
            // (150 - 1) / 50 = 2 keeps this id in this method. Its sibling
            // item_floating_news_expansion_normal_layout, at 151, is in the next method, so the
            // two cases sit in different switches even though their layout names differ by one
            // word.
            case LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT:
                if ("layout/item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
                    return new ItemFloatingNewsExpansionMultiPicLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
            // Default returns null. getDataBinder sends only ids 101 to 150 here, and each of them
            // has a case above.
            default:
                return null;
        }
    }

    /**
     * Handles internal ids 151 through 200, where (id - 1) / 50 equals 3, with the same rules as
     * the other range methods: an exact tag builds the binding, any other tag throws
     * IllegalArgumentException, and an id with no case returns null.
     */
    public final ViewDataBinding getDataBinderForIds151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // 151 starts this block, since (151 - 1) / 50 = 3.
            case LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT:
                if ("layout/item_floating_news_expansion_normal_layout_0".equals(tag)) {
                    return new ItemFloatingNewsExpansionNormalLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMFMCLEANLAYOUT:
                if ("layout/item_fm_clean_layout_0".equals(tag)) {
                    return new ItemFmCleanLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_clean_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMFMFILEPREVIEW:
                if ("layout/item_fm_file_preview_0".equals(tag)) {
                    // The item_fm layouts take 152 to 155 in name order: clean_layout,
                    // file_preview, image_video, other_file. Each case checks only its own tag.
                    return new ItemFmFilePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
            case LAYOUT_ITEMFMIMAGEVIDEO:
                if ("layout/item_fm_image_video_0".equals(tag)) {
                    return new ItemFmImageVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
            case LAYOUT_ITEMFMOTHERFILE:
                if ("layout/item_fm_other_file_0".equals(tag)) {
                    return new ItemFmOtherFileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
            case LAYOUT_ITEMFORECASTDATELAYOUT:
                if ("layout/item_forecast_date_layout_0".equals(tag)) {
                    return new ItemForecastDateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_forecast_date_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMFORECASTWEATHER24HOURVIEW:
                if ("layout/item_forecast_weather_24_hour_view_0".equals(tag)) {
                    return new ItemForecastWeather24HourViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_forecast_weather_24_hour_view is invalid. Received: " + tag);
            case LAYOUT_ITEMFULLHOURVIEW:
                if ("layout/item_full_hour_view_0".equals(tag)) {
                    // item_full_hour_view is 158. Its tag differs from full_hours_view's, so a
                    // view from that layout fails this check and throws.
                    return new ItemFullHourViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_full_hour_view is invalid. Received: " + tag);
            case LAYOUT_ITEMHORIZONTALWEATHERNORMAL:
                if ("layout/item_horizontal_weather_normal_0".equals(tag)) {
                    return new ItemHorizontalWeatherNormalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_horizontal_weather_normal is invalid. Received: " + tag);
            case LAYOUT_ITEMIPHONEPIECE:
                if ("layout/item_iphone_piece_0".equals(tag)) {
                    return new ItemIphonePieceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_iphone_piece is invalid. Received: " + tag);
            case LAYOUT_ITEMREDENVELOPE:
                if ("layout/item_red_envelope_0".equals(tag)) {
                    return new ItemRedEnvelopeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_envelope is invalid. Received: " + tag);
            case LAYOUT_ITEMREDPACKET:
                if ("layout/item_red_packet_0".equals(tag)) {
                    return new ItemRedPacketBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_packet is invalid. Received: " + tag);
            case LAYOUT_ITEMTWENTYFOURHOURWEATHERLAYOUT:
                if ("layout/item_twenty_four_hour_weather_layout_0".equals(tag)) {
                    return new ItemTwentyFourHourWeatherLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_twenty_four_hour_weather_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERDAYSTATETRENDNORMAL:
                if ("layout/item_weather_day_state_trend_normal_0".equals(tag)) {
                    return new ItemWeatherDayStateTrendNormalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_day_state_trend_normal is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERDETAIL:
                if ("layout/item_weather_detail_0".equals(tag)) {
                    // item_weather_detail is 165. item_weather_details_ad, at 167, has its own
                    // case, and equals needs the whole string, so
                    // "layout/item_weather_details_ad_0" fails here.
                    return new ItemWeatherDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_detail is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERDETAILLIFEINDEXLAYOUT:
                if ("layout/item_weather_detail_life_index_layout_0".equals(tag)) {
                    return new ItemWeatherDetailLifeIndexLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_detail_life_index_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERDETAILSAD:
                if ("layout/item_weather_details_ad_0".equals(tag)) {
                    return new ItemWeatherDetailsAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_details_ad is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERLIFEINDEXLAYOUT:
                if ("layout/item_weather_life_index_layout_0".equals(tag)) {
                    return new ItemWeatherLifeIndexLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_life_index_layout is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERLISTABOUTDAYNORMAL:
                if ("layout/item_weather_list_about_day_normal_0".equals(tag)) {
                    return new ItemWeatherListAboutDayNormalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_list_about_day_normal is invalid. Received: " + tag);
            case LAYOUT_ITEMWEATHERSUGGEST:
                if ("layout/item_weather_suggest_0".equals(tag)) {
                    return new ItemWeatherSuggestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_suggest is invalid. Received: " + tag);
            case LAYOUT_ITEMWITHDRAW:
                if ("layout/item_withdraw_0".equals(tag)) {
                    return new ItemWithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
            case LAYOUT_LAYOUTACCELERATERESULTPROVIDER:
                if ("layout/layout_accelerate_result_provider_0".equals(tag)) {
                    return new LayoutAccelerateResultProviderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_accelerate_result_provider is invalid. Received: " + tag);
            case LAYOUT_LAYOUTCHOOSELOCATION:
                if ("layout/layout_choose_location_0".equals(tag)) {
                    return new LayoutChooseLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_choose_location is invalid. Received: " + tag);
            case LAYOUT_LAYOUTFRAGMENTLIVESUGGESTION:
                if ("layout/layout_fragment_livesuggestion_0".equals(tag)) {
                    return new LayoutFragmentLivesuggestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fragment_livesuggestion is invalid. Received: " + tag);
            case LAYOUT_LAYOUTKILLVIRUSRESULTPROVIDERVIEW:
                if ("layout/layout_kill_virus_result_provider_view_0".equals(tag)) {
                    return new LayoutKillVirusResultProviderViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_kill_virus_result_provider_view is invalid. Received: " + tag);
            case LAYOUT_LAYOUTSAVINGBATTERYRESULTPROVIDER:
                if ("layout/layout_saving_battery_result_provider_0".equals(tag)) {
                    return new LayoutSavingBatteryResultProviderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_saving_battery_result_provider is invalid. Received: " + tag);
            case LAYOUT_MAINACTIVITYFRAGMENTCONTAINER:
                if ("layout/main_activity_fragment_container_0".equals(tag)) {
                    return new MainActivityFragmentContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_activity_fragment_container is invalid. Received: " + tag);
            case LAYOUT_MAINDIALOGWIFISTATE:
                if ("layout/main_dialog_wifi_state_0".equals(tag)) {
                    return new MainDialogWifiStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_dialog_wifi_state is invalid. Received: " + tag);
            case LAYOUT_MAINOUTSIDEDIALOGLAYOUT:
                if ("layout/main_outside_dialog_layout_0".equals(tag)) {
                    return new MainOutsideDialogLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_outside_dialog_layout is invalid. Received: " + tag);
            case LAYOUT_NETWORKSTATUSLAYOUT:
                if ("layout/network_status_layout_0".equals(tag)) {
                    // network_status_layout is 180. view_network_state_layout has a separate case
                    // at 194. Both return a new binding only on an exact tag match.
                    return new NetworkStatusLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for network_status_layout is invalid. Received: " + tag);
            case LAYOUT_POPREDPACKETTIPS:
                if ("layout/pop_redpacket_tips_0".equals(tag)) {
                    return new PopRedpacketTipsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_redpacket_tips is invalid. Received: " + tag);
            case LAYOUT_POWEROPTIMIZELAYOUT:
                if ("layout/power_optimize_layout_0".equals(tag)) {
                    return new PowerOptimizeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for power_optimize_layout is invalid. Received: " + tag);
            case LAYOUT_POWERSAVELAYOUT:
                if ("layout/power_save_layout_0".equals(tag)) {
                    return new PowerSaveLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for power_save_layout is invalid. Received: " + tag);
            case LAYOUT_TEST:
                if ("layout/test_0".equals(tag)) {
                    // The tag for the layout named test is "layout/test_0". TestBinding is built
                    // like any other binding, with no extra condition.
                    return new TestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
            case LAYOUT_VIEWCALENDARWEATHERLAYOUT:
                if ("layout/view_calendar_weather_layout_0".equals(tag)) {
                    return new ViewCalendarWeatherLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar_weather_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWCLEANTOOLBARLAYOUT:
                if ("layout/view_clean_toolbar_layout_0".equals(tag)) {
                    return new ViewCleanToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_clean_toolbar_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWEXTERNALLINKSLAYOUT:
                if ("layout/view_external_links_layout_0".equals(tag)) {
                    return new ViewExternalLinksLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_external_links_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT:
                if ("layout/view_floating_weather_expansion_layout_0".equals(tag)) {
                    return new ViewFloatingWeatherExpansionLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_floating_weather_expansion_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT:
                if ("layout/view_floating_weather_pack_up_layout_0".equals(tag)) {
                    return new ViewFloatingWeatherPackUpLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_floating_weather_pack_up_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWFORECASTLUNARCALENDARLAYOUT:
                if ("layout/view_forecast_lunar_calendar_layout_0".equals(tag)) {
                    return new ViewForecastLunarCalendarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_forecast_lunar_calendar_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWHALFOFMONTHWEATHERVIEW:
                if ("layout/view_half_of_month_weather_view_0".equals(tag)) {
                    return new ViewHalfOfMonthWeatherViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_half_of_month_weather_view is invalid. Received: " + tag);
            case LAYOUT_VIEWHOMETOOLBARLAYOUT:
                if ("layout/view_home_toolbar_layout_0".equals(tag)) {
                    return new ViewHomeToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_toolbar_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWLIFEGUIDANCELAYOUT:
                if ("layout/view_life_guidance_layout_0".equals(tag)) {
                    return new ViewLifeGuidanceLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_life_guidance_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWNETWORKSTATELAYOUT:
                if ("layout/view_network_state_layout_0".equals(tag)) {
                    return new ViewNetworkStateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_network_state_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWSETTINGTOOLBARLAYOUT:
                if ("layout/view_setting_toolbar_layout_0".equals(tag)) {
                    return new ViewSettingToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_setting_toolbar_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWSTARTLAYOUT:
                if ("layout/view_start_layout_0".equals(tag)) {
                    // view_start_layout builds ViewStartLayoutBinding2. The error message and the
                    // tag use the layout name, so the class name never appears in either.
                    return new ViewStartLayoutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_start_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWTWENTYFOURHOURLAYOUT:
                if ("layout/view_twenty_four_hour_layout_0".equals(tag)) {
                    return new ViewTwentyFourHourLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_twenty_four_hour_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWWEATHERDAYSTATEDISPLAY:
                if ("layout/view_weather_day_state_display_0".equals(tag)) {
                    return new ViewWeatherDayStateDisplayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_weather_day_state_display is invalid. Received: " + tag);
            case LAYOUT_VIEWWEATHERHEADERLAYOUT:
                if ("layout/view_weather_header_layout_0".equals(tag)) {
                    return new ViewWeatherHeaderLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_weather_header_layout is invalid. Received: " + tag);
            // 200 is the last id of this block: (200 - 1) / 50 = 3.
            // view_weather_week_state_display is the last case in this method.
            case LAYOUT_VIEWWEATHERWEEKSTATEDISPLAY:
                if ("layout/view_weather_week_state_display_0".equals(tag)) {
                    return new ViewWeatherWeekStateDisplayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_weather_week_state_display is invalid. Received: " + tag);
            // Returns null for ids outside 151 to 200. getDataBinder routes only ids in that range
            // here, and each of them has a case above.
            default:
                return null;
        }
    }

    /**
     * Covers the final block, where (id - 1) / 50 equals 4. That group spans 201 to 250, but this
     * method has cases only for 201 and 202, so an id from 203 to 250 that reaches it returns null
     * through default.
     */
    public final ViewDataBinding getDataBinderForIds201To202(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // 201 gives (201 - 1) / 50 = 4. wx_clean_item_layout is the last layout reached
            // through a named constant.
            case LAYOUT_WXCLEANITEMLAYOUT:
                if ("layout/wx_clean_item_layout_0".equals(tag)) {
                    return new WxCleanItemLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for wx_clean_item_layout is invalid. Received: " + tag);
            // 202 is a literal and must equal the value put for R.layout.wz_fragment_battery in
            // the static block. If they differ, that layout routes to a different case or to
            // default.
            case 202:
                if ("layout/wz_fragment_battery_0".equals(tag)) {
                    // wz_fragment_battery is built here. fragment_battery, built at 122 in another
                    // method, has a different tag, so neither case accepts the other's view.
                    return new WzFragmentBatteryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for wz_fragment_battery is invalid. Received: " + tag);
            // Returns null for any id without a case. From getDataBinder that can only be an id
            // from 203 to 250, and no such id is stored.
            default:
                return null;
        }
    }

    /**
     * Main entry point from the data binding runtime for a layout with a single root. It converts
     * the R.layout id to the internal id, requires a tag on the root view, and forwards to the
     * range method chosen by (id - 1) / 50. It returns null for a resource id this mapper does not
     * hold. It throws when the id is known but the view has no tag, or when the tag does not
     * match.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
        // An unknown resource id reads back as 0, the SparseIntArray default, so it fails the
        // check below and the method returns null without touching the view.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
        if (layoutId > 0) {
            // The tag is read only after the id is known, so views of unmapped layouts are never
            // inspected. It is then passed unchanged to the range method for the string
            // comparison.
            Object tag = view.getTag();
            // A missing tag on a known layout ends in a RuntimeException here, before any range
            // method runs, so on this path the range methods only see a non-null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are handled in groups of 50 per method.
            int group = (layoutId - 1) / 50;
            // Example: id 17 gives (17 - 1) / 50 = 0 and takes this branch. Id 50 gives 49 / 50 =
            // 0 as well, while 51 gives 1.
            if (group == 0) {
                return getDataBinderForIds1To50(component, view, layoutId, tag);
            }
            // Ids 51 to 100 land here. Subtracting 1 before dividing keeps 100 in this group,
            // since 99 / 50 = 1, whereas 100 / 50 would be 2.
            if (group == 1) {
                return getDataBinderForIds51To100(component, view, layoutId, tag);
            }
            // Ids 101 to 150 land here. Example: 144, for full_hours_view, gives 143 / 50 = 2 in
            // integer division.
            if (group == 2) {
                return getDataBinderForIds101To150(component, view, layoutId, tag);
            }
            // Ids 151 to 200 land here. Example: 200 gives 199 / 50 = 3.
            if (group == 3) {
                return getDataBinderForIds151To200(component, view, layoutId, tag);
            }
            // Ids 201 and 202 give 200 / 50 = 4 and 201 / 50 = 4. No stored id exceeds 202, so no
            // group above 4 is ever computed, and the if chain needs no further branch.
            if (group == 4) {
                return getDataBinderForIds201To202(component, view, layoutId, tag);
            }
        }
        // Reached only for unknown resource ids. A known id always takes one of the five branches,
        // and each of those returns a binding or throws, since every stored id from 1 to 202 has a
        // case.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to the R.layout id, using the LayoutIdLookup
     * table. It returns 0 for a null tag or for any string not in the table. The first call is
     * what causes that table to be filled.
     */
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check comes first, so a null tag returns 0 without a map access. The assignment
        // inside the condition stores the looked-up value, so the map is read only once. Example:
        // "layout/test_0" yields R.layout.test, while "layout/test_1" or "layout/test" yields 0,
        // because only the _0 forms are keys.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer. The value cannot be null here, because the condition above
        // already returned 0 for a missing key.
        return tmpVal.intValue();
    }

    /**
     * Returns the name for a BR field id by reading BrIdNames.idToName. SparseArray.get returns
     * null for an id with no entry, so an unknown id gives the caller null rather than an
     * exception.
     */
    public String convertBrIdToString(int id) {
        // This is the only read of BrIdNames in this file, so the first conversion is what
        // initializes that class and loads its five names.
        return BrIdNames.idToName.get(id);
    }

    /**
     * Overload for layouts that inflate to several root views. It returns null when the array is
     * null or empty, when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the first
     * view already has a tag. Otherwise it throws. It never constructs a binding, so the caller
     * always receives either null or an exception.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are tested left to right with short-circuit evaluation, so views[0] is
        // read only after the array is known to be non-null and non-empty. A null element at index
        // 0 still throws NullPointerException at getTag. Example: a one-element array whose view
        // has a tag returns null, and so does any array for an unmapped id.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag. The message is the same one
        // the single-view overload uses.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Holds the table from BR id to name. It is initialized on first access to idToName, which in
     * this file only convertBrIdToString performs.
     */
    public static class BrIdNames {
        /**
         * Capacity 5 matches the five puts below. Entries are keyed by the int values of the BR
         * fields, so if two of those fields held the same value, the later put would replace the
         * earlier name.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(5);

        static {
            // Id 0 is entered as a literal rather than a BR field and maps to "_all". Every other
            // entry takes its key from a BR field, so its number follows whatever BR declares.
            idToName.put(0, "_all");
            // Each name repeats the BR field's identifier, so convertBrIdToString(BR.bean) returns
            // "bean". The strings are literals, so renaming a BR field does not update them, and
            // this table must then be edited to match.
            idToName.put(BR.bean, "bean");
            idToName.put(BR.hadWithdraw, "hadWithdraw");
            idToName.put(BR.viewModel, "viewModel");
            idToName.put(BR.vm, "vm");
        }
    }
}
