/*
 * Binds the weather-sharing fragment for ShareWeatherBinding. VIEW_IDS gives ten ids the slots 1
 * to 10 of an 11-slot array that mapBindings fills; the second constructor casts those slots, text
 * fields as TextView and the rest as plain View, then tags the root and invalidates. Rebinds
 * change no views, because executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;
import databinding.ShareWeatherBinding;

public class FragmentShareBinding extends ShareWeatherBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.ll_moment, 2);
        VIEW_IDS.put(R.id.ll_friend, 3);
        VIEW_IDS.put(R.id.tv_date, 4);
        VIEW_IDS.put(R.id.tv_desc, 5);
        VIEW_IDS.put(R.id.tv_temp, 6);
        VIEW_IDS.put(R.id.es_weather_bg, 7);
        VIEW_IDS.put(R.id.fl_bottom_menu, 8);
        VIEW_IDS.put(R.id.cl_weather, 9);
        VIEW_IDS.put(R.id.tv_location, 10);
    }

    /**
     * Set to 0x1 by invalidateAll and to 0 by executeBindings; each write after construction is
     * made under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public FragmentShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting ll_moment, es_weather_bg and the other layout slots only to View lets any view
        // class sit at those ids.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[10]);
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
