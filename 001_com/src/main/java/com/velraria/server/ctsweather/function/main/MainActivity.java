/*
 * Hosts the app's bottom-navigation tabs, keeping one fragment per tab key in a map and swapping
 * them with add/show transactions while capping the previous tab's lifecycle at STARTED. On each
 * start it runs a first-launch sequence: a permission card on the very first start, otherwise a
 * delayed privacy-policy dialog when the privacy manager asks for one. Confirming either leads to
 * the system permission screen (request 0x1001) or straight to a weather refresh. That refresh
 * asks the cached weather fragment to locate, or, if that tab was never opened, may start location
 * through the view model and tries the ad SDK's open-or-install dialog. Menu taps, new intents and
 * direct calls all funnel into switchTab, which ignores a repeat of the current tab.
 */
package com.velraria.server.ctsweather.function.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import databinding.ActivityMainBinding;
import app.weather.base.SwitchablePage;
import app.weather.card.WeatherCardView;
import policy.PolicyDialog;

import com.google.android.material.navigation.NavigationBarView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.exit.AppExitActivity;
import com.velraria.server.ctsweather.function.battery.BatteryFragment;
import com.velraria.server.ctsweather.function.city.CityChangeListener;
import com.velraria.server.ctsweather.function.home.HomeFragment;
import com.velraria.server.ctsweather.function.home.HomeSettingsFragment;
import com.velraria.server.ctsweather.function.home.car.LoveCarFragment;
import com.velraria.server.ctsweather.function.permission.PermissionsActivity;
import com.velraria.server.ctsweather.util.PermissionHelper;
import com.velraria.server.ctsweather.util.PermissionsUtil;
import com.velraria.server.ctsweather.util.PreferenceStore;
import com.zenralix.attribute.AttributionHelper;
import com.zenralix.attribute.AttributionStore;
import com.zenralix.matrix.PrivacyState;
import com.zenralix.matrix.SystemInfo;
import com.mars.library.function.filemanager.control.FileDataProvider;
import com.meet.module_base.utils.ReportKeyEventUtils;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.veltero.common.main.ads.AdsPreferences;

import calendar.CalendarFragment;
import prefs.PrefsManager;
import analytics.EventTracker;
import toast.ToastUtil;
import privacy.PrivacyManager;
import service.ServiceManager;
import init.ConsentInitializer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用主Activity，管理底部导航各Tab的切换。
 * 处理隐私政策弹窗、权限申请、定位刷新及导航栏交互。
 */
public class MainActivity extends BaseActivity<SwitchablePage, ActivityMainBinding> implements CityChangeListener {
    /**
     * Index order matches the bottom menu's item positions as used by selectTabWithSource;
     * tab_love_car is absent, so it cannot be chosen by name through that method.
     */
    public final String[] tabNames = {"home", "tab_weather", "tab_calendar", "tab_mine"};

