/*
 * Holds the share title editor's views as final fields, set once by the constructor after the
 * three ViewDataBinding arguments.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The share title editor: the input, three presets, close and confirm.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;
    /**
     * fillWeChat is typed only as View, unlike the TextView fields after it, so setting text on it
     * needs a cast.
     */
    @NonNull
    public final View fillWeChat;
    @NonNull
    public final TextView fillQzone;
    @NonNull
    public final TextView fillFriend;
    @NonNull
    public final TextView fillMoment;
    /**
     * fillConfirmButton is a plain View, so clicks and visibility, but not text, are available
     * without a cast.
     */
    @NonNull
    public final View fillConfirmButton;

    /**
     * Parameters follow the field order. Several share the TextView type, so swapping two of them
     * still compiles.
     */
    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText content
        , View fillWeChat
        , TextView fillQzone
        , TextView fillFriend
        , TextView fillMoment
        , View fillConfirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.fillWeChat = fillWeChat;
        this.fillQzone = fillQzone;
        this.fillFriend = fillFriend;
        this.fillMoment = fillMoment;
        this.fillConfirmButton = fillConfirmButton;
    }
}
