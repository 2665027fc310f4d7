// Stand-in for Yandex Mobile Ads' InterstitialAdEventListener (com.yandex.mobile.ads.interstitial).
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError error);

    void onAdDismissed();
}
