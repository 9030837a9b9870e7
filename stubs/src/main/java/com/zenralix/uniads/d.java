// Stand-in for the UniAds SDK's ad manager (obfuscated names as the code calls them): no ad network, placeholder ads.
package com.zenralix.uniads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.UUID;

import ads.AdCacheListener;
import adsdk.AdLoadListener;
import adsdk.AdObject;
import j6.g;

/**
 * Every load succeeds with a placeholder ad that names its page. A reward video shows as a
 * full-screen placeholder that closes by a tap or after {@link #VIDEO_MILLIS}; a banner is a plain
 * labelled view.
 */
public final class d {
    public static final long VIDEO_MILLIS = 3000;
    private static final d INSTANCE = new d();

    public static d b() {
        return INSTANCE;
    }

    private static <T extends UniAds> a<T> holder(T ad) {
        return () -> ad;
    }

    /** Loader of a reward video for the page. */
    public RewardLoader b(String page) {
        return new RewardLoader(page);
    }

    /** Builder of a banner for the page. */
    public BannerLoader a(String page) {
        return new BannerLoader(page);
    }

    public static final class RewardLoader {
        private final String page;
        private Activity activity;
        private AdLoadListener<g> listener;

        RewardLoader(String page) {
            this.page = page;
        }

        /** Whether an activity is set. */
        public boolean e() {
            return activity != null;
        }

        public void a(Activity activity) {
            this.activity = activity;
        }

        public void b(AdLoadListener<g> listener) {
            this.listener = listener;
        }

        /**
         * Unlike the SDK's load, this one never fails and never uses the activity set by
         * a(Activity): the listener always gets a new placeholder video on a later turn of the
         * main loop.
         */
        public void load() {
            AdLoadListener<g> l = listener;
            new Handler(Looper.getMainLooper()).post(() -> l.onLoadSuccess(holder(new Video(page))));
        }
    }

    public static final class BannerLoader {
        private final String page;
        private AdLoadListener<AdObject> listener;
        private UniAdsExtensions.b host;

        BannerLoader(String page) {
            this.page = page;
        }

        /**
         * Empty body, so the requested size is ignored and the placeholder banner from h() only
         * gets a minimum height of 120; the SDK's banner loader requests an ad of this size from
         * its ad network.
         */
        public void setSize(int width, int height) {
        }

        /**
         * The key is ignored and only the host is kept; h() takes the activity for the banner view
         * from it.
         */
        public void setExtension(String key, UniAdsExtensions.b host) {
            this.host = host;
        }

        public void setCallback(AdLoadListener<AdObject> listener) {
            this.listener = listener;
        }

        public void load() {
            AdLoadListener<AdObject> l = listener;
            new Handler(Looper.getMainLooper()).post(() -> l.onLoadSuccess(holder(new Banner(page, host))));
        }
    }

    private abstract static class Placeholder implements UniAds {
        final String page;
        final UUID uuid = UUID.randomUUID();
        AdCacheListener listener;
        boolean recycled;

        Placeholder(String page) {
            this.page = page;
        }

        @Override
        public int a() {
            return 0;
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
            this.listener = listener;
        }

        @Override
        public void recycle() {
            recycled = true;
            listener = null;
        }

        @Override
        public boolean isExpired() {
            return recycled;
        }

        TextView label(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.DKGRAY);
            return view;
        }
    }

    private static final class Video extends Placeholder implements g {
        Video(String page) {
            super(page);
        }

        @Override
        public AdsType d() {
            return AdsType.REWARD_VIDEO;
        }

        @Override
        public String f() {
            return uuid.toString();
        }

        @Override
        public int c() {
            return AdsType.REWARD_VIDEO.value;
        }

        /**
         * A fixed eCPM of 0, where an ad loaded by the SDK reports its own.
         */
        @Override
        public int n() {
            return 0;
        }

        @Override
        public String r() {
            return page;
        }

        @Override
        public void o(AdCacheListener listener) {
            registerCallback(listener);
        }

        @Override
        public void show(Activity activity) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            View view = label(activity, "广告 " + page + "（点击关闭）");
            dialog.setContentView(view);
            dialog.setCancelable(false);
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable close = () -> {
                if (dialog.isShowing()) dialog.dismiss();
            };
            view.setOnClickListener(v -> close.run());
            dialog.setOnDismissListener(d -> {
                handler.removeCallbacks(close);
                if (listener != null) listener.onAdDismiss(this);
            });
            dialog.show();
            if (listener != null) listener.onAdShow(this);
            handler.postDelayed(close, VIDEO_MILLIS);
        }
    }

    private static final class Banner extends Placeholder implements AdObject {
        private final UniAdsExtensions.b host;
        private View view;

        Banner(String page, UniAdsExtensions.b host) {
            super(page);
            this.host = host;
        }

        @Override
        public AdsType d() {
            return AdsType.BANNER_EXPRESS;
        }

        @Override
        public View h() {
            if (view == null) {
                view = label(host.getActivity(), "广告 " + page);
                view.setMinimumHeight(120);
                view.post(() -> {
                    if (listener != null) listener.onAdShow(this);
                });
            }
            return view;
        }

        @Override
        public View getAdView() {
            return h();
        }
    }
}
