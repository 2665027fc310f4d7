package com.lanbelix.skinmap.application.ads.adsGoogle

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener

class RewardInterstitialManager(private val activity: Activity) {
    private var rewardedAd: RewardedInterstitialAd? = null
    private var pending: RewardedListener? = null

    // Set when the screen that asked for the ad was closed: an ad that loads afterwards is not shown.
    private var isClosed = false

    init {
        load()
    }

    private fun load() {
        RewardedInterstitialAd.load(activity, activity.getString(R.string.key_ad_mob_rewarded_interstitial),
            AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedAd = ad
                    pending?.let {
                        pending = null
                        if (!isClosed) show(it)
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    pending?.onError()
                    pending = null
                }
            })
    }

    fun setClosed(closed: Boolean) {
        isClosed = closed
    }

    fun show(listener: RewardedListener) {
        isClosed = false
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
