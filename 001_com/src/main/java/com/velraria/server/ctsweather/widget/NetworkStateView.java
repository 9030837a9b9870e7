/*
 * Builds a centred vertical column in code: a spinner, a message and a reload text button. Every
 * show method goes through show(), which makes the view visible and picks either the spinner or
 * the reload button from the loading flag. hide() takes it out of layout. The loading message can
 * be replaced beforehand; the error texts are fixed.
 */
package com.velraria.server.ctsweather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a page while it loads or after loading failed. The error states show a reload button.
 */
public class NetworkStateView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView desText;
    private final TextView reloadButton;
    private CharSequence loadingDes = "加载中...";

    public NetworkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        desText = new TextView(context);
        reloadButton = new TextView(context);
        reloadButton.setText("重新加载");
        reloadButton.setPadding(24, 24, 24, 24);
        addView(progressBar);
        addView(desText);
        addView(reloadButton);
    }

    /**
     * Only the next showLoading() reads this, so text already on screen does not change.
     */
    public void setLoadingDes(int resId) {
        loadingDes = getContext().getText(resId);
    }

    public void setReloadButListener(OnClickListener listener) {
        reloadButton.setOnClickListener(listener);
    }

    public void showLoading() {
        show(true, loadingDes);
    }

    public void showError() {
        show(false, "加载失败");
    }

    public void showNetworkError() {
        show(false, "网络异常，请检查网络后重试");
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * For example, showError() passes false, so the spinner is hidden and the reload button
     * appears beside the failure text.
     */
    private void show(boolean loading, CharSequence des) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        reloadButton.setVisibility(loading ? GONE : VISIBLE);
        desText.setText(des);
    }
}
