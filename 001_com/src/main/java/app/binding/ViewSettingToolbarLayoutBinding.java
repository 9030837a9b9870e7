package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewSettingToolbarLayoutBinding extends NoViewsBinding {

    public ViewSettingToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
