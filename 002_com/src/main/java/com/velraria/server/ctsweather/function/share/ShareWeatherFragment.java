/*
 * One page of the share screen, showing a single day's date, air-quality text and temperature
 * range, plus the current location and an editable title. The day is taken from the
 * activity-scoped ShareViewModel at the index given in the fragment arguments. The location is
 * read on a background executor and posted back to the main thread. Sharing first captures the
 * weather card as a bitmap. It writes that bitmap to a PNG on a background thread, then, on the
 * main thread, restores the hidden background and menu and passes the file to the share utility.
 * Title edits open a ShareDialog whose callback updates the shown title.
 */
package com.velraria.server.ctsweather.function.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.AirQualityUtil;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.velraria.server.ctsweather.util.BitmapUtil;
import com.velraria.server.ctsweather.util.DateUtil;
import com.velraria.server.ctsweather.util.DebounceUtil;
import com.velraria.server.ctsweather.util.WeatherUtil;
import com.velraria.server.ctsweather.util.WeChatShareUtil;

import analytics.EventTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import nano.Weather;

import sharepage.ShareViewModel;

import databinding.ShareWeatherBinding;

public class ShareWeatherFragment extends BaseFragment<BaseViewModel, ShareWeatherBinding> {
    public String dayName;
    /**
     * Position in the view model's day list, 0 unless the arguments say otherwise.
     */
    public int dayIndex;
    /**
     * False only for index 1; it selects which day label DateUtil.formatDay produces.
     */
    public boolean todayTab;
    public ShareDialog shareDialog = null;
    /**
     * The title without its display padding; it pre-fills the dialog on the next edit.
     */
    public String shareTitle = "";

    public ShareViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * Defaults that stay in effect when the fragment has no arguments.
     */
    public ShareWeatherFragment() {
        dayName = "";
        dayIndex = 0;
        todayTab = true;
    }


    @Override
    public void initView() {
        if (viewModel != null) {
            ArrayList<Weather.LMWeatherDayEntity> weathers = viewModel.getWeathers();
            // Only an empty list is skipped, so dayIndex has to be below the list size.
            if (!weathers.isEmpty()) {
                showDayWeather(weathers.get(dayIndex));
            }
        }
        loadLocationAsync();
        binding.tvTitle.setOnClickListener(this::onEditTitleClick);
        binding.llMoment.setOnClickListener(this::onShareMomentsClick);
        binding.llFriend.setOnClickListener(this::onShareFriendClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dayName = getArguments().getString("name", "today");
            dayIndex = getArguments().getInt("index", 0);
            // Index 0 gives true, 1 gives false, and 2 gives true again.
            todayTab = dayIndex == 1 ? false : true;
        }
        // With the activity as owner, every page on the share screen gets the same ShareViewModel
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
    }

    /**
     * The arguments are read back in onCreate, which sets dayName, dayIndex and todayTab.
     */
    public static ShareWeatherFragment newInstance(String name, int index) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("index", index);
        ShareWeatherFragment fragment = new ShareWeatherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onEditTitleClick(View view) {
        if (!DebounceUtil.canClick()) {
            return;
        }
        showTitleDialog();
    }

    public final void showTitleDialog() {
        // Any open dialog is closed first, so at most one is held and shown by this fragment.
        if (shareDialog != null) {
            shareDialog.dismissDialog();
            shareDialog = null;
        }
        shareDialog = new ShareDialog(requireActivity(), shareTitle);
        shareDialog.setCallback(text -> setShareTitle(text));
        shareDialog.showDialog();
    }

    /**
     * 设置标题，显示时末尾补空格
     */
    private void setShareTitle(String title) {
        // For "Rain" the view shows "Rain" plus four spaces, while shareTitle keeps plain "Rain",
        // so the dialog pre-fills without the spaces.
        String padding = makePadding(4);
        String text = title + padding; // 控制下位置
        shareTitle = title;
        binding.tvTitle.setText(text);
    }

    /**
     * Builds paddingSize spaces; zero or a negative size returns an empty string.
     */
    public final String makePadding(int paddingSize) {
        StringBuilder paddingStr = new StringBuilder();
        for (int i = 0; i < paddingSize; i++) {
            paddingStr.append(" ");
        }
        return paddingStr.toString();
    }

    private void onShareMomentsClick(View view) {
        if (!DebounceUtil.canClick()) {
            return;
        }
        shareWeather(false);
    }

    private void onShareFriendClick(View view) {
        if (!DebounceUtil.canClick()) {
            return;
        }
        shareWeather(true);
    }

    public final void shareWeather(boolean toFriend) {
        // Logged before the install check, so a click counts even when nothing can be shared.
        trackShareClick();
        boolean installed = WeChatShareUtil.isInstalled(requireContext());
        if (installed) {
            if (!toFriend) {
                shareToMoments();
            } else {
                shareToFriends();
            }
        } else {
            // When the target app is missing, only a toast is shown and no image is captured.
            ToastUtils.showShort("您需要安装微信客户端");
        }
    }

