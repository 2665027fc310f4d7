package com.lanbelix.skinmap.application.ads.adsGoogle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.App

class AppOpenManager(private val app: App) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var isShowing = false
    private var isPurchased = false

    init {
        app.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    private fun fetchAd() {
        if (appOpenAd != null || isPurchased) return
        AppOpenAd.load(app, app.getString(R.string.key_ad_mob_app_open), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                }
            })
    }

    fun showAdIfAvailable() {
        val ad = appOpenAd
        val activity = currentActivity
        if (isPurchased || isShowing) return
        if (ad == null || activity == null) return
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onAdClosed()
            }
        })
        ad.show(activity)
    }

    // The next ad is fetched when an activity starts again, so one shows per return to the app.
    private fun onAdClosed() {
        appOpenAd = null
        isShowing = false
    }

    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        fetchAd()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }
}
