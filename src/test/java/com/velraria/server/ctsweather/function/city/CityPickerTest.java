/*
 * Exercises the weather city pickers: NewSelectCityActivity, which walks province, city and
 * district (Beijing skips the city step) or locates by GPS, and the older ChooseCityFragment.
 * Tests tap rows by their visible text through tap or tapIn, which first wait for the row because
 * each level loads asynchronously. A final pick finishes the host, and the outcome is read back
 * from WeatherUtil's saved list and current index and from CarRepository. The permission tests
 * rely on Robolectric shadows for dialogs, requested permissions, started intents and the location
 * manager. waitFor is public because ManageCitiesTest imports it.
 */
package com.velraria.server.ctsweather.function.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.function.home.car.CarRepository;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The stepwise city picker: province, city, district; municipalities; locating by GPS. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    /**
     * Polls up to 300 rounds of 50 ms of looper time plus a 10 ms real sleep, then asserts with
     * "timed out" if the condition is still false.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Scans only attached children, so it finds rows that are laid out, not every adapter item; a
     * child matches only if it is itself a TextView with exactly that text, and null is returned
     * otherwise.
     */
    static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) return child;
        }
        return null;
    }

    /**
     * Finds the list by R.id.city_list, waits for the row, then clicks it; a row that never
     * appears fails inside waitFor.
     */
    public static void tap(Activity activity, String text) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.city_list);
        waitFor(() -> item(list, text) != null);
        item(list, text).performClick();
    }

    static Activity open() {
        ActivityController<NewSelectCityActivity> controller = Robolectric.buildActivity(NewSelectCityActivity.class).setup();
        return controller.get();
    }

    @Test
    public void pickDistrictOfAProvince() throws Exception {
        Activity activity = open();
        tap(activity, "浙江省");
        tap(activity, "杭州市");
        // After the city is picked, the path label shows the province followed by one space, and
        // the test expects that exact text.
        assertEquals("浙江省 ", ((TextView) activity.findViewById(R.id.selected_path)).getText().toString());
        tap(activity, "西湖区");
        // Choosing a district finishes the picker with RESULT_OK.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        HomeTitleLocationBean saved = WeatherUtil.INSTANCE.getCurrentLocation();
        // The saved location's provider name holds the district's name, and its location id is the
        // one the picker stores for that district.
        assertEquals("西湖区", saved.getProvider().name());
        assertEquals("浙江省", saved.getProvince());
        assertEquals("101210101", saved.getLocationId());
        // a weather pick leaves the car tab's city alone
        assertEquals("", CarRepository.INSTANCE.getProvince());
        assertEquals("", CarRepository.INSTANCE.getCity());
    }

    @Test
    public void municipalityGoesStraightToDistrictsAndASavedDistrictOnlyBecomesCurrent() throws Exception {
        Activity activity = open();
        // Beijing leads straight to its districts, with no city level.
        tap(activity, "北京市");
        tap(activity, "海淀区");
        waitFor(activity::isFinishing);
        // Saving a second city outside the picker appends it, so index 1 becomes current.
        WeatherUtil.INSTANCE.saveCity(new com.velraria.server.ctsweather.bean.WeatherCityBean("101020100", "黄浦区", 121.484, 31.232, "310101"));
        assertEquals(1, WeatherUtil.INSTANCE.getCurrentIndex());

        // "reselect" steps back from Beijing's districts to the provinces
        Activity again = open();
        tap(again, "北京市");
        RecyclerView list = again.findViewById(R.id.city_list);
        // Waits for Haidian to show so that the reselect click comes at the district level, not
        // while the provinces are still listed.
        waitFor(() -> item(list, "海淀区") != null);
        again.findViewById(R.id.reselect).performClick();
        tap(again, "北京市");
        tap(again, "海淀区");
        waitFor(again::isFinishing);
        // Picking Haidian again adds no duplicate: the list stays at two, and index 0, its
        // existing entry, becomes current again.
        List<HomeTitleLocationBean> saved = WeatherUtil.INSTANCE.getLocationList();
        assertEquals(2, saved.size());
        assertEquals(0, WeatherUtil.INSTANCE.getCurrentIndex());
        assertEquals("北京市", saved.get(0).getProvince());
    }

    @Test
    public void locatingWithoutPermissionAsksThenSendsToSettings() throws Exception {
        Activity activity = open();
        View locate = activity.findViewById(R.id.location_text);
        // With no permission granted, the click first shows an explanation dialog whose primary
        // button requests fine location.
        locate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("为了获取您的当前位置信息需要您授予定位权限", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        dialog.findViewById(R.id.primary_button).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // asked once and refused for good: the dialog now leads to the app's settings
        locate.performClick();
        TextView primary = ShadowDialog.getLatestDialog().findViewById(R.id.primary_button);
        assertEquals("前往设置", primary.getText().toString());
        primary.performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only
        // activities started after this one.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());

        // with location off, the GPS dialog leads to the location settings
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Turns off the GPS provider on the shared location manager, so the next activity sees
        // location switched off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity other = open();
        // Wipes the permission_record preferences so the record of the earlier request does not
        // carry into this activity's click, which then reaches the GPS dialog.
        android.content.SharedPreferences prefs = other.getSharedPreferences("permission_record", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        other.findViewById(R.id.location_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open_button).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(other).getNextStartedActivity().getAction());
    }

    @Test
    public void locatingWithPermissionSavesTheNearestDistrict() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission and setting a last known fix before opening the picker lets the
        // locate click resolve from that fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 22.54 N, 114.06 E, which the picker maps to Futian district in Shenzhen, as the asserts
        // below expect.
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Activity activity = open();
        activity.findViewById(R.id.location_text).performClick();
        // A dialog shows while locating, and it is dismissed by the time the activity finishes.
        assertNotNull(ShadowDialog.getLatestDialog());
        waitFor(activity::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The located entry is stored first in the list and flagged as located.
        HomeTitleLocationBean located = WeatherUtil.INSTANCE.getLocationList().get(0);
        assertTrue(located.isLocated());
        assertEquals("福田区", located.getDistrict());
        assertEquals("深圳市", located.getCity());
    }

    /**
     * Works like tap but takes the list, since ChooseCityFragment uses R.id.recycler_view rather
     * than city_list.
     */
    static void tapIn(RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> item(list, text) != null);
        item(list, text).performClick();
    }

    @Test
    public void oldListPickerChoosesADistrictOrAMunicipalityDistrict() throws Exception {
        // ChooseCityFragment is hosted in a plain FragmentActivity, and commitNow attaches it at
        // once so its views can be found.
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChooseCityFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        tapIn(list, "浙江省");
        tapIn(list, "杭州市");
        waitFor(() -> item(list, "西湖区") != null);
        // The title shows the city whose districts are listed.
        assertEquals("杭州市", ((TextView) host.findViewById(R.id.title_text)).getText().toString());
        // "reselect" steps back to the province's cities
        host.findViewById(R.id.empty_text).performClick();
        assertEquals("浙江省", ((TextView) host.findViewById(R.id.title_text)).getText().toString());
        tapIn(list, "杭州市");
        tapIn(list, "西湖区");
        waitFor(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("西湖区", WeatherUtil.INSTANCE.getCurrentLocation().getProvider().name());

        // A fresh host starts again at the provinces, and Beijing leads straight to its districts,
        // as in the new picker.
        Activity again = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ChooseCityFragment()).commitNow();
        RecyclerView provinces = again.findViewById(R.id.recycler_view);
        tapIn(provinces, "北京市");
        tapIn(provinces, "海淀区");
        waitFor(again::isFinishing);
        assertEquals("北京市", WeatherUtil.INSTANCE.getCurrentLocation().getProvince());
    }
}
