/*
 * Binds a header row with a text view and a divider line. mapBindings walks the root into a
 * three-slot array, and the long constructor passes slot 1 as a TextView and slot 2 as a plain
 * View to ConstellatoryHeaderBinding. It then clears the root's plain tag, registers this binding
 * on the root and requests a first pass through invalidateAll. That pass just zeroes the dirty
 * flags, as the class observes no fields and keeps no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;
import databinding.ConstellatoryHeaderBinding;

public class AdapterConstelloryHeaderItemBinding extends ConstellatoryHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // text maps to slot 1 and line to slot 2, matching the constructor's casts. The size of 3
        // covers slot 0 as well.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text, 1);
        VIEW_IDS.put(R.id.line, 2);
    }

    public long mDirtyFlags = -1L;

    public AdapterConstelloryHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public AdapterConstelloryHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException is thrown here if the view with the text id is not a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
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
