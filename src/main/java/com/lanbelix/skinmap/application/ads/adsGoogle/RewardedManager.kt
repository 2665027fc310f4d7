package com.lanbelix.skinmap.application.ads.adsGoogle

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener

class RewardedManager(private val activity: Activity) {
    private var rewardedAd: RewardedAd? = null

    // Waits for the ad being loaded when show is called before it is ready.
    private var pending: RewardedListener? = null

    init {
        load()
    }

    private fun load() {
        RewardedAd.load(activity, activity.getString(R.string.key_ad_mob_rewarded_video),
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    pending?.let {
                        pending = null
                        show(it)
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    pending?.onError()
                    pending = null
                }
            })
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
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                if (isEarned) listener.onSuccess() else listener.onError()
                load()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                listener.onError()
                load()
            }
        })
        ad.show(activity) { isEarned = true }
    }
}
