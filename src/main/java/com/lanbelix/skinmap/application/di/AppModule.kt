package com.lanbelix.skinmap.application.di

import android.content.Context
import androidx.room.Room
import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.core.local.LocalDataSource
import com.lanbelix.skinmap.core.local.contract.RoomContract
import com.lanbelix.skinmap.core.local.dao.MapDao
import com.lanbelix.skinmap.core.local.dao.SkinDao
import com.lanbelix.skinmap.core.local.db.AppDatabase
import com.lanbelix.skinmap.core.remote.RemoteDataSource
import com.lanbelix.skinmap.core.remote.service.Api
import com.lanbelix.skinmap.domain.Repository
import com.lanbelix.skinmap.domain.implementation.RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Provides the server API, the Room database with its DAOs, and the Repository. The base URL is
 * Constants.URL unless the system property "skinmap.url" points the app at another server.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideApi(): Api = Retrofit.Builder()
        .baseUrl(System.getProperty("skinmap.url", Constants.URL)!!)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, RoomContract.DB).build()

    @Provides
    fun provideMapDao(database: AppDatabase): MapDao = database.mapsDao()

    @Provides
    fun provideSkinDao(database: AppDatabase): SkinDao = database.skinDao()

    @Provides
    @Singleton
    fun provideRepository(
        @ApplicationContext context: Context,
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource
    ): Repository = RepositoryImpl(context, remoteDataSource, localDataSource)
}
