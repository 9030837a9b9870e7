/*
 * Declares a separately named NoViewsBinding subclass whose constructor forwards the component and
 * root, with no members added.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContentSuggestBinding extends NoViewsBinding {

    public AdapterAirContentSuggestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
