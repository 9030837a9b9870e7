/*
 * Keeps the page's views as final fields, each set once by the constructor from views a subclass
 * supplies. These are the refresh wrapper and content column, the title bar with its two images
 * and two texts, the header and hourly views, matching today and tomorrow rows, a day state view
 * and a network state view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velraria.server.ctsweather.function.home.widget.TwentyFourHourView;
import com.velraria.server.ctsweather.function.home.widget.WeatherDayStateDisplay;
import com.velraria.server.ctsweather.function.home.widget.WeatherHeaderView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * One city's page of the weather tab.
 */
public abstract class WeatherHomeBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    /**
     * imgLeft and imgRight are both ImageViews, so the compiler does not catch a swap between
     * them.
     */
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final WeatherHeaderView realTimeView;
    @NonNull
    public final TwentyFourHourView hourlyView;
    /**
     * The five today fields mirror the five tomorrow fields in type and order: date text, icon,
     * then temperature, weather and wind texts.
     */
    @NonNull
    public final TextView tvTodayDate;
    @NonNull
    public final ImageView ivTodayIcon;
    @NonNull
    public final TextView tvTodayTemp;
    @NonNull
    public final TextView tvTodayWeather;
    @NonNull
    public final TextView tvTodayWind;
    /**
     * These follow the today group's order; because the two groups' types match, passing
     * tomorrow's views in today's slots compiles and puts the data on the wrong row.
     */
    @NonNull
    public final TextView tvTomorrowDate;
    @NonNull
    public final ImageView ivTomorrowIcon;
    @NonNull
    public final TextView tvTomorrowTemp;
    @NonNull
    public final TextView tvTomorrowWeather;
    @NonNull
    public final TextView tvTomorrowWind;
    @NonNull
    public final WeatherDayStateDisplay dayStateView;
    @NonNull
    public final NetworkStateView stateView;

    /**
     * The 21 views arrive in declaration order and are assigned in that order, so the subclass
     * must keep its arguments aligned, since many of them share a type.
     */
    public WeatherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , LinearLayout layoutContent
        , RelativeLayout layoutTitleBar
        , ImageView imgLeft
        , TextView tvLocation
        , TextView tvDate
        , ImageView imgRight
        , WeatherHeaderView realTimeView
        , TwentyFourHourView hourlyView
        , TextView tvTodayDate
        , ImageView ivTodayIcon
        , TextView tvTodayTemp
        , TextView tvTodayWeather
        , TextView tvTodayWind
        , TextView tvTomorrowDate
        , ImageView ivTomorrowIcon
        , TextView tvTomorrowTemp
        , TextView tvTomorrowWeather
        , TextView tvTomorrowWind
        , WeatherDayStateDisplay dayStateView
        , NetworkStateView stateView
    ) {
        // ViewDataBinding receives the component, root and local field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.layoutContent = layoutContent;
        this.layoutTitleBar = layoutTitleBar;
        this.imgLeft = imgLeft;
        this.tvLocation = tvLocation;
        this.tvDate = tvDate;
        this.imgRight = imgRight;
        this.realTimeView = realTimeView;
        this.hourlyView = hourlyView;
        this.tvTodayDate = tvTodayDate;
        this.ivTodayIcon = ivTodayIcon;
        this.tvTodayTemp = tvTodayTemp;
        this.tvTodayWeather = tvTodayWeather;
        this.tvTodayWind = tvTodayWind;
        this.tvTomorrowDate = tvTomorrowDate;
        this.ivTomorrowIcon = ivTomorrowIcon;
        this.tvTomorrowTemp = tvTomorrowTemp;
        this.tvTomorrowWeather = tvTomorrowWeather;
        this.tvTomorrowWind = tvTomorrowWind;
        this.dayStateView = dayStateView;
        this.stateView = stateView;
    }
}
