/*
 * Declares the data operations the app relies on: list fetches from either the server or the local
 * database, lookups by title, inserts, a progress-reporting resource download, and archive
 * unpacking. The Rx return types let callers pick threads and combine steps.
 */
package com.lanbelix.skinmap.domain

import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.core.remote.helpers.DownloadProgress
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException

interface Repository {

    fun getMapsFromServ(): Single<List<MapEntity>>

    fun getSkinsFromServ(): Single<List<SkinEntity>>

    fun getMapsFromDb(): Single<List<MapEntity>>

    fun getSkinsFromDb(): Single<List<SkinEntity>>

    fun getMapWithTitle(title: String): Single<MapEntity>

    fun getSkinWithTitle(title: String): Single<SkinEntity>

    /**
     * Emits DownloadProgress items. An item whose data is set carries the downloaded File.
     */
    fun downloadRes(resource: String, title: String, folder: File): Observable<DownloadProgress<File>>

    fun insertMap(entity: MapEntity): Completable

    fun insertSkin(entity: SkinEntity): Completable

    /**
     * Synchronous, unlike the other members, and declared to throw IOException.
     */
    @Throws(IOException::class)
    fun unzipAction(resFile: File, path: String, isDownload: Boolean)

}
