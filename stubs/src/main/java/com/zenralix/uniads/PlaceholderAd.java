// Stand-in for the UniAds SDK's ads (not rebuilt): a plain placeholder ad, a view or a full-screen dialog, that
// reports show, click, video end, reward and dismiss as an ad does. Tapping it is a click; its 关闭 button closes it.
package com.zenralix.uniads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

import ads.AdCacheListener;
import ads.BannerAd;
import ads.FullScreenAd;

final class PlaceholderAd implements FullScreenAd, BannerAd {
    /** The eCPM every placeholder ad is priced at. */
    static final int ECPM = 100;
    /** A loaded ad is no longer shown after an hour. */
    static final long EXPIRES_MS = 3600_000L;

    private final Context context;
    private final AdsType type;
    private final String page;
    private final int width;
    private final int height;
    private final UniAdsExtensions.AdInteractionListener interaction;
    private final UUID uuid = UUID.randomUUID();
    private final long loadedAt = SystemClock.elapsedRealtime();
    private AdCacheListener callback;
    private View view;
    private Dialog dialog;
    private boolean recycled;

    PlaceholderAd(Context context, AdsType type, String page, int width, int height, UniAdsExtensions.AdInteractionListener interaction) {
        this.context = context;
        this.type = type;
        this.page = page;
        this.width = width;
        this.height = height;
        this.interaction = interaction;
    }

    @Override
    public int a() {
        return ECPM;
    }

    @Override
    public AdsType d() {
        return type;
    }

    @Override
    public UUID g() {
        return uuid;
    }

    @Override
    public AdsProvider q() {
        return AdsProvider.PLACEHOLDER;
    }

    @Override
    public void registerCallback(AdCacheListener listener) {
        callback = listener;
    }

    @Override
    public boolean isExpired() {
        return recycled || SystemClock.elapsedRealtime() - loadedAt > EXPIRES_MS;
    }

    @Override
    public void recycle() {
        recycled = true;
        callback = null;
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public View getAdsView() {
        if (view == null) {
            view = build(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (callback != null) callback.onAdShow(PlaceholderAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    @Override
    public void show(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(build(activity));
        dialog.show();
        if (callback != null) callback.onAdShow(this);
    }

    /** The word 广告 and the page on a solid colour, and a 关闭 button. */
    private View build(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(0xFFFFE082);
        TextView ad = new TextView(context);
        ad.setText("广告 " + page);
        ad.setTextColor(0xFF333333);
        ad.setPadding(24, 24, 24, 24);
        ad.setOnClickListener(v -> {
            if (callback != null) callback.onAdInteraction(this);
            if (interaction != null) interaction.onClick();
        });
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xFFFFFFFF);
        close.setBackgroundColor(0xFF616161);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> close());
        layout.addView(ad, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(close);
        return layout;
    }

    /** A full-screen ad closed has been watched to its end and earns its reward. */
    private void close() {
        if (dialog != null) {
            dialog.dismiss();
            if (interaction != null) {
                interaction.onVideoCompleted();
                interaction.onRewardVerify(true, page, 1f);
            }
        }
        if (callback != null) callback.onAdDismiss(this);
    }
}
