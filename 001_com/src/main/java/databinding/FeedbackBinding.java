/*
 * Abstract data-binding holder for the feedback layout. It keeps the submit button, the
 * description field and the included toolbar's own binding as final fields. It also has a view
 * model slot that a concrete subclass fills through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewSettingToolbarLayoutBinding;
import feedback.FeedbackViewModel;

/**
 * The feedback screen: its toolbar, the description field and the submit button, which the
 * binding joins to the view model's submit.
 */
public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomSubmit;
    @NonNull
    public final EditText description;
    /**
     * esAppBar is the nested binding of the included toolbar, so the toolbar's views are reached
     * through it rather than directly.
     */
    @NonNull
    public final ViewSettingToolbarLayoutBinding esAppBar;

    /**
     * Starts null and only holds a model once setViewModel has stored one.
     */
    @Nullable
    protected FeedbackViewModel mViewModel;

    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomSubmit
        , EditText description
        , ViewSettingToolbarLayoutBinding esAppBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSubmit = bottomSubmit;
        this.description = description;
        this.esAppBar = esAppBar;
    }

    /**
     * The concrete subclass implements this. A null model is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

}
