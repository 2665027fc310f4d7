package com.lanbelix.skinmap.application.ads.adsListeners

interface InterstitialListener {
    fun onAdsDismiss()
}
