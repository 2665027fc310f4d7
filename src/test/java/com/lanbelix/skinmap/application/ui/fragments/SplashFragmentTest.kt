/*
 * Checks the first launch of a buyer: with the launch count at zero and a purchase recorded, the
 * splash goes straight to MainFragment instead of the trial, and the stored launch count rises
 * from 0 to 1.
 */
package com.lanbelix.skinmap.application.ui.fragments

import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.application.helpers.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashFragmentTest {
    @Test
    fun purchaserSkipsTrialOnFirstLaunchAndLaunchIsCounted() {
        val activity = AppLaunch.launch(launches = 0, purchased = true)
        assertTrue(AppLaunch.screen(activity) is MainFragment)
        assertEquals(1, PreferenceManager(activity).count)
    }
}
