package com.lanbelix.skinmap.application.ads.adsYandex

import android.app.Activity
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ads.adsListeners.InterstitialListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

class YanInterstitialAds(private val activity: Activity) {
    private var interstitialAd: InterstitialAd? = null
    private val loader = InterstitialAdLoader(activity)

    init {
        loader.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                interstitialAd = null
            }
        })
    }

    fun preLoad() {
        if (interstitialAd != null) return
        loader.loadAd(AdRequestConfiguration.Builder(activity.getString(R.string.yan_interstitial)).build())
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
        ad.setAdEventListener(object : InterstitialAdEventListener {
            override fun onAdShown() {}

            override fun onAdFailedToShow(error: AdError) {
                listener.onAdsDismiss()
                preLoad()
            }

            override fun onAdDismissed() {
                listener.onAdsDismiss()
                preLoad()
            }
        })
        ad.show(activity)
    }
}
