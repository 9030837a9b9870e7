/*
 * Binds a large layout whose root FrameLayout includes a network-status layout as a child binding
 * and tracks 44 more views by id, including a NestedScrollView and several LottieAnimationViews.
 * The short constructor asks ViewDataBinding to map the tree into 46 slots. The long one hands the
 * slots to the base, registers the child and schedules a first rebind. The child is kept in step
 * throughout: invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to it, and a change it reports sets dirty bit 0 here.
 */
package app.binding;

import com.velraria.server.ctsweather.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

public class WeatherHomeBinding extends FragmentBatteryBinding3 {

    /**
     * Bit 0 (value 1) marks a change reported by the child binding, and bit 1 (value 2) marks a
     * full invalidation. Any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root at slot 0 includes network_status_layout, and that layout's binding goes into
        // slot 1, so mapBindings inflates it as a child binding rather than as a plain view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(46);
        INCLUDES.setIncludes(0,
                new String[]{"network_status_layout"},
                new int[]{1},
                new int[]{R.layout.network_status_layout});
        // These 44 ids fill slots 2 to 45. With the root and the include, that makes the 46 slots
        // passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll_view, 2);
        VIEW_IDS.put(R.id.iv_charging_effect, 3);
        VIEW_IDS.put(R.id.iv_award_normal, 4);
        VIEW_IDS.put(R.id.iv_checkin, 5);
        VIEW_IDS.put(R.id.status_bar, 6);
        VIEW_IDS.put(R.id.charging_hint, 7);
        VIEW_IDS.put(R.id.iv_cash_bubble, 8);
        VIEW_IDS.put(R.id.tv_balance, 9);
        VIEW_IDS.put(R.id.tv_coins, 10);
        VIEW_IDS.put(R.id.charge_tip, 11);
        VIEW_IDS.put(R.id.normal_hint, 12);
        VIEW_IDS.put(R.id.iv_quick_withdraw, 13);
        VIEW_IDS.put(R.id.li_wzbattery_bigbattery, 14);
        VIEW_IDS.put(R.id.layout_chip_out, 15);
        VIEW_IDS.put(R.id.btn_phone, 16);
        VIEW_IDS.put(R.id.tv_charge_desc, 17);
        VIEW_IDS.put(R.id.tv_battery_level, 18);
        VIEW_IDS.put(R.id.tv_charge_status, 19);
        VIEW_IDS.put(R.id.iv_wzbatterty_position1, 20);
        VIEW_IDS.put(R.id.iv_wzbatterty_position2, 21);
        VIEW_IDS.put(R.id.iv_wzbatterty_position3, 22);
        VIEW_IDS.put(R.id.iv_wzbatterty_position4, 23);
        VIEW_IDS.put(R.id.iv_floating_coin, 24);
        VIEW_IDS.put(R.id.layout_award, 25);
        VIEW_IDS.put(R.id.tv_award, 26);
        VIEW_IDS.put(R.id.iv_award_pressed, 27);
        VIEW_IDS.put(R.id.layout_experience, 28);
        VIEW_IDS.put(R.id.tv_experience, 29);
        VIEW_IDS.put(R.id.iv_experience_pressed, 30);
        VIEW_IDS.put(R.id.tv_battery_tip, 31);
        VIEW_IDS.put(R.id.iv_rules, 32);
        VIEW_IDS.put(R.id.lottie_coins, 33);
        VIEW_IDS.put(R.id.btn_phone_recharge, 34);
        VIEW_IDS.put(R.id.tv_phone_recharge, 35);
        VIEW_IDS.put(R.id.tv_red_packet, 36);
        VIEW_IDS.put(R.id.tv_big_wheel, 37);
        VIEW_IDS.put(R.id.iv_experience_normal, 38);
        VIEW_IDS.put(R.id.tv_idiom, 39);
        VIEW_IDS.put(R.id.btn_red_packet, 40);
        VIEW_IDS.put(R.id.btn_big_wheel, 41);
        VIEW_IDS.put(R.id.btn_withdraw, 42);
        VIEW_IDS.put(R.id.layout_withdraw, 43);
        VIEW_IDS.put(R.id.btn_idiom, 44);
        VIEW_IDS.put(R.id.lottie_reward, 45);
    }

    public WeatherHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, INCLUDES, VIEW_IDS));
    }

    public WeatherHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 because one observable is tracked: the child binding, as local
        // field 0. Views follow the base constructor's order, not slot order; for example, slot 41
        // comes second and slot 38 comes last.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (LinearLayout) bindings[41],
                (LinearLayout) bindings[44], (ImageView) bindings[16], (ConstraintLayout) bindings[34],
                (ConstraintLayout) bindings[40], (LinearLayout) bindings[42], (LinearLayout) bindings[43],
                (ConstraintLayout) bindings[7], (FrameLayout) bindings[6], (FrameLayout) bindings[25],
                (FrameLayout) bindings[28], (NetworkStatusBinding) bindings[1], (ImageView) bindings[20],
                (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23],
                (ImageView) bindings[8], (ImageView) bindings[24], (LottieAnimationView) bindings[32],
                (ImageView) bindings[13], (LottieAnimationView) bindings[14], (ConstraintLayout) bindings[15],
                (LottieAnimationView) bindings[45], (LottieAnimationView) bindings[5],
                (LottieAnimationView) bindings[27], (LottieAnimationView) bindings[30],
                (NestedScrollView) bindings[2], (TextView) bindings[9], (LottieAnimationView) bindings[33],
                (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[31],
                (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[26],
                (TextView) bindings[29], (TextView) bindings[10], (TextView) bindings[37],
                (TextView) bindings[19], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[39], (View) bindings[3], (View) bindings[4], (View) bindings[38]
        );
        // Routes the child's rebind requests through this binding, so the child's changes are
        // executed as part of this binding's pass.
        setContainedBinding(this.errorLayout);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, then invalidates the child as well, so both rebuild
            // on the next pass.
            mDirtyFlags = 2;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if its own flags are set or if the child still has unbound
        // changes. The lock is released before the child is asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child receives the same owner, so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding; any other id is reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((NetworkStatusBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0 and returns true, which makes ViewDataBinding schedule a rebind.
     * Any other field id leaves the flags unchanged.
     */
    public final boolean onChangeIncludedBinding(NetworkStatusBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared first, so a change that arrives during the pass sets them again. No
        // view of this binding is updated here; the child's pending bindings are then run through
        // executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }
}
