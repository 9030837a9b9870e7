/*
 * Hands a layout root to NoViewsBinding's two-argument constructor and declares nothing further.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewLifeGuidanceLayoutBinding extends NoViewsBinding {

    public ViewLifeGuidanceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
