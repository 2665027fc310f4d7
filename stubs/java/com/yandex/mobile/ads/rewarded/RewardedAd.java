// Stand-in for Yandex Mobile Ads' RewardedAd (com.yandex.mobile.ads.rewarded): shown, it records
// "yandex_rewarded" in StandInAdLog and reports shown, the reward, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.StandInAdLog;

public class RewardedAd {
    private RewardedAdEventListener listener;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandInAdLog.SHOWN.add("yandex_rewarded");
        if (listener != null) {
            listener.onAdShown();
            listener.onRewarded(new Reward() {
            });
            listener.onAdDismissed();
        }
    }
}
