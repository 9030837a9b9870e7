/*
 * Base binding for one hour of an AQI list: three text views for time, value and level, stored
 * once after the component, root and observed-field count reach ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An hour's AQI: time, value and level.
 */
public abstract class HourItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvAqi;
    @NonNull
    public final TextView tvAqiType;

    public HourItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTime
        , TextView tvAqi
        , TextView tvAqiType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvAqi = tvAqi;
        this.tvAqiType = tvAqiType;
    }
}
