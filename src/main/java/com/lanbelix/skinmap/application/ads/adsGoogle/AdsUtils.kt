package com.lanbelix.skinmap.application.ads.adsGoogle

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.lanbelix.skinmap.R

class AdsUtils {

    fun initMobileAds(activity: Activity) {
        MobileAds.initialize(activity)
    }

    fun showBanner(adView: AdView, show: Boolean) {
        if (!show) {
            adView.visibility = View.GONE
            return
        }
        // Size and unit id can be set only once per view.
        if (adView.adUnitId.isNullOrEmpty()) {
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = adView.context.getString(R.string.key_ad_mob_banner)
        }
        adView.visibility = View.VISIBLE
        adView.loadAd(AdRequest.Builder().build())
    }
}
