/*
 * Room's RxJava access to the skins table: reading all rows or one by title, inserting one, and
 * clearing the table, each as a lazy Single or Completable that runs only when subscribed.
 */
package com.lanbelix.skinmap.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lanbelix.skinmap.core.local.contract.RoomContract
import com.lanbelix.skinmap.core.local.models.SkinEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface SkinDao {
    @Query("SELECT * FROM ${RoomContract.TABLE_SKINS}")
    fun getSkins(): Single<List<SkinEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSkin(skinEntity: SkinEntity): Completable

    /**
     * With no matching title the Single fails with Room's EmptyResultSetException instead of
     * emitting.
     */
    @Query("SELECT * FROM ${RoomContract.TABLE_SKINS} WHERE title = :title")
    fun getSkinByTitle(title: String): Single<SkinEntity>

    @Query("DELETE FROM ${RoomContract.TABLE_SKINS}")
    fun deleteSkinsData(): Completable
}
