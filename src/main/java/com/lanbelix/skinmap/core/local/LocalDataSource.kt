/*
 * Passes map and skin requests straight to the two DAOs and returns their Rx types unchanged, so
 * no threading is chosen here: callers pick the scheduler when they subscribe.
 */
package com.lanbelix.skinmap.core.local

import com.lanbelix.skinmap.core.local.dao.MapDao
import com.lanbelix.skinmap.core.local.dao.SkinDao
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LocalDataSource @Inject constructor(
    private val mapDao: MapDao,
    private val skinDao: SkinDao
) {
    fun getMaps(): Single<List<MapEntity>> =
        mapDao.getMaps()

    fun getSkins(): Single<List<SkinEntity>> =
        skinDao.getSkins()

    /**
     * Looks up one entry by title; what an unknown title yields is decided by the DAO query.
     */
    fun getMap(title: String): Single<MapEntity> =
        mapDao.getMapByTitle(title)

    fun getSkin(title: String): Single<SkinEntity> =
        skinDao.getSkinByTitle(title)

    fun insertMap(entity: MapEntity): Completable =
        mapDao.insertMap(entity)

    fun insertSkin(entity: SkinEntity): Completable =
        skinDao.insertSkin(entity)

    /**
     * Clears the whole maps table rather than a single entry.
     */
    fun deleteAllMaps(): Completable =
        mapDao.deleteMapsData()

    fun deleteAllSkins(): Completable =
        skinDao.deleteSkinsData()
}
