/*
 * Holds every view the weather details page uses as a final public field: the status and title
 * bars with their buttons and texts, a refresh layout wrapping a scroll view, and the
 * current-conditions icon and texts. The fields also cover three RecyclerViews, the app's 24-hour,
 * lunar-calendar and life-index views, an ad container, a line view and a network-state view. A
 * concrete subclass finds all of them and hands them to the single constructor in one call. After
 * that the references never change, so page code can read them without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velraria.server.ctsweather.function.forecast.widget.ForecastLifeIndexView;
import com.velraria.server.ctsweather.function.forecast.widget.ForecastLunarCalendarView;
import com.velraria.server.ctsweather.function.forecast.widget.ForecastWeather24HourView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * The weather details page.
 */
public abstract class WeatherDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout weatherBackground;
    /**
     * Typed only as View, so any view class at this spot in the layout fits.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAirQuality;
    @NonNull
    public final ImageView ivRight;
    /**
     * The refresh container is SmartRefreshLayout from a third-party library, not a platform
     * widget.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * One of three RecyclerViews; none gets an adapter or layout manager here, so the page must
     * set them.
     */
    @NonNull
    public final RecyclerView forecastList;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final TextView airQualityText;
    @NonNull
    public final TextView airLevelText;
    @NonNull
    public final TextView updateTimeText;
    @NonNull
    public final RecyclerView detailGrid;
    /**
     * weather24Hours, calendarInfo and lifeIndex are the app's own custom views; this binding only
     * holds them.
     */
    @NonNull
    public final ForecastWeather24HourView weather24Hours;
    @NonNull
    public final LinearLayout llContent24Hours;
    @NonNull
    public final RecyclerView aqiList;
    @NonNull
    public final ForecastLunarCalendarView calendarInfo;
    @NonNull
    public final FrameLayout llAdsContainerTwo;
    @NonNull
    public final View lineAds;
    @NonNull
    public final ForecastLifeIndexView lifeIndex;
    @NonNull
    public final NetworkStateView networkStateView;

    /**
     * Takes 27 views in field order; since eight are TextViews and three are RecyclerViews,
     * swapping two same-typed arguments still compiles but binds the wrong view.
     */
    public WeatherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout weatherBackground
        , View statusBar
        , RelativeLayout titleBar
        , FrameLayout backButton
        , ImageView ivBack
        , TextView locationText
        , TextView tvTitle
        , TextView tvAirQuality
        , ImageView ivRight
        , SmartRefreshLayout refreshLayout
        , NestedScrollView scrollView
        , RecyclerView forecastList
        , ImageView weatherIcon
        , TextView temperatureText
        , TextView weatherText
        , TextView airQualityText
        , TextView airLevelText
        , TextView updateTimeText
        , RecyclerView detailGrid
        , ForecastWeather24HourView weather24Hours
        , LinearLayout llContent24Hours
        , RecyclerView aqiList
        , ForecastLunarCalendarView calendarInfo
        , FrameLayout llAdsContainerTwo
        , View lineAds
        , ForecastLifeIndexView lifeIndex
        , NetworkStateView networkStateView
    ) {
        // _localFieldCount passes to ViewDataBinding unchanged; every view is then stored exactly
        // as passed, and @NonNull is not checked at run time.
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherBackground = weatherBackground;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.ivBack = ivBack;
        this.locationText = locationText;
        this.tvTitle = tvTitle;
        this.tvAirQuality = tvAirQuality;
        this.ivRight = ivRight;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.forecastList = forecastList;
        this.weatherIcon = weatherIcon;
        this.temperatureText = temperatureText;
        this.weatherText = weatherText;
        this.airQualityText = airQualityText;
        this.airLevelText = airLevelText;
        this.updateTimeText = updateTimeText;
        this.detailGrid = detailGrid;
        this.weather24Hours = weather24Hours;
        this.llContent24Hours = llContent24Hours;
        this.aqiList = aqiList;
        this.calendarInfo = calendarInfo;
        this.llAdsContainerTwo = llAdsContainerTwo;
        this.lineAds = lineAds;
        this.lifeIndex = lifeIndex;
        this.networkStateView = networkStateView;
    }
}
