/*
 * Maps five views of this layout by id and hands them, through mapBindings, to the constructor of
 * app.binding.FragmentBatteryBinding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

public class FragmentBatteryBinding extends app.binding.FragmentBatteryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.city_spinner, 1);
        VIEW_IDS.put(R.id.district_spinner, 2);
        VIEW_IDS.put(R.id.refresh, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
        VIEW_IDS.put(R.id.cl_empty, 5);
    }

    public FragmentBatteryBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 6 covers slot 0 plus indices 1 to 5 of VIEW_IDS, so it must stay above the
        // highest index there.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
}
