/*
 * Shows a web page passed in by URL under a title bar. Every link the page tries to follow inside
 * the WebView is blocked and handed to a confirmation dialog. Only if the user confirms does the
 * link open in an outside app through an ACTION_VIEW intent. The static helpers simply forward to
 * the instance methods that do this work.
 */
package com.velraria.server.ctsweather.function.outside;

import app.binding.ActivityNewsWebBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.velraria.server.ctsweather.R;

public class JCGNewsWebActivity extends BindingActivity<ActivityNewsWebBinding> implements View.OnClickListener {

  /**
   * Callers pass the "url" and "title" extras that initView reads back; FLAG_ACTIVITY_NEW_TASK
   * lets a non-activity context start this screen.
   */
  public static void launch(Context context, String title, String url) {
    Intent intent = new Intent(context, JCGNewsWebActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_news_layout;
  }

  @Override
  public void initView() {
    String url = getIntent().getStringExtra("url");
    // Inside the callback, url is the link the user tapped, which hides the outer url that was
    // loaded first. Returning true stops the WebView from loading it, so the page itself never
    // leaves the first URL.
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links leave the app only after the user confirms
        confirmExternalLink(JCGNewsWebActivity.this, new Runnable() {
          @Override
          public void run() {
            openInBrowser(JCGNewsWebActivity.this, url);
          }
        });

        return true;
      }
    });
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.loadUrl(url);

    binding.backButton.setOnClickListener(this);

    // An empty or missing title falls back to the app name.
    String title = getIntent().getStringExtra("title");
    if (!TextUtils.isEmpty(title)) {
      binding.titleText.setText(title);
    } else {
      binding.titleText.setText(R.string.app_name);
    }
  }

  /**
   * Only a click from a view whose id is ct_nv_back closes the page; clicks from any other view
   * are ignored.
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
   * Browser.EXTRA_APPLICATION_ID tells the receiving browser which app sent the link so it can
   * reuse one window for it. If no app can handle the URI, the exception is caught and nothing
   * happens.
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
   * Cancel only closes the dialog. OK runs the given action, which here is opening the link
   * outside the app.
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

  public static void openInBrowser(JCGNewsWebActivity activity, String url) {
    activity.openExternalBrowser(url);
  }

  public static void confirmExternalLink(JCGNewsWebActivity activity, Runnable runnable) {
    activity.showExternalLinkDialog(runnable);
  }
}
