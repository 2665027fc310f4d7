/*
 * Contract implemented by MainActivity, which routes each call to its preference store, billing
 * manager, ad managers, file dialogs or progress dialog.
 */
package com.lanbelix.skinmap.application.activity

import com.lanbelix.skinmap.application.ads.adsListeners.InterstitialListener
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener
import com.lanbelix.skinmap.application.billing.BillingManager

interface MainListener {
    var preferenceCount: Int
    fun setPreferenceStringList(iconSet: ArrayList<String>, key: String)
    fun getPreferenceStringList(key: String): ArrayList<String>
    fun subscribe(listener: BillingManager.SubscribeListener)
    val isPurchased: Boolean
    fun setAppOpenPurchase(purchased: Boolean)
    fun showAppOpen()
    fun showRewarded(listener: RewardedListener)
    fun showInterstitial(callback: InterstitialListener)
    fun showRewardedInterstitial(listener: RewardedListener)
    fun showBanner(show: Boolean)
    fun openApp()
    /**
     * The nullable path is only in the signature; MainActivity's implementation throws on null.
     */
    fun openDownload(path: String?)
    fun openShare(path: String?)
    fun showLoading(show: Boolean)

}
