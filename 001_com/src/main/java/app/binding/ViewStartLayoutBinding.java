/*
 * Fills the same-named superclass in package databinding with a name text and five star images
 * from the inflated tree, and keeps a dirty-flag cycle that binds nothing. The root's tag passes
 * to this binding before invalidateAll queues the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

/**
 * The superclass is written in full because it shares this class's simple name.
 */
public class ViewStartLayoutBinding extends databinding.ViewStartLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.star1, 2);
        VIEW_IDS.put(R.id.star2, 3);
        VIEW_IDS.put(R.id.star3, 4);
        VIEW_IDS.put(R.id.star4, 5);
        VIEW_IDS.put(R.id.star5, 6);
    }

    public long mDirtyFlags = -1L;

    public ViewStartLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7: slot 0 for the root, slots 1 to 6 for name and star1 to star5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public ViewStartLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so star1 reaches the superclass as the first ImageView and
        // star5 as the last.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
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
