/*
 * Finds the settings toolbar's back ImageView and title TextView in one mapBindings pass, keeps
 * them as final fields, and implements ViewDataBinding's dirty-flag methods with no expressions to
 * evaluate. The constructor maps views, assigns the fields, moves the root's tag over to this
 * binding, then calls invalidateAll to queue the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

/**
 * The settings pages' toolbar: back button and title.
 */
public class ViewSettingToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView esafeIvBack;
    @NonNull
    public final TextView tvTitle;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.esafe_iv_back, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewSettingToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public ViewSettingToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange can answer
        // false.
        super(bindingComponent, root, 0);
        this.esafeIvBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Marking dirty now keeps hasPendingBindings true until the queued executeBindings clears
        // the flags.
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
     * Reports any variable as handled without storing it.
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
