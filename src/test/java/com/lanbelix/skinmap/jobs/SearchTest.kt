/*
 * Opens the search, types "tEMPLE" and expects only Desert Temple, so matching ignores letter
 * case; closing the search must bring back all three rows.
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
import androidx.appcompat.widget.SearchView

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchTest {

    @Test
    fun queryFiltersTitlesAndCloseRestoresThem() {
        val a = AppLaunch.launch()
        AppLaunch.tap(a, R.id.btn_search)
        // Passing false sets the text without submitting, so the filter must follow typing alone.
        AppLaunch.view<SearchView>(a, R.id.search_view).setQuery("tEMPLE", false)
        AppLaunch.run(1000)
        assertEquals(listOf("Desert Temple"), AppLaunch.rowTitles(a))
        AppLaunch.tap(a, R.id.btn_close)
        assertEquals(listOf("Sky Island", "Desert Temple", "Jungle Base"), AppLaunch.rowTitles(a))
    }
}
