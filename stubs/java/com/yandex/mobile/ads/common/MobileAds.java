// Stand-in for Yandex Mobile Ads' MobileAds (com.yandex.mobile.ads.common): initializing completes
// at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
