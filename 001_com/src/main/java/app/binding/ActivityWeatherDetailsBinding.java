/*
 * Binds the weather details screen. The short constructor has mapBindings walk the root into a
 * 28-slot array. The long one casts slots 1 to 27 in VIEW_IDS order into WeatherDetailsBinding,
 * from the background LinearLayout and title bar, through the refresh layout, scroll view, three
 * RecyclerViews and forecast widgets, to the network state view. It then clears the root's plain
 * tag, registers the binding on the root and queues a first pass. With no variables or observed
 * fields, that pass only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.forecast.widget.ForecastLifeIndexView;
import com.velraria.server.ctsweather.function.forecast.widget.ForecastLunarCalendarView;
import com.velraria.server.ctsweather.function.forecast.widget.ForecastWeather24HourView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

public class ActivityWeatherDetailsBinding extends WeatherDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Each id's slot is the position the constructor casts. For example, weather_24_hours goes
        // to slot 20 and becomes the ForecastWeather24HourView argument. Adding a view therefore
        // needs a new id here, a larger array size and a cast at the same index.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.weather_background, 1);
        VIEW_IDS.put(R.id.status_bar, 2);
        VIEW_IDS.put(R.id.title_bar, 3);
        VIEW_IDS.put(R.id.back_button, 4);
        VIEW_IDS.put(R.id.iv_back, 5);
        VIEW_IDS.put(R.id.location_text, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(R.id.tv_air_quality, 8);
        VIEW_IDS.put(R.id.iv_right, 9);
        VIEW_IDS.put(R.id.refresh_layout, 10);
        VIEW_IDS.put(R.id.scroll_view, 11);
        VIEW_IDS.put(R.id.forecast_list, 12);
        VIEW_IDS.put(R.id.weather_icon, 13);
        VIEW_IDS.put(R.id.temperature_text, 14);
        VIEW_IDS.put(R.id.weather_text, 15);
        VIEW_IDS.put(R.id.air_quality_text, 16);
        VIEW_IDS.put(R.id.air_level_text, 17);
        VIEW_IDS.put(R.id.update_time_text, 18);
        VIEW_IDS.put(R.id.detail_grid, 19);
        VIEW_IDS.put(R.id.weather_24_hours, 20);
        VIEW_IDS.put(R.id.ll_content_24_hours, 21);
        VIEW_IDS.put(R.id.aqi_list, 22);
        VIEW_IDS.put(R.id.calendar_info, 23);
        VIEW_IDS.put(R.id.ll_ads_container_two, 24);
        VIEW_IDS.put(R.id.line_ads, 25);
        VIEW_IDS.put(R.id.life_index, 26);
        VIEW_IDS.put(R.id.network_state_view, 27);
    }

    /**
     * This starts with every bit set, but invalidateAll in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeatherDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size is 28, one more than the highest slot, 27, and this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }
    public ActivityWeatherDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view with that id has another type,
        // and an id absent from the layout leaves its slot null.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (View) bindings[2], (RelativeLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (SmartRefreshLayout) bindings[10], (NestedScrollView) bindings[11], (RecyclerView) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (RecyclerView) bindings[19], (ForecastWeather24HourView) bindings[20], (LinearLayout) bindings[21], (RecyclerView) bindings[22], (ForecastLunarCalendarView) bindings[23], (FrameLayout) bindings[24], (View) bindings[25], (ForecastLifeIndexView) bindings[26], (NetworkStateView) bindings[27]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * This only clears the flags, and no view is written during a pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
