/*
 * Turns an inflated root view of one of this module's layouts into the matching data binding
 * object, and answers two reverse lookups. INTERNAL_LAYOUT_ID_LOOKUP converts a layout resource id
 * into a local number from 1 to 190. getDataBinder splits that number into blocks of fifty, and
 * one of four switch methods checks the root view's tag before constructing the binding.
 * getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString maps variable ids to names through InnerBrLookup. Static initializers fill
 * all tables once, so adding or removing a layout needs matching edits in the local-number table,
 * one switch case and the tag table.
 */
package com.velraria.server.ctsweather;

import app.binding.Activity15dayBinding;
import app.binding.ActivityAdPersonSettingsBinding;
import app.binding.ActivityAddWeatherBinding;
import app.binding.ActivityAddcarBinding;
import app.binding.ActivityAirMapBinding2;
import app.binding.ActivityAqiDescribeBinding;
import app.binding.ActivityCashRecordLayoutBinding;
import app.binding.ActivityChooseCityBinding;
import app.binding.FrameOnlyBinding;
import app.binding.ActivityClusterBinding;
import app.binding.ActivityExitBinding;
import app.binding.ActivityFeedBackBinding;
import app.binding.ActivityFragmentContainerBinding;
import app.binding.ActivityLifeIndexDetailsBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityMainWzBinding;
import app.binding.ActivityMycarBinding;
import app.binding.ActivityNewsLayoutBinding;
import app.binding.ActivityOptResultBinding;
import app.binding.ActivityPhoneLightenLayoutBinding;
import app.binding.ActivityPrivacyAgreementBinding;
import app.binding.PageBinding;
import app.binding.ActivitySearchCityBinding;
import app.binding.SettingActivityBinding;
import app.binding.ActivityShareBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ActivitySplashWzBinding;
import app.binding.ActivityWeatherAlarmDetailBinding;
import app.binding.ActivityWeatherDetailsBinding;
import app.binding.ActivityWebviewBinding;
import app.binding.ActivityWzFeedBackBinding;
import app.binding.ActivityWzWithdrawAccountBinding;
import app.binding.AdapterAddCityEditItemBinding;
import app.binding.AdapterAddCityGpsPreviewItemBinding;
import app.binding.AdapterAddCityPreviewItemBinding;
import app.binding.ItemTitleBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.AdapterAirContent15DaysBinding;
import app.binding.AdapterAirContent24HoursBinding;
import app.binding.AdapterAirContentAqiBinding;
import app.binding.AdapterAirContentDistanceBinding;
import app.binding.AdapterAirContentExpressBinding;
import app.binding.AdapterAirContentNowBinding;
import app.binding.AdapterAirContentNowAqiBinding;
import app.binding.AdapterAirContentSuggestBinding;
import app.binding.AdapterAirDescribeItemBinding;
import app.binding.AdapterAirMapDetailDesItemBinding;
import app.binding.ViewFrameBinding;
import app.binding.AdapterAirPollutantItemBinding;
import app.binding.SimpleTitleBinding;
import app.binding.AdapterAqiSuggestionItemBinding;
import app.binding.AdapterChooseItemBinding;
import app.binding.AdapterConstellatoryItemBinding;
import app.binding.AdapterConstelloryHeaderItemBinding;
import app.binding.AdapterDailyWeatherTitleBinding;
import app.binding.AdapterDay15ItemBinding;
import app.binding.AdapterLifeIndexDetailItemBinding;
import app.binding.AdapterQualityHourHeaderItemBinding;
import app.binding.AdapterQualityHourItemBinding;
import app.binding.AdapterQualitySuggestBinding;
import binding.AdapterSearchCityItemBinding;
import app.binding.AdapterToolManagerItemBinding;
import app.binding.AppDialogProgressBinding;
import app.binding.DialogAbnormalBehaviorBinding;
import app.binding.DialogAbortAnswerBinding;
import app.binding.DialogAddCityBinding;
import app.binding.DialogAnswerErrorBinding;
import app.binding.DialogAnswerRewardBinding;
import app.binding.DialogBackBinding;
import app.binding.DialogBatteryGetgoldBinding;
import app.binding.DialogBatteryWithdrawBinding;
import app.binding.DialogBatteryWithdrawTipsBinding;
import app.binding.DialogCanDoubleBinding;
import binding.DialogCancelPrivacyBinding;
import app.binding.DialogChargeRewardBinding;
import app.binding.DialogChargeredpgkBinding;
import app.binding.DialogConfirmStopBinding;
import app.binding.DialogConnectServiceBinding;
import app.binding.DialogConstellatoryLayoutBinding;
import app.binding.DialogDeleteConfirmLayoutBinding;
import app.binding.DialogFinishTimesRewardBinding;
import app.binding.DialogGameRemindBinding;
import app.binding.DialogGetGemBinding;
import app.binding.DialogGetGemResultBinding;
import app.binding.DialogLifeSuggestionBinding;
import app.binding.DialogLotteryBoxBinding;
import app.binding.DialogLotteryCoinsRewardBinding;
import app.binding.DialogLotteryDoubleRewardBinding;
import app.binding.DialogLotteryRedpackageRewardBinding;
import app.binding.DialogLotteryResultOneBinding;
import app.binding.DialogLotteryResultThreeBinding;
import app.binding.DialogLotteryResultTwoBinding;
import app.binding.DialogLuckyPieceBinding;
import app.binding.DialogNetworkProgressBinding;
import app.binding.DialogNewUserRedPackCloseBinding;
import app.binding.DialogNewUserRedPackOpenBinding;
import app.binding.DialogOpenGpsBinding;
import app.binding.DialogOpenRedpacketLayoutBinding;
import app.binding.DialogOutsidePowerBinding;
import app.binding.DialogOutsideWeatherAlarmBinding;
import app.binding.DialogPermissionGuideBinding;
import app.binding.DialogPieceDetailBinding;
import app.binding.DialogPolicyGuideAgreeBinding;
import app.binding.DialogProgressBinding;
import app.binding.DialogReceiveRewardsBinding;
import app.binding.DialogRewardErrorBinding;
import app.binding.DialogRewardLoadingBinding;
import app.binding.DialogShakeRedPackCloseBinding;
import app.binding.DialogShakeRedPackLoadingBinding;
import app.binding.DialogShakeRedPackOpenBinding;
import app.binding.DialogShareSignBinding;
import app.binding.DialogSigninBinding;
import app.binding.DialogSigninSuccessBinding;
import app.binding.DialogSinglePermissionBinding;
import app.binding.DialogTodayHadFinishBinding;
import app.binding.DialogTwoButtonBinding;
import app.binding.DialogUnsubscribeBinding;
import app.binding.DialogWithdrawDesBinding;
import app.binding.DialogWithdrawLayoutBinding;
import app.binding.FragmentAddWeatherBinding;
import app.binding.FragmentAddWeather2Binding;
import app.binding.FragmentAirQualityBinding;
import binding.FragmentBatteryBinding;
import app.binding.FragmentCalendarBinding;
import app.binding.FragmentChooseCityBinding;
import app.binding.FragmentChooseCity2Binding;
import binding.FragmentDailyWeatherBinding;
import app.binding.FragmentHalfOfMonthLayoutBinding;
import app.binding.FragmentHomeLayoutBinding;
import app.binding.FragmentLoveCarBinding;
import app.binding.FragmentMoreBinding;
import app.binding.FragmentPieceBinding;
import app.binding.FragmentRecommendChooseBinding;
import app.binding.FragmentRedPacketLayoutBinding;
import app.binding.FragmentTyphoonBinding;
import app.binding.FragmentWeatherLayoutBinding;
import app.binding.FragmentShareBinding;
import app.binding.FragmentWebViewBinding;
import app.binding.FragmentWzMineBinding;
import app.binding.FullHoursViewBinding;
import binding.ItemDetailDateLayoutBinding;
import app.binding.ItemExpLifeBinding;
import app.binding.ItemFloatingNewsExpansionMultiPicLayoutBinding;
import app.binding.ItemFloatingNewsExpansionNormalLayoutBinding;
import app.binding.ItemFmImageVideoBinding;
import app.binding.ItemFmOtherFileBinding;
import app.binding.ItemForecastDateLayoutBinding;
import app.binding.ItemForecastWeather24HourViewBinding;
import app.binding.ItemFullHourViewBinding;
import app.binding.ItemHorizontalWeatherNormalBinding;
import app.binding.ItemIphonePieceBinding;
import app.binding.ItemRedEnvelopeBinding;
import app.binding.ItemRedPacketBinding;
import binding.ItemTwentyFourHourWeatherLayoutBinding;
import app.binding.ItemWeatherDayStateTrendNormalBinding;
import app.binding.ItemWeatherDetailBinding;
import app.binding.ItemWeatherDetailLifeIndexLayoutBinding;
import app.binding.ItemWeatherDetailsAdBinding;
import app.binding.ItemWeatherLifeIndexLayoutBinding;
import app.binding.ItemWeatherListAboutDayNormalBinding;
import app.binding.ItemWeatherSuggestBinding;
import app.binding.ItemWithdrawBinding;
import app.binding.LayoutChooseLocationBinding;
import app.binding.MainActivityFragmentContainerBinding;
import app.binding.MainDialogWifiStateBinding;
import binding.MainOutsideDialogLayoutBinding;
import app.binding.NetworkStatusLayoutBinding;
import app.binding.PopRedpacketTipsBinding;
import app.binding.PowerSaveLayoutBinding;
import app.binding.TestBinding;
import app.binding.ViewCalendarWeatherLayoutBinding;
import app.binding.ViewCleanToolbarLayoutBinding;
import app.binding.ViewExternalLinksLayoutBinding;
import app.binding.ViewFloatingWeatherExpansionLayoutBinding;
import app.binding.ViewFloatingWeatherPackUpLayoutBinding;
import app.binding.ViewForecastLunarCalendarLayoutBinding;
import app.binding.ViewForecastWeather24HourViewBinding;
import app.binding.ViewHalfOfMonthWeatherViewBinding;
import binding.ViewHomeToolbarLayoutBinding;
import app.binding.ViewLifeGuidanceLayoutBinding;
import app.binding.ViewNetworkStateLayoutBinding;
import app.binding.ViewSettingToolbarLayoutBinding;
import app.binding.ViewStartLayoutBinding;
import app.binding.ViewTwentyFourHourLayoutBinding;
import app.binding.ViewWeatherDayStateDisplayBinding;
import app.binding.ViewWeatherHeaderLayoutBinding;
import app.binding.ViewWeatherLifeIndexLayoutBinding;
import app.binding.ViewWeatherWeekStateDisplayBinding;
import app.binding.WxCleanItemLayoutBinding;
import binding.WzFragmentBatteryBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. The overridden methods are the entry points, and the
 * four public final switch methods and the two nested lookup classes do the actual work. Nothing
 * here holds per-instance state: every instance reads the same static tables, so it makes no
 * difference which instance a caller uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 190 that the switch
   * methods use. A layout missing from here makes getDataBinder return null without looking at the
   * tag. The constructor argument is only an initial capacity; SparseIntArray grows as entries are
   * put, so the number of entries is not bound to it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // Each put gives a layout its local number, and that number alone chooses the switch method,
    // through (n - 1) / 50, and the case inside it. Numbers must be unique and above zero, because
    // 0 is what get returns for a missing key. Here activity_15day gets 1, which gives group 0 and
    // so case 1 of getDataBinderForIds1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_15day, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_person_settings, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_weather, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcar, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_map, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aqi_describe, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record_layout, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, 8);
    // activity_choose_city_new, number 9, is one of the layouts whose binding class is not named
    // after it. That pairing is kept only in case 9 of the first switch method; this table stores
    // nothing but the number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city_new, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cluster, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exit, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_index_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_wz, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycar, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_layout, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt_result, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_lighten_layout, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, 21);
    // Number 22 is another such layout. This table holds only the number, and case 22 decides that
    // PageBinding is what gets built for activity_private_settings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_settings, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_wz, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_alarm_detail, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_details, 29);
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
    // 50 is the last number of the first block: (50 - 1) / 50 = 0, so
    // adapter_aqi_map_detail_des_item is still handled by getDataBinderForIds1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_aqi_map_detail_des_item, 50);
    // 51 opens the second block: (51 - 1) / 50 = 1 routes it to getDataBinderForIds51To100.
    // Renumbering an entry across this boundary also means moving its case into the other switch
    // method, or the lookup ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_aqi_suggestion_item, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_constellatory_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_constellory_header_item, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_weather_title, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_day15_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_life_index_detail_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quality_hour_header_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quality_hour_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quality_suggest, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_city_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tool_manager_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_progress, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abnormal_behavior, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abort_answer, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_city, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_error, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_reward, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_getgold, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_withdraw, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_withdraw_tips, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_can_double, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_privacy, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_reward, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chargeredpgk, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_stop, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_service, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_constellatory_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm_layout, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finish_times_reward, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_remind, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_gem, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_gem_result, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_suggestion, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_box, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_coins_reward, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_double_reward, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_redpackage_reward, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result_one, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result_three, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result_two, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_piece, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_progress, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_pack_close, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_pack_open, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_gps, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_redpacket_layout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outside_power, 99);
    // (100 - 1) / 50 = 1, so 100 is the last number served by the second switch method, and its
    // case sits at the end of that switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outside_weather_alarm, 100);
    // (101 - 1) / 50 = 2 sends this number and the following forty-nine to
    // getDataBinderForIds101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_guide, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_piece_detail, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_guide_agree, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_rewards, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_error, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_loading, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shake_red_pack_close, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shake_red_pack_loading, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shake_red_pack_open, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_sign, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin_success, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_permission, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_had_finish, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_des, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_layout, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_weather, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_weather2, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_city, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_city2, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_weather, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_half_of_month_layout, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_car, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piece, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_choose, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_layout, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_typhoon, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_layout, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wz_mine, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_hours_view, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_date_layout, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_life, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_news_expansion_multi_pic_layout, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_news_expansion_normal_layout, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_image_video, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_other_file, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forecast_date_layout, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forecast_weather_24_hour_view, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_hour_view, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_weather_normal, 149);
    // (150 - 1) / 50 = 2, so item_iphone_piece is the last layout handled by the third switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iphone_piece, 150);
    // (151 - 1) / 50 = 3 routes item_red_envelope and every later number to the fourth switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_envelope, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twenty_four_hour_weather_layout, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_day_state_trend_normal, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail_life_index_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_details_ad, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_life_index_layout, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_list_about_day_normal, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_suggest, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_location, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_fragment_container, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_wifi_state, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_outside_dialog_layout, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_status_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_redpacket_tips, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_save_layout, 168);
    // The layout named test takes part in every lookup exactly as the others do: number 169 gives
    // (169 - 1) / 50 = 3, and its tag is listed in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_weather_layout, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_toolbar_layout, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_external_links_layout, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_weather_expansion_layout, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_weather_pack_up_layout, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forecast_lunar_calendar_layout, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forecast_weather_24_hour_view, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_half_of_month_weather_view, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_toolbar_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_life_guidance_layout, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_state_layout, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_toolbar_layout, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_start_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_twenty_four_hour_layout, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_day_state_display, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_header_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_life_index_layout, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_week_state_display, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_clean_item_layout, 188);
    // (189 - 1) / 50 = 3; wz_fragment_battery is handled in the fourth switch method, like
    // fragment_battery's neighbours in the third are handled there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wz_fragment_battery, 189);
    // This entry breaks the alphabetical order of the others; the switches rely only on the
    // numbers, not on the order of the lines. fragment_share gets 190, and (190 - 1) / 50 = 3
    // lands it in the fourth switch method, which has a case 190. Any number up to 200 would also
    // give group 3; only 201 and above would give group 4, which getDataBinder has no branch for,
    // so that lookup would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, 190);
  }

  /**
   * Resolves the binding for a single inflated root view. The layout id is first turned into a
   * local number. A result of 0 means the layout is not in this table, and the method returns null
   * so that a caller merging several mappers, such as those from collectDependencies, can try
   * another. For a known layout the root view must carry a tag, and the group number then picks
   * the switch method that compares that tag with the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 15 and R.layout.fragment_share gives 190, while an
    // id belonging to another package's layouts gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table only ever assigns numbers above zero, so this test separates known layouts from
    // unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the switch method, which uses it only for the
      // string comparison and the error message.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException. Without this test
      // the null would reach the switch, where the equals comparison would fail and throw the less
      // direct IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created in blocks of 50 local layout ids
      int group = (localizedLayoutId - 1) / 50;
      // Worked numbers for the grouping: n = 1 gives 0 / 50 = 0; n = 50 gives 49 / 50 = 0; n = 51
      // gives 50 / 50 = 1; n = 190 gives 189 / 50 = 3. Subtracting 1 before dividing is what keeps
      // 50, 100 and 150 in the lower block.
      if(group == 0) {
        return getDataBinderForIds1To50(component, view, localizedLayoutId, tag);
      }
      if(group == 1) {
        return getDataBinderForIds51To100(component, view, localizedLayoutId, tag);
      }
      if(group == 2) {
        return getDataBinderForIds101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers 151 upward. The highest number in the table is 190, so the four branches
      // reach every assigned number.
      if(group == 3) {
        return getDataBinderForIds151To189(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layout ids with no local number. A known layout whose root has a tag never
    // gets here, because each group branch returns or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 through 50. Each case compares the expected tag using
   * equals on the string literal, so a null or non-String tag simply fails the match. On a match,
   * the component and view go straight to the binding's constructor; on a mismatch, an
   * IllegalArgumentException reports the layout name and the tag found. A number outside 1 to 50
   * matches no case and yields null. The method is public, so it can also be called without the
   * range split that getDataBinder does.
   */
  public final ViewDataBinding getDataBinderForIds1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case stands for one layout: it names the tag the root must carry and the class to
      // construct. Every case either returns or throws, so none falls through into the next.
      case 1: {
        // Tags have the form layout/<layout name>_0. This literal must equal, character for
        // character, the key used for the same layout in InnerLayoutIdLookup, or getLayoutId and
        // this check would disagree about the same view.
        if("layout/activity_15day_0".equals(tag)) {
          return new Activity15dayBinding(component, view);
        }
        // Putting the received tag in the message shows whether the root carried another layout's
        // tag or some other object. Because the message is built by string concatenation, a null
        // tag prints as null rather than failing.
        throw new IllegalArgumentException("The tag for activity_15day is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/activity_ad_person_settings_0".equals(tag)) {
          return new ActivityAdPersonSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_person_settings is invalid. Received: " + tag);
      }
      case 3: {
        if("layout/activity_add_weather_0".equals(tag)) {
          return new ActivityAddWeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_weather is invalid. Received: " + tag);
      }
      case 4: {
        if("layout/activity_addcar_0".equals(tag)) {
          return new ActivityAddcarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcar is invalid. Received: " + tag);
      }
      case 5: {
        if("layout/activity_air_map_0".equals(tag)) {
          // This layout is bound through ActivityAirMapBinding2, so the class name does not follow
          // the layout name. Only this case ties the two together.
          return new ActivityAirMapBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_map is invalid. Received: " + tag);
      }
      case 6: {
        if("layout/activity_aqi_describe_0".equals(tag)) {
          return new ActivityAqiDescribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aqi_describe is invalid. Received: " + tag);
      }
      case 7: {
        if("layout/activity_cash_record_layout_0".equals(tag)) {
          return new ActivityCashRecordLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_record_layout is invalid. Received: " + tag);
      }
      case 8: {
        if("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case 9: {
        if("layout/activity_choose_city_new_0".equals(tag)) {
          // activity_choose_city_new builds FrameOnlyBinding. The class comes from this case, not
          // from the layout name, so renaming either the layout or the class requires changing
          // this case.
          return new FrameOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city_new is invalid. Received: " + tag);
      }
      case 10: {
        if("layout/activity_cluster_0".equals(tag)) {
          return new ActivityClusterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cluster is invalid. Received: " + tag);
      }
      case 11: {
        if("layout/activity_exit_0".equals(tag)) {
          return new ActivityExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
      }
      case 12: {
        if("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case 13: {
        if("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case 14: {
        if("layout/activity_life_index_details_0".equals(tag)) {
          return new ActivityLifeIndexDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_index_details is invalid. Received: " + tag);
      }
      case 15: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 16: {
        if("layout/activity_main_wz_0".equals(tag)) {
          return new ActivityMainWzBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_wz is invalid. Received: " + tag);
      }
      case 17: {
        if("layout/activity_mycar_0".equals(tag)) {
          return new ActivityMycarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mycar is invalid. Received: " + tag);
      }
      case 18: {
        if("layout/activity_news_layout_0".equals(tag)) {
          return new ActivityNewsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_layout is invalid. Received: " + tag);
      }
      case 19: {
        if("layout/activity_opt_result_0".equals(tag)) {
          return new ActivityOptResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opt_result is invalid. Received: " + tag);
      }
      case 20: {
        if("layout/activity_phone_lighten_layout_0".equals(tag)) {
          return new ActivityPhoneLightenLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_lighten_layout is invalid. Received: " + tag);
      }
      case 21: {
        if("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case 22: {
        if("layout/activity_private_settings_0".equals(tag)) {
          // activity_private_settings builds PageBinding; as with number 9, the pairing exists
          // only here.
          return new PageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_settings is invalid. Received: " + tag);
      }
      case 23: {
        if("layout/activity_search_city_0".equals(tag)) {
          return new ActivitySearchCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
      }
      case 24: {
        if("layout/activity_setting_0".equals(tag)) {
          // activity_setting builds SettingActivityBinding, whose name orders the words
          // differently from the layout's, so neither name can be derived from the other.
          return new SettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 25: {
        if("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 26: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 27: {
        if("layout/activity_splash_wz_0".equals(tag)) {
          return new ActivitySplashWzBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_wz is invalid. Received: " + tag);
      }
      case 28: {
        if("layout/activity_weather_alarm_detail_0".equals(tag)) {
          return new ActivityWeatherAlarmDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_alarm_detail is invalid. Received: " + tag);
      }
      case 29: {
        if("layout/activity_weather_details_0".equals(tag)) {
          return new ActivityWeatherDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_details is invalid. Received: " + tag);
      }
      case 30: {
        if("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 31: {
        if("layout/activity_wz_feed_back_0".equals(tag)) {
          return new ActivityWzFeedBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_feed_back is invalid. Received: " + tag);
      }
      case 32: {
        if("layout/activity_wz_withdraw_account_0".equals(tag)) {
          return new ActivityWzWithdrawAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_withdraw_account is invalid. Received: " + tag);
      }
      case 33: {
        if("layout/adapter_add_city_edit_item_0".equals(tag)) {
          return new AdapterAddCityEditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_city_edit_item is invalid. Received: " + tag);
      }
      case 34: {
        if("layout/adapter_add_city_gps_preview_item_0".equals(tag)) {
          return new AdapterAddCityGpsPreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_city_gps_preview_item is invalid. Received: " + tag);
      }
      case 35: {
        if("layout/adapter_add_city_preview_item_0".equals(tag)) {
          return new AdapterAddCityPreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_city_preview_item is invalid. Received: " + tag);
      }
      case 36: {
        // adapter_add_city_preview_item_0 and adapter_add_city_preview_item2_0 differ only by the
        // 2. equals compares whole strings, so neither tag can pass the other's case. This second
        // layout builds ItemTitleBinding, whose name is unrelated to the layout's.
        if("layout/adapter_add_city_preview_item2_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_city_preview_item2 is invalid. Received: " + tag);
      }
      case 37: {
        if("layout/adapter_air_3_days_24_hours_0".equals(tag)) {
          // adapter_air_3_days_24_hours builds RecyclerLayoutBinding, another class chosen by this
          // case rather than by the layout name.
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_3_days_24_hours is invalid. Received: " + tag);
      }
      case 38: {
        if("layout/adapter_air_content_15_days_0".equals(tag)) {
          return new AdapterAirContent15DaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_15_days is invalid. Received: " + tag);
      }
      case 39: {
        if("layout/adapter_air_content_24_hours_0".equals(tag)) {
          return new AdapterAirContent24HoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_24_hours is invalid. Received: " + tag);
      }
      case 40: {
        if("layout/adapter_air_content_aqi_0".equals(tag)) {
          return new AdapterAirContentAqiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_aqi is invalid. Received: " + tag);
      }
      case 41: {
        if("layout/adapter_air_content_distance_0".equals(tag)) {
          return new AdapterAirContentDistanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_distance is invalid. Received: " + tag);
      }
      case 42: {
        if("layout/adapter_air_content_express_0".equals(tag)) {
          return new AdapterAirContentExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_express is invalid. Received: " + tag);
      }
      case 43: {
        if("layout/adapter_air_content_now_0".equals(tag)) {
          return new AdapterAirContentNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_now is invalid. Received: " + tag);
      }
      case 44: {
        // The tags for adapter_air_content_now and adapter_air_content_now_aqi share a prefix.
        // Exact equality keeps them apart, so a root tagged for one of them never builds the
        // other's binding.
        if("layout/adapter_air_content_now_aqi_0".equals(tag)) {
          return new AdapterAirContentNowAqiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_now_aqi is invalid. Received: " + tag);
      }
      case 45: {
        if("layout/adapter_air_content_suggest_0".equals(tag)) {
          return new AdapterAirContentSuggestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_content_suggest is invalid. Received: " + tag);
      }
      case 46: {
        if("layout/adapter_air_describe_item_0".equals(tag)) {
          return new AdapterAirDescribeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_describe_item is invalid. Received: " + tag);
      }
      case 47: {
        if("layout/adapter_air_map_detail_des_item_0".equals(tag)) {
          return new AdapterAirMapDetailDesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_map_detail_des_item is invalid. Received: " + tag);
      }
      case 48: {
        if("layout/adapter_air_native_ad_0".equals(tag)) {
          // adapter_air_native_ad builds ViewFrameBinding; this case is the only place that says
          // so.
          return new ViewFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_native_ad is invalid. Received: " + tag);
      }
      case 49: {
        if("layout/adapter_air_pollutant_item_0".equals(tag)) {
          return new AdapterAirPollutantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_air_pollutant_item is invalid. Received: " + tag);
      }
      case 50: {
        if("layout/adapter_aqi_map_detail_des_item_0".equals(tag)) {
          // Last case of the first block. adapter_aqi_map_detail_des_item builds
          // SimpleTitleBinding, while the similarly named adapter_air_map_detail_des_item in case
          // 47 builds a class named after its own layout.
          return new SimpleTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_aqi_map_detail_des_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never passes such a number here,
    // because its group arithmetic fixes the range.
    return null;
  }

  /**
   * Same pattern for local numbers 51 through 100. Each case still checks its own tag, so a view
   * that reaches this method under another layout's number fails with IllegalArgumentException,
   * and a number this switch lacks yields null; neither builds a mismatched binding.
   */
  public final ViewDataBinding getDataBinderForIds51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        // First case of the second block; (51 - 1) / 50 = 1 is what brings number 51 here.
        if("layout/adapter_aqi_suggestion_item_0".equals(tag)) {
          return new AdapterAqiSuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_aqi_suggestion_item is invalid. Received: " + tag);
      }
      case 52: {
        if("layout/adapter_choose_item_0".equals(tag)) {
          return new AdapterChooseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_item is invalid. Received: " + tag);
      }
      case 53: {
        if("layout/adapter_constellatory_item_0".equals(tag)) {
          return new AdapterConstellatoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_constellatory_item is invalid. Received: " + tag);
      }
      case 54: {
        // The tags for adapter_constellatory_item and adapter_constellory_header_item are spelled
        // differently from each other. Each literal must match the spelling of its own layout name
        // exactly, or the check throws for every view of that layout.
        if("layout/adapter_constellory_header_item_0".equals(tag)) {
          return new AdapterConstelloryHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_constellory_header_item is invalid. Received: " + tag);
      }
      case 55: {
        if("layout/adapter_daily_weather_title_0".equals(tag)) {
          return new AdapterDailyWeatherTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_daily_weather_title is invalid. Received: " + tag);
      }
      case 56: {
        if("layout/adapter_day15_item_0".equals(tag)) {
          return new AdapterDay15ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_day15_item is invalid. Received: " + tag);
      }
      case 57: {
        if("layout/adapter_life_index_detail_item_0".equals(tag)) {
          return new AdapterLifeIndexDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_life_index_detail_item is invalid. Received: " + tag);
      }
      case 58: {
        if("layout/adapter_quality_hour_header_item_0".equals(tag)) {
          return new AdapterQualityHourHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_quality_hour_header_item is invalid. Received: " + tag);
      }
      case 59: {
        if("layout/adapter_quality_hour_item_0".equals(tag)) {
          return new AdapterQualityHourItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_quality_hour_item is invalid. Received: " + tag);
      }
      case 60: {
        if("layout/adapter_quality_suggest_0".equals(tag)) {
          return new AdapterQualitySuggestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_quality_suggest is invalid. Received: " + tag);
      }
      case 61: {
        if("layout/adapter_search_city_item_0".equals(tag)) {
          // AdapterSearchCityItemBinding is imported from the binding package, not app.binding,
          // like several other classes in this mapper. The import decides which class is
          // constructed, so moving the class means updating the import.
          return new AdapterSearchCityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_city_item is invalid. Received: " + tag);
      }
      case 62: {
        if("layout/adapter_tool_manager_item_0".equals(tag)) {
          return new AdapterToolManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tool_manager_item is invalid. Received: " + tag);
      }
      case 63: {
        // app_dialog_progress here and dialog_progress at number 104 are separate layouts with
        // separate tags and binding classes. Their tags differ by the app_ prefix, so each check
        // accepts only its own layout.
        if("layout/app_dialog_progress_0".equals(tag)) {
          return new AppDialogProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_progress is invalid. Received: " + tag);
      }
      case 64: {
        if("layout/dialog_abnormal_behavior_0".equals(tag)) {
          return new DialogAbnormalBehaviorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_abnormal_behavior is invalid. Received: " + tag);
      }
      case 65: {
        if("layout/dialog_abort_answer_0".equals(tag)) {
          return new DialogAbortAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_abort_answer is invalid. Received: " + tag);
      }
      case 66: {
        if("layout/dialog_add_city_0".equals(tag)) {
          return new DialogAddCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_city is invalid. Received: " + tag);
      }
      case 67: {
        if("layout/dialog_answer_error_0".equals(tag)) {
          return new DialogAnswerErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_error is invalid. Received: " + tag);
      }
      case 68: {
        if("layout/dialog_answer_reward_0".equals(tag)) {
          return new DialogAnswerRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_reward is invalid. Received: " + tag);
      }
      case 69: {
        if("layout/dialog_back_0".equals(tag)) {
          return new DialogBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
      }
      case 70: {
        if("layout/dialog_battery_getgold_0".equals(tag)) {
          return new DialogBatteryGetgoldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_getgold is invalid. Received: " + tag);
      }
      case 71: {
        if("layout/dialog_battery_withdraw_0".equals(tag)) {
          return new DialogBatteryWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_withdraw is invalid. Received: " + tag);
      }
      case 72: {
        if("layout/dialog_battery_withdraw_tips_0".equals(tag)) {
          return new DialogBatteryWithdrawTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_withdraw_tips is invalid. Received: " + tag);
      }
      case 73: {
        if("layout/dialog_can_double_0".equals(tag)) {
          return new DialogCanDoubleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_can_double is invalid. Received: " + tag);
      }
      case 74: {
        if("layout/dialog_cancel_privacy_0".equals(tag)) {
          // DialogCancelPrivacyBinding is also taken from the binding package; the case itself is
          // handled like every other.
          return new DialogCancelPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_privacy is invalid. Received: " + tag);
      }
      case 75: {
        if("layout/dialog_charge_reward_0".equals(tag)) {
          return new DialogChargeRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_reward is invalid. Received: " + tag);
      }
      case 76: {
        if("layout/dialog_chargeredpgk_0".equals(tag)) {
          return new DialogChargeredpgkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chargeredpgk is invalid. Received: " + tag);
      }
      case 77: {
        if("layout/dialog_confirm_stop_0".equals(tag)) {
          return new DialogConfirmStopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_stop is invalid. Received: " + tag);
      }
      case 78: {
        if("layout/dialog_connect_service_0".equals(tag)) {
          return new DialogConnectServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_service is invalid. Received: " + tag);
      }
      case 79: {
        if("layout/dialog_constellatory_layout_0".equals(tag)) {
          return new DialogConstellatoryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_constellatory_layout is invalid. Received: " + tag);
      }
      case 80: {
        if("layout/dialog_delete_confirm_layout_0".equals(tag)) {
          return new DialogDeleteConfirmLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
      }
      case 81: {
        if("layout/dialog_finish_times_reward_0".equals(tag)) {
          return new DialogFinishTimesRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_times_reward is invalid. Received: " + tag);
      }
      case 82: {
        if("layout/dialog_game_remind_0".equals(tag)) {
          return new DialogGameRemindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_remind is invalid. Received: " + tag);
      }
      case 83: {
        if("layout/dialog_get_gem_0".equals(tag)) {
          return new DialogGetGemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_gem is invalid. Received: " + tag);
      }
      case 84: {
        if("layout/dialog_get_gem_result_0".equals(tag)) {
          return new DialogGetGemResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_gem_result is invalid. Received: " + tag);
      }
      case 85: {
        if("layout/dialog_life_suggestion_0".equals(tag)) {
          return new DialogLifeSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_life_suggestion is invalid. Received: " + tag);
      }
      case 86: {
        if("layout/dialog_lottery_box_0".equals(tag)) {
          return new DialogLotteryBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_box is invalid. Received: " + tag);
      }
      case 87: {
        if("layout/dialog_lottery_coins_reward_0".equals(tag)) {
          return new DialogLotteryCoinsRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_coins_reward is invalid. Received: " + tag);
      }
      case 88: {
        if("layout/dialog_lottery_double_reward_0".equals(tag)) {
          return new DialogLotteryDoubleRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_double_reward is invalid. Received: " + tag);
      }
      case 89: {
        if("layout/dialog_lottery_redpackage_reward_0".equals(tag)) {
          return new DialogLotteryRedpackageRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_redpackage_reward is invalid. Received: " + tag);
      }
      case 90: {
        // The lottery result layouts get 90, 91 and 92 in the alphabetical order of their names,
        // so result_three comes before result_two. Nothing depends on that order beyond each
        // number matching its own tag.
        if("layout/dialog_lottery_result_one_0".equals(tag)) {
          return new DialogLotteryResultOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_result_one is invalid. Received: " + tag);
      }
      case 91: {
        if("layout/dialog_lottery_result_three_0".equals(tag)) {
          return new DialogLotteryResultThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_result_three is invalid. Received: " + tag);
      }
      case 92: {
        if("layout/dialog_lottery_result_two_0".equals(tag)) {
          return new DialogLotteryResultTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_result_two is invalid. Received: " + tag);
      }
      case 93: {
        if("layout/dialog_lucky_piece_0".equals(tag)) {
          return new DialogLuckyPieceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_piece is invalid. Received: " + tag);
      }
      case 94: {
        if("layout/dialog_network_progress_0".equals(tag)) {
          return new DialogNetworkProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_progress is invalid. Received: " + tag);
      }
      case 95: {
        if("layout/dialog_new_user_red_pack_close_0".equals(tag)) {
          return new DialogNewUserRedPackCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red_pack_close is invalid. Received: " + tag);
      }
      case 96: {
        if("layout/dialog_new_user_red_pack_open_0".equals(tag)) {
          return new DialogNewUserRedPackOpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red_pack_open is invalid. Received: " + tag);
      }
      case 97: {
        if("layout/dialog_open_gps_0".equals(tag)) {
          return new DialogOpenGpsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_gps is invalid. Received: " + tag);
      }
      case 98: {
        if("layout/dialog_open_redpacket_layout_0".equals(tag)) {
          return new DialogOpenRedpacketLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_redpacket_layout is invalid. Received: " + tag);
      }
      case 99: {
        if("layout/dialog_outside_power_0".equals(tag)) {
          return new DialogOutsidePowerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outside_power is invalid. Received: " + tag);
      }
      case 100: {
        if("layout/dialog_outside_weather_alarm_0".equals(tag)) {
          // Number 100 is the last case of the second block: (100 - 1) / 50 = 1.
          return new DialogOutsideWeatherAlarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outside_weather_alarm is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Same pattern for local numbers 101 through 150. Any number this switch lacks yields null, and
   * a wrong tag for a listed number throws IllegalArgumentException with the received value.
   */
  public final ViewDataBinding getDataBinderForIds101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        // (101 - 1) / 50 = 2 makes this the first case of the third block.
        if("layout/dialog_permission_guide_0".equals(tag)) {
          return new DialogPermissionGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_guide is invalid. Received: " + tag);
      }
      case 102: {
        if("layout/dialog_piece_detail_0".equals(tag)) {
          return new DialogPieceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_piece_detail is invalid. Received: " + tag);
      }
      case 103: {
        if("layout/dialog_policy_guide_agree_0".equals(tag)) {
          return new DialogPolicyGuideAgreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_guide_agree is invalid. Received: " + tag);
      }
      case 104: {
        // dialog_progress, distinct from app_dialog_progress at number 63; the two checks never
        // accept each other's tag.
        if("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case 105: {
        if("layout/dialog_receive_rewards_0".equals(tag)) {
          return new DialogReceiveRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_rewards is invalid. Received: " + tag);
      }
      case 106: {
        if("layout/dialog_reward_error_0".equals(tag)) {
          return new DialogRewardErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_error is invalid. Received: " + tag);
      }
      case 107: {
        if("layout/dialog_reward_loading_0".equals(tag)) {
          return new DialogRewardLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
      }
      case 108: {
        if("layout/dialog_shake_red_pack_close_0".equals(tag)) {
          return new DialogShakeRedPackCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_red_pack_close is invalid. Received: " + tag);
      }
      case 109: {
        if("layout/dialog_shake_red_pack_loading_0".equals(tag)) {
          return new DialogShakeRedPackLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_red_pack_loading is invalid. Received: " + tag);
      }
      case 110: {
        if("layout/dialog_shake_red_pack_open_0".equals(tag)) {
          return new DialogShakeRedPackOpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shake_red_pack_open is invalid. Received: " + tag);
      }
      case 111: {
        if("layout/dialog_share_sign_0".equals(tag)) {
          return new DialogShareSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_sign is invalid. Received: " + tag);
      }
      case 112: {
        if("layout/dialog_signin_0".equals(tag)) {
          return new DialogSigninBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signin is invalid. Received: " + tag);
      }
      case 113: {
        // dialog_signin_success_0 starts with the text of dialog_signin's tag but is longer. The
        // comparison uses whole-string equality, so it never takes a prefix as a match.
        if("layout/dialog_signin_success_0".equals(tag)) {
          return new DialogSigninSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signin_success is invalid. Received: " + tag);
      }
      case 114: {
        if("layout/dialog_single_permission_0".equals(tag)) {
          return new DialogSinglePermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_permission is invalid. Received: " + tag);
      }
      case 115: {
        if("layout/dialog_today_had_finish_0".equals(tag)) {
          return new DialogTodayHadFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_had_finish is invalid. Received: " + tag);
      }
      case 116: {
        if("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case 117: {
        if("layout/dialog_unsubscribe_0".equals(tag)) {
          return new DialogUnsubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
      }
      case 118: {
        if("layout/dialog_withdraw_des_0".equals(tag)) {
          return new DialogWithdrawDesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_des is invalid. Received: " + tag);
      }
      case 119: {
        if("layout/dialog_withdraw_layout_0".equals(tag)) {
          return new DialogWithdrawLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_layout is invalid. Received: " + tag);
      }
      case 120: {
        if("layout/fragment_add_weather_0".equals(tag)) {
          return new FragmentAddWeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_weather is invalid. Received: " + tag);
      }
      case 121: {
        // fragment_add_weather2 is its own layout with its own binding class, next to
        // fragment_add_weather at 120. The trailing 2 is part of the layout name, and the _0
        // suffix follows it.
        if("layout/fragment_add_weather2_0".equals(tag)) {
          return new FragmentAddWeather2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_weather2 is invalid. Received: " + tag);
      }
      case 122: {
        if("layout/fragment_air_quality_0".equals(tag)) {
          return new FragmentAirQualityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
      }
      case 123: {
        if("layout/fragment_battery_0".equals(tag)) {
          // FragmentBatteryBinding comes from the binding package. The similarly named
          // wz_fragment_battery, number 189, uses a different class from that package.
          return new FragmentBatteryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
      }
      case 124: {
        if("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case 125: {
        if("layout/fragment_choose_city_0".equals(tag)) {
          return new FragmentChooseCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
      }
      case 126: {
        if("layout/fragment_choose_city2_0".equals(tag)) {
          // fragment_choose_city2 is kept apart from fragment_choose_city only by the 2 in its
          // tag.
          return new FragmentChooseCity2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_city2 is invalid. Received: " + tag);
      }
      case 127: {
        if("layout/fragment_daily_weather_0".equals(tag)) {
          // FragmentDailyWeatherBinding is another class imported from the binding package; only
          // the import fixes which class is meant.
          return new FragmentDailyWeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_weather is invalid. Received: " + tag);
      }
      case 128: {
        if("layout/fragment_half_of_month_layout_0".equals(tag)) {
          return new FragmentHalfOfMonthLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_half_of_month_layout is invalid. Received: " + tag);
      }
      case 129: {
        if("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case 130: {
        if("layout/fragment_love_car_0".equals(tag)) {
          return new FragmentLoveCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_love_car is invalid. Received: " + tag);
      }
      case 131: {
        if("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 132: {
        if("layout/fragment_piece_0".equals(tag)) {
          return new FragmentPieceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_piece is invalid. Received: " + tag);
      }
      case 133: {
        if("layout/fragment_recommend_choose_0".equals(tag)) {
          return new FragmentRecommendChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_choose is invalid. Received: " + tag);
      }
      case 134: {
        if("layout/fragment_red_packet_layout_0".equals(tag)) {
          return new FragmentRedPacketLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_layout is invalid. Received: " + tag);
      }
      case 135: {
        if("layout/fragment_typhoon_0".equals(tag)) {
          return new FragmentTyphoonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_typhoon is invalid. Received: " + tag);
      }
      case 136: {
        if("layout/fragment_weather_layout_0".equals(tag)) {
          return new FragmentWeatherLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_layout is invalid. Received: " + tag);
      }
      case 137: {
        if("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 138: {
        if("layout/fragment_wz_mine_0".equals(tag)) {
          return new FragmentWzMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wz_mine is invalid. Received: " + tag);
      }
      case 139: {
        if("layout/full_hours_view_0".equals(tag)) {
          // full_hours_view here and item_full_hour_view at 148 are different layouts. Their tags
          // differ in prefix and in plural, so each has its own case.
          return new FullHoursViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_hours_view is invalid. Received: " + tag);
      }
      case 140: {
        if("layout/item_detail_date_layout_0".equals(tag)) {
          // ItemDetailDateLayoutBinding comes from the binding package, like the other classes
          // imported without the app prefix.
          return new ItemDetailDateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_date_layout is invalid. Received: " + tag);
      }
      case 141: {
        if("layout/item_exp_life_0".equals(tag)) {
          return new ItemExpLifeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_life is invalid. Received: " + tag);
      }
      case 142: {
        if("layout/item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
          return new ItemFloatingNewsExpansionMultiPicLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
      }
      case 143: {
        if("layout/item_floating_news_expansion_normal_layout_0".equals(tag)) {
          return new ItemFloatingNewsExpansionNormalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
      }
      case 144: {
        if("layout/item_fm_image_video_0".equals(tag)) {
          return new ItemFmImageVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
      }
      case 145: {
        if("layout/item_fm_other_file_0".equals(tag)) {
          return new ItemFmOtherFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
      }
      case 146: {
        if("layout/item_forecast_date_layout_0".equals(tag)) {
          return new ItemForecastDateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forecast_date_layout is invalid. Received: " + tag);
      }
      case 147: {
        if("layout/item_forecast_weather_24_hour_view_0".equals(tag)) {
          // item_forecast_weather_24_hour_view and view_forecast_weather_24_hour_view (176) differ
          // only in their first word. They sit in different blocks and bind different classes.
          return new ItemForecastWeather24HourViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forecast_weather_24_hour_view is invalid. Received: " + tag);
      }
      case 148: {
        if("layout/item_full_hour_view_0".equals(tag)) {
          return new ItemFullHourViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_hour_view is invalid. Received: " + tag);
      }
      case 149: {
        if("layout/item_horizontal_weather_normal_0".equals(tag)) {
          return new ItemHorizontalWeatherNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_weather_normal is invalid. Received: " + tag);
      }
      case 150: {
        if("layout/item_iphone_piece_0".equals(tag)) {
          // Last case of the third block: (150 - 1) / 50 = 2.
          return new ItemIphonePieceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iphone_piece is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Handles local numbers 151 through 190: the switch ends with case 190, and getDataBinder sends
   * 190 here because (190 - 1) / 50 = 3. The cases follow the same tag-then-construct pattern as
   * the other three methods, and any number outside this set returns null.
   */
  public final ViewDataBinding getDataBinderForIds151To189(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 151: {
        // First case of the fourth block: (151 - 1) / 50 = 3.
        if("layout/item_red_envelope_0".equals(tag)) {
          return new ItemRedEnvelopeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope is invalid. Received: " + tag);
      }
      case 152: {
        if("layout/item_red_packet_0".equals(tag)) {
          return new ItemRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet is invalid. Received: " + tag);
      }
      case 153: {
        if("layout/item_twenty_four_hour_weather_layout_0".equals(tag)) {
          // ItemTwentyFourHourWeatherLayoutBinding is imported from the binding package;
          // view_twenty_four_hour_layout at 183 binds a different class.
          return new ItemTwentyFourHourWeatherLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twenty_four_hour_weather_layout is invalid. Received: " + tag);
      }
      case 154: {
        if("layout/item_weather_day_state_trend_normal_0".equals(tag)) {
          return new ItemWeatherDayStateTrendNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_day_state_trend_normal is invalid. Received: " + tag);
      }
      case 155: {
        if("layout/item_weather_detail_0".equals(tag)) {
          return new ItemWeatherDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_detail is invalid. Received: " + tag);
      }
      case 156: {
        if("layout/item_weather_detail_life_index_layout_0".equals(tag)) {
          return new ItemWeatherDetailLifeIndexLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_detail_life_index_layout is invalid. Received: " + tag);
      }
      case 157: {
        if("layout/item_weather_details_ad_0".equals(tag)) {
          return new ItemWeatherDetailsAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_details_ad is invalid. Received: " + tag);
      }
      case 158: {
        if("layout/item_weather_life_index_layout_0".equals(tag)) {
          return new ItemWeatherLifeIndexLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_life_index_layout is invalid. Received: " + tag);
      }
      case 159: {
        if("layout/item_weather_list_about_day_normal_0".equals(tag)) {
          return new ItemWeatherListAboutDayNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_list_about_day_normal is invalid. Received: " + tag);
      }
      case 160: {
        if("layout/item_weather_suggest_0".equals(tag)) {
          return new ItemWeatherSuggestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_suggest is invalid. Received: " + tag);
      }
      case 161: {
        if("layout/item_withdraw_0".equals(tag)) {
          return new ItemWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
      }
      case 162: {
        if("layout/layout_choose_location_0".equals(tag)) {
          return new LayoutChooseLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_location is invalid. Received: " + tag);
      }
      case 163: {
        if("layout/main_activity_fragment_container_0".equals(tag)) {
          return new MainActivityFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_fragment_container is invalid. Received: " + tag);
      }
      case 164: {
        if("layout/main_dialog_wifi_state_0".equals(tag)) {
          return new MainDialogWifiStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_wifi_state is invalid. Received: " + tag);
      }
      case 165: {
        if("layout/main_outside_dialog_layout_0".equals(tag)) {
          // MainOutsideDialogLayoutBinding also comes from the binding package; the tag check
          // works as in every case.
          return new MainOutsideDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_outside_dialog_layout is invalid. Received: " + tag);
      }
      case 166: {
        if("layout/network_status_layout_0".equals(tag)) {
          return new NetworkStatusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for network_status_layout is invalid. Received: " + tag);
      }
      case 167: {
        if("layout/pop_redpacket_tips_0".equals(tag)) {
          return new PopRedpacketTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_redpacket_tips is invalid. Received: " + tag);
      }
      case 168: {
        if("layout/power_save_layout_0".equals(tag)) {
          return new PowerSaveLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for power_save_layout is invalid. Received: " + tag);
      }
      case 169: {
        if("layout/test_0".equals(tag)) {
          // The test layout has a short tag, layout/test_0, and is checked exactly like the longer
          // ones.
          return new TestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case 170: {
        if("layout/view_calendar_weather_layout_0".equals(tag)) {
          return new ViewCalendarWeatherLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_weather_layout is invalid. Received: " + tag);
      }
      case 171: {
        if("layout/view_clean_toolbar_layout_0".equals(tag)) {
          return new ViewCleanToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_clean_toolbar_layout is invalid. Received: " + tag);
      }
      case 172: {
        if("layout/view_external_links_layout_0".equals(tag)) {
          return new ViewExternalLinksLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_external_links_layout is invalid. Received: " + tag);
      }
      case 173: {
        if("layout/view_floating_weather_expansion_layout_0".equals(tag)) {
          return new ViewFloatingWeatherExpansionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case 174: {
        if("layout/view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new ViewFloatingWeatherPackUpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      case 175: {
        if("layout/view_forecast_lunar_calendar_layout_0".equals(tag)) {
          return new ViewForecastLunarCalendarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forecast_lunar_calendar_layout is invalid. Received: " + tag);
      }
      case 176: {
        if("layout/view_forecast_weather_24_hour_view_0".equals(tag)) {
          return new ViewForecastWeather24HourViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forecast_weather_24_hour_view is invalid. Received: " + tag);
      }
      case 177: {
        if("layout/view_half_of_month_weather_view_0".equals(tag)) {
          return new ViewHalfOfMonthWeatherViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_half_of_month_weather_view is invalid. Received: " + tag);
      }
      case 178: {
        if("layout/view_home_toolbar_layout_0".equals(tag)) {
          // ViewHomeToolbarLayoutBinding comes from the binding package, while the other toolbar
          // layouts at 171 and 181 use classes from app.binding.
          return new ViewHomeToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_toolbar_layout is invalid. Received: " + tag);
      }
      case 179: {
        if("layout/view_life_guidance_layout_0".equals(tag)) {
          return new ViewLifeGuidanceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_life_guidance_layout is invalid. Received: " + tag);
      }
      case 180: {
        if("layout/view_network_state_layout_0".equals(tag)) {
          return new ViewNetworkStateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_network_state_layout is invalid. Received: " + tag);
      }
      case 181: {
        if("layout/view_setting_toolbar_layout_0".equals(tag)) {
          return new ViewSettingToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_toolbar_layout is invalid. Received: " + tag);
      }
      case 182: {
        if("layout/view_start_layout_0".equals(tag)) {
          return new ViewStartLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_start_layout is invalid. Received: " + tag);
      }
      case 183: {
        if("layout/view_twenty_four_hour_layout_0".equals(tag)) {
          return new ViewTwentyFourHourLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_twenty_four_hour_layout is invalid. Received: " + tag);
      }
      case 184: {
        if("layout/view_weather_day_state_display_0".equals(tag)) {
          return new ViewWeatherDayStateDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_day_state_display is invalid. Received: " + tag);
      }
      case 185: {
        if("layout/view_weather_header_layout_0".equals(tag)) {
          return new ViewWeatherHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_header_layout is invalid. Received: " + tag);
      }
      case 186: {
        if("layout/view_weather_life_index_layout_0".equals(tag)) {
          return new ViewWeatherLifeIndexLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_life_index_layout is invalid. Received: " + tag);
      }
      case 187: {
        if("layout/view_weather_week_state_display_0".equals(tag)) {
          return new ViewWeatherWeekStateDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_week_state_display is invalid. Received: " + tag);
      }
      case 188: {
        if("layout/wx_clean_item_layout_0".equals(tag)) {
          return new WxCleanItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_clean_item_layout is invalid. Received: " + tag);
      }
      case 189: {
        if("layout/wz_fragment_battery_0".equals(tag)) {
          // wz_fragment_battery, number 189, builds WzFragmentBatteryBinding from the binding
          // package; this is the case just before the trailing fragment_share entry.
          return new WzFragmentBatteryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wz_fragment_battery is invalid. Received: " + tag);
      }
      case 190: {
        if("layout/fragment_share_0".equals(tag)) {
          // fragment_share, local number 190, is built here. Its tag literal matches the last key
          // of InnerLayoutIdLookup, and its number matches the last put in the local-number table.
          return new FragmentShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers that no case in this switch lists.
    return null;
  }

  /**
   * Variant for a layout made of several root views. A null or empty array returns null at once.
   * For a known layout it reads only the first view's tag and throws if it is missing; with a tag
   * present it still returns null, as it does for unknown layouts. No path in this overload
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method: 0 for unknown layouts skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other elements are never read, so a null at a later index
      // causes no failure.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the layout id.
    return null;
  }

  /**
   * Reverses the tag check: given a root tag such as layout/activity_main_0 it returns
   * R.layout.activity_main. Null and unknown strings both give 0, the same value the local-number
   * table gives for absent keys, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Testing before returning avoids auto-unboxing
    // null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored under the id, or null when the id is not in
   * InnerBrLookup, since SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding new instances of the DataBinderMapperImpl classes
   * of two other packages. Layouts and variable ids missing from this class's tables can then be
   * resolved by those mappers. Adding another dependency means adding one more add call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two add calls below; a third add would only grow the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.mars.library.DataBinderMapperImpl());
    result.add(new com.meet.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names: 0 to _all, and four further ids to bean,
   * hadWithdraw, viewModel and vm. The ids are used exactly as written. Within this class, only
   * convertBrIdToString reads the array.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // SparseArray keeps one value per key, so if any id here were put twice, the later name
      // would replace the earlier one.
      sKeys.put(0, "_all");
      sKeys.put(8388608, "bean");
      sKeys.put(8388609, "hadWithdraw");
      sKeys.put(8388610, "viewModel");
      sKeys.put(8388611, "vm");
    }
  }

  /**
   * String-keyed inverse of the local-number table: each tag a root view may carry maps to its
   * R.layout id, and getLayoutId reads it. Every key must equal the literal in the matching switch
   * case, or getLayoutId could find a view that getDataBinder then rejects.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity; HashMap resizes as keys are added, so the number of
     * entries put below is not limited by it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // For example, the tag layout/activity_15day_0 resolves to R.layout.activity_15day, whose
      // local number 1 in turn selects case 1 of the first switch method.
      sKeys.put("layout/activity_15day_0", R.layout.activity_15day);
      sKeys.put("layout/activity_ad_person_settings_0", R.layout.activity_ad_person_settings);
      sKeys.put("layout/activity_add_weather_0", R.layout.activity_add_weather);
      sKeys.put("layout/activity_addcar_0", R.layout.activity_addcar);
      sKeys.put("layout/activity_air_map_0", R.layout.activity_air_map);
      sKeys.put("layout/activity_aqi_describe_0", R.layout.activity_aqi_describe);
      sKeys.put("layout/activity_cash_record_layout_0", R.layout.activity_cash_record_layout);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_choose_city_new_0", R.layout.activity_choose_city_new);
      sKeys.put("layout/activity_cluster_0", R.layout.activity_cluster);
      sKeys.put("layout/activity_exit_0", R.layout.activity_exit);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_life_index_details_0", R.layout.activity_life_index_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_wz_0", R.layout.activity_main_wz);
      sKeys.put("layout/activity_mycar_0", R.layout.activity_mycar);
      sKeys.put("layout/activity_news_layout_0", R.layout.activity_news_layout);
      sKeys.put("layout/activity_opt_result_0", R.layout.activity_opt_result);
      sKeys.put("layout/activity_phone_lighten_layout_0", R.layout.activity_phone_lighten_layout);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      // This key resolves to the activity_private_settings layout. The tag table knows nothing of
      // binding classes, so the PageBinding pairing from case 22 does not show here.
      sKeys.put("layout/activity_private_settings_0", R.layout.activity_private_settings);
      sKeys.put("layout/activity_search_city_0", R.layout.activity_search_city);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_wz_0", R.layout.activity_splash_wz);
      sKeys.put("layout/activity_weather_alarm_detail_0", R.layout.activity_weather_alarm_detail);
      sKeys.put("layout/activity_weather_details_0", R.layout.activity_weather_details);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_wz_feed_back_0", R.layout.activity_wz_feed_back);
      sKeys.put("layout/activity_wz_withdraw_account_0", R.layout.activity_wz_withdraw_account);
      sKeys.put("layout/adapter_add_city_edit_item_0", R.layout.adapter_add_city_edit_item);
      sKeys.put("layout/adapter_add_city_gps_preview_item_0", R.layout.adapter_add_city_gps_preview_item);
      sKeys.put("layout/adapter_add_city_preview_item_0", R.layout.adapter_add_city_preview_item);
      // The keys for adapter_add_city_preview_item and adapter_add_city_preview_item2 differ only
      // by the 2, and HashMap matching is exact, so each resolves to its own layout.
      sKeys.put("layout/adapter_add_city_preview_item2_0", R.layout.adapter_add_city_preview_item2);
      sKeys.put("layout/adapter_air_3_days_24_hours_0", R.layout.adapter_air_3_days_24_hours);
      sKeys.put("layout/adapter_air_content_15_days_0", R.layout.adapter_air_content_15_days);
      sKeys.put("layout/adapter_air_content_24_hours_0", R.layout.adapter_air_content_24_hours);
      sKeys.put("layout/adapter_air_content_aqi_0", R.layout.adapter_air_content_aqi);
      sKeys.put("layout/adapter_air_content_distance_0", R.layout.adapter_air_content_distance);
      sKeys.put("layout/adapter_air_content_express_0", R.layout.adapter_air_content_express);
      sKeys.put("layout/adapter_air_content_now_0", R.layout.adapter_air_content_now);
      sKeys.put("layout/adapter_air_content_now_aqi_0", R.layout.adapter_air_content_now_aqi);
      sKeys.put("layout/adapter_air_content_suggest_0", R.layout.adapter_air_content_suggest);
      sKeys.put("layout/adapter_air_describe_item_0", R.layout.adapter_air_describe_item);
      sKeys.put("layout/adapter_air_map_detail_des_item_0", R.layout.adapter_air_map_detail_des_item);
      sKeys.put("layout/adapter_air_native_ad_0", R.layout.adapter_air_native_ad);
      sKeys.put("layout/adapter_air_pollutant_item_0", R.layout.adapter_air_pollutant_item);
      sKeys.put("layout/adapter_aqi_map_detail_des_item_0", R.layout.adapter_aqi_map_detail_des_item);
      sKeys.put("layout/adapter_aqi_suggestion_item_0", R.layout.adapter_aqi_suggestion_item);
      sKeys.put("layout/adapter_choose_item_0", R.layout.adapter_choose_item);
      sKeys.put("layout/adapter_constellatory_item_0", R.layout.adapter_constellatory_item);
      sKeys.put("layout/adapter_constellory_header_item_0", R.layout.adapter_constellory_header_item);
      sKeys.put("layout/adapter_daily_weather_title_0", R.layout.adapter_daily_weather_title);
      sKeys.put("layout/adapter_day15_item_0", R.layout.adapter_day15_item);
      sKeys.put("layout/adapter_life_index_detail_item_0", R.layout.adapter_life_index_detail_item);
      sKeys.put("layout/adapter_quality_hour_header_item_0", R.layout.adapter_quality_hour_header_item);
      sKeys.put("layout/adapter_quality_hour_item_0", R.layout.adapter_quality_hour_item);
      sKeys.put("layout/adapter_quality_suggest_0", R.layout.adapter_quality_suggest);
      sKeys.put("layout/adapter_search_city_item_0", R.layout.adapter_search_city_item);
      sKeys.put("layout/adapter_tool_manager_item_0", R.layout.adapter_tool_manager_item);
      sKeys.put("layout/app_dialog_progress_0", R.layout.app_dialog_progress);
      sKeys.put("layout/dialog_abnormal_behavior_0", R.layout.dialog_abnormal_behavior);
      sKeys.put("layout/dialog_abort_answer_0", R.layout.dialog_abort_answer);
      sKeys.put("layout/dialog_add_city_0", R.layout.dialog_add_city);
      sKeys.put("layout/dialog_answer_error_0", R.layout.dialog_answer_error);
      sKeys.put("layout/dialog_answer_reward_0", R.layout.dialog_answer_reward);
      sKeys.put("layout/dialog_back_0", R.layout.dialog_back);
      sKeys.put("layout/dialog_battery_getgold_0", R.layout.dialog_battery_getgold);
      sKeys.put("layout/dialog_battery_withdraw_0", R.layout.dialog_battery_withdraw);
      sKeys.put("layout/dialog_battery_withdraw_tips_0", R.layout.dialog_battery_withdraw_tips);
      sKeys.put("layout/dialog_can_double_0", R.layout.dialog_can_double);
      sKeys.put("layout/dialog_cancel_privacy_0", R.layout.dialog_cancel_privacy);
      sKeys.put("layout/dialog_charge_reward_0", R.layout.dialog_charge_reward);
      sKeys.put("layout/dialog_chargeredpgk_0", R.layout.dialog_chargeredpgk);
      sKeys.put("layout/dialog_confirm_stop_0", R.layout.dialog_confirm_stop);
      sKeys.put("layout/dialog_connect_service_0", R.layout.dialog_connect_service);
      sKeys.put("layout/dialog_constellatory_layout_0", R.layout.dialog_constellatory_layout);
      sKeys.put("layout/dialog_delete_confirm_layout_0", R.layout.dialog_delete_confirm_layout);
      sKeys.put("layout/dialog_finish_times_reward_0", R.layout.dialog_finish_times_reward);
      sKeys.put("layout/dialog_game_remind_0", R.layout.dialog_game_remind);
      sKeys.put("layout/dialog_get_gem_0", R.layout.dialog_get_gem);
      sKeys.put("layout/dialog_get_gem_result_0", R.layout.dialog_get_gem_result);
      sKeys.put("layout/dialog_life_suggestion_0", R.layout.dialog_life_suggestion);
      sKeys.put("layout/dialog_lottery_box_0", R.layout.dialog_lottery_box);
      sKeys.put("layout/dialog_lottery_coins_reward_0", R.layout.dialog_lottery_coins_reward);
      sKeys.put("layout/dialog_lottery_double_reward_0", R.layout.dialog_lottery_double_reward);
      sKeys.put("layout/dialog_lottery_redpackage_reward_0", R.layout.dialog_lottery_redpackage_reward);
      sKeys.put("layout/dialog_lottery_result_one_0", R.layout.dialog_lottery_result_one);
      sKeys.put("layout/dialog_lottery_result_three_0", R.layout.dialog_lottery_result_three);
      sKeys.put("layout/dialog_lottery_result_two_0", R.layout.dialog_lottery_result_two);
      sKeys.put("layout/dialog_lucky_piece_0", R.layout.dialog_lucky_piece);
      sKeys.put("layout/dialog_network_progress_0", R.layout.dialog_network_progress);
      sKeys.put("layout/dialog_new_user_red_pack_close_0", R.layout.dialog_new_user_red_pack_close);
      sKeys.put("layout/dialog_new_user_red_pack_open_0", R.layout.dialog_new_user_red_pack_open);
      sKeys.put("layout/dialog_open_gps_0", R.layout.dialog_open_gps);
      sKeys.put("layout/dialog_open_redpacket_layout_0", R.layout.dialog_open_redpacket_layout);
      sKeys.put("layout/dialog_outside_power_0", R.layout.dialog_outside_power);
      sKeys.put("layout/dialog_outside_weather_alarm_0", R.layout.dialog_outside_weather_alarm);
      sKeys.put("layout/dialog_permission_guide_0", R.layout.dialog_permission_guide);
      sKeys.put("layout/dialog_piece_detail_0", R.layout.dialog_piece_detail);
      sKeys.put("layout/dialog_policy_guide_agree_0", R.layout.dialog_policy_guide_agree);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_receive_rewards_0", R.layout.dialog_receive_rewards);
      sKeys.put("layout/dialog_reward_error_0", R.layout.dialog_reward_error);
      sKeys.put("layout/dialog_reward_loading_0", R.layout.dialog_reward_loading);
      sKeys.put("layout/dialog_shake_red_pack_close_0", R.layout.dialog_shake_red_pack_close);
      sKeys.put("layout/dialog_shake_red_pack_loading_0", R.layout.dialog_shake_red_pack_loading);
      sKeys.put("layout/dialog_shake_red_pack_open_0", R.layout.dialog_shake_red_pack_open);
      sKeys.put("layout/dialog_share_sign_0", R.layout.dialog_share_sign);
      sKeys.put("layout/dialog_signin_0", R.layout.dialog_signin);
      sKeys.put("layout/dialog_signin_success_0", R.layout.dialog_signin_success);
      sKeys.put("layout/dialog_single_permission_0", R.layout.dialog_single_permission);
      sKeys.put("layout/dialog_today_had_finish_0", R.layout.dialog_today_had_finish);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/dialog_unsubscribe_0", R.layout.dialog_unsubscribe);
      sKeys.put("layout/dialog_withdraw_des_0", R.layout.dialog_withdraw_des);
      sKeys.put("layout/dialog_withdraw_layout_0", R.layout.dialog_withdraw_layout);
      sKeys.put("layout/fragment_add_weather_0", R.layout.fragment_add_weather);
      sKeys.put("layout/fragment_add_weather2_0", R.layout.fragment_add_weather2);
      sKeys.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_battery_0", R.layout.fragment_battery);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_choose_city_0", R.layout.fragment_choose_city);
      sKeys.put("layout/fragment_choose_city2_0", R.layout.fragment_choose_city2);
      sKeys.put("layout/fragment_daily_weather_0", R.layout.fragment_daily_weather);
      sKeys.put("layout/fragment_half_of_month_layout_0", R.layout.fragment_half_of_month_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_love_car_0", R.layout.fragment_love_car);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_piece_0", R.layout.fragment_piece);
      sKeys.put("layout/fragment_recommend_choose_0", R.layout.fragment_recommend_choose);
      sKeys.put("layout/fragment_red_packet_layout_0", R.layout.fragment_red_packet_layout);
      sKeys.put("layout/fragment_typhoon_0", R.layout.fragment_typhoon);
      sKeys.put("layout/fragment_weather_layout_0", R.layout.fragment_weather_layout);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wz_mine_0", R.layout.fragment_wz_mine);
      sKeys.put("layout/full_hours_view_0", R.layout.full_hours_view);
      sKeys.put("layout/item_detail_date_layout_0", R.layout.item_detail_date_layout);
      sKeys.put("layout/item_exp_life_0", R.layout.item_exp_life);
      sKeys.put("layout/item_floating_news_expansion_multi_pic_layout_0", R.layout.item_floating_news_expansion_multi_pic_layout);
      sKeys.put("layout/item_floating_news_expansion_normal_layout_0", R.layout.item_floating_news_expansion_normal_layout);
      sKeys.put("layout/item_fm_image_video_0", R.layout.item_fm_image_video);
      sKeys.put("layout/item_fm_other_file_0", R.layout.item_fm_other_file);
      sKeys.put("layout/item_forecast_date_layout_0", R.layout.item_forecast_date_layout);
      sKeys.put("layout/item_forecast_weather_24_hour_view_0", R.layout.item_forecast_weather_24_hour_view);
      sKeys.put("layout/item_full_hour_view_0", R.layout.item_full_hour_view);
      sKeys.put("layout/item_horizontal_weather_normal_0", R.layout.item_horizontal_weather_normal);
      sKeys.put("layout/item_iphone_piece_0", R.layout.item_iphone_piece);
      sKeys.put("layout/item_red_envelope_0", R.layout.item_red_envelope);
      sKeys.put("layout/item_red_packet_0", R.layout.item_red_packet);
      sKeys.put("layout/item_twenty_four_hour_weather_layout_0", R.layout.item_twenty_four_hour_weather_layout);
      sKeys.put("layout/item_weather_day_state_trend_normal_0", R.layout.item_weather_day_state_trend_normal);
      sKeys.put("layout/item_weather_detail_0", R.layout.item_weather_detail);
      sKeys.put("layout/item_weather_detail_life_index_layout_0", R.layout.item_weather_detail_life_index_layout);
      sKeys.put("layout/item_weather_details_ad_0", R.layout.item_weather_details_ad);
      sKeys.put("layout/item_weather_life_index_layout_0", R.layout.item_weather_life_index_layout);
      sKeys.put("layout/item_weather_list_about_day_normal_0", R.layout.item_weather_list_about_day_normal);
      sKeys.put("layout/item_weather_suggest_0", R.layout.item_weather_suggest);
      sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
      sKeys.put("layout/layout_choose_location_0", R.layout.layout_choose_location);
      sKeys.put("layout/main_activity_fragment_container_0", R.layout.main_activity_fragment_container);
      sKeys.put("layout/main_dialog_wifi_state_0", R.layout.main_dialog_wifi_state);
      sKeys.put("layout/main_outside_dialog_layout_0", R.layout.main_outside_dialog_layout);
      sKeys.put("layout/network_status_layout_0", R.layout.network_status_layout);
      sKeys.put("layout/pop_redpacket_tips_0", R.layout.pop_redpacket_tips);
      sKeys.put("layout/power_save_layout_0", R.layout.power_save_layout);
      // The short key layout/test_0 resolves to R.layout.test, which maps to local number 169 in
      // the first table.
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/view_calendar_weather_layout_0", R.layout.view_calendar_weather_layout);
      sKeys.put("layout/view_clean_toolbar_layout_0", R.layout.view_clean_toolbar_layout);
      sKeys.put("layout/view_external_links_layout_0", R.layout.view_external_links_layout);
      sKeys.put("layout/view_floating_weather_expansion_layout_0", R.layout.view_floating_weather_expansion_layout);
      sKeys.put("layout/view_floating_weather_pack_up_layout_0", R.layout.view_floating_weather_pack_up_layout);
      sKeys.put("layout/view_forecast_lunar_calendar_layout_0", R.layout.view_forecast_lunar_calendar_layout);
      sKeys.put("layout/view_forecast_weather_24_hour_view_0", R.layout.view_forecast_weather_24_hour_view);
      sKeys.put("layout/view_half_of_month_weather_view_0", R.layout.view_half_of_month_weather_view);
      sKeys.put("layout/view_home_toolbar_layout_0", R.layout.view_home_toolbar_layout);
      sKeys.put("layout/view_life_guidance_layout_0", R.layout.view_life_guidance_layout);
      sKeys.put("layout/view_network_state_layout_0", R.layout.view_network_state_layout);
      sKeys.put("layout/view_setting_toolbar_layout_0", R.layout.view_setting_toolbar_layout);
      sKeys.put("layout/view_start_layout_0", R.layout.view_start_layout);
      sKeys.put("layout/view_twenty_four_hour_layout_0", R.layout.view_twenty_four_hour_layout);
      sKeys.put("layout/view_weather_day_state_display_0", R.layout.view_weather_day_state_display);
      sKeys.put("layout/view_weather_header_layout_0", R.layout.view_weather_header_layout);
      sKeys.put("layout/view_weather_life_index_layout_0", R.layout.view_weather_life_index_layout);
      sKeys.put("layout/view_weather_week_state_display_0", R.layout.view_weather_week_state_display);
      sKeys.put("layout/wx_clean_item_layout_0", R.layout.wx_clean_item_layout);
      sKeys.put("layout/wz_fragment_battery_0", R.layout.wz_fragment_battery);
      // The last key, for fragment_share, matches the entry given 190 in the local-number table
      // and the tag expected by case 190. A duplicate key anywhere in these puts would make the
      // later one replace the earlier.
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
    }
  }
}
