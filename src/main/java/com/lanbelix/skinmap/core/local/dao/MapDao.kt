/*
 * Room's RxJava access to the maps table: reading all rows or one by title, inserting one, and
 * clearing the table, each as a lazy Single or Completable that runs only when subscribed.
 */
package com.lanbelix.skinmap.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lanbelix.skinmap.core.local.contract.RoomContract
import com.lanbelix.skinmap.core.local.models.MapEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface MapDao {
    @Query("SELECT * FROM ${RoomContract.TABLE_MAPS}")
    fun getMaps(): Single<List<MapEntity>>

    /**
     * A map whose resource matches a stored row replaces that row, because resource carries a
     * unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMap(mapEntity: MapEntity): Completable

    @Query("SELECT * FROM ${RoomContract.TABLE_MAPS} WHERE title = :title")
    fun getMapByTitle(title: String): Single<MapEntity>

    @Query("DELETE FROM ${RoomContract.TABLE_MAPS}")
    fun deleteMapsData(): Completable
}
