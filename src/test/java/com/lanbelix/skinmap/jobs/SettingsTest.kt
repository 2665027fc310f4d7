/*
 * Opens settings, then Terms, and expects the terms text on screen; the Premium button then leaves
 * settings for TrialFragment.
 */
package com.lanbelix.skinmap.jobs

import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanbelix.skinmap.application.ui.fragments.TrialFragment

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsTest {

    @Test
    fun termsShowsItsTextAndPremiumOpensTrial() {
        val a = AppLaunch.launch()
        AppLaunch.tap(a, R.id.btn_settings)
        AppLaunch.tap(a, R.id.btn_terms)
        // isShown is true only if the view and all its parents are visible, so a terms text that
        // is set but hidden would fail.
        assertTrue(AppLaunch.view<android.view.View>(a, R.id.setting_text).isShown)
        assertTrue(AppLaunch.text(a, R.id.setting_text).startsWith("Terms of use"))
        AppLaunch.tap(a, R.id.btn_premium)
        assertTrue(AppLaunch.screen(a) is TrialFragment)
    }
}
