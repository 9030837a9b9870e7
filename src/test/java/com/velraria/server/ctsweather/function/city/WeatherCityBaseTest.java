/*
 * Tests read the bundled region database level by level through blocking wrappers around its
 * suspend queries, then drive WeatherUtil's saved-place list: saving two districts, adding a
 * located city, selecting one entry by area code and deleting another. A listener records each
 * callback as a string, and the whole sequence is compared at the end.
 */
package com.velraria.server.ctsweather.function.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The bundled city database and the saved places of WeatherUtil. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCityBaseTest {

    /**
     * runBlocking turns the suspend query into an ordinary call, and the lambda's continuation is
     * passed as the query's last argument.
     */
    static List<WeatherCityBean> provinces() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> WeatherCityDbUtil.INSTANCE.getProvince(c));
    }

    /**
     * The code argument is a province code, as returned by provinces().
     */
    static List<WeatherCityBean> cities(String code) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> WeatherCityDbUtil.INSTANCE.getCityByProvince(code, c));
    }

    /**
     * The code argument is a city code, as returned by cities().
     */
    static List<WeatherCityBean> districts(String code) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByCity(code, c));
    }

    /**
     * Exact-match linear search that throws an AssertionError listing the whole list, so a missing
     * name fails the test and shows what was returned.
     */
    static WeatherCityBean named(List<WeatherCityBean> list, String name) {
        for (WeatherCityBean b : list) if (b.getName().equals(name)) return b;
        throw new AssertionError(name + " not in " + list);
    }

    @Test
    public void databaseGivesProvincesCitiesAndDistricts() throws Exception {
        // Each level's code feeds the next query: province, then city, then district.
        WeatherCityBean zhejiang = named(provinces(), "浙江省");
        WeatherCityBean hangzhou = named(cities(zhejiang.getCode()), "杭州市");
        WeatherCityBean xihu = named(districts(hangzhou.getCode()), "西湖区");
        assertEquals("330106", xihu.getCode());
        assertEquals("101210101", xihu.getAreaCode());
        // Latitude is compared within 0.05 degrees, so any value from 30.21 to 30.31 passes.
        assertEquals(30.26, xihu.getLat(), 0.05);
        // A municipality's districts are fetched straight from the province-level code 110000,
        // with no city level in between.
        List<WeatherCityBean> beijing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        assertEquals("110108", named(beijing, "海淀区").getCode());
    }

    @Test
    public void savedCitiesLocatedCityAndCurrentIndex() throws Exception {
        // Callbacks are recorded in order, and the final assertion checks the full sequence.
        List<String> events = new ArrayList<>();
        WeatherUtil.INSTANCE.addListener(new WeatherUtil.WeatherListener() {
            @Override
            public void onLocationUpdated(@NonNull HomeTitleLocationBean location, int position) {
                events.add("updated " + location.getProvider().name() + " " + position);
            }

            @Override
            public void onCurrentLocationChanged(@Nullable HomeTitleLocationBean previous, @NonNull HomeTitleLocationBean current) {
                events.add("current " + current.getProvider().name());
            }

            @Override
            public void onLocationRemoved(int position) {
                events.add("removed " + position);
            }

            @Override
            public void onRefresh() {
            }
        });
        // The city code 330100 is passed directly instead of being looked up first.
        WeatherUtil.INSTANCE.saveCity(named(districts("330100"), "西湖区"));
        WeatherUtil.INSTANCE.saveCity(named(districts("440100"), "天河区"));
        List<HomeTitleLocationBean> list = WeatherUtil.INSTANCE.getLocationList();
        assertEquals(2, list.size());
        assertEquals("杭州市", list.get(0).getCity());
        assertEquals("广东省", list.get(1).getProvince());
        // The most recently saved city becomes current, so after two saves the current index is 1.
        assertEquals(1, WeatherUtil.INSTANCE.getCurrentIndex());

        // the located city goes first and becomes current
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherUtil.INSTANCE.fetchCityInfo(39.96, 116.30, "北京市海淀区", c));
        // The located Haidian entry is inserted at position 0, which moves the two saved cities to
        // positions 1 and 2.
        list = WeatherUtil.INSTANCE.getLocationList();
        assertEquals(3, list.size());
        assertTrue(list.get(0).isLocated());
        assertEquals("海淀区", list.get(0).getDistrict());
        // The located entry is a district, not a city.
        assertFalse(list.get(0).isCity());
        assertEquals(0, WeatherUtil.INSTANCE.getCurrentIndex());

        // Selecting by the area code checked in the first test makes Xihu current again, at list
        // position 1.
        WeatherUtil.INSTANCE.setCurrentAreaCode("101210101");
        assertEquals("西湖区", WeatherUtil.INSTANCE.getCurrentLocation().getProvider().name());
        // After the delete, Tianhe moves up to position 1, so the listener gets "removed 1".
        WeatherUtil.INSTANCE.deleteNode(WeatherUtil.INSTANCE.getSavedNodes().get(1));
        assertEquals("天河区", WeatherUtil.INSTANCE.getLocationList().get(1).getProvider().name());

        // Flushes the main looper so every queued callback has run before events is compared.
        shadowOf(Looper.getMainLooper()).idle();
        // Trace: the two saves give updated/current pairs at positions 0 and 1. Locating adds
        // Haidian at 0 and makes it current. Selecting by area code gives "current 西湖区". The
        // delete gives "removed 1".
        assertEquals(List.of("updated 西湖区 0", "current 西湖区", "updated 天河区 1", "current 天河区",
                "updated 海淀区 0", "current 海淀区", "current 西湖区", "removed 1"), events);
    }
}
