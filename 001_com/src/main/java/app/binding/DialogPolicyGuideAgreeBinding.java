/*
 * Binds three text views of a dialog directly onto ViewDataBinding, with no intermediate base
 * class. The public constructor fills a four-slot array with mapBindings; the second copies slots
 * 1 to 3 into final fields, tags the root and marks the binding dirty. No variables or observed
 * fields exist, so each rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

/**
 * The policy dialog: the policy text and its two buttons.
 */
public class DialogPolicyGuideAgreeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnDisagree;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_content, 1);
        VIEW_IDS.put(R.id.btn_agree, 2);
        VIEW_IDS.put(R.id.btn_disagree, 3);
    }

    /**
     * Read and written only inside synchronized(this); non-zero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public DialogPolicyGuideAgreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public DialogPolicyGuideAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.tvContent = (TextView) bindings[1];
        this.btnAgree = (TextView) bindings[2];
        this.btnDisagree = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind; until executeBindings runs, hasPendingBindings returns true.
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
