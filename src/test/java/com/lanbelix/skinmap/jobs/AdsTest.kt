/*
 * Follows which ads a non-buyer gets, read from StandInAdLog.SHOWN and from banner visibility.
 * Outside Russia the Google banner shows on the main screen, hides on the trial screen and comes
 * back after closing it. An app-open ad appears at launch and an interstitial on a row tap. A
 * Russian network country switches to Yandex banners and Yandex ads.
 */
package com.lanbelix.skinmap.jobs

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import com.google.android.gms.ads.StandInAdLog
import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdsTest {

    @Test
    fun googleAdsOnMainTrialAndItemTap() {
        val activity = AppLaunch.launch()
        val banner = activity.findViewById<View>(R.id.google_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // Launch alone shows only the app-open ad.
        assertEquals(listOf("app_open"), StandInAdLog.SHOWN)
        AppLaunch.tap(activity, R.id.btn_trial)
        // The trial screen hides the banner, and closing it shows the banner again.
        assertEquals(View.GONE, banner.visibility)
        AppLaunch.tap(activity, R.id.btn_close)
        assertEquals(View.VISIBLE, banner.visibility)
        AppLaunch.tapRow(activity, "Sky Island")
        assertEquals(listOf("app_open", "interstitial"), StandInAdLog.SHOWN)
    }

    @Test
    fun yandexAdsInRussia() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)
        // Set before launch, so the app's start already sees the Russian country.
        shadowOf(telephony as TelephonyManager).setNetworkCountryIso("ru")
        val activity = AppLaunch.launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.yan_banner).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.google_banner).visibility)
        AppLaunch.tapRow(activity, "Sky Island")
        AppLaunch.tap(activity, R.id.btn_download)
        // Taps the watch button in the dialog that the download tap opened.
        Taps.tapDialog(R.id.btn_watch)
        // No app-open ad is logged here, only the Yandex interstitial and then the Yandex rewarded
        // ad.
        assertEquals(listOf("yandex_interstitial", "yandex_rewarded"), StandInAdLog.SHOWN)
    }
}
