/*
 * Implements the repository by delegating each call. Server list fetches and downloads go to the
 * remote source. Database reads, title lookups and inserts go to the local source. Unpacking goes
 * to AppHelper with the held Context. No caching, threading or error handling is added here, so
 * scheduling and failures are left to the returned Rx types and to callers.
 */
package com.lanbelix.skinmap.domain.implementation

import android.content.Context
import com.lanbelix.skinmap.application.helpers.AppHelper
import com.lanbelix.skinmap.core.local.LocalDataSource
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.core.remote.RemoteDataSource
import com.lanbelix.skinmap.domain.Repository
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException

class RepositoryImpl(private val context: Context, private val remoteDataSource: RemoteDataSource, private val localDataSource: LocalDataSource) : Repository {
    override fun getMapsFromServ(): Single<List<MapEntity>> = remoteDataSource.getMaps()

    override fun getSkinsFromServ(): Single<List<SkinEntity>> = remoteDataSource.getSkins()

    override fun getMapsFromDb(): Single<List<MapEntity>> = localDataSource.getMaps()

    override fun getSkinsFromDb(): Single<List<SkinEntity>> = localDataSource.getSkins()

    override fun getMapWithTitle(title: String): Single<MapEntity> = localDataSource.getMap(title)

    override fun getSkinWithTitle(title: String): Single<SkinEntity> = localDataSource.getSkin(title)

    /**
     * The return type is inferred from the remote source, so it must keep matching
     * Observable<DownloadProgress<File>> from the interface.
     */
    override fun downloadRes(resource: String, title: String, folder: File) = remoteDataSource.getResource(resource, title, folder)

    override fun insertMap(entity: MapEntity) = localDataSource.insertMap(entity)

    override fun insertSkin(entity: SkinEntity) = localDataSource.insertSkin(entity)

    @Throws(IOException::class)
    override fun unzipAction(resFile: File, path: String, isDownload: Boolean) = AppHelper().unzip(context, resFile, path, isDownload)

}
