/*
 * Binds the map and skin entities into one Room database at schema version 1, with ImagesConverter
 * storing their image lists as comma-joined text; changing either entity needs a version bump and
 * migration.
 */
package com.lanbelix.skinmap.core.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lanbelix.skinmap.core.local.contract.ImagesConverter
import com.lanbelix.skinmap.core.local.dao.MapDao
import com.lanbelix.skinmap.core.local.dao.SkinDao
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity

@Database(
    entities = [MapEntity::class, SkinEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(ImagesConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun mapsDao(): MapDao
    abstract fun skinDao(): SkinDao
}
