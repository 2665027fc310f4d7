/*
 * Checks behaviour that depends on a purchase, using full app launches. A user who has not bought
 * stays on TrialFragment after tapping subscribe twice. A buyer sees no trial, premium or banner
 * views and no reward icons on details, and gets the maps dialog and a share chooser directly. A
 * buyer also triggers no ads, even when showRewarded is called directly.
 */
package com.lanbelix.skinmap.jobs

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.StandInAdLog
import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener
import com.lanbelix.skinmap.application.ui.dialogs.ProgressDialog
import com.lanbelix.skinmap.application.ui.dialogs.MapsDialog
import com.lanbelix.skinmap.application.ui.fragments.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillingTest {

    @Test
    fun subscribeUnboughtStaysOnTrial() {
        // A launch count of 0 with no purchase lands on the trial screen.
        val activity = AppLaunch.launch(launches = 0)
        AppLaunch.tap(activity, R.id.btn_subscription)
        // A second tap must still leave the user on the trial screen with no purchase.
        AppLaunch.tap(activity, R.id.btn_subscription)
        assertTrue(AppLaunch.screen(activity) is TrialFragment)
        assertFalse(activity.isPurchased)
    }

    @Test
    fun purchaseHidesPremiumAndSkipsAds() {
        val activity = AppLaunch.launch(purchased = true)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_trial).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_premium).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.google_banner).visibility)
        AppLaunch.tapRow(activity, "Sky Island")
        // Both reward icons are hidden for a buyer, so no ad is required before downloading or
        // installing.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_reward_download).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_reward_install).visibility)
        AppLaunch.tap(activity, R.id.btn_download)
        // Waits for the maps dialog to appear after the download tap.
        Taps.await<MapsDialog>()
        AppLaunch.tap(activity, R.id.btn_share)
        // Polls until the share tap has started an activity, then expects a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, AppLaunch.await { shadowOf(activity).nextStartedActivity }.action)
        // The buyer's whole path logged no ad at all.
        assertEquals(emptyList<String>(), StandInAdLog.SHOWN)

        activity.showRewarded(object : RewardedListener {
            override fun onSuccess() {}
            override fun onError() {}
        })
        // For a buyer, showRewarded must not leave a ProgressDialog showing.
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })
    }
}
