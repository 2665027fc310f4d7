/*
 * Covers the launch count: a count of 0 opens TrialFragment and saves 1, and a count of 1 opens
 * MainFragment with Sky Island, Desert Temple and Jungle Base in that order.
 */
package com.lanbelix.skinmap.jobs

import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.application.helpers.preference.PreferenceManager
import com.lanbelix.skinmap.application.ui.fragments.MainFragment
import com.lanbelix.skinmap.application.ui.fragments.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LaunchTest {

    @Test
    fun firstLaunchOpensTrialAndSavesCount() {
        val first = AppLaunch.launch(launches = 0)
        assertTrue(AppLaunch.screen(first) is TrialFragment)
        // A fresh PreferenceManager reads what was stored, so the launch that started at 0 left 1
        // behind.
        assertEquals(1, PreferenceManager(first).count)
    }

    @Test
    fun laterLaunchShowsMaps() {
        val activity = AppLaunch.launch(launches = 1)
        assertTrue(AppLaunch.screen(activity) is MainFragment)
        assertEquals(listOf("Sky Island", "Desert Temple", "Jungle Base"), AppLaunch.rowTitles(activity))
    }
}
