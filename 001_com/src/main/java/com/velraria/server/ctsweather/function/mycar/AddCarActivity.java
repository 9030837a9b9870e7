/*
 * Lets the user add a car, or edit one stored in CarRepository, by entering a type, a plate
 * number, a VIN, an engine number and a registration date. The plate is typed into eight
 * single-character slots through an in-page RecyclerView keyboard. updateKeyboardState looks at
 * the first empty slot and at the power type of carType, then swaps the adapter and key set; the
 * adapter listeners fill slots in order, and the delete key empties them from the end. initView
 * binds the listeners, and when the page is launched through startForEdit, loadCarForEdit fills
 * the views from the stored car and sets editIndex. saveCar validates the views, builds a Car and
 * either appends it (at most ten) or replaces the one at editIndex, after which onSaveClick shows
 * a toast and closes the page.
 */
package com.velraria.server.ctsweather.function.mycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.home.car.Car;
import com.velraria.server.ctsweather.function.home.car.CarRepository;
import com.velraria.server.ctsweather.function.home.car.OperationResult;
import com.mars.library.common.utils.Toaster;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import databinding.ActivityCarAddBinding;

import com.github.gzuliyujiang.wheelpicker.listener.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.listener.OnOptionPickedListener;

import com.github.gzuliyujiang.wheelpicker.formatter.DefaultDateFormatter;

import com.github.gzuliyujiang.wheelpicker.picker.DatePickerDialog;
import com.github.gzuliyujiang.wheelpicker.picker.OptionPickerDialog;

import app.weather.callback.OnCarSelectedListener;

import util.DisplayUtil;

