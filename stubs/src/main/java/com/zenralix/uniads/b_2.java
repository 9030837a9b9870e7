// Stand-in for the UniAds SDK's show-guard listener (obfuscated names as the code calls them).
package com.zenralix.uniads;

import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.Map;

public interface b_2 {
    /** Decision for one show request: a() lets it show, b() blocks it. */
    interface a_2 {
        void a();

        void b();
    }

    /** An ad of the type is being loaded for the page (ads is null before it is loaded). */
    void a(UniAds.AdsType type, UniAdsProto.AdsPage page, UniAds ads);

    /** The ad was clicked; extra carries the provider's event details. */
    void b(UniAds ads, Map<String, Object> extra);

    /** The ad was shown. */
    void c(UniAds ads);

    /** An ad of the type is about to be shown for the page; the guard answers through callback. */
    void d(UniAds.AdsType type, UniAdsProto.AdsPage page, a_2 callback);
}
