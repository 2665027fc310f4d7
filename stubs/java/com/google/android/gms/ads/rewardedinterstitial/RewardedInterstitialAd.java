// Stand-in for Google Mobile Ads' RewardedInterstitialAd (com.google.android.gms.ads.rewardedinterstitial):
// loads at once; shown, it records "rewarded_interstitial" in StandInAdLog and reports shown, the
// reward, then dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAdLog;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Every show grants the reward with an empty RewardItem between shown and dismissed, and load
 * answers before returning.
 */
public class RewardedInterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedInterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        StandInAdLog.SHOWN.add("rewarded_interstitial");
        if (callback != null) callback.onAdShowedFullScreenContent();
        rewardListener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
