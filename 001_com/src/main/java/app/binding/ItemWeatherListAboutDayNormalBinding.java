/*
 * Concrete binding for one day row of the daily list. It maps eleven views by id into slots 1 to
 * 11 of a twelve-slot array, with the root in slot 0, and passes them in slot order to
 * DailyItemBinding. No variables are bound, so rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import app.weather.view.TemperatureBarView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

public class ItemWeatherListAboutDayNormalBinding extends DailyItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot numbers decide which view reaches which constructor argument; tv_aqi, for example,
        // goes to slot 11 and becomes the last argument. A view whose type differs from the cast
        // for its slot throws ClassCastException at construction.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_day, 1);
        VIEW_IDS.put(R.id.tv_date, 2);
        VIEW_IDS.put(R.id.tv_max_temperature, 3);
        VIEW_IDS.put(R.id.tv_min_temperature, 4);
        VIEW_IDS.put(R.id.temperature_bar, 5);
        VIEW_IDS.put(R.id.tv_day_weather, 6);
        VIEW_IDS.put(R.id.tv_night_weather, 7);
        VIEW_IDS.put(R.id.tv_detail, 8);
        VIEW_IDS.put(R.id.iv_day_weather, 9);
        VIEW_IDS.put(R.id.iv_night_weather, 10);
        VIEW_IDS.put(R.id.tv_aqi, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x1 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public ItemWeatherListAboutDayNormalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    public ItemWeatherListAboutDayNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TemperatureBarView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11]);
        // Clears the root's layout tag, then setRootTag stores this binding on the root so that
        // the binding can be found again from that view.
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
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
