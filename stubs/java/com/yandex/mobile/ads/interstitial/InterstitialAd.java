// Stand-in for Yandex Mobile Ads' InterstitialAd (com.yandex.mobile.ads.interstitial): shown, it
// records "yandex_interstitial" in StandInAdLog and reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.StandInAdLog;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandInAdLog.SHOWN.add("yandex_interstitial");
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
