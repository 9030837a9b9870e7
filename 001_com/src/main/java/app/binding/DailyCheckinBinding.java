/*
 * Abstract holder for a check-in dialog's close and check-in buttons, countdown text and ad
 * container, each handed in by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_signin layout that its dialog reads.
 */
public abstract class DailyCheckinBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView checkinButton;
    @NonNull
    public final TextView countdownText;
    /**
     * A FrameLayout, so ad content goes into it as a child view.
     */
    @NonNull
    public final FrameLayout adContainer;

    public DailyCheckinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , TextView checkinButton
        , TextView countdownText
        , FrameLayout adContainer
    ) {
        // NoViewsBinding takes the array before the four views are stored; the fields stay fixed
        // afterwards.
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.checkinButton = checkinButton;
        this.countdownText = countdownText;
        this.adContainer = adContainer;
    }
}
