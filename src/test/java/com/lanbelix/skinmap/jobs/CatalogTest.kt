/*
 * Follows the catalog from a first launch to a later one. The main list is a two-column staggered
 * grid whose three map images load from the ContentServer, and the skins tab lists the three skins
 * in server order. After the server stops, a new activity must still list the three maps, which at
 * that point can only come from Room.
 */
package com.lanbelix.skinmap.jobs

import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.ImageView
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanbelix.skinmap.application.activity.MainActivity
import com.lanbelix.skinmap.host.ContentServer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CatalogTest {

    @Test
    fun skinsTabShowsSkinsAndALaterLaunchReadsRoom() {
        val a = AppLaunch.launch()
        val grid = a.findViewById<RecyclerView>(R.id.recycler).layoutManager as StaggeredGridLayoutManager
        assertEquals(2, grid.spanCount)
        // Gives image loading time to finish before the drawables are checked.
        AppLaunch.run(2000)
        val images = (0 until grid.childCount).mapNotNull { grid.getChildAt(it)!!.findViewById<ImageView>(R.id.item_image) }
        // Each of the three visible map rows must have an image set.
        assertEquals(listOf(true, true, true), images.map { it.drawable != null })
        AppLaunch.tap(a, R.id.btn_skins)
        assertEquals(listOf("Knight", "Wizard", "Ranger"), AppLaunch.rowTitles(a))
        // With the server stopped, the next launch can only read what the first launch stored.
        ContentServer.stop()
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppLaunch.run(4000)
        // Sorted, since this test does not check the order the database returns.
        assertEquals(listOf("Desert Temple", "Jungle Base", "Sky Island"), AppLaunch.rowTitles(later).sorted())
    }
}
