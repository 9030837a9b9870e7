/*
 * Reuses NoViewsBinding for this layout, passing the binding component and root straight to its
 * constructor.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class FragmentDailyWeatherBinding extends NoViewsBinding {

    public FragmentDailyWeatherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
