/*
 * Checks the Room DAOs for maps and skins on an in-memory AppDatabase. Inserting a row with the
 * same archive name but a new title replaces the old row, so the archive acts as the identity on
 * conflict. A title lookup that finds nothing fails with EmptyResultSetException instead of
 * emitting.
 */
package com.lanbelix.skinmap.core.local.dao

import androidx.room.Room
import androidx.room.rxjava3.EmptyResultSetException
import com.lanbelix.skinmap.core.local.db.AppDatabase
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DaoTest {
    /**
     * Main-thread queries are allowed so the blocking calls can run directly in the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun insertReplacesRowWithSameResourceAndMissingTitleErrors() {
        val maps = db.mapsDao()
        maps.insertMap(MapEntity(0, "p", "Sky Island", "d", listOf("a.png"), "sky.zip")).blockingAwait()
        // Same archive sky.zip with a new title and new images: this must replace the row, not add
        // one.
        maps.insertMap(MapEntity(0, "p", "Sky Island 2", "d", listOf("c.png", "d.png"), "sky.zip")).blockingAwait()
        val stored = maps.getMaps().blockingGet()
        assertEquals(listOf("Sky Island 2"), stored.map { it.title })
        // The images list survives Room through ImagesConverter.
        assertEquals(listOf("c.png", "d.png"), maps.getMapByTitle("Sky Island 2").blockingGet().images)
        // The old title is gone after the replacement, so looking it up errors.
        maps.getMapByTitle("Sky Island").test().assertError(EmptyResultSetException::class.java)

        val skins = db.skinDao()
        skins.insertSkin(SkinEntity(0, "p", "Knight", "d", listOf("k.png"), "knight.zip")).blockingAwait()
        // Same archive knight.zip, so skins follow the same replace rule.
        skins.insertSkin(SkinEntity(0, "p", "Knight 2", "d", listOf("k.png"), "knight.zip")).blockingAwait()
        assertEquals(listOf("Knight 2"), skins.getSkins().blockingGet().map { it.title })
        skins.getSkinByTitle("Knight").test().assertError(EmptyResultSetException::class.java)
        // Closing the in-memory database discards its contents.
        db.close()
    }
}
