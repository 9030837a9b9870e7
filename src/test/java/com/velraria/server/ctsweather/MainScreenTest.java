/*
 * Drives the main activity under Robolectric against a local stub server. It checks the
 * first-start permission card, the later-start policy dialog, tab switching with drawer locking,
 * the double-Back exit, picking a city from the weather tab and the side drawer's city list.
 * Before each test, consented() sets the consent flags, and start() builds the activity and runs
 * the main looper for 300 ms so delayed work settles. Most tests then dismiss the latest dialog
 * before acting. close() tears the controller down and idles a second, so posted work ends before
 * the next test starts.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.velraria.server.ctsweather.exit.AppExitActivity;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.battery.BatteryFragment;
import com.velraria.server.ctsweather.function.city.NewSelectCityActivity;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;
import com.velraria.server.ctsweather.function.home.HomeFragment;
import com.velraria.server.ctsweather.function.home.HomeSettingsFragment;
import com.velraria.server.ctsweather.function.home.car.LoveCarFragment;
import com.velraria.server.ctsweather.function.main.MainActivity;
import com.velraria.server.ctsweather.function.permission.PermissionsActivity;
import com.velraria.server.ctsweather.util.PreferenceStore;
import com.velraria.server.ctsweather.util.WeatherUtil;
import com.zenralix.matrix.HttpClient;
import com.zenralix.matrix.MatrixStatus;
import com.zenralix.matrix.PrivacyState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import calendar.CalendarFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import privacy.PrivacyManager;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The Robolectric application; tests pass it to the consent, policy and preference calls that
     * need a context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start() and torn down in close(); it stays null in any test that never calls start(),
     * which close() checks.
     */
    private ActivityController<MainActivity> controller;

    /** The tabs' requests go to the local servers. */
    @org.junit.BeforeClass
    public static void startServer() throws Exception {
        // StubServer.start(0) is given port 0, and its return value becomes the port of the URL,
        // so the client's server property names the loopback host at the port the server actually
        // took.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
    }

    @org.junit.AfterClass
    public static void stopServer() {
        StubServer.stop();
        // Cleared after the class so the property does not outlive the server it points to.
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /**
     * Runs before each test, so both flags are in place before start() builds the activity.
     */
    @Before
    public void consented() {
        // The consent screen has been passed, as the splash requires before the main screen.
        PrivacyState.setAgreed(app, true);
        MatrixStatus.setEnabled(app, true);
    }

    private MainActivity start() {
        // setup() takes the activity through create, start, resume and visible; the 300 ms idle
        // then runs what the screen posted with a delay during startup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        return controller.get();
    }

    @After
    public void close() {
        // Lifecycle order is pause, stop, destroy; the one-second idle lets delayed callbacks of
        // the destroyed screen run here rather than leak into the next test.
        if (controller != null) controller.pause().stop().destroy();
        idle(1000);
    }

    private static void idle(long ms) {
        // idleFor moves the paused main looper's clock by ms and runs every task due by then; no
        // real time passes, so work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Fragment shown(MainActivity main) {
        // Returns null while the container holds no fragment; otherwise it returns the fragment
        // stored under the current tab name.
        return main.getSupportFragmentManager().findFragmentById(R.id.container) == null ? null
                : main.fragments.get(main.currentTab);
    }

    @Test
    public void firstStartShowsThePermissionCardThenAsksForPermissions() {
        MainActivity main = start();
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast()); // the charging tab's empty first message shows nothing
        // After a first start, the latest dialog is the permission card.
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertTrue(main.isPermissionPending());
        // Clicking the card's container starts the permissions screen for a result and dismisses
        // the card.
        card.findViewById(R.id.container).performClick();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        assertFalse(card.isShowing());
        // A cancelled result still clears the pending flag, so the flow ends whether or not
        // anything was granted.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertFalse(main.isPermissionPending());
        // Asked once: the next start goes on to the policy dialog instead.
        assertFalse(PreferenceStore.Companion.getBoolean("first_perm_requested", true));
    }

    @Test
    public void laterStartAsksForThePolicyAndADisagreementCloses() {
        // With the flag already false this counts as a later start, so the first dialog is the
        // policy one rather than the permission card.
        PreferenceStore.Companion.putBoolean("first_perm_requested", false);
        MainActivity main = start();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // Disagreeing finishes the main activity and leaves the policy still to be shown next
        // time.
        policy.findViewById(R.id.btn_disagree).performClick();
        assertTrue(main.isFinishing());
        assertTrue(PrivacyManager.INSTANCE.shouldShowPolicy(app));
    }

    @Test
    public void laterStartPolicyAgreementIsKeptAndAsksForPermissions() {
        PreferenceStore.Companion.putBoolean("first_perm_requested", false);
        MainActivity main = start();
        // Agreeing records the policy as accepted and moves straight on to the permissions screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertFalse(PrivacyManager.INSTANCE.shouldShowPolicy(app));
        assertEquals(PermissionsActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsPageAndOnlyHomeOpensTheDrawer() {
        MainActivity main = start();
        ShadowDialog.getLatestDialog().dismiss();
        // Each row holds the menu id to select, the key the activity uses for currentTab and in
        // fragments, and the page class expected. Home comes last, so the loop ends on the only
        // tab whose drawer is unlocked.
        Object[][] tabs = {
                {R.id.navigation_weather, "tab_weather", HomeFragment.class},
                {R.id.navigation_calendar, "tab_calendar", CalendarFragment.class},
                {R.id.navigation_love_car, "tab_love_car", LoveCarFragment.class},
                {R.id.navigation_setting, "tab_mine", HomeSettingsFragment.class},
                {R.id.navigation_home, "home", BatteryFragment.class},
        };
        // The home page exists before any selection because it is the tab shown at start.
        assertTrue(main.fragments.get("home") instanceof BatteryFragment);
        for (Object[] tab : tabs) {
            main.binding.bottomNavigation.setSelectedItemId((Integer) tab[0]);
            // 100 ms of looper time lets the fragment transaction for the new tab commit before
            // the page is checked.
            idle(100);
            assertEquals(tab[1], main.currentTab);
            Fragment page = main.fragments.get(tab[1]);
            assertEquals(tab[2], page.getClass());
            assertTrue(page.isVisible());
            // Only the home tab unlocks the left drawer; every other tab locks it closed.
            assertEquals("home".equals(tab[1]) ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    main.binding.drawerLayout.getDrawerLockMode(Gravity.LEFT));
        }
        // Pages are kept: going back to a tab shows the same fragment.
        Fragment weather = main.fragments.get("tab_weather");
        // A new intent with a tabName extra switches to that tab by name and moves the bottom
        // navigation selection with it.
        main.onNewIntent(new Intent().putExtra("tabName", "tab_weather"));
        // The weather page checks for a location half a second after it resumes.
        idle(600);
        // The weather page is the same instance made on the first visit, not a new one.
        assertEquals(weather, main.fragments.get(main.currentTab));
        assertEquals(R.id.navigation_weather, main.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity main = start();
        ShadowDialog.getLatestDialog().dismiss();
        // No looper time passes between the two presses, so the second falls inside the exit
        // window: the first only shows the toast, and the second starts the exit screen and
        // finishes.
        main.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        assertEquals(AppExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aCityPickedFromTheWeatherTabReachesItsPages() throws Exception {
        MainActivity main = start();
        ShadowDialog.getLatestDialog().dismiss();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_weather);
        idle(600);
        HomeFragment weather = (HomeFragment) main.fragments.get("tab_weather");
        // No city is saved yet, so the weather pager starts with no pages.
        assertEquals(0, weather.pagerAdapter.getCount());
        weather.openCitySelect();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(NewSelectCityActivity.class.getName(), pick.getComponent().getClassName());

        // The picker saves the district and returns.
        List<WeatherCityBean> districts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> WeatherCityDbUtil.INSTANCE.getDistrictByMunicipality("110000", c));
        // runBlocking calls the suspend lookup from Java by passing the continuation c; the first
        // district returned is saved as the picker would save it.
        WeatherUtil.INSTANCE.saveCity(districts.get(0));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        // The pager fills from work off the main thread, so each round both runs the looper and
        // sleeps in real time. At most 100 rounds run, that is 100 × 20 ms = 2 s of real waiting,
        // stopping as soon as a page appears.
        for (int i = 0; i < 100 && weather.pagerAdapter.getCount() == 0; i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertEquals(1, weather.pagerAdapter.getCount());
    }

    /** The drawer slides as it is drawn: time passes, then the screen is drawn. */
    private static void settle(MainActivity main) {
        // Three rounds give 900 ms of looper time, each followed by a full draw of the decor view
        // into a bitmap of the screen's size.
        for (int i = 0; i < 3; i++) {
            idle(300);
            android.view.View screen = main.getWindow().getDecorView();
            screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void theDrawerHoldsTheSavedCitiesAndClosesOnTheirActions() throws Exception {
        // One saved city gives the drawer's list exactly one row to click.
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101280101", "天河区", 113.361, 23.125, "440106"));
        MainActivity main = start();
        ShadowDialog.getLatestDialog().dismiss();
        DrawerLayout drawer = main.binding.drawerLayout;
        androidx.recyclerview.widget.RecyclerView cities = main.findViewById(R.id.rv_city);

        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.LEFT, false);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // The rows are bound after the drawer opens, so this waits the same way as the pager loop,
        // up to 100 rounds, until the list has a child.
        for (int i = 0; i < 100 && cities.getChildCount() == 0; i++) {
            idle(50);
            Thread.sleep(20);
        }
        // Picking a city closes the drawer (and shows that city's weather).
        cities.getChildAt(0).performClick();
        settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        drawer.openDrawer(Gravity.LEFT, false);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // The drawer's back icon closes it as well.
        main.findViewById(R.id.iv_back).performClick();
        settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        // Back closes an open drawer first and does not count towards leaving.
        drawer.openDrawer(Gravity.LEFT, false);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // With the drawer open, Back only closes it: the activity does not finish and no exit
        // toast is shown.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertFalse(main.isFinishing());
        assertFalse("再次点击退出应用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
