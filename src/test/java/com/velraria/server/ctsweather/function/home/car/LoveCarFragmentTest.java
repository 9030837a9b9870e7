/*
 * Tests the car tab hosted in a bare activity against the stub server on a fixed date. A city
 * chosen through the picker is stored in CarRepository and read back when the host resumes, which
 * drives the restriction title and the tail-number text. A car added straight to the repository
 * shows up with its inspection countdown, and each tip opens a web page from a bundled asset whose
 * title matches the passed title. The host and picker controllers are kept in fields so teardown
 * can close them.
 */
package com.velraria.server.ctsweather.function.home.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.city.CityPickerTest;
import com.velraria.server.ctsweather.function.city.NewSelectCityActivity;
import com.velraria.server.ctsweather.function.mycar.AddCarActivity;
import com.velraria.server.ctsweather.function.mycar.MyCarActivity;
import com.velraria.server.ctsweather.function.outside.JCGNewsWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.Period;

import stubserver.StubServer;

/** The car tab on Monday 2025-10-06, against the stub weather server. */
@RunWith(RobolectricTestRunner.class)
public class LoveCarFragmentTest {
    /**
     * Kept so stop() can take the host through pause, stop and destroy.
     */
    private ActivityController<AppCompatActivity> host;
    private LoveCarFragment tab;
    /**
     * Set only by the restriction test. Null elsewhere, which stop() checks for.
     */
    private ActivityController<NewSelectCityActivity> picker;

    /**
     * Each test gets a new stub server on a free port, with app.server pointing at it.
     */
    @Before
    public void startServer() throws Exception {
        System.setProperty("stub.today", "2025-10-06");
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void stop() {
        // Shuts down in lifecycle order: pause, then stop, then destroy.
        if (host != null) host.pause().stop().destroy();
        if (picker != null) picker.pause().stop().destroy();
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    private LoveCarFragment openTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Created with a null argument, the tab starts with no city chosen.
        tab = LoveCarFragment.newInstance(null);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private Intent nextStarted() {
        return shadowOf(host.get()).getNextStartedActivity();
    }

    @Test
    public void restrictionOfTheCityPickedForTheCar() throws Exception {
        openTab();
        // With no city, the tab shows the hint and hides the number.
        assertEquals(View.VISIBLE, tab.binding.tvSelectCityHint.getVisibility());
        assertEquals(View.GONE, tab.binding.tvRestrictNumber.getVisibility());
        tab.binding.layoutSelectCity.performClick();
        Intent pick = nextStarted();
        assertEquals(NewSelectCityActivity.class.getName(), pick.getComponent().getClassName());
        picker = Robolectric.buildActivity(NewSelectCityActivity.class, pick).setup();
        // Taps the province, then the district. Picking the district makes the picker finish,
        // which is what the wait checks.
        CityPickerTest.tap(picker.get(), "北京市");
        CityPickerTest.tap(picker.get(), "海淀区");
        CityPickerTest.waitFor(picker.get()::isFinishing);
        // The picker's choice is stored in CarRepository, not passed back in an intent.
        assertEquals("北京市", CarRepository.INSTANCE.getProvince());

        // Pausing and resuming the host makes the tab pick up the newly stored city.
        host.pause().resume();
        assertEquals("海淀区今日限行", tab.binding.tvRestrictTitle.getText().toString());
        TextView number = tab.binding.tvRestrictNumber;
        // The number arrives from the stub server on another thread, so the test waits for
        // non-empty text.
        CityPickerTest.waitFor(() -> number.getText().length() > 0);
        // For the fixed date, the stub answers with tail numbers 3 and 8.
        assertEquals("尾号3、8", number.getText().toString());

        // Changes the city directly in the repository without using the picker, then resumes
        // again.
        CarRepository.INSTANCE.setProvince("上海市");
        CarRepository.INSTANCE.setCity("上海市");
        host.pause().resume();
        // Shanghai has no restriction on this date in the stub, so the text changes to 今日不限行.
        CityPickerTest.waitFor(() -> number.getText().toString().equals("今日不限行"));
    }

    @Test
    public void carsWithTheirInspectionCountdown() {
        openTab();
        assertEquals(View.VISIBLE, tab.binding.emptyCarView.getVisibility());
        tab.binding.btnAddCar.performClick();
        assertEquals(AddCarActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The registration date is relative to the real current date, so the countdown is computed
        // the same way below.
        Car car = new Car();
        car.setCarType("小型燃油车");
        car.setOilCarNo("京A12345");
        LocalDate registered = LocalDate.now().minusYears(3).minusMonths(2);
        car.setRegisterYear(registered.getYear());
        car.setRegisterMonth(registered.getMonthValue());
        car.setRegisterDay(registered.getDayOfMonth());
        CarRepository.INSTANCE.addCar(car);
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.binding.emptyCarView.getVisibility());
        View row = tab.binding.rvCarList.getChildAt(0);
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.carName)).getText().toString());
        // under six years old, a small car is due at the six-year mark
        Period left = Period.between(LocalDate.now(), registered.plusYears(6));
        assertEquals("距离年检还有" + CarRepository.INSTANCE.formatPeriod(left.getYears(), left.getMonths(), left.getDays()),
                ((TextView) row.findViewById(R.id.time)).getText().toString());
        tab.binding.btnMyCar.performClick();
        assertEquals(MyCarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tipsOpenTheirPages() throws Exception {
        openTab();
        // The four tip rows are checked in the same way.
        View[] tips = {tab.binding.itemGreenCarTips, tab.binding.itemWinterGreenCarTips, tab.binding.itemCarMaintenance, tab.binding.itemWinterDrivingTips};
        for (View tip : tips) {
            tip.performClick();
            Intent page = nextStarted();
            assertEquals(JCGNewsWebActivity.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("url");
            // The failure message is the url. Every tip must point into the lovecar folder of the
            // bundled assets.
            assertTrue(url, url.startsWith("file:///android_asset/lovecar/"));
            // Stripping the asset-URL prefix leaves the path that AssetManager.open expects.
            try (InputStream html = host.get().getAssets().open(url.substring("file:///android_asset/".length()))) {
                String text = new String(html.readAllBytes(), "UTF-8");
                // The page's HTML title must equal the title passed alongside the url.
                assertTrue(text.contains("<title>" + page.getStringExtra("title") + "</title>"));
            }
        }
    }
}
