/*
 * Binds an edit text, two plain views and three text views onto ShareDialogBinding, plus a
 * dirty-flag cycle with no data behind it. The public constructor maps six ids into a seven-slot
 * array; the second casts them, tags the root and calls invalidateAll. Each later executeBindings
 * only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;
import databinding.ShareDialogBinding;

public class DialogShareSignBinding extends ShareDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content, 1);
        VIEW_IDS.put(R.id.fill_we_chat, 2);
        VIEW_IDS.put(R.id.fill_qzone, 3);
        VIEW_IDS.put(R.id.fill_friend, 4);
        VIEW_IDS.put(R.id.fill_moment, 5);
        VIEW_IDS.put(R.id.fill_confirm_button, 6);
    }

    public long mDirtyFlags = -1L;

    public DialogShareSignBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public DialogShareSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 6 are cast to plain View, so those ids may be any widget type; the other
        // casts fail if the layout's type differs.
        super(bindingComponent, root, 0, (EditText) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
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
     * Accepts any id and value without storing it and always reports success.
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
