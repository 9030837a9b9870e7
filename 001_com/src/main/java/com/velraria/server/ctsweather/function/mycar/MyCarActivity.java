/*
 * Lists the user's saved cars and opens the add or edit screen for them. Each time the screen
 * resumes it rebuilds the list from CarRepository, so changes made in AddCarActivity appear on
 * return. The add button checks the current car count before opening the add screen, and tapping a
 * row passes that row's index to the edit screen.
 */
package com.velraria.server.ctsweather.function.mycar;

import app.binding.ActivityMyCarBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.function.home.car.CarRepository;
import com.mars.library.common.utils.Toaster;

import app.weather.callback.OnIndexChangedListener;

public class MyCarActivity extends BaseActivity<BaseViewModel, ActivityMyCarBinding> {

  /**
   * FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the activities
   * above it are closed and that instance is brought forward instead of a new one being stacked.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, MyCarActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mycar;
  }

  @NonNull
  @Override
  public Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  public void initView() {
    binding.addButton.setOnClickListener(this::onAddButtonClick);
    binding.backButton.setOnClickListener(this::onBackButtonClick);
  }

  /**
   * The list reloads here rather than in initView, so a car added or edited on another screen
   * shows up as soon as the user comes back.
   */
  @Override
  public void onResume() {
    super.onResume();
    loadCarList();
  }

  /**
   * Caps the list at 10 cars: with 10 or more stored, only a toast appears; otherwise the add
   * screen opens.
   */
  private void onAddButtonClick(View view) {
    if (CarRepository.INSTANCE.loadCars().size() >= 10) {
      Toaster.INSTANCE.show(this, "最大添加10辆");
    } else {
      AddCarActivity.start(this);
    }
  }

  /**
   * A new adapter and layout manager are built on every call, so the list always holds a fresh
   * copy of CarRepository.loadCars() and not state from an earlier load.
   */
  public final void loadCarList() {
    binding.carList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    MyCarAdapter adapter = new MyCarAdapter();
    adapter.setNewInstance(CarRepository.INSTANCE.loadCars());
    binding.carList.setAdapter(adapter);

    // The index the adapter reports is passed to the edit screen unchanged, so it must match that
    // car's position in the list loadCars() returns.
    adapter.setListener(new OnIndexChangedListener() {
      @Override
      public void onIndexChanged(int index) {
        AddCarActivity.startForEdit(MyCarActivity.this, index);
      }
    });
  }

  private void onBackButtonClick(View view) {
    onBackPressed();
  }
}
