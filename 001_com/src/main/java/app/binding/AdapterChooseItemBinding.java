/*
 * Gives ItemChooseBinding a constructor that maps its root into a one-slot array, using the
 * INCLUDES and VIEW_IDS it inherits.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.ItemChooseBinding;

public class AdapterChooseItemBinding extends ItemChooseBinding {

    public AdapterChooseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
}