    /**
     * 显示今天或明天数据
     *
     * @param day 天待显示对象
     */
    public final void showDayWeather(Weather.LMWeatherDayEntity day) {
        new StringBuilder().append("day :").append(day.week);
        // Joins the today or tomorrow label from formatDay with the entity's own date.
        binding.tvDate.setText(String.format("%s %s", DateUtil.formatDay(todayTab), day.date));
        AirQualityUtil.AirQualityLevel level = AirQualityUtil.getLevel(day.aqi);
        // An aqi with no matching level shows the prefix with no level text.
        String levelText = level != null ? level.getDescription() : "";
        binding.tvDesc.setText(String.format("空气%s", levelText));
        // The casts truncate, so 12.7 and 25.3 show as "12-25°".
        binding.tvTemp.setText(String.format("%s-%s°", (int) day.minTemperature, (int) day.maxTemperature));
    }

    public final String getScreenshotPath() {
        // External cache is preferred, with the internal files directory used when it is
        // unavailable. The file name is fixed, so each capture overwrites the last one.
        File externalCacheDir = WeatherApplication.getContext().getExternalCacheDir();
        File desDir = null;
        if (externalCacheDir == null) {
            desDir = WeatherApplication.getContext().getFilesDir();
        } else {
            desDir = externalCacheDir;
        }
        File file = new File(desDir, "share_weather.png");
        String path = file.getAbsolutePath();
        return path;
    }

    public final void captureScreenshot(ShareActivity.FileCallback call) {
        // The background and bottom menu are removed before capture so they are absent from the
        // image; onImageSaved puts them back.
        binding.esWeatherBg.setBackground(null);
        binding.flBottomMenu.setVisibility(View.GONE);
        // The view is captured on the calling thread; only compressing and writing the image go to
        // the executor.
        Bitmap bitmap = BitmapUtil.captureView(binding.clWeather);
        Runnable runnable = () -> saveBitmap(bitmap, call);
        AppExecutors.execute(runnable);
    }

    private void saveBitmap(Bitmap bitmap, ShareActivity.FileCallback call) {
        boolean status = false;
        File file = null;
        try {
            String path = getScreenshotPath();
            file = new File(path);
            // The stream is closed by try-with-resources. status becomes true only after a bitmap
            // was compressed, and any exception leaves it false.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    status = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean finalStatus = status;
        File finalFile = file;
        // The outcome is posted to the main thread because onImageSaved touches views.
        AppExecutors.runOnMainThread(() -> onImageSaved(finalStatus, call, finalFile));
    }

    private void onImageSaved(boolean status, ShareActivity.FileCallback callback, File finalFile) {
        // The page may have been left while the image was written.
        if (!isAdded()) {
            return;
        }
        binding.flBottomMenu.setVisibility(View.VISIBLE);
        binding.esWeatherBg.setBackgroundResource(R.drawable.circle_bg);
        // The page chrome is restored even on failure, but the callback runs only when the write
        // succeeded.
        if (!status) {
            return;
        }
        callback.onFileReady(finalFile);
    }

    public final void loadLocationAsync() {
        Runnable runnable = () -> loadLocation();
        AppExecutors.execute(runnable);
    }

    private void loadLocation() {
        List<HomeTitleLocationBean> locations = WeatherUtil.INSTANCE.getLocationList();
        // With no locations nothing is shown; a negative current index falls back to the first
        // entry.
        if (locations.isEmpty()) {
            return;
        }
        int currentIndex = WeatherUtil.INSTANCE.getCurrentIndex();
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        HomeTitleLocationBean titleLocationBean = locations.get(currentIndex);
        // The view update is posted to the main thread because this method runs on the executor.
        AppExecutors.runOnMainThread(() -> showLocation(titleLocationBean));

    }

    private void showLocation(HomeTitleLocationBean location) {
        binding.tvLocation.setText(location.getProvider().name());
    }

    public final void trackShareClick() {
        EventTracker.logEvent("event_share_weather_click");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open when the fragment is destroyed.
        if (shareDialog != null) {
            shareDialog.dismissDialog();
            shareDialog = null;
        }
    }

    public final void shareToMoments() {
        captureScreenshot(new ShareActivity.FileCallback() {
            @Override
            public void onFileReady(File file) {
                // Shares only when the written path exists and is a regular file.
                if (file != null && file.exists() && file.isFile()) {
                    WeChatShareUtil.shareToMoments(requireActivity(), file, true);
                }
            }
        });
    }

    public final void shareToFriends() {
        captureScreenshot(new ShareActivity.FileCallback() {
            @Override
            public void onFileReady(File file) {
                if (file != null && file.exists() && file.isFile()) {
                    WeChatShareUtil.shareToFriends(requireActivity(), file);
                }
            }
        });
    }

}
