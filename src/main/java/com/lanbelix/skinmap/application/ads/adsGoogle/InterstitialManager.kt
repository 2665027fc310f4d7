package com.lanbelix.skinmap.application.ads.adsGoogle

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ads.adsListeners.InterstitialListener

class InterstitialManager(private val activity: Activity) {
    private var interstitialAd: InterstitialAd? = null

    fun preLoad() {
        if (interstitialAd != null) return
        InterstitialAd.load(activity, activity.getString(R.string.key_ad_mob_interstitial),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /**
     * The listener hears onAdsDismiss once: when the ad closes, fails to show, or was not loaded.
     */
    fun show(listener: InterstitialListener) {
        val ad = interstitialAd
        if (ad == null) {
            listener.onAdsDismiss()
            preLoad()
            return
        }
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.onAdsDismiss()
                preLoad()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                listener.onAdsDismiss()
                preLoad()
            }
        })
        ad.show(activity)
    }
}
