/*
 * Tests MainAdapter's filtering and row types with one map, one skin and one plain object row.
 * Filtering goes through the adapter's Filter, which publishes its result on the main looper. The
 * helper therefore pumps that looper until the completion callback fires, then reads the count of
 * entities. Other checks compare the entity count with itemCount, which also includes the trailing
 * row.
 */
package com.lanbelix.skinmap.application.ui.adapters

import android.os.Looper
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainAdapterTest {
    /**
     * Click callbacks do nothing here, because only data and filtering are under test.
     */
    private val adapter = MainAdapter(object : ItemClickListener {
        override fun onMapClick(entity: MapEntity, position: Int) {}
        override fun onSkinClick(entity: SkinEntity, position: Int) {}
    })
    private val map = MapEntity(1, "", "Sky Island", "", listOf(), "a.zip")
    private val skin = SkinEntity(1, "", "Knight", "", listOf(), "k.zip")

    /** Runs the adapter's filter (worker thread, then main thread) and returns the entity count. */
    private fun filter(query: String): Int {
        var done = false
        // The callback only marks completion. The result is published on the main thread, which
        // runs only when the shadow looper is idled.
        adapter.getFilter().filter(query) { done = true }
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds and sleeps between idles so the worker thread can progress.
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done)
        return adapter.getItemEntityCount()
    }

    @Test
    fun filterMatchesTitlesIgnoringCaseAndSpacesAndClearingRestoresAll() {
        adapter.addData(listOf(map, skin, "ad row"))
        // The query " sKY " is trimmed and compared without regard to case, so only Sky Island
        // matches. itemCount is then 2: the match plus the one row an empty adapter already
        // reports.
        assertEquals(1, filter("  sKY "))
        assertEquals(2, adapter.itemCount)
        assertEquals(1, filter("NIG"))
        assertEquals(0, filter("castle"))
        // The non-entity row is dropped by a query and comes back when the query is cleared.
        assertEquals(2, filter(""))
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun progressRowAndItemTypes() {
        assertFalse(adapter.isShowProgress())
        // An empty adapter still reports one row.
        assertEquals(1, adapter.itemCount)
        adapter.addData(listOf(map, skin, "ad row"))
        // null adds no entity but turns on the progress row.
        adapter.addData(null)
        assertEquals(2, adapter.getItemEntityCount())
        assertTrue(adapter.isShowProgress())
        // Rows in order are the map, the skin, the plain object and the progress row.
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertNotEquals(types[0], types[1])
        assertNotEquals(types[0], types[3])
        assertNotEquals(types[1], types[3])
        // Other objects render as progress rows, like the trailing one.
        assertEquals(types[3], types[2])
        adapter.setVisibleProgress(false)
        assertFalse(adapter.isShowProgress())
    }
}
