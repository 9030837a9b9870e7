/*
 * Hosts a web page inside a fragment, taking the URL and title from the launching intent and
 * showing the title in the activity's own bar. On first creation a new WebFragment is added to the
 * content container. When the fragment manager has already restored one after recreation, that
 * instance is reused, so a second page is not stacked on top. Back presses go to the fragment
 * first, and the activity's default handling runs only when the fragment does not consume them.
 */
package com.velraria.server.ctsweather.function.play;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseActivity;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.zenralix.matrix.SystemInfo;

import web.WebFragment;

import databinding.WebViewBinding;

public class WebViewActivity extends BaseActivity<BaseViewModel, WebViewBinding> {

    public WebFragment webFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @NonNull
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        SystemInfo.fitStatusBar(binding.statusPlace, true);
        SystemInfo.setLightStatusBar(this, true);
        String url = getIntent().getStringExtra("extra_url_key");
        String title = getIntent().getStringExtra("extra_title_key");
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof WebFragment) {
            webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        } else {
            webFragment = new WebFragment(url, title);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, webFragment)
                    .commit();
        }
        binding.iv.setOnClickListener(view -> finish());
        // A null or empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.text.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null) {
            // True means the fragment dealt with the press itself; false falls through to the
            // default handling, which finishes the activity.
            boolean value = webFragment.handleBack();
            if (!value) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
