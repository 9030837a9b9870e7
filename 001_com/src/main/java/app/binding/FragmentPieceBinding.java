package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPieceBinding extends NoViewsBinding {

    public FragmentPieceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
