package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAqiSuggestionItemBinding extends NoViewsBinding {

    public AdapterAqiSuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
