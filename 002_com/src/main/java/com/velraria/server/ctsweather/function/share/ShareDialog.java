/*
 * A dialog with an edit field for a share title, pre-filled from the text passed to the
 * constructor. The layout is inflated and set as content in the constructor, so binding already
 * exists when onCreate wires the clicks. Three option views each copy their own text into the
 * field and mark themselves as the only selected option. Confirm hands the field's text to the
 * TextCallback and dismisses. A soft-keyboard listener keeps the bottom padding of one view equal
 * to the reported keyboard height.
 */
package com.velraria.server.ctsweather.function.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.util.DialogUtil;

import databinding.ShareDialogBinding;

public class ShareDialog extends Dialog {
    public final Context context;
    public String text;
    /**
     * Assigned in initView, which the constructor calls, so it is non-null before any other method
     * runs.
     */
    public ShareDialogBinding binding = null;

    /**
     * Must be set through setCallback before confirm is clicked, because onConfirm calls it
     * without checking.
     */
    public TextCallback callback = null;

    public ShareDialog(Context context, String text) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.text = text;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, then set as the dialog's whole content.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_sign, null, false);
        View root = binding.getRoot();
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!TextUtils.isEmpty(text)) {
            binding.content.setText(text);
            String content = binding.content.getText().toString();
            // Puts the cursor after the pre-filled text; for "Sunny" the selection lands at index
            // 5.
            binding.content.setSelection(content.length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This view only dismisses; the callback is not called.
        binding.fillWeChat.setOnClickListener(this::onCloseClick);
        binding.fillQzone.setOnClickListener(this::onOptionOneClick);
        binding.fillFriend.setOnClickListener(this::onOptionTwoClick);
        binding.fillMoment.setOnClickListener(this::onOptionThreeClick);
        binding.fillConfirmButton.setOnClickListener(this::onConfirmClick);
        if (getWindow() != null) {
            // The listener receives the keyboard height, which is applied as bottom padding each
            // time the soft input changes.
            KeyboardUtils.registerSoftInputChangedListener(getWindow(), (bottom) -> applyBottomPadding(bottom));
        }
    }

    private void applyBottomPadding(int windowInsetBottom) {
        View view = binding.fillWeChat;
        if (view == null) {
            return;
        }
        // The other three paddings are kept and only the bottom one is replaced, so repeated
        // keyboard changes do not add up.
        int left = binding.fillWeChat.getPaddingLeft();
        int top = binding.fillWeChat.getPaddingTop();
        int right = binding.fillWeChat.getPaddingRight();
        view.setPadding(left, top, right, windowInsetBottom);
    }

    private void onConfirmClick(View view) {
        String content = binding.content.getText().toString();
        onConfirm(content);
    }

    /**
     * Passes the text as-is, empty included, then closes.
     */
    public final void onConfirm(String content) {
        callback.onTextSubmitted(content);
        dismissDialog();
    }

    private void onOptionThreeClick(View view) {
        selectOption(2);
    }

    private void onOptionTwoClick(View view) {
        selectOption(1);
    }

    private void onOptionOneClick(View view) {
        selectOption(0);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Showing and dismissing both go through DialogUtil.
     */
    public void dismissDialog() {
        DialogUtil.dismiss(this);
    }


    /**
     * For options 0 to 2, exactly one of the three views ends up selected; any other value changes
     * nothing. For option 1, fillFriend is selected and its label replaces whatever was typed. An
     * option whose label is empty still becomes selected but leaves the field as it was.
     */
    public final void selectOption(int option) {
        String text = "";
        switch (option) {
            case 0:
                binding.fillQzone.setSelected(true);
                binding.fillFriend.setSelected(false);
                binding.fillMoment.setSelected(false);
                text = binding.fillQzone.getText().toString();
                break;
            case 1:
                binding.fillQzone.setSelected(false);
                binding.fillFriend.setSelected(true);
                binding.fillMoment.setSelected(false);
                text = binding.fillFriend.getText().toString();
                break;
            case 2:
                binding.fillQzone.setSelected(false);
                binding.fillFriend.setSelected(false);
                binding.fillMoment.setSelected(true);
                text = binding.fillMoment.getText().toString();
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(text)) {
            setInputText(text);
        }
    }

    public final void setInputText(String text) {
        binding.content.setText(text);
    }

    public void showDialog() {
        DialogUtil.show(this);
    }

    public void setCallback(TextCallback callback) {
        this.callback = callback;
    }

    public interface TextCallback {
        void onTextSubmitted(String text);
    }
}
