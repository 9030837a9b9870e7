/*
 * Gathers the home weather screen's twenty-one views into WeatherHomeBinding: the refresh layout,
 * title bar, real-time and hourly widgets, today and tomorrow summaries, and two state views.
 * mapBindings fills a 22-slot array slot by slot as VIEW_IDS directs, and the second constructor
 * casts each slot to its widget type in the super call. After that the binding keeps only a dirty
 * flag; executeBindings clears it and writes no view, so any view content is set by code outside
 * this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.WeatherHomeBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.home.widget.TwentyFourHourView;
import com.velraria.server.ctsweather.function.home.widget.WeatherDayStateDisplay;
import com.velraria.server.ctsweather.function.home.widget.WeatherHeaderView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

public class FragmentWeatherLayoutBinding extends WeatherHomeBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots run 1 to 21 in the order listed, from refresh_layout to day_state_view, so the array
     * needs 22 entries.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refresh_layout, 1);
        VIEW_IDS.put(R.id.layout_content, 2);
        VIEW_IDS.put(R.id.layout_title_bar, 3);
        VIEW_IDS.put(R.id.img_left, 4);
        VIEW_IDS.put(R.id.tv_location, 5);
        VIEW_IDS.put(R.id.tv_date, 6);
        VIEW_IDS.put(R.id.img_right, 7);
        VIEW_IDS.put(R.id.real_time_view, 8);
        VIEW_IDS.put(R.id.hourly_view, 9);
        VIEW_IDS.put(R.id.tv_today_date, 10);
        VIEW_IDS.put(R.id.iv_today_icon, 11);
        VIEW_IDS.put(R.id.tv_today_temp, 12);
        VIEW_IDS.put(R.id.tv_today_weather, 13);
        VIEW_IDS.put(R.id.tv_today_wind, 14);
        VIEW_IDS.put(R.id.tv_tomorrow_date, 15);
        VIEW_IDS.put(R.id.iv_tomorrow_icon, 16);
        VIEW_IDS.put(R.id.tv_tomorrow_temp, 17);
        VIEW_IDS.put(R.id.tv_tomorrow_weather, 18);
        VIEW_IDS.put(R.id.tv_tomorrow_wind, 19);
        VIEW_IDS.put(R.id.state_view, 20);
        VIEW_IDS.put(R.id.day_state_view, 21);
    }

    public long mDirtyFlags = -1L;

    public FragmentWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    public FragmentWeatherLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order except the last two: slot 21, cast to
        // WeatherDayStateDisplay, comes before slot 20, cast to NetworkStateView. Keep that
        // pairing when editing the list.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (WeatherHeaderView) bindings[8], (TwentyFourHourView) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (WeatherDayStateDisplay) bindings[21], (NetworkStateView) bindings[20]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the rebind is scheduled without
        // holding this object's monitor.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