/** 添加汽车页（车牌键盘切换 / 编辑回填） */
public class AddCarActivity
    extends BaseActivity<
        /* viewmodel */ BaseViewModel,
        /* binding */ ActivityCarAddBinding> {

    /**
     * Serves only slot 1 and is shown by showProvinceKeyboard; its listener in bindListeners
     * writes the tapped code straight into tvPlate1.
     */
    public ProvinceOptionAdapter provinceAdapter = new ProvinceOptionAdapter();
    /**
     * One adapter is shared by the digit, ordinary and all-enabled keyboards; each show method
     * swaps only its data before attaching it.
     */
    public CharcterOptionAdapter characterAdapter = new CharcterOptionAdapter();
    /**
     * Starts as the first entry of Car.carTypes and is overwritten by the type picker or by
     * loadCarForEdit. Each plate rule reads the power type from this value, not from the type text
     * view.
     */
    public String carType = Car.carTypes[0];
    /**
     * A year of 0 means no date has been picked; saveCar rejects the form in that case, and the
     * picker cannot produce 0 because its range starts at 1980.
     */
    public int registerYear = 0;
    public int registerMonth = 0;
    public int registerDay = 0;
    /**
     * -1 means add mode. Any other value is the position of the car being edited, read from the
     * intent in loadCarForEdit.
     */
    public int editIndex = -1;

    /**
     * Looks up the input method service on the application context, so any view can be passed; the
     * view only supplies the window token to close the soft keyboard for.
     */
    public static void hideSoftInput(@NonNull View et) {
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
    /** 保存按钮 */
    private void onSaveClick(View v) {
        // saveCar shows its own toast for each validation failure and returns false, so the page
        // stays open with the input intact.
        if (saveCar()) {
            // Chooses the message from editIndex, which loadCarForEdit set when the page was
            // built.
            if (editIndex == -1) {
                Toaster.INSTANCE.show(getContext(), "添加成功");
            } else {
                Toaster.INSTANCE.show(getContext(), "编辑成功");
            }
            finish();
        }
    }

    /** 启动页面 */
    public static void start(Context context) {
        Intent i = new Intent(context, AddCarActivity.class);
        // setFlags replaces any flags already on the intent instead of adding to them.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    /** 进入编辑模式：传 editIndex */
    public static void startForEdit(Context context, int index) {
        Intent i = new Intent(context, AddCarActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The key must match the one read in loadCarForEdit; without it, the page opens in add
        // mode.
        i.putExtra("editIndex", index);
        context.startActivity(i);
    }

    /** 注册日期（控件由 DateWheelLayout 承载） */
    public final void showRegisterDatePicker() {
        // Hides the plate keyboard so that it does not remain under the date dialog.
        binding.rvKeyboard.setVisibility(View.GONE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.getHeaderView().setBackgroundColor(Color.parseColor("#F4F4F4"));
        ViewGroup.LayoutParams layoutParams = datePickerDialog.getHeaderView().getLayoutParams();
        // The header height is 40 dp, converted to pixels for the current screen density.
        layoutParams.height = DisplayUtil.dp2px((float) 40);
        datePickerDialog.getHeaderView().setLayoutParams(layoutParams);
        datePickerDialog.getTopLineView().setBackgroundColor(Color.parseColor("#00000000"));
        datePickerDialog.getOkView().setTextColor(Color.parseColor("#43CAC3"));
        datePickerDialog.getOkView().setPadding(DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10), DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10));
        datePickerDialog.getCancelView().setTextColor(getResources().getColor(R.color.wheelview_textcolor_out));
        datePickerDialog.getCancelView().setPadding(DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10), DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10));
        DateWheelLayout wheelLayout = datePickerDialog.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new DefaultDateFormatter());
        // Dates run from 1980-01-01 up to today, and the wheel starts on today, so a future
        // registration date cannot be picked.
        LocalDate currentDate = LocalDate.now();
        // 设置日期范围
        wheelLayout.setRange(
                DateEntity.target(1980, 1, 1),
                DateEntity.target(currentDate.getYear(),
                        currentDate.getMonthValue(), currentDate.getDayOfMonth()),
                DateEntity.today());
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurtainColor(0xFFCC0000);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(Color.parseColor("#4D000000"));
        wheelLayout.setSelectedTextColor(Color.parseColor("#CC000000"));
        // Sizes are in scaled pixels, converted by hand: at a scaledDensity of 3, the unselected
        // text is 14 × 3 = 42 px and the selected text is 18 × 3 = 54 px.
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(18 * getResources().getDisplayMetrics().scaledDensity);

        // Stores the parts separately, because saveCar copies them one by one into the Car.
        datePickerDialog.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // 将选定的日期赋值给注册日期
                registerYear = year;
                registerMonth = month;
                registerDay = day;
                // The parts are not zero padded, so 5 March 2020 shows as "2020-3-5".
                binding.tvRegisterDate.setText(registerYear + "-" + registerMonth + "-" + registerDay);
            }
        });
        datePickerDialog.getWheelLayout().setResetWhenLinkage(false);
        // 显示日期选择器对话框
        datePickerDialog.show();
    }

    /** 更新键盘布局 */
    public final void updateKeyboardState() {
        // 隐藏输入法
        binding.etVin.clearFocus();
        // Both text fields give up focus and the soft keyboard is closed, so that only the plate
        // keyboard takes input.
        hideSoftInput(binding.etVin);
        binding.etEngineNo.clearFocus();
        hideSoftInput(binding.etEngineNo);
        // 车牌号规则
        Car car = new Car();
        // A scratch Car, used only to map carType to a power type.
        car.setCarType(carType);
        // The keyboard is chosen by the first empty slot, whichever slot was tapped. For example,
        // with slots 1 and 2 filled, the ordinary key set is shown for slots 3 to 6.
        if (TextUtils.isEmpty(binding.tvPlate1.getText())) {
            showProvinceKeyboard();
        } else if (TextUtils.isEmpty(binding.tvPlate2.getText())) {
            showDigitKeyboard();
        } else if (TextUtils.isEmpty(binding.tvPlate3.getText()) ||
                TextUtils.isEmpty(binding.tvPlate4.getText()) ||
                TextUtils.isEmpty(binding.tvPlate5.getText()) ||
                TextUtils.isEmpty(binding.tvPlate6.getText())
        ) {
            showOilPlateKeyboard();
        } else if (TextUtils.isEmpty(binding.tvPlate7.getText())) {
            // Slot 7 gets the all-enabled key set for power type 1 and the ordinary set for any
            // other type.
            if (car.resolvePowerType() == 1) {
                showEnergyPlateKeyboard();
            } else {
                showOilPlateKeyboard();
            }
        } else if (TextUtils.isEmpty(binding.tvPlate8.getText())) {
            // Slot 8 uses the ordinary set. When all eight slots are filled, no branch runs and
            // the keyboard stays as it was.
            showOilPlateKeyboard();
        }
    }

    /** 展示全部可用字符的车牌键盘 */
    public final void showEnergyPlateKeyboard() {
        binding.rvKeyboard.setVisibility(View.VISIBLE);
        // Ten keys per row.
        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(this, 10));
        characterAdapter.setNewInstance(CarRepository.INSTANCE.getPlateKeysAllEnabled());
        binding.rvKeyboard.setAdapter(characterAdapter);
    }

    /** 展示省份简称网格键盘 */
    public final void showProvinceKeyboard() {
        binding.rvKeyboard.setVisibility(View.VISIBLE);
        // Eight codes per row for the province grid.
        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(this, 8));
        provinceAdapter.setNewInstance(
                Arrays.stream(Car.provinceCodes)
                        .map(new Function<String, OperationResult>() {
                            @Override
                            public OperationResult apply(String code) {
                                // Every province code is wrapped as a successful result, so each
                                // one can be tapped.
                                return new OperationResult(true, code);
                            }
                        })
                        .collect(Collectors.toList()));
        binding.rvKeyboard.setAdapter(provinceAdapter);
    }

    /** 展示车牌第二位键盘 */
    public final void showDigitKeyboard() {
        binding.rvKeyboard.setVisibility(View.VISIBLE);
        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(this, 10));
        // Slot 2 uses the inverted key set from CarRepository.
        characterAdapter.setNewInstance(CarRepository.INSTANCE.getPlateKeysInverted());
        characterAdapter.setNewInstance(CarRepository.INSTANCE.getPlateKeysInverted());
        binding.rvKeyboard.setAdapter(characterAdapter);
    }

    /** 展示普通车牌键盘 */
    public final void showOilPlateKeyboard() {
        binding.rvKeyboard.setVisibility(View.VISIBLE);
        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(this, 10));
        // The ordinary key set used for slots 3 to 6, for slot 8, and for slot 7 when the power
        // type is not 1.
        characterAdapter.setNewInstance(CarRepository.INSTANCE.getPlateKeys());
        binding.rvKeyboard.setAdapter(characterAdapter);
    }

    /** 删除车牌号 */
    public final void deleteLastPlateChar() {
        // 车牌号规则
        Car car = new Car();
        car.setCarType(carType);
        // Slot 8 is cleared here only for power type 2, which is the type that saveCar requires
        // eight characters for.
        if (car.resolvePowerType() == 2 &&
                !TextUtils.isEmpty(binding.tvPlate8.getText())) {
            // This branch clears only slot 8 and does not refresh the keyboard.
            binding.tvPlate8.setText("");
        } else {
            // Walks back from slot 7 and clears the last filled slot. If slot 1 is also empty,
            // nothing changes.
            if (!TextUtils.isEmpty(binding.tvPlate7.getText())) {
                binding.tvPlate7.setText("");
            } else if (!TextUtils.isEmpty(binding.tvPlate6.getText())) {
                binding.tvPlate6.setText("");
            } else if (!TextUtils.isEmpty(binding.tvPlate5.getText())) {
                binding.tvPlate5.setText("");
            } else if (!TextUtils.isEmpty(binding.tvPlate4.getText())) {
                binding.tvPlate4.setText("");
            } else if (!TextUtils.isEmpty(binding.tvPlate3.getText())) {
                binding.tvPlate3.setText("");
            } else if (!TextUtils.isEmpty(binding.tvPlate2.getText())) {
                binding.tvPlate2.setText("");
            } else if (!TextUtils.isEmpty(binding.tvPlate1.getText())) {
                binding.tvPlate1.setText("");
            }
            // For example, clearing slot 2 while slot 1 is still filled brings the digit keyboard
            // back for slot 2.
            updateKeyboardState();
        }
    }

    /** 加载车辆进行编辑 */
    public final void loadCarForEdit() {
        // With no extra, the default of -1 keeps the page in add mode and leaves every view as the
        // layout defines it.
        editIndex = getIntent().getIntExtra("editIndex", -1);
        if (editIndex == -1) {
            return;
        }

        // editIndex must be a valid position in the list that loadCars returns.
        Car car = CarRepository.INSTANCE.loadCars().get(editIndex);

        // 车辆类型
        carType = car.getCarType();
        // carType is updated as well as the text, so the plate rules and saveCar use the stored
        // type.
        binding.tvCarType.setText(car.getCarType());

        // 车牌号
        String carNo;
        // Power type 1 keeps a seven-character number in oilCarNo and hides slot 8. Any other type
        // reads energyCarNo and shows slot 8.
        if (car.resolvePowerType() == 1) {
            binding.tvPlate8.setVisibility(View.INVISIBLE);
            carNo = car.getOilCarNo();
        } else {
            binding.tvPlate8.setVisibility(View.VISIBLE);
            carNo = car.getEnergyCarNo();
            // The eighth character goes into slot 8 only when the stored number is longer than
            // seven.
            if (carNo.length() > 7) {
                binding.tvPlate8.setText(carNo.substring(7, 8));
            }
        }

        binding.tvSave.setText("保存");
        // Slots 1 to 7 take characters 0 to 6, so the stored number needs at least seven
        // characters.
        binding.tvPlate1.setText(carNo.substring(0, 1));
        binding.tvPlate2.setText(carNo.substring(1, 2));
        binding.tvPlate3.setText(carNo.substring(2, 3));
        binding.tvPlate4.setText(carNo.substring(3, 4));
        binding.tvPlate5.setText(carNo.substring(4, 5));
        binding.tvPlate6.setText(carNo.substring(5, 6));
        binding.tvPlate7.setText(carNo.substring(6, 7));

        binding.etVin.setText(car.getVin());
        binding.etEngineNo.setText(car.getEngineNo());

        // Restoring the date makes registerYear non-zero, so saveCar accepts the date unless the
        // stored year was 0.
        registerYear = car.getRegisterYear();
        registerMonth = car.getRegisterMonth();
        registerDay = car.getRegisterDay();
        binding.tvRegisterDate.setText(registerYear + "-" + registerMonth + "-" + registerDay);
    }

    /**
     * Wires every click, focus and key listener. It only registers callbacks and reads no input
     * itself.
     */
    public final void bindListeners() {
        // ToolBar
        binding.ivBack.setOnClickListener(this::onBackClick);

        // 车辆信息
        binding.tvCarType.setOnClickListener(this::onCarTypeClick);
        binding.tvRegisterDate.setOnClickListener(this::onRegisterDateClick);
        // Only the VIN field hides the plate keyboard when it gains focus; the engine-number field
        // has no such listener.
        binding.etVin.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // 隐藏车牌键盘
                        if (hasFocus) {
                            binding.rvKeyboard.setVisibility(View.GONE);
                        }
                    }
                }
        );
        binding.tvSave.setOnClickListener(this::onSaveClick);

        // 车牌号
        binding.tvPlate1.setOnClickListener(this::onProvinceClick);
        // Slot 1 opens the province grid directly. Slots 2 to 8 all go through
        // updateKeyboardState, so the keyboard shown depends on the first empty slot, not on the
        // tapped one.
        binding.tvPlate2.setOnClickListener(this::onPlateDigitClick);
        binding.tvPlate3.setOnClickListener(this::onPlateLetterClick);
        binding.tvPlate4.setOnClickListener(this::onPlateSlotClick);
        binding.tvPlate5.setOnClickListener(this::onPlateTailClick);
        binding.tvPlate6.setOnClickListener(this::onPlateLastClick);
        binding.tvPlate7.setOnClickListener(this::onPlateCharClick);
        binding.tvPlate8.setOnClickListener(this::onEnergyNoClick);

        // 键盘点击
        characterAdapter.setSelectListener(
                new OnCarSelectedListener() {
                    @Override
                    public void onCarSelected(@NonNull OperationResult result) {
                        // Keys whose result is not successful are ignored and do not refresh the
                        // keyboard.
                        if (!result.isSuccess()) {
                            return;
                        }

                        // 键盘输入
                        if (result.getMessage().equals("←")) {
                            // The "←" key deletes the last character instead of being written into
                            // a slot.
                            deleteLastPlateChar();
                        } else {
                            // 依次填入车牌号
                            if (TextUtils.isEmpty(binding.tvPlate2.getText())) {
                                // Fills the first empty slot from 2 onward. Slot 1 is filled only
                                // by the province grid, and when slots 2 to 8 are all full the key
                                // is dropped.
                                binding.tvPlate2.setText(result.getMessage());
                            } else if (TextUtils.isEmpty(binding.tvPlate3.getText())) {
                                binding.tvPlate3.setText(result.getMessage());
                            } else if (TextUtils.isEmpty(binding.tvPlate4.getText())) {
                                binding.tvPlate4.setText(result.getMessage());
                            } else if (TextUtils.isEmpty(binding.tvPlate5.getText())) {
                                binding.tvPlate5.setText(result.getMessage());
                            } else if (TextUtils.isEmpty(binding.tvPlate6.getText())) {
                                binding.tvPlate6.setText(result.getMessage());
                            } else if (TextUtils.isEmpty(binding.tvPlate7.getText())) {
                                binding.tvPlate7.setText(result.getMessage());
                            } else if (TextUtils.isEmpty(binding.tvPlate8.getText())) {
                                binding.tvPlate8.setText(result.getMessage());
                            }
                        }

                        // Refreshes after every key. For example, filling slot 2 moves the
                        // keyboard to the ordinary set for slot 3.
                        updateKeyboardState();
                    }
                }
        );

        //省份简称点击监听
        provinceAdapter.setSelectListener(
                new OnCarSelectedListener() {
                    @Override
                    public void onCarSelected(@NonNull OperationResult result) {
                        // Overwrites slot 1 even if it is already filled. The refresh then moves
                        // to the digit keyboard when slot 2 is empty.
                        binding.tvPlate1.setText(result.getMessage());
                        updateKeyboardState();
                    }
                }
        );
    }

    @Override
    public void initView() {

        // Listeners are bound first; loadCarForEdit then sets editIndex, which saveCar and
        // onSaveClick read to choose between add and update.
        bindListeners();

        // 编辑模式回填
        loadCarForEdit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcar;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        // The page uses the plain BaseViewModel; its form state lives in the fields above and in
        // the views.
        return BaseViewModel.class;
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. Only when
     * every check passes does it build a Car and write it to CarRepository.
     */
    public final boolean saveCar() {
        // 车辆类型
        if (TextUtils.isEmpty(binding.tvCarType.getText())) {
            // This checks the displayed type text, not the carType field, so a type has to be
            // picked or loaded.
            Toaster.INSTANCE.show(this, "请选择车辆类型");
            return false;
        }
        Car car = new Car();
        car.setCarType(carType);

        // 车牌号
        if (TextUtils.isEmpty(binding.tvPlate1.getText()) ||
                TextUtils.isEmpty(binding.tvPlate2.getText()) ||
                TextUtils.isEmpty(binding.tvPlate3.getText()) ||
                TextUtils.isEmpty(binding.tvPlate4.getText()) ||
                TextUtils.isEmpty(binding.tvPlate5.getText()) ||
                TextUtils.isEmpty(binding.tvPlate6.getText()) ||
                TextUtils.isEmpty(binding.tvPlate7.getText())) {
            // Slots 1 to 7 are required for every type.
            Toaster.INSTANCE.show(this, "请补全车牌号");
            return false;
        } else {
            // Power type 2 also needs slot 8.
            if (car.resolvePowerType() == 2) {
                if (TextUtils.isEmpty(binding.tvPlate8.getText())) {
                    Toaster.INSTANCE.show(this, "请补全车牌号");
                    return false;
                }
            }
        }

        // 其他信息
        if (TextUtils.isEmpty(binding.etVin.getText())) {
            Toaster.INSTANCE.show(this, "请输入车架号");
            return false;
        }
        if (TextUtils.isEmpty(binding.etEngineNo.getText())) {
            Toaster.INSTANCE.show(this, "请输入发动机号");
            return false;
        }
        // A zero year means the date picker was never confirmed and no car was loaded.
        if (registerYear == 0) {
            Toaster.INSTANCE.show(this, "请选择注册日期");
            return false;
        }

        // 创建车辆实体
        String carNo = binding.tvPlate1.getText().toString() +
                binding.tvPlate2.getText().toString() +
                binding.tvPlate3.getText().toString() +
                binding.tvPlate4.getText().toString() +
                binding.tvPlate5.getText().toString() +
                binding.tvPlate6.getText().toString() +
                binding.tvPlate7.getText().toString();
        // Power type 2 stores eight characters as energyCarNo. Any other type stores the
        // seven-character oilCarNo and ignores slot 8 even if it holds text.
        if (car.resolvePowerType() == 2) {
            car.setEnergyCarNo(carNo + binding.tvPlate8.getText().toString());
        } else {
            car.setOilCarNo(carNo);
        }
        car.setVin(binding.etVin.getText().toString());
        car.setEngineNo(binding.etEngineNo.getText().toString());
        car.setRegisterYear(registerYear);
        car.setRegisterMonth(registerMonth);
        car.setRegisterDay(registerDay);

        // 保存车辆
        if (editIndex == -1) {
            // The limit of ten applies only to adds. Edits replace an existing entry and are never
            // capped.
            if (CarRepository.INSTANCE.loadCars().size() >= 10) {
                Toaster.INSTANCE.show(this, "最大添加10辆");
                return false;
            }
            CarRepository.INSTANCE.addCar(car);
        } else {
            // Replaces the car at the position that loadCarForEdit read from.
            CarRepository.INSTANCE.updateCar(car, editIndex);
        }
        return true;
    }

    /**
     * Shows the car types in a wheel dialog styled like the date dialog. Picking a type updates
     * carType, the type text and the visibility of slot 8.
     */
    public final void showCarTypePicker() {

        OptionPickerDialog optionsPickerDialog = new OptionPickerDialog(this);
        optionsPickerDialog.getHeaderView().setBackgroundColor(Color.parseColor("#F4F4F4"));
        ViewGroup.LayoutParams layoutParams = optionsPickerDialog.getHeaderView().getLayoutParams();
        layoutParams.height = DisplayUtil.dp2px((float) 40);
        optionsPickerDialog.getHeaderView().setLayoutParams(layoutParams);
        optionsPickerDialog.getTopLineView().setBackgroundColor(Color.parseColor("#00000000"));
        optionsPickerDialog.getOkView().setTextColor(Color.parseColor("#43CAC3"));
        optionsPickerDialog.getOkView().setPadding(DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10), DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10));
        optionsPickerDialog.getCancelView().setTextColor(getResources().getColor(R.color.wheelview_textcolor_out));
        optionsPickerDialog.getCancelView().setPadding(DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10), DisplayUtil.dp2px((float) 20), DisplayUtil.dp2px((float) 10));
        // The options are the entries of Car.carTypes, in order.
        optionsPickerDialog.setData(Arrays.stream(Car.carTypes).collect(Collectors.toList()));
        optionsPickerDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                // Converts the picked item to a String by concatenation.
                carType = "" + item;
                // 车辆类型
                Car car = new Car();
                car.setCarType(carType);
                binding.tvCarType.setText(carType);

                // 车牌号规则
                if (car.resolvePowerType() == 1) {
                    // INVISIBLE keeps the slot's space in the layout. Text already in slot 8 is
                    // not cleared, but saveCar only appends it for power type 2.
                    binding.tvPlate8.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvPlate8.setVisibility(View.VISIBLE);
                }
            }
        });
        // Wheel styling comes from the WheelStyle resource, unlike the date wheel, which is styled
        // in code.
        optionsPickerDialog.getWheelLayout().setStyle(R.style.WheelStyle);
        optionsPickerDialog.show();
    }

    /** 返回页面 */
    private void onBackClick(View v) {
        // Leaves through the normal back handling, without saving.
        onBackPressed();
    }

    /** 展示车辆类型选择器 */
    private void onCarTypeClick(View v) {
        // Opens the type picker; the plate slots keep their content when the type changes.
        showCarTypePicker();
    }

    /** 展示省份简称键盘 */
    private void onProvinceClick(View v) {
        // Opens the province grid even when slot 1 is filled, so the province can be replaced
        // directly.
        showProvinceKeyboard();
    }

    /** 展示车牌号键盘 */
    private void onPlateDigitClick(View v) {
        // Routes to updateKeyboardState, as the click handlers for slots 3 to 8 below also do.
        updateKeyboardState();
    }

    /** 展示车牌号键盘 */
    private void onPlateLetterClick(View v) {
        updateKeyboardState();
    }

    /** 展示车牌号键盘 */
    private void onPlateSlotClick(View v) {
        updateKeyboardState();
    }

    /** 展示车牌号键盘 */
    private void onPlateTailClick(View v) {
        updateKeyboardState();
    }

    /** 展示车牌号键盘 */
    private void onPlateLastClick(View v) {
        updateKeyboardState();
    }

    /** 展示车牌号键盘 */
    private void onPlateCharClick(View v) {
        updateKeyboardState();
    }

    /** 展示车牌号键盘 */
    private void onEnergyNoClick(View v) {
        updateKeyboardState();
    }

    /** 展示注册日期选择器 */
    private void onRegisterDateClick(View v) {
        // The date dialog hides the plate keyboard itself before it opens.
        showRegisterDatePicker();
    }
}
