/*
 * A feedback form screen driven by a FeedbackViewModel through data binding and LiveData. A text
 * watcher on the description keeps the hasContent flag in step with whether the field is empty.
 * The submit button is enabled only while there is content. A submit result shows a success toast
 * and goes back, a close event goes back, and any non-zero string resource id from the view model
 * is shown as a toast.
 */
package com.velraria.server.ctsweather.function.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.zenralix.matrix.SystemInfo;

import feedback.FeedbackViewModel;

import databinding.FeedbackBinding;

/**
 * 功能描述：用户反馈页面
 */
public class UserFeedBackActivity extends BaseActivity<FeedbackViewModel, FeedbackBinding> {

    /**
     * Whether the description held text at the last check; only checkContent's callback changes
     * it.
     */
    public boolean hasContent = false;
    public final boolean locked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @NonNull
    @Override
    public Class<FeedbackViewModel> getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        getWindow().setStatusBarColor(getColor(R.color.white));
        binding.description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the current flag and lets checkContent report a change through the
                // callback, which writes hasContent.
                checkContent(s, hasContent, value -> hasContent = value);
            }
        });
        viewModel.getSubmitResult().observe(this, (result) -> showResultAndExit());
        viewModel.getCloseEvent().observe(this, (event) -> onBackPressed());
        viewModel.getToastMessage().observe(this, (msg) -> {
            // Zero is not a valid resource id, so it is taken to mean there is no message to show.
            if (msg == 0) {
                return;
            }
            Toast.makeText(UserFeedBackActivity.this, msg, Toast.LENGTH_SHORT).show();
        });
        binding.esAppBar.esafeIvBack.setOnClickListener((view) -> finish());
        binding.esAppBar.tvTitle.setText(getString(R.string.feedback_title));
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Enabled when the flag is set or the field has text; setEnabled is called only when the
        // button's state actually has to change.
        if (!(hasContent || !TextUtils.isEmpty(binding.description.getText()))) {
            if (binding.bottomSubmit.isEnabled()) {
                binding.bottomSubmit.setEnabled(false);
            }
        } else if (!binding.bottomSubmit.isEnabled()) {
            binding.bottomSubmit.setEnabled(true);
        }
    }

    /**
     * Acts only on transitions: typing the first character while input is false reports true and
     * enables submit, and deleting the last one while input is true reports false and disables it.
     * Other edits do nothing, and a null Editable counts as empty.
     */
    public final void checkContent(Editable s, Boolean input, Callback callback) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            if (input) {
                callback.onResult(false);
                updateSubmitState();
            }
        } else if (!input) {
            callback.onResult(true);
            updateSubmitState();
        }
    }

    public final void showResultAndExit() {
        // When SystemInfo.isAlive(this) is false, there is no toast and no navigation.
        if (!SystemInfo.isAlive(this)) {
            return;
        }
        Toast.makeText(this, R.string.msg_feedback_success, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    public interface Callback {
        void onResult(boolean result);
    }
}
