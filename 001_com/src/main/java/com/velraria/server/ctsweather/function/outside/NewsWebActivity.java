/*
 * Shows a web page passed in the "url" extra with the "title" extra above it. Any link the page
 * tries to follow is held back until the user confirms a dialog, and only then opened outside the
 * app through an ACTION_VIEW intent. Unlike the other news page it has no launch helper, so
 * callers must build the intent and its extras themselves.
 */
package com.velraria.server.ctsweather.function.outside;

import app.binding.ActivityNewsWebBinding;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velraria.server.ctsweather.R;

public class NewsWebActivity extends BindingActivity<ActivityNewsWebBinding> implements View.OnClickListener {

  @Override
  public int getLayoutId() {
    return R.layout.activity_news_web;
  }

  @Override
  public void initView() {
    String url = getIntent().getStringExtra("url");
    // The url parameter here is the tapped link, not the first page; returning true keeps the
    // WebView on the page it has.
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links leave the app only after the user confirms
        confirmExternalLink(NewsWebActivity.this, new Runnable() {
          @Override
          public void run() {
            openInBrowser(NewsWebActivity.this, url);
          }
        });

        return true;
      }
    });
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.loadUrl(url);

    binding.backButton.setOnClickListener(this);

    // A missing or empty title falls back to the gdt_tip_adopen string.
    String title = getIntent().getStringExtra("title");
    if (!TextUtils.isEmpty(title)) {
      binding.titleText.setText(title);
    } else {
      binding.titleText.setText(R.string.gdt_tip_adopen);
    }
  }

  /**
   * Only a view with id ct_nv_back triggers closePage.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ct_nv_back) {
      closePage();
    }
  }

  @Override
  public void onBackPressed() {
    closePage();
  }

  public void closePage() {
    finish();
  }

  /**
   * The sender's package is attached as Browser.EXTRA_APPLICATION_ID. If no app handles the URI,
   * the exception is swallowed and the page stays open.
   */
  public final void openExternalBrowser(String url) {
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

    intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
    }
  }

  /**
   * Built with the platform AlertDialog; cancel just dismisses, and confirm runs the action passed
   * in.
   */
  public final void showExternalLinkDialog(Runnable runnable) {
    new AlertDialog.Builder(this).setMessage("您将打开外部链接，内容不受我们控制").setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        runnable.run();
      }
    }).show();

  }

  public static void openInBrowser(NewsWebActivity activity, String url) {
    activity.openExternalBrowser(url);
  }

  public static void confirmExternalLink(NewsWebActivity activity, Runnable runnable) {
    activity.showExternalLinkDialog(runnable);
  }
}