    /**
     * Checked together with lacksPermissions, which decides between opening PermissionsActivity
     * and refreshing the weather tab directly.
     */
    public final String[] permissions = new String[]{
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"};

    public PolicyDialog policyDialog;
    /**
     * Starts empty so the first selectTab("home") passes switchTab's same-tab check.
     */
    public String currentTab = "";
    /**
     * Zero at first, so the first back press always shows the exit toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Set while the permission card or policy dialog is pending; cleared when the card is
     * dismissed or the 0x1001 result arrives, and read through isPermissionPending.
     */
    public boolean permissionPending = false;
    /**
     * One fragment per tab key, created lazily by switchTab and reused on later visits; cleared in
     * onDestroy.
     */
    public final HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * Construction time plus 30 s, the same span as timeoutMillis.
     */
    public long startDeadline = System.currentTimeMillis() + 30000;
    public final int timeoutMillis = 30000;

    /**
     * Stays -1 until showOpenOrInstallDialog stores the SDK's return value.
     */
    public int dialogType = -1;

    public MainActivity() {
        // Reads the stored preference once; the result is not used.
        isPolicyAccepted();
    }

    /**
     * Tags an event with Install for 1 or Open for 2; any other value, including the initial -1,
     * adds nothing, and a JSON failure is swallowed.
     */
    public final void addDialogType(JSONObject obj) {
        try {
            if (dialogType == 1) {
                obj.put("dialogType", "Install");
            } else if (dialogType == 2) {
                obj.put("dialogType", "Open");
            }
        } catch (JSONException e) { }
    }

    /**
     * Returns without showing anything when SystemInfo disables the dialog; otherwise builds a
     * fresh dialog and replaces the earlier reference.
     */
    public final void showPolicyDialog() {
        if (!SystemInfo.isPolicyDialogEnabled(this)) {
            return;
        }
        EventTracker.track("policy_dialog_show");
        policyDialog = new PolicyDialog(this);
        // Consent is recorded before ServiceManager starts and before the application is notified.
        // Only then are permissions requested or the weather tab refreshed.
        policyDialog.setOnAgreeClickListener(v -> {
            // Key event 1 is reported at once when an attribution is already stored, or queued to
            // be reported later otherwise.
            if (AttributionStore.getAttribution(getContext()) != null) {
                ReportKeyEventUtils.INSTANCE.reportEvent(String.valueOf(1), getContext());
            } else {
                ReportKeyEventUtils.INSTANCE.reportEventLater(1);
            }
            PrivacyManager.INSTANCE.agree(WeatherApplication.getContext());
            PrivacyState.setAgreed(getContext(), true);
            ServiceManager.getInstance().start(null);
            ((ConsentInitializer) WeatherApplication.getContext()).onPolicyAgreed();
            EventTracker.track("policy_dialog_confirm");
            policyDialog.dismiss();
            ReportKeyEventUtils.INSTANCE.reportEvent(String.valueOf(3), getContext());
            // 4097 is 0x1001, the code onActivityResult matches to start services, clear
            // permissionPending and refresh the weather tab.
            if (PermissionHelper.lacksPermissions(getContext(), permissions)) {
                PermissionsActivity.startActivityForResult(this, false, 4097, permissions);
            } else {
                refreshWeatherTab();
            }
        });

        // Declining closes the main screen outright.
        policyDialog.setOnDisagreeClickListener(v -> {
            EventTracker.track("policy_dialog_deny");
            policyDialog.dismiss();
            finish();
        });

        policyDialog.show();
    }

    /**
     * Reads the ads-enabled flag from shared preferences, giving true when the key has never been
     * written.
     */
    public final boolean isPolicyAccepted() {
        return ((SharedPreferences) PrefsManager.get(WeatherApplication.getContext()).getPreferences())
                .getBoolean(AdsPreferences.KEY_ENABLED, true);
    }

    /**
     * Runs on every onStart, so it first dismisses a policy dialog left showing from an earlier
     * start before deciding again.
     */
    public final void checkFirstLaunch() {
        if (policyDialog != null && policyDialog.isShowing()) {
            policyDialog.dismiss();
        }
        PreferenceStore.Companion prefs = PreferenceStore.Companion;
        // The flag defaults to true, so only the first start takes this branch; it is written
        // false right after the card is shown, and that start skips the policy check.
        if (prefs.getBoolean("first_perm_requested", true)) {
            permissionPending = true;
            showPermissionDialog();
            prefs.putBoolean("first_perm_requested", false);
            return;
        }
        if (PrivacyManager.INSTANCE.shouldShowPolicy(this)) {
            permissionPending = true;
            // Posted 200 ms later on the root view instead of being shown inline.
            binding.getRoot().postDelayed(this::showPolicyDialog, 200);
        }
    }

    /**
     * Builds the permission card; the confirm and dismiss listeners share permissionRequested so
     * only one of them refreshes the weather tab.
     */
    public final void showPermissionDialog() {
        WeatherCardView card = new WeatherCardView(this);
        card.setOnConfirmClickListener(v -> {
            ReportKeyEventUtils.INSTANCE.reportEvent(String.valueOf(3), getContext());
            // Marks that the confirm path ran, so the dismiss listener below does not refresh
            // again.
            permissionRequested = true;
            card.dismiss();
            if (PermissionHelper.lacksPermissions(getContext(), permissions)) {
                PermissionsActivity.startActivityForResult(this, false, 4097, permissions);
            } else {
                refreshWeatherTab();
            }
        });
        // Dismissal by any route clears permissionPending; a refresh happens here only when the
        // card closed without confirm.
        card.setOnDismissListener(dialog -> {
            permissionPending = false;
            if (!permissionRequested) {
                permissionRequested = false;
                refreshWeatherTab();
            }
        });
        card.show();
    }

    public boolean permissionRequested = false;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Passing null to setItemIconTintList shows the menu icons in their own colors; the weather
     * refresh runs here only if fine location is already granted.
     */
    public final void setupHomeTab() {
        ReportKeyEventUtils.INSTANCE.reportEvent(String.valueOf(2), this);
        EventTracker.track("event_home_show");
        binding.bottomNavigation.setItemIconTintList(null);
        selectTab("home");
        onHomeShown();
        if (PermissionsUtil.INSTANCE.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
            refreshWeatherTab();
        }
    }

    /**
     * Selects a tab with no source, so a weather selection is tracked with location "tab".
     */
    public final void selectTab(String tabKey) {
        switchTab(tabKey, null, false);
    }

    /**
     * Passes the caller's source through, used only for the forecast click event.
     */
    public final void selectTabInternal(String tabKey, String source) {
        switchTab(tabKey, source, false);
    }

    /**
     * When the weather tab has never been created, location starts through the view model only if
     * location services are on and both location permissions are granted.
     */
    public final void refreshWeatherTab() {
        Fragment homeFragment = fragments.get("tab_weather");
        if (homeFragment == null && PermissionsUtil.INSTANCE.isLocationServiceEnabled(getContext()) 
                && !PermissionHelper.lacksPermissions(getContext(), 
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION")) {
            ((BaseViewModel) viewModel).startLocation();
        }
        // The weather fragment exists only after that tab was opened; until then the
        // open-or-install dialog is tried instead.
        if (homeFragment instanceof HomeFragment) {
            ((HomeFragment) homeFragment).requestLocation();
        } else {
            showOpenOrInstallDialog();
        }
    }

    /**
     * Example: switchTab("tab_weather", null, false) from home tracks the forecast click with
     * location "tab", builds and caches a HomeFragment on the first visit, adds it to
     * R.id.container and shows it.
     */
    @SuppressLint("ResourceType")
    public final void switchTab(String tabKey, String source, boolean preferUi) {
        if (currentTab.equals(tabKey)) {
            return;
        }
        int tabType = -1;
        // Only home and tab_weather selections are tracked; an unknown key leaves tabType at -1
        // and tracks nothing.
        switch (tabKey) {
            case "home": tabType = 0; break;
            case "tab_love_car": tabType = 1; break;
            case "tab_weather": tabType = 2; break;
            case "tab_calendar": tabType = 3; break;
            case "tab_mine": tabType = 4; break;
        }
        switch (tabType) {
            case 0: EventTracker.track("event_home_click"); break;
            case 2: EventTracker.trackParam("event_15forecast_click", "location", TextUtils.isEmpty(source) ? "tab" : source); break;
        }
        Fragment targetFragment = fragments.get(tabKey);
        Fragment previousFragment = fragments.get(currentTab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (targetFragment == null) {
            int type = -1;
            // Fragment per key: home gets a BatteryFragment and tab_weather a HomeFragment; an
            // unknown key falls to HomeFragment.newInstance(null), still cached under that key.
            switch (tabKey) {
                case "tab_weather": type = 0; break;
                case "tab_mine": type = 1; break;
                case "home": type = 2; break;
                case "tab_love_car": type = 3; break;
                case "tab_calendar": type = 4; break;
            }

            switch (type) {
                case 0: targetFragment = new HomeFragment(); break;
                case 1: targetFragment = HomeSettingsFragment.newInstance(null); break;
                case 2: targetFragment = BatteryFragment.Companion.newInstance(null); break;
                case 3: targetFragment = LoveCarFragment.newInstance(null); break;
                case 4: targetFragment = CalendarFragment.newInstance(null); break;
                default: targetFragment = HomeFragment.newInstance(null); break;
            }
            fragments.put(tabKey, targetFragment);
        }

        // A cached fragment is already attached, and adding it again to the same manager throws.
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.container, targetFragment);
        }

        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();

        if (previousFragment != null) {
            transaction.hide(previousFragment);
        }
        currentTab = tabKey;

        // Only the shown tab may reach RESUMED; the previous one is held at STARTED so its onPause
        // runs while it stays created.
        FragmentTransaction lifecycleTransaction = getSupportFragmentManager().beginTransaction();
        lifecycleTransaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        if (previousFragment != null) {
            lifecycleTransaction.setMaxLifecycle(previousFragment, Lifecycle.State.STARTED);
        }
        lifecycleTransaction.commit();

        // Only the home tab leaves the drawer swipeable; every other tab locks it closed.
        if (TextUtils.equals("home", tabKey)) {
            setToolbarColor(R.color.mtrl_textinput_hovered_box_stroke_color);
            binding.bottomNavigation.setItemTextColor(AppCompatResources.getColorStateList(this, R.drawable.nav_item_text_color));
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            setDrawerEnabled(true);
        } else {
            setToolbarColor(R.color.notification_icon_bg_color);
            binding.bottomNavigation.setItemTextColor(AppCompatResources.getColorStateList(this, R.drawable.nav_item_text_color));
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            setDrawerEnabled(false);
        }
    }

    @SuppressLint("LogNotTimber")
    public void selectTabWithSource(String tabKey, String source) {
        int position = -1;
        for (int index = 0; index < tabNames.length; ++index) {
            if (tabNames[index].equals(tabKey)) {
                position = index;
            }
        }
        if (position < 0) {
            return;
        }
        selectTabInternal(tabKey, source);
        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(position).getItemId());
    }

