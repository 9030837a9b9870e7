/*
 * Tests AddWeatherFragment2, the saved-cities list, inside Host, which counts the calls it gets
 * through CityChangeListener. The asserts expect refreshData when a row is tapped or the picker
 * returns OK, and onDrawerAction when the back icon is tapped. Cities are seeded through
 * WeatherUtil.saveCity before the fragment opens, and rows are read from the RecyclerView's
 * attached children once waitFor, shared with CityPickerTest, sees the expected count. The
 * location tests use Robolectric's permission, location and dialog shadows in the same way as the
 * picker tests.
 */
package com.velraria.server.ctsweather.function.city;

import static com.velraria.server.ctsweather.function.city.CityPickerTest.waitFor;
import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.home.HomeSettingsFragment;
import com.velraria.server.ctsweather.function.setting.SettingActivity;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The saved-cities page (AddWeatherFragment2) in a host that is a CityChangeListener, as the main screen is. */
@RunWith(RobolectricTestRunner.class)
public class ManageCitiesTest {

    /**
     * The fragment calls back into its activity through this interface; the counters only record
     * how many calls of each kind arrived.
     */
    public static class Host extends FragmentActivity implements CityChangeListener {
        int drawerActions;
        int refreshes;

        @Override
        public void onDrawerAction(int action) {
            drawerActions++;
        }

        @Override
        public void refreshData() {
            refreshes++;
        }
    }

    /**
     * commitNow attaches the fragment synchronously, so the list exists when this returns.
     */
    static Host open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AddWeatherFragment2()).commitNow();
        return host;
    }

    /**
     * Indexes attached children, not adapter positions; the two match here because at most two
     * rows are shown.
     */
    static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name_text)).getText().toString();
    }

    @Test
    public void listSwitchDeleteAndAdd() throws Exception {
        // Seeded in this order, so Tianhe is row 0 and Yanta row 1.
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101280101", "天河区", 113.361, 23.125, "440106"));
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101110101", "雁塔区", 108.949, 34.222, "610113"));
        Host host = open();
        RecyclerView list = host.findViewById(R.id.rv_city);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("天河区", name(list, 0));
        assertEquals("雁塔区", name(list, 1));

        // a row tap makes it current and hands back to the host
        list.getChildAt(0).performClick();
        assertEquals(0, WeatherUtil.INSTANCE.getCurrentIndex());
        assertEquals(1, host.refreshes);

        // deleting Guangzhou leaves Xi'an, current, and the list follows
        list.getChildAt(0).findViewById(R.id.iv_add).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("雁塔区", name(list, 0));
        // After the deletion, the remaining city is the current one.
        assertEquals("雁塔区", WeatherUtil.INSTANCE.getCurrentLocation().getProvider().name());

        // add opens the picker; its OK hands back to the host
        host.findViewById(R.id.btn_add_city).performClick();
        // Waits until an activity has been started for result; peek leaves it queued so the next
        // line can take it.
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(NewSelectCityActivity.class.getName(), picker.getComponent().getClassName());
        // Feeding RESULT_OK back through the shadow runs the fragment's result handling, which
        // calls refreshData a second time.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, null);
        assertEquals(2, host.refreshes);

        // back closes the drawer, settings opens the settings screen
        host.findViewById(R.id.iv_back).performClick();
        assertEquals(1, host.drawerActions);
        host.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Building SettingActivity from the captured intent checks that it puts
        // HomeSettingsFragment in its container.
        SettingActivity settingPage = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        assertTrue(settingPage.getSupportFragmentManager().findFragmentById(R.id.setting_container) instanceof HomeSettingsFragment);
    }

    @Test
    public void locationRowAddsTheLocatedCityWhichCannotBeDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and a fix are set before the fragment opens, so a tap on the location row
        // can add a city from that fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 30.66 N, 104.05 E, which resolves to Qingyang district; it goes in at row 0, ahead of
        // the saved Yanta.
        fix.setLatitude(30.66);
        fix.setLongitude(104.05);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101110101", "雁塔区", 108.949, 34.222, "610113"));

        Host host = open();
        RecyclerView list = host.findViewById(R.id.rv_city);
        waitFor(() -> list.getChildCount() == 1);
        host.findViewById(R.id.layout_location).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("青羊区", name(list, 0));
        assertTrue(WeatherUtil.INSTANCE.getLocationList().get(0).isLocated());

        // Deleting the located row is refused with a toast, and both saved nodes remain.
        list.getChildAt(0).findViewById(R.id.iv_add).performClick();
        assertEquals("定位城市不可以删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, WeatherUtil.INSTANCE.getSavedNodes().size());
    }

    @Test
    public void locationRowWithoutPermissionAsksThenSendsToSettings() throws Exception {
        Host host = open();
        // Without permission, the location row shows a dialog giving the reason, and its action
        // button requests fine location.
        host.findViewById(R.id.layout_location).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("开启定位权限后，可获取您当前所在城市的天气", ((TextView) dialog.findViewById(R.id.description_text)).getText().toString());
        dialog.findViewById(R.id.action_button).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);

        // asked once and refused for good: the dialog now leads to the app's settings
        host.findViewById(R.id.layout_location).performClick();
        // The second time, the action button starts the app details settings for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(host).getNextStartedActivityForResult().intent.getAction());
    }
}
