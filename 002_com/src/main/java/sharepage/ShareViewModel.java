package sharepage;

import com.velraria.server.ctsweather.common.base.BaseViewModel;

import java.util.ArrayList;

import nano.Weather;

/**
 * The days the share screen shows, set by ShareActivity and read by each day page.
 */
public class ShareViewModel extends BaseViewModel {
    private ArrayList<Weather.LMWeatherDayEntity> weathers = new ArrayList<>();

    public ArrayList<Weather.LMWeatherDayEntity> getWeathers() {
        return weathers;
    }

    public void setWeathers(ArrayList<Weather.LMWeatherDayEntity> weathers) {
        this.weathers = weathers;
    }
}
