package com.velraria.server.ctsweather.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velraria.server.ctsweather.R;

import app.binding.CDialogBaseBinding;
import app.binding.DialogBaseBinding;

/**
 * A Dialog around the c_dialog_base frame. Everything is built in the constructor: the dialog
 * (cancel flags from isCancelOnTouchOutside / isCancelable, then initWindow), the frame, and the
 * subclass view from createView(container). So createView runs before the subclass's own
 * initialisers, and its views exist before show().
 */
public abstract class BaseDialog {

    private final Context context;
    private final Dialog dialog;
    private final DialogBaseBinding baseBinding;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        dialog.setCancelable(isCancelable());
        initWindow();
        baseBinding = new CDialogBaseBinding(DataBindingUtil.getDefaultComponent(),
                LayoutInflater.from(context).inflate(R.layout.c_dialog_base, null, false));
        baseBinding.container.addView(createView(baseBinding.container));
        dialog.setContentView(baseBinding.getRoot());
    }

    public abstract View createView(@Nullable ViewGroup root);

    public boolean isCancelOnTouchOutside() {
        return true;
    }

    /** False: the back key does not close the dialog. */
    public boolean isCancelable() {
        return true;
    }

    /** Transparent, full-width window; only the frame's container draws a background. */
    public void initWindow() {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DialogBaseBinding getBaseBinding() {
        return baseBinding;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Context getContext() {
        return context;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
