/*
 * Defines FakeRepository, which DetailsViewModelTest also uses, and tests MainViewModel.load with
 * it. The fake answers database queries with the Singles passed in and server queries with one map
 * and one skin. It logs each server subscription and each insert in calls, so a test can check
 * which sources were used and in what order. The Rx io and main schedulers become trampoline, so
 * the whole chain runs on the test thread before load returns.
 */
package com.lanbelix.skinmap.application.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.core.remote.helpers.DownloadProgress
import com.lanbelix.skinmap.domain.Repository
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In-test Repository: Room answers with [dbMaps] / [dbSkins], the server with one map and one skin. */
class FakeRepository(
    private val dbMaps: Single<List<MapEntity>> = Single.just(listOf()),
    private val dbSkins: Single<List<SkinEntity>> = Single.just(listOf())
) : Repository {
    val serverMaps = listOf(MapEntity(0, "", "Sky Island", "", listOf(), "a.zip"))
    val serverSkins = listOf(SkinEntity(0, "", "Knight", "", listOf(), "k.zip"))
    /**
     * Holds the server subscriptions and inserts in the order they happened.
     */
    val calls = mutableListOf<String>()
    override fun getMapsFromServ() = Single.just(serverMaps).doOnSubscribe { calls += "serverMaps" }
    override fun getSkinsFromServ() = Single.just(serverSkins).doOnSubscribe { calls += "serverSkins" }
    override fun getMapsFromDb() = dbMaps
    override fun getSkinsFromDb() = dbSkins
    /**
     * Title lookups and downloads never emit and never end.
     */
    override fun getMapWithTitle(title: String): Single<MapEntity> = Single.never()
    override fun getSkinWithTitle(title: String): Single<SkinEntity> = Single.never()
    override fun downloadRes(resource: String, title: String, folder: File) =
        Observable.never<DownloadProgress<File>>()
    /**
     * The insert is logged only when the Completable is subscribed, not when it is built.
     */
    override fun insertMap(entity: MapEntity) = Completable.fromAction { calls += "insert " + entity.title }
    override fun insertSkin(entity: SkinEntity) = Completable.fromAction { calls += "insert " + entity.title }
    override fun unzipAction(resFile: File, path: String, isDownload: Boolean) {}
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainViewModelTest {
    @Before
    fun synchronous() {
        // Trampoline runs each task at once on the calling thread, so the LiveData values are
        // already set when load(true) returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun emptyOrFailingRoomFallsBackToServerAndStoresItsRows() {
        // Maps come from an empty database and skins from one that errors, and both must fall back
        // to the server.
        val repo = FakeRepository(dbSkins = Single.error(IllegalStateException("no table")))
        val vm = MainViewModel(SavedStateHandle(), repo)
        vm.load(true)
        assertEquals(repo.serverMaps, vm.maps.value)
        assertEquals(repo.serverSkins, vm.skins.value)
        // The order shows that maps are fetched and stored before skins are requested.
        assertEquals(listOf("serverMaps", "insert Sky Island", "serverSkins", "insert Knight"), repo.calls)
    }

    @Test
    fun filledRoomIsShownWithoutAskingTheServer() {
        val stored = listOf(MapEntity(1, "", "Stored", "", listOf(), "s.zip"))
        val storedSkins = listOf(SkinEntity(1, "", "Stored skin", "", listOf(), "t.zip"))
        val repo = FakeRepository(Single.just(stored), Single.just(storedSkins))
        val vm = MainViewModel(SavedStateHandle(), repo)
        vm.load(true)
        assertEquals(stored, vm.maps.value)
        assertEquals(storedSkins, vm.skins.value)
        // An empty log means the server was never subscribed and nothing was inserted.
        assertEquals(listOf<String>(), repo.calls)
    }
}
