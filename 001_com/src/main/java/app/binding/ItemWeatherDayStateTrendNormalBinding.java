/*
 * Fills ItemWeatherDayBinding for the normal trend row. mapBindings places nine views into a
 * ten-slot array by the ids in VIEW_IDS, and the second constructor casts slots 1 to 9, the chart
 * as TempChartView, into the parent's fields in the same order. The binding has no variables; its
 * dirty flag only records a pending rebind until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import app.weather.view.TempChartView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

public class ItemWeatherDayStateTrendNormalBinding extends ItemWeatherDayBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.week_text, 1);
        VIEW_IDS.put(R.id.date_text, 2);
        VIEW_IDS.put(R.id.day_icon, 3);
        VIEW_IDS.put(R.id.weather_text, 4);
        VIEW_IDS.put(R.id.temp_chart, 5);
        VIEW_IDS.put(R.id.night_icon, 6);
        VIEW_IDS.put(R.id.wind_text, 7);
        VIEW_IDS.put(R.id.humid_text, 8);
        VIEW_IDS.put(R.id.air_text, 9);
    }

    /**
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemWeatherDayStateTrendNormalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    public ItemWeatherDayStateTrendNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields go to the parent, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TempChartView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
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
        // Takes the same lock invalidateAll and hasPendingBindings take, so the three never touch
        // the flag at once.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
