/*
 * Taps one row and expects exactly one interstitial ad, then that map's details, and after Back
 * the main list again with its three titles in order.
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
import com.google.android.gms.ads.StandInAdLog
import com.lanbelix.skinmap.application.ui.fragments.DetailsFragment
import com.lanbelix.skinmap.application.ui.fragments.MainFragment

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ItemTapTest {

    @Test
    fun tapShowsInterstitialThenDetailsAndBackReturnsToMain() {
        val a = AppLaunch.launch()
        // Clears ads from the launch (DownloadTest sees app_open there), so the list holds only
        // what the row tap shows.
        StandInAdLog.SHOWN.clear()
        AppLaunch.tapRow(a, "Desert Temple")
        assertEquals(listOf("interstitial"), StandInAdLog.SHOWN)
        assertTrue(AppLaunch.screen(a) is DetailsFragment)
        assertEquals("Desert Temple", AppLaunch.text(a, R.id.mod_title))
        a.onBackPressedDispatcher.onBackPressed()
        // The screen is read only after 2000 ms have run on the app's clock.
        AppLaunch.run(2000)
        assertTrue(AppLaunch.screen(a) is MainFragment)
        assertEquals(listOf("Sky Island", "Desert Temple", "Jungle Base"), AppLaunch.rowTitles(a))
    }
}
