/*
 * Binds six views, including a Lottie animation view and a SweepBtnLayout, to SweepRewardBinding
 * and runs a dirty-flag cycle with no variables. The public constructor maps ids into a seven-slot
 * array; the private one casts the slots, tags the root and calls invalidateAll, leaving one
 * rebind pending. executeBindings later clears the flag and sets no view state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.server.ctsweather.R;
import com.veltero.common.main.widget.SweepBtnLayout;

public class DialogSigninSuccessBinding extends SweepRewardBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.signin_success_image_view, 1);
        VIEW_IDS.put(R.id.signin_success_animation_view, 2);
        VIEW_IDS.put(R.id.signin_success_divider, 3);
        VIEW_IDS.put(R.id.signin_success_text_view, 4);
        VIEW_IDS.put(R.id.signin_success_sweep_button, 5);
        VIEW_IDS.put(R.id.signin_success_action_text, 6);
    }

    /**
     * Set to -1 by the field initialiser, which runs after the superclass constructor and before
     * the rest of this constructor, then replaced by 1 in invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogSigninSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private DialogSigninSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LottieAnimationView) bindings[2],
                (View) bindings[3], (TextView) bindings[4], (SweepBtnLayout) bindings[5], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
