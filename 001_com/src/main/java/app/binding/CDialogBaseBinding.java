/*
 * Builds the dialog frame's binding from one mapBindings pass, hands the container on to
 * DialogBaseBinding, and keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

/**
 * Layout c_dialog_base: the root frame in slot 0, the container found by id in slot 1.
 */
public class CDialogBaseBinding extends DialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // R.id.container maps to slot 1, which the array constructor casts to FrameLayout and
        // passes on as container.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; the initial -1 becomes 1 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CDialogBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    public CDialogBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
