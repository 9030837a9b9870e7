/*
 * Headless screen that asks for a list of runtime permissions and then closes itself. Callers
 * start it with a permissions array, and it either requests the ones not yet granted or, when
 * asked to, opens this app's system settings page. When started for a result, it reports the
 * outcome through numeric result codes. A denial either ends the screen at once or, if the
 * second-dialog option is on, shows a dialog that offers to exit or go to settings.
 */
package com.velraria.server.ctsweather.function.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.util.PermissionHelper;

public class PermissionsActivity extends AppCompatActivity {
  public final String tag = PermissionsActivity.class.getSimpleName();
  /**
   * True only when started through a startActivityForResult overload; every setResult call is
   * guarded by it, so plain startActivity callers never get a result code.
   */
  public boolean startTypeFlag = false;
  /**
   * When true, a denial leads to the rationale dialog instead of closing straight away.
   */
  public boolean showSecondDialog = false;
  /**
   * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
   * Activity, such as an application or service context.
   */
  public static void startActivity(Context activity, boolean showSecondDialog, String... permissions) {
    Intent intent = new Intent(activity, PermissionsActivity.class);
    intent.putExtra("com.apowersoft.extra.permission", permissions);
    intent.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
    if (!(activity instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    activity.startActivity(intent);
  }

  public static void startActivityForResult(Activity activity, boolean showSecondDialog, int requestCode, String... permissions) {
    Intent intent = new Intent(activity, PermissionsActivity.class);
    intent.putExtra("com.apowersoft.extra.permission", permissions);
    intent.putExtra("com.apowersoft.extra.start_type",true);
    intent.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
    ActivityCompat.startActivityForResult(activity, intent, requestCode,null);
  }

  /**
   * With jumpToSetting true, onCreate skips the permission request and goes straight to this app's
   * settings page.
   */
  public static void startActivityForResult(Activity activity, boolean showSecondDialog, int requestCode, boolean jumpToSetting, String... permissions) {
    Intent intent = new Intent(activity, PermissionsActivity.class);
    intent.putExtra("com.apowersoft.extra.permission", permissions);
    intent.putExtra("com.apowersoft.extra.start_type",true);
    intent.putExtra("is.jump.setting",jumpToSetting);
    intent.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
    ActivityCompat.startActivityForResult(activity, intent, requestCode,null);
  }

  @Override
  public void onCreate( @Nullable  Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_ffffff));
    // A missing permission extra is treated as a programming error and crashes the screen at
    // creation.
    if (getIntent() == null || !getIntent().hasExtra("com.apowersoft.extra.permission")) {
      throw new RuntimeException("PermissionsActivity intent illegal!");
    }
    startTypeFlag = getIntent().getBooleanExtra("com.apowersoft.extra.start_type",false);
    showSecondDialog = getIntent().getBooleanExtra("com.apowersoft.extra.show_second_dialog",false);
    boolean jumpSetting = getIntent().getBooleanExtra("is.jump.setting",false);
    if(jumpSetting){
      if(startTypeFlag){
        // 2: sent to the app settings
        setResult(2);
      }
      openAppSettings();
      finish();
    }else {
      requestRequiredPermissions();
    }
  }

  /**
   * Stores the new intent so later getIntent calls see its extras; it does not start a new request
   * by itself.
   */
  @Override
  public void onNewIntent(Intent intent) {
    setIntent(intent);
    super.onNewIntent(intent);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 0 && PermissionHelper.isAllGranted(grantResults)) {
      finishWithResult();
    } else if (showSecondDialog) {
      showPermissionRationaleDialog();
    } else {
      if(startTypeFlag){
        // 1: permission denied
        setResult(1);
      }
      finish();
    }
  }

  public final String[] getRequestedPermissions() {
    return getIntent().getStringArrayExtra("com.apowersoft.extra.permission");
  }

  public final void requestRequiredPermissions() {
    String[] permissions = getRequestedPermissions();
    String[] ungrantedPermissions = PermissionHelper.getUngrantedPermissions(getApplicationContext(), permissions);
    // A null list from PermissionHelper is taken to mean nothing is left to ask for, so the screen
    // finishes without showing a prompt.
    if (ungrantedPermissions == null) {
      finishWithResult();
    } else {
      requestPermissions(ungrantedPermissions);
    }
  }

  private void requestPermissions(String... ungrantedPermissions) {
    ActivityCompat.requestPermissions(this, ungrantedPermissions, 0);
  }

  /**
   * Used both when every permission was already granted and when the request succeeds; a
   * for-result caller receives Activity.RESULT_CANCELED.
   */
  public final void finishWithResult() {
    if(startTypeFlag){
      setResult(Activity.RESULT_CANCELED);
    }
    finish();
  }

  public final void showPermissionRationaleDialog() {

    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    dialog.setTitle(R.string.guide_permission_denied_title);
    dialog.setMessage(R.string.guide_permission_rationale_msg);
    dialog.setNegativeButton(R.string.has_exit, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if(isStartType(PermissionsActivity.this)){
          // 1: permission denied
          setResult(1);
        }
        finish();
      }
    });
    dialog.setPositiveButton(R.string.guide_permission_go_setting, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if(isStartType(PermissionsActivity.this)){
          // 2: sent to the app settings
          setResult(2);
        }
        jumpToAppSettings(PermissionsActivity.this);
        finish();
      }
    });
    // Not cancelable, so the screen can only end through one of the two buttons and the matching
    // result code is always set.
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * The "package:" URI points the settings intent at this app's own details page, where the user
   * can change its permissions.
   */
  public final void openAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }

  public static boolean isStartType(PermissionsActivity permissionsActivity) {
    return permissionsActivity.startTypeFlag;
  }

  public static void jumpToAppSettings(PermissionsActivity permissionsActivity) {
    permissionsActivity.openAppSettings();
  }
}
