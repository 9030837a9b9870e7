/*
 * Root-only binding for one layout: NoViewsBinding maps just the root into slot 0 and handles all
 * rebinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherDetailLifeIndexLayoutBinding extends NoViewsBinding {

    public ItemWeatherDetailLifeIndexLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
