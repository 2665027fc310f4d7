package com.lanbelix.skinmap.application.ads.adsYandex

import android.app.Activity
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class YanRewardedAds(private val activity: Activity) {
    private var rewardedAd: RewardedAd? = null

    // Waits for the ad being loaded when show is called before it is ready.
    private var pending: RewardedListener? = null
    private val loader = RewardedAdLoader(activity)

    init {
        loader.setAdLoadListener(object : RewardedAdLoadListener {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                pending?.let {
                    pending = null
                    show(it)
                }
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                pending?.onError()
                pending = null
            }
        })
        load()
    }

    private fun load() {
        loader.loadAd(AdRequestConfiguration.Builder(activity.getString(R.string.yan_rewarded)).build())
    }

    /**
     * onSuccess comes only when the reward was earned and the ad closed; anything else ends in
     * onError.
     */
    fun show(listener: RewardedListener) {
        val ad = rewardedAd
        if (ad == null) {
            pending = listener
            load()
            return
        }
        rewardedAd = null
        var isEarned = false
        ad.setAdEventListener(object : RewardedAdEventListener {
            override fun onAdShown() {}

            override fun onAdFailedToShow(error: AdError) {
                listener.onError()
                load()
            }

            override fun onAdDismissed() {
                if (isEarned) listener.onSuccess() else listener.onError()
                load()
            }

            override fun onRewarded(reward: Reward) {
                isEarned = true
            }
        })
        ad.show(activity)
    }
}