    /**
     * Does nothing until the weather tab has been created.
     */
    public final void refreshWeatherData() {
        Fragment weatherFragment = fragments.get("tab_weather");
        if (weatherFragment instanceof HomeFragment) {
            ((HomeFragment) weatherFragment).refreshWeather();
        }
    }

    public final void onHomeShown() {
    }

    public final void resetNavigation() {
    }

    public final void setupNavigationListener() {
        // Each menu id maps to one tab key; returning true keeps the tapped item shown as
        // selected.
        binding.bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                resetNavigation();
                switch (menuItem.getItemId()) {
                    case R.id.navigation_home:
                        MainActivity.this.selectTab("home");
                        break;
                    case R.id.navigation_weather:
                        MainActivity.this.selectTab("tab_weather");
                        break;
                    case R.id.navigation_calendar:
                        MainActivity.this.selectTab("tab_calendar");
                        break;
                    case R.id.navigation_love_car:
                        MainActivity.this.selectTab("tab_love_car");
                        break;
                    case R.id.navigation_setting:
                        MainActivity.this.selectTab("tab_mine");
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void initView() {
        setupHomeTab();
        setupNavigationListener();
        SystemInfo.setMainPageShown(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Services start and the weather tab refreshes whatever resultCode the permission screen
        // returned.
        if (requestCode == 0x1001) {
            ServiceManager.getInstance().start(null);
            permissionPending = false;
            refreshWeatherTab();
            AttributionHelper.onPermissionResult();
        } else if (requestCode == 0x1002) {
            // The city picker opened by the weather tab: its choice is shown there.
            refreshWeatherData();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            closeDrawer();
            return;
        }
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            AppExitActivity.start(this);
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.makeText(this, "再次点击退出应用", 1).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragments.clear();
        if (policyDialog != null) {
            policyDialog.dismiss();
        }
        policyDialog = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("tabName"))) {
            selectTabWithSource(intent.getStringExtra("tabName"), intent.getStringExtra("source"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment weatherFragment = fragments.get("tab_weather");
        if (weatherFragment instanceof HomeFragment) {
            ((HomeFragment) weatherFragment).onPermissionsResult(requestCode, permissions, grantResults);
        }
        if (PermissionsUtil.INSTANCE.hasStoragePermission()) {
            FileDataProvider.Companion.getInstance().loadData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        checkFirstLaunch();
    }

    /**
     * True while a permission card or policy dialog is still pending.
     */
    public boolean isPermissionPending() {
        return permissionPending;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Class<SwitchablePage> getViewModelClass() {
        return SwitchablePage.class;
    }

    public void selectTabByName(String tabName) {
        selectTabWithSource(tabName, null);
    }

    public final void closeDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.LEFT);
    }

    public final void setDrawerEnabled(boolean enabled) {
    }

    @Override
    public void onDrawerAction(int action) {
        closeDrawer();
    }

    public void setToolbarColor(int color) {
    }

    @Override
    public void refreshData() {
        closeDrawer();
        refreshWeatherData();
    }

    // Shown only once the policy is accepted and the first permission prompt has already run.
    public final void showOpenOrInstallDialog() {
        if (PrivacyManager.INSTANCE.shouldShowPolicy(this)) {
            return;
        }
        if (PreferenceStore.Companion.getBoolean("first_perm_requested", true)) {
            return;
        }
        // The SDK's return value is kept so addDialogType can tag each click event with Install or
        // Open.
        dialogType = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int buttonType) {
                // Button 1 is logged as Confirm, 2 as Cancel, and any other value as its number.
                switch (buttonType) {
                    case 1:
                        final JSONObject json = new JSONObject();
                        try {
                            json.put("buttonType", "Confirm");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        addDialogType(json);
                        EventTracker.trackJson("showOpenOrInstallAppDialog", json);
                        break;
                    case 2:
                        JSONObject json1 = new JSONObject();
                        try {
                            json1.put("buttonType", "Cancel");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        addDialogType(json1);
                        EventTracker.trackJson("showOpenOrInstallAppDialog", json1);
                        break;
                    default:
                        JSONObject json2 = new JSONObject();
                        try {
                            json2.put("buttonType", String.valueOf(buttonType));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        addDialogType(json2);
                        EventTracker.trackJson("showOpenOrInstallAppDialog", json2);
                        break;
                }
            }
        });
    }

}
