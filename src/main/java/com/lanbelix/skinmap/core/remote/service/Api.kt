/*
 * Declares the Retrofit endpoints. Two fixed-path calls each fetch a full list as one Single, and
 * two streamed calls download a resource from a full URL given on each call.
 */
package com.lanbelix.skinmap.core.remote.service

import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {
    @GET(Constants.MAP_API)
    fun getMaps(): Single<List<MapEntity>>

    @GET(Constants.SKIN_API)
    fun getSkins(): Single<List<SkinEntity>>

    @Streaming
    @GET
    fun getMapResource(
            @Url url: String
    ): Observable<Response<ResponseBody>>

    @Streaming
    @GET
    fun getSkinResource(
            @Url url: String
    ): Observable<Response<ResponseBody>>
}
