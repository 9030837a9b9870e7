package com.velraria.server.ctsweather.function.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.os.Looper;
import android.view.View;

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The saved-cities list: the GPS row, switching the current city, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ManageCitiesTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void addLocatedSwitchAndDelete() throws Exception {
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101280101", "天河区", 113.361, 23.125, "440106"));
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101110101", "雁塔区", 108.949, 34.222, "610113"));
        AddWeatherViewModel2 viewModel = new AddWeatherViewModel2();
        viewModel.loadData();
        waitFor(() -> viewModel.getLocationList().getValue() != null && viewModel.getEmptyVisibility().getValue() == View.VISIBLE);
        assertEquals(2, viewModel.getNodeList().getValue().size());

        // the GPS row: a fix in Chengdu becomes the located city, first in the list
        Address address = new Address(Locale.CHINA);
        address.setLocality("成都市");
        viewModel.addGps(new BaseViewModel.LocationInfo(30.66, 104.05, address));
        waitFor(() -> viewModel.getLocationNodeData().getValue() != null);
        assertEquals("青羊区", viewModel.getLocationNodeData().getValue().getFirst().getDistrict());
        assertEquals(WeatherUtil.TYPE_LOCATED, viewModel.getLocationNodeData().getValue().getSecond().getType());
        viewModel.loadData();
        waitFor(() -> viewModel.getNodeList().getValue().size() == 3);

        // switching: the saved Xi'an becomes current
        WeatherUtil.Node xian = viewModel.getNodeList().getValue().get(2);
        viewModel.settingToDef(xian, 2);
        waitFor(() -> WeatherUtil.INSTANCE.getCurrentIndex() == 2);

        // deleting Guangzhou keeps Xi'an current
        viewModel.deleteItem(viewModel.getNodeList().getValue().get(1), 1);
        waitFor(() -> viewModel.getPosition().getValue() != null);
        assertEquals(1, (int) viewModel.getPosition().getValue());
        List<HomeTitleLocationBean> left = WeatherUtil.INSTANCE.getLocationList();
        assertEquals(2, left.size());
        assertEquals("雁塔区", WeatherUtil.INSTANCE.getCurrentLocation().getProvider().name());
    }
}
