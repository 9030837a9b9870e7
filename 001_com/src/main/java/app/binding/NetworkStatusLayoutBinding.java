/*
 * Concrete binding for the network-status layout. mapBindings fills a five-slot array; the root
 * FrameLayout stays in slot 0 as mboundView0, and slots 1 to 4 go to NetworkStatusBinding. No
 * variables are bound, so each rebind just clears the dirty flag and hasPendingBindings turns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

/**
 * Five slots: the root frame in slot 0 and the two error states with their buttons in slots 1 to 4.
 */
public class NetworkStatusLayoutBinding extends NetworkStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.load_failed_view, 1);
        VIEW_IDS.put(R.id.retry_button, 2);
        VIEW_IDS.put(R.id.no_network_view, 3);
        VIEW_IDS.put(R.id.reload_button, 4);
    }

    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public NetworkStatusLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public NetworkStatusLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's argument list: slot 1 becomes the load-failed
        // view, 3 the no-network view, 4 the reload button and 2 the retry button, as the VIEW_IDS
        // table maps them.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root in its place.
        this.mboundView0.setTag(null);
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
     * Accepts any variable id and reports it as handled without storing anything.
     */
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
            mDirtyFlags = 0;
        }
    }
}
