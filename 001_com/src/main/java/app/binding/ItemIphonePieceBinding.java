/*
 * Piece item binding that stores no views and passes component and root on to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemIphonePieceBinding extends NoViewsBinding {

    public ItemIphonePieceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
