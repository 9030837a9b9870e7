/*
 * Supplies ToolbarBinding with the back button and location text found in the inflated tree, and
 * runs the data-binding dirty-flag cycle with nothing to bind. The public constructor maps views
 * and passes slots 1 and 2 up. It then replaces the root's tag with this binding through
 * setRootTag and calls invalidateAll so a rebind is queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

/**
 * The list picker's toolbar (ToolbarBinding): the back button in slot 1, the location text in slot 2.
 */
public class ViewCleanToolbarLayoutBinding extends ToolbarBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.location_text, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewCleanToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 gives slots 0 to 2: slot 0 for the root, 1 and 2 for the two VIEW_IDS entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ViewCleanToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
    /**
     * Claims every variable id without keeping it.
     */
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
