/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package withdraw;

import com.velraria.server.ctsweather.common.base.BaseViewModel;

public class WithdrawViewModel extends BaseViewModel {
}
