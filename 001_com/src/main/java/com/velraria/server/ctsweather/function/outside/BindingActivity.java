/*
 * Base activity that inflates a data-binding layout and applies the shared status-bar setup before
 * any subclass code runs. Subclasses supply the layout id and do their view wiring in initView,
 * which onCreate calls last.
 */
package com.velraria.server.ctsweather.function.outside;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenralix.matrix.SystemInfo;

public abstract class BindingActivity<T extends ViewDataBinding> extends AppCompatActivity {

  /**
   * Set in onCreate, so it is null before that and subclasses can only use it from initView
   * onward.
   */
  public T binding;

  /**
   * The binding is inflated with no parent, the status-bar calls are applied to its root, and only
   * then is it set as the content view; initView comes last so it sees a fully attached binding.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);
    setTransparentStatusBar(this);
    SystemInfo.setLightStatusBar(this,true);
    SystemInfo.fitStatusBar(binding.getRoot());
    setContentView(binding.getRoot());
    initView();
  }

  /**
   * 获取布局id
   * @return id
   */
  public abstract int getLayoutId();

  /**
   * 初始化View
   */
  public abstract void initView();

  /**
   * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout draw under the status bar, and color 0 makes
   * the bar fully transparent; a null activity or window is ignored.
   */
  public static void setTransparentStatusBar(Activity activity) {
    if (activity != null && activity.getWindow() != null) {
      activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      activity.getWindow().setStatusBarColor(0);

    }
  }
}
