package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.WeatherHomeBinding;

/**
 * wz_fragment_battery is the layout WeatherHomeBinding binds; this is the name the mapper creates.
 */
public class WzFragmentBatteryBinding extends WeatherHomeBinding {

    public WzFragmentBatteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
