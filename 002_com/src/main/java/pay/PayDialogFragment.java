/*
 * Inflates dialog_pay. The close icon dismisses at once. The pay button hands the activity to
 * BillingService.purchase and waits for its answer. The dialog dismisses only on a paid answer;
 * otherwise it shows the pay_unpaid text and stays open for another try.
 */
package pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mars.library.common.utils.Toaster;
import com.velraria.server.ctsweather.R;

import billing.BillingService;

/**
 * The pay dialog: pay asks the billing service; an unpaid answer is told and the dialog stays.
 */
public class PayDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The activity is fetched at tap time, and each tap starts its own purchase request.
        view.findViewById(R.id.btn_pay).setOnClickListener(v -> BillingService.purchase(requireActivity(), paid -> {
            if (paid) {
                dismiss();
            } else {
                Toaster.show(requireContext(), getString(R.string.pay_unpaid));
            }
        }));
        return view;
    }
}
