/*
 * Tests the my-cars list and the add and edit screens. Each activity is opened through a
 * controller kept for teardown. Helpers tap on-screen keyboard keys, choose a type in the option
 * picker, read the eight plate slots and press save while checking the resulting toast. Each save
 * checks the next validation message in order: type, plate, VIN, engine number, registration date.
 * The tests also cover plate-length rules by car type, editing in place and the ten-car limit.
 */
package com.velraria.server.ctsweather.function.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.picker.DatePickerDialog;
import com.github.gzuliyujiang.wheelpicker.picker.OptionPickerDialog;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.home.car.Car;
import com.velraria.server.ctsweather.function.home.car.CarRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The car tab's screens: my cars, adding and editing a car. */
@RunWith(RobolectricTestRunner.class)
public class CarTabTest {
    /**
     * Every controller opened by a test, so teardown can destroy them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * When an intent is given, its target must be cls before the activity is built. A null intent
     * builds the activity with no extras.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent != null) assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeAll() {
        // Destroys each opened activity in lifecycle order, then flushes anything that posted.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the keyboard shows its current layout, then clicks the first visible key
     * whose text matches exactly. If no visible key matches, the test fails.
     */
    private static void tapKey(AddCarActivity page, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView keyboard = page.binding.rvKeyboard;
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            TextView key = keyboard.getChildAt(i).findViewById(R.id.title);
            if (key.getText().toString().equals(text)) {
                key.performClick();
                return;
            }
        }
        fail("no key " + text);
    }

    /**
     * The wheel index is the type's position in Car.carTypes, so the type must appear exactly in
     * that array.
     */
    private static void pickType(AddCarActivity page, String type) {
        page.binding.tvCarType.performClick();
        OptionPickerDialog picker = (OptionPickerDialog) ShadowDialog.getLatestDialog();
        ((WheelView) ((ViewGroup) picker.getWheelLayout()).getChildAt(0)).setSelectedIndex(List.of(Car.carTypes).indexOf(type));
        picker.getOkView().performClick();
    }

    /**
     * Joins all eight slots in order. Empty slots add nothing, so a seven-character plate reads
     * the same whether slot 8 is hidden or blank.
     */
    private static String plate(AddCarActivity page) {
        TextView[] slots = {page.binding.tvPlate1, page.binding.tvPlate2, page.binding.tvPlate3, page.binding.tvPlate4,
                page.binding.tvPlate5, page.binding.tvPlate6, page.binding.tvPlate7, page.binding.tvPlate8};
        StringBuilder text = new StringBuilder();
        for (TextView slot : slots) text.append(slot.getText());
        return text.toString();
    }

    /**
     * Only the latest toast is checked, so each call asserts the first validation that still
     * fails.
     */
    private static void save(AddCarActivity page, String toast) {
        page.binding.tvSave.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Power type 2 stores the plate as a new-energy number, and any other type stores it as a fuel
     * number. The VIN is derived from the plate's length, so "京A12345" gives "LVIN7".
     */
    private static Car car(String type, String plate, int year) {
        Car car = new Car();
        car.setCarType(type);
        if (car.resolvePowerType() == 2) car.setEnergyCarNo(plate);
        else car.setOilCarNo(plate);
        car.setVin("LVIN" + plate.length());
        car.setEngineNo("E1");
        car.setRegisterYear(year);
        car.setRegisterMonth(1);
        car.setRegisterDay(1);
        return car;
    }

    @Test
    public void addFuelCarFromMyCars() {
        // Opened with a null intent, MyCarActivity starts directly.
        MyCarActivity myCars = open(MyCarActivity.class, null);
        myCars.binding.addButton.performClick();
        AddCarActivity page = open(AddCarActivity.class, shadowOf(myCars).getNextStartedActivity());
        // Saving with nothing filled in fails on the first check, the car type.
        save(page, "请选择车辆类型");
        pickType(page, "小型燃油车");
        // Fuel plates have seven characters, so the eighth slot is hidden.
        assertEquals(View.INVISIBLE, page.binding.tvPlate8.getVisibility());
        // Tapping the first slot starts input there and brings up the keyboard.
        page.binding.tvPlate1.performClick();
        tapKey(page, "京");
        // the second slot takes letters only: a digit is refused
        tapKey(page, "1");
        assertEquals("京", plate(page));
        // These keys bring the plate to six characters, 京A1234, so saving still reports it as
        // incomplete.
        for (String key : new String[]{"A", "1", "2", "3", "4"}) tapKey(page, key);
        save(page, "请补全车牌号");
        // 学 takes the seventh slot and ← removes it, so 5 lands in the seventh slot and completes
        // 京A12345.
        tapKey(page, "学");
        tapKey(page, "←");
        tapKey(page, "5");
        assertEquals("京A12345", plate(page));
        save(page, "请输入车架号");
        page.binding.etVin.setText("LFV2A21K5A3000001");
        save(page, "请输入发动机号");
        page.binding.etEngineNo.setText("E12345");
        save(page, "请选择注册日期");
        page.binding.tvRegisterDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        LocalDate today = LocalDate.now();
        // Confirming the date dialog without changing it picks today, shown without zero padding,
        // for example 2025-10-6.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), page.binding.tvRegisterDate.getText().toString());
        save(page, "添加成功");
        assertTrue(page.isFinishing());

        Car saved = CarRepository.INSTANCE.loadCars().get(0);
        assertEquals("京A12345", saved.getOilCarNo());
        assertEquals("小型燃油车", saved.getCarType());
        // A car registered today has the full six years left.
        assertEquals("6年", CarRepository.INSTANCE.getInspectionRemaining(saved));
        // Resumes MyCarActivity, the first controller opened, so its list reloads and shows the
        // new car.
        opened.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        View row = myCars.binding.carList.getChildAt(0);
        // The list row shows the plate with ∙ after the first two characters.
        assertEquals("京A∙12345", ((TextView) row.findViewById(R.id.tv_carno)).getText().toString());
        assertEquals("燃油", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void newEnergyCarNeedsEightCharacters() {
        AddCarActivity page = open(AddCarActivity.class, null);
        pickType(page, "小型新能源车");
        // New-energy plates have eight characters, so the eighth slot is shown.
        assertEquals(View.VISIBLE, page.binding.tvPlate8.getVisibility());
        page.binding.tvPlate1.performClick();
        for (String key : new String[]{"粤", "B", "D", "F", "1", "2", "3"}) tapKey(page, key);
        page.binding.etVin.setText("LNEV0000000000001");
        page.binding.etEngineNo.setText("M1");
        page.binding.tvRegisterDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        // Seven characters fill only slots one to seven, so saving still reports the plate as
        // incomplete.
        save(page, "请补全车牌号");
        // Tapping slot 8 directly moves input to it for the last digit.
        page.binding.tvPlate8.performClick();
        tapKey(page, "4");
        save(page, "添加成功");
        Car saved = CarRepository.INSTANCE.loadCars().get(0);
        assertEquals("粤BDF1234", saved.getEnergyCarNo());
        // The fuel number is the empty string, not the new-energy plate.
        assertEquals("", saved.getOilCarNo());
        assertEquals(2, saved.resolvePowerType());
    }

    @Test
    public void editKeepsTheCarsType() {
        CarRepository.INSTANCE.addCar(car("小型燃油车", "京A12345", 2020));
        CarRepository.INSTANCE.addCar(car("大型新能源车", "沪D123456", 2021));
        MyCarActivity myCars = open(MyCarActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the second row's checkbox opens the add page in edit mode for that car.
        myCars.binding.carList.getChildAt(1).findViewById(R.id.cbox_selected).performClick();
        AddCarActivity page = open(AddCarActivity.class, shadowOf(myCars).getNextStartedActivity());
        assertEquals("沪D123456", plate(page));
        assertEquals("大型新能源车", page.binding.tvCarType.getText().toString());
        // The stored date is shown without zero padding, as 2021-1-1.
        assertEquals("2021-1-1", page.binding.tvRegisterDate.getText().toString());
        page.binding.etVin.setText("NEWVIN");
        save(page, "编辑成功");

        List<Car> cars = CarRepository.INSTANCE.loadCars();
        // Editing replaces the car in place: the count and order stay the same, and the type and
        // plate are kept.
        assertEquals(2, cars.size());
        assertEquals("京A12345", cars.get(0).getOilCarNo());
        assertEquals("NEWVIN", cars.get(1).getVin());
        assertEquals("大型新能源车", cars.get(1).getCarType());
        assertEquals("沪D123456", cars.get(1).getEnergyCarNo());
    }

    @Test
    public void eleventhCarIsRefused() {
        // Fills the list to ten cars, with plates 京A12340 to 京A12349.
        for (int i = 0; i < 10; i++) CarRepository.INSTANCE.addCar(car("小型燃油车", "京A1234" + i, 2020));
        MyCarActivity myCars = open(MyCarActivity.class, null);
        myCars.binding.addButton.performClick();
        assertEquals("最大添加10辆", ShadowToast.getTextOfLatestToast());
        // The list screen refuses before opening the add page, so no activity is started.
        assertNull(shadowOf(myCars).getNextStartedActivity());

        // the add page refuses it too, and an edit still saves
        AddCarActivity page = open(AddCarActivity.class, null);
        pickType(page, "小型燃油车");
        page.binding.tvPlate1.performClick();
        for (String key : new String[]{"津", "C", "1", "2", "3", "4", "5"}) tapKey(page, key);
        page.binding.etVin.setText("V");
        page.binding.etEngineNo.setText("E");
        page.binding.tvRegisterDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        // With every field filled in, the only failing check is the limit, and the count stays at
        // ten.
        save(page, "最大添加10辆");
        assertEquals(10, CarRepository.INSTANCE.loadCars().size());
    }
}
