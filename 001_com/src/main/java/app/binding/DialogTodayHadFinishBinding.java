package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogTodayHadFinishBinding extends NoViewsBinding {

    public DialogTodayHadFinishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
