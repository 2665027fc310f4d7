package com.lanbelix.skinmap.application.ads.adsListeners

interface RewardedListener {
    fun onSuccess()
    fun onError()
}
