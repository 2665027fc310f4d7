// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded): loads at once;
// shown, it records "rewarded" in StandInAdLog and reports shown, the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAdLog;

/**
 * Every show grants a reward with an empty RewardItem, and load completes inside the call, unlike
 * the networked SDK.
 */
public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        StandInAdLog.SHOWN.add("rewarded");
        if (callback != null) callback.onAdShowedFullScreenContent();
        rewardListener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
