package com.lanbelix.skinmap.application.ads.adsYandex

import android.app.Activity
import android.view.View
import com.lanbelix.skinmap.R
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds

class YanAds(private val activity: Activity) {

    init {
        MobileAds.initialize(activity) { }
    }

    fun initBanner(banner: BannerAdView) {
        val metrics = activity.resources.displayMetrics
        banner.setAdUnitId(activity.getString(R.string.yan_banner))
        banner.setAdSize(BannerAdSize.stickySize(activity, (metrics.widthPixels / metrics.density).toInt()))
        banner.loadAd(AdRequest.Builder().build())
    }

    fun showBanner(banner: BannerAdView, show: Boolean) {
        banner.visibility = if (show) View.VISIBLE else View.GONE
    }
}
