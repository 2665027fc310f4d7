// Stand-in for Yandex Mobile Ads' RewardedAdEventListener (com.yandex.mobile.ads.rewarded).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdError;

public interface RewardedAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError error);

    void onAdDismissed();

    void onRewarded(Reward reward);
}
