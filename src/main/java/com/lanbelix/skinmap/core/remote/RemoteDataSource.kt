/*
 * Fetches map and skin lists from the Api as ready-made entities and streams a downloaded archive
 * to disk. getResource turns each Api response into an Observable that reports the body size,
 * copies the whole body into a zip file, then emits that file; the copy blocks whichever thread
 * runs the inner Observable.
 */
package com.lanbelix.skinmap.core.remote

import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.core.remote.helpers.DownloadProgress
import com.lanbelix.skinmap.core.remote.service.Api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okio.buffer
import retrofit2.HttpException
import okio.sink

class RemoteDataSource @Inject constructor(
    private val api: Api
) {

    fun getMaps(): Single<List<MapEntity>> {
        return api.getMaps()
    }

    fun getSkins(): Single<List<SkinEntity>> {
        return api.getSkins()
    }

    fun getResource(
        url: String,
        name: String,
        file: File
    ): Observable<DownloadProgress<File>> {
        // Emits the total size first, then the finished archive file, then completes. An error
        // status, which has no body, ends it with an HttpException.
        return api.getMapResource(url)
            .switchMap { response ->
                Observable.create<DownloadProgress<File>> { emitter ->
                    response.body()?.let { body ->
                        emitter.onNext(DownloadProgress(body.contentLength()))
                        // Disposing, which switchMap also does when a newer response arrives,
                        // closes the body and so stops an unfinished copy.
                        emitter.setCancellable { body.close() }
                        try {
                            // The zip goes directly inside file, named from name with spaces
                            // turned to underscores, so "Map Pack" becomes Map_Pack.zip.
                            val archive = File(file.absolutePath + File.separator + name.replace(" ", "_") + ".zip")
                            archive
                                .sink()
                                .buffer()
                                .use { it.writeAll(body.source()) }
                            emitter.onNext(DownloadProgress(archive))
                            emitter.onComplete()
                        } catch (exception: IOException) {
                            // tryOnError skips delivery once disposed, so a copy cut short by
                            // cancellation does not raise an undeliverable error.
                            emitter.tryOnError(exception)
                        }
                    } ?: emitter.tryOnError(HttpException(response))
                }
            }
    }

    fun deleteAllData() {}
}
