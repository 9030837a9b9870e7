// Stand-in for a billing service: no payment service runs here, so every purchase answers unpaid.
package billing;

import android.app.Activity;

public final class BillingService {

    public interface PurchaseCallback {
        void onResult(boolean paid);
    }

    /** Asks for a payment; the answer is always unpaid. */
    public static void purchase(Activity activity, PurchaseCallback callback) {
        callback.onResult(false);
    }
}
