/*
 * Checks that PreferenceManager persists string lists per key and a launch count. A key never
 * written reads as an empty list and an unset count as zero.
 */
package com.lanbelix.skinmap.application.helpers.preference

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PreferenceManagerTest {
    @Test
    fun stringListsRoundTripAndMissingValuesStartEmpty() {
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        assertEquals(arrayListOf<String>(), prefs.getList("skinmap.KEY_DOWN"))
        assertEquals(0, prefs.count)
        // Items that contain a comma and quotes must come back unchanged.
        prefs.setList(arrayListOf("Sky Island", "Knight, the \"first\""), "skinmap.KEY_DOWN")
        prefs.count = 2
        // A second instance over the same application proves the values were stored, not just held
        // in memory.
        val again = PreferenceManager(RuntimeEnvironment.getApplication())
        assertEquals(arrayListOf("Sky Island", "Knight, the \"first\""), again.getList("skinmap.KEY_DOWN"))
        assertEquals(arrayListOf<String>(), again.getList("skinmap.KEY_INSTALL"))
        assertEquals(2, again.count)
    }
}
