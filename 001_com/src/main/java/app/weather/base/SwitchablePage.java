/*
 * Adds a public enabled flag, true by default, to BaseViewModel.
 */
package app.weather.base;

import com.velraria.server.ctsweather.common.base.BaseViewModel;

public class SwitchablePage extends BaseViewModel{
    public boolean enabled = true;
}
