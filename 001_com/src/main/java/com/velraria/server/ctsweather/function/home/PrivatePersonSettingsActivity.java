/*
 * Shows three permission rows, each with a status text, and lets the user change permissions in
 * the system app-details settings. Tapping any of the three rows opens the same settings page for
 * this package with request code 1. When a result comes back, and once in initView,
 * refreshPermissionStatus reads the three grant checks from PermissionsUtil and sets each row to
 * recently_used or disabled. The back arrow delegates to onBackPressed.
 */
package com.velraria.server.ctsweather.function.home;

import app.binding.PageBase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.PermissionsUtil;
import com.zenralix.matrix.SystemInfo;

public class PrivatePersonSettingsActivity extends BaseActivity<BaseViewModel, PageBase> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onFirstPermissionClick(View view) {
        openAppSettings();
    }

    private void onSecondPermissionClick(View view) {
        openAppSettings();
    }

    private void onThirdPermissionClick(View view) {
        openAppSettings();
    }

    public final void openAppSettings() {
        // The APPLICATION_DETAILS_SETTINGS action with a package URI for this app's package name
        // opens the system details page for this app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // The status texts are refreshed when the settings screen returns.
        startActivityForResult(intent, 1);
    }

    /**
     * Each row uses the same color, color87898E, in both branches, so only the text differs
     * between granted and not granted.
     */
    public final void refreshPermissionStatus() {
        PermissionsUtil permissionsUtil = PermissionsUtil.INSTANCE;
        if (permissionsUtil.isFirstPermissionGranted()) {
            this.binding.tvFirstStatus.setText(R.string.recently_used);
            this.binding.tvFirstStatus.setTextColor(getResources().getColor(R.color.color87898E));
        } else {
            this.binding.tvFirstStatus.setText(R.string.disabled);
            this.binding.tvFirstStatus.setTextColor(getResources().getColor(R.color.color87898E));
        }
        if (permissionsUtil.isSecondPermissionGranted()) {
            this.binding.tvSecondStatus.setText(R.string.recently_used);
            this.binding.tvSecondStatus.setTextColor(getResources().getColor(R.color.color87898E));
        } else {
            this.binding.tvSecondStatus.setText(R.string.disabled);
            this.binding.tvSecondStatus.setTextColor(getResources().getColor(R.color.color87898E));
        }
        if (permissionsUtil.isThirdPermissionGranted()) {
            this.binding.tvThirdStatus.setText(R.string.recently_used);
            this.binding.tvThirdStatus.setTextColor(getResources().getColor(R.color.color87898E));
        } else {
            this.binding.tvThirdStatus.setText(R.string.disabled);
            this.binding.tvThirdStatus.setTextColor(getResources().getColor(R.color.color87898E));
        }
    }

    public final void setupClickListeners() {
        // The three permission rows share one action, so each opens the same settings page.
        this.binding.ivBack.setOnClickListener(view -> onBackClick(view));
        this.binding.layoutFirstPermission.setOnClickListener(view -> onFirstPermissionClick(view));
        this.binding.layoutSecondPermission.setOnClickListener(view -> onSecondPermissionClick(view));
        this.binding.layoutThirdPermission.setOnClickListener(view -> onThirdPermissionClick(view));
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, (Class<?>) PrivatePersonSettingsActivity.class);
        // Adds FLAG_ACTIVITY_NEW_TASK (268435456), which allows a start from a non-activity
        // context.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_settings;
    }

    @Override
    @NonNull
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Refreshes for any request and result code; the only request this class starts uses code
        // 1, and the user may have changed a permission while on the settings page.
        refreshPermissionStatus();
    }

    @Override
    public void initView() {
        SystemInfo.setLightStatusBar(this, true);
        setupClickListeners();
        // Sets the status texts once on creation; after that they change only in onActivityResult.
        refreshPermissionStatus();
    }
}
