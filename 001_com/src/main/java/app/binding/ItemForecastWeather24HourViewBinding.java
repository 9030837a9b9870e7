/*
 * Binds one row of the 24-hour forecast for ItemWeatherHourBinding: time, icon, temperature and
 * description. mapBindings fills a five-slot array from the four ids, the second constructor casts
 * slots 1 to 4, and the dirty flag then only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

public class ItemForecastWeather24HourViewBinding extends ItemWeatherHourBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * time_text is slot 1 and desc_text slot 4; with the array sized 5, no id is mapped to slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.time_text, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(R.id.temp_text, 3);
        VIEW_IDS.put(R.id.desc_text, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemForecastWeather24HourViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public ItemForecastWeather24HourViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // icon is the only ImageView; a view of another class at that id fails the cast.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
        // Only the flag changes; the four views keep whatever other code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
