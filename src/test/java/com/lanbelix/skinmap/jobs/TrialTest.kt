/*
 * Starts on the trial screen (launch count 0), taps the subscription button and checks the Premium
 * title, the price line and the subscription text; the terms tab swaps in the terms text, and
 * close leads to MainFragment.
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
import android.graphics.Paint
import android.widget.TextView
import com.lanbelix.skinmap.application.ui.fragments.MainFragment

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrialTest {

    @Test
    fun nextShowsPremiumTermsTabLoadsTermsCloseReturnsToMain() {
        val a = AppLaunch.launch(launches = 0)
        AppLaunch.tap(a, R.id.btn_subscription)
        assertEquals("Premium", AppLaunch.text(a, R.id.app_title))
        assertEquals("Free for 3 days, then 4.99 a week", AppLaunch.text(a, R.id.text_price))
        assertTrue(AppLaunch.text(a, R.id.setting_text_trial).startsWith("Subscription"))
        AppLaunch.tap(a, R.id.btn_setting_terms)
        assertTrue(AppLaunch.text(a, R.id.setting_text_trial).startsWith("Terms of use"))
        val underlined = listOf(R.id.btn_setting_privacy, R.id.btn_setting_subscription, R.id.btn_setting_terms)
            .map { AppLaunch.view<TextView>(a, it).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0 }
        assertEquals(listOf(false, false, true), underlined)
        AppLaunch.tap(a, R.id.btn_close)
        assertTrue(AppLaunch.screen(a) is MainFragment)
    }
}
