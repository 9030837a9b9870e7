/*
 * Holds references to the air quality page's views so callers reach them without lookups. A
 * concrete subclass finds each view and passes it to the constructor, which stores them in final
 * public fields in parameter order before the binding is returned. The static inflate builds the
 * page through DataBindingUtil, which creates the binding registered for the layout and returns it
 * typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.air.widget.CircleProgressBar;
import com.velraria.server.ctsweather.function.aqi.view.AirMapView;

/**
 * The air quality page: header, AQI now with its pollutants, the days' and hours' AQI, suggestions, nearby stations with a map, two ad slots.
 */
public abstract class AirBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout adContainerTop;
    @NonNull
    public final FrameLayout adContainerBottom;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout aqiState;
    @NonNull
    public final TextView tvAqiState;
    /**
     * A CircleProgressBar from the app's air package rather than a platform widget.
     */
    @NonNull
    public final CircleProgressBar aqiProgress;
    @NonNull
    public final TextView tvAqiValue;
    @NonNull
    public final TextView tvAqiInfluence;
    @NonNull
    public final LinearLayout clAirNow;
    @NonNull
    public final RecyclerView recyclerPollutant;
    @NonNull
    public final RecyclerView recyclerSuggestion;
    @NonNull
    public final RecyclerView recyclerHour;
    @NonNull
    public final RecyclerView recyclerDaily;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final LinearLayout groupDaily;
    @NonNull
    public final LinearLayout llStation;
    @NonNull
    public final RecyclerView recyclerStation;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final ImageView ivArrow;
    /**
     * An AirMapView, a custom view from the aqi package.
     */
    @NonNull
    public final AirMapView mapView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters are positional and many share a type (seven TextViews, six LinearLayouts, five
     * RecyclerViews), so a swapped pair still compiles and goes unnoticed until run;
     * _localFieldCount tells the base how many observable fields it tracks.
     */
    public AirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , FrameLayout adContainerTop
        , FrameLayout adContainerBottom
        , TextView tvCity
        , TextView tvPublishTime
        , ImageView ivBack
        , LinearLayout aqiState
        , TextView tvAqiState
        , CircleProgressBar aqiProgress
        , TextView tvAqiValue
        , TextView tvAqiInfluence
        , LinearLayout clAirNow
        , RecyclerView recyclerPollutant
        , RecyclerView recyclerSuggestion
        , RecyclerView recyclerHour
        , RecyclerView recyclerDaily
        , TextView tvExpand
        , LinearLayout groupDaily
        , LinearLayout llStation
        , RecyclerView recyclerStation
        , LinearLayout llBottom
        , TextView tvBottom
        , ImageView ivArrow
        , AirMapView mapView
        , NestedScrollView scrollView
    ) {
        // The base is set up first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.adContainerTop = adContainerTop;
        this.adContainerBottom = adContainerBottom;
        this.tvCity = tvCity;
        this.tvPublishTime = tvPublishTime;
        this.ivBack = ivBack;
        this.aqiState = aqiState;
        this.tvAqiState = tvAqiState;
        this.aqiProgress = aqiProgress;
        this.tvAqiValue = tvAqiValue;
        this.tvAqiInfluence = tvAqiInfluence;
        this.clAirNow = clAirNow;
        this.recyclerPollutant = recyclerPollutant;
        this.recyclerSuggestion = recyclerSuggestion;
        this.recyclerHour = recyclerHour;
        this.recyclerDaily = recyclerDaily;
        this.tvExpand = tvExpand;
        this.groupDaily = groupDaily;
        this.llStation = llStation;
        this.recyclerStation = recyclerStation;
        this.llBottom = llBottom;
        this.tvBottom = tvBottom;
        this.ivArrow = ivArrow;
        this.mapView = mapView;
        this.scrollView = scrollView;
    }

    /**
     * With attachToRoot true the page is added to root and the binding still refers to it; with
     * false, root only supplies layout parameters, and a null root leaves the layout root's
     * layout_ attributes with no parent to apply to.
     */
    @NonNull
    public static AirBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_air_quality, root, attachToRoot);
    }
}
