/*
 * Supplies the screen with lists of maps and skins, a settings text and a mixed list, each exposed
 * as read-only LiveData over a private mutable one. load chooses the source: when isFirstTime is
 * true it reads the local tables and falls back to the server if a table is empty or the read
 * fails; otherwise it goes straight to the server. Server lists are published and then written to
 * the local database one entity at a time. Reads run on the io scheduler and deliver on the main
 * thread, where LiveData.value may be set, and every subscription goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.lanbelix.skinmap.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.lanbelix.skinmap.application.helpers.AppHelper
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.domain.Repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.InputStream

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: Repository
) : ViewModel() {
    /**
     * Shared by every chain below, including each per-entity insert, so onCleared can cancel them
     * all in one call.
     */
    private val cd = CompositeDisposable()

    private val _maps = MutableLiveData<List<MapEntity>>()
    val maps: LiveData<List<MapEntity>> = _maps

    private val _skins = MutableLiveData<List<SkinEntity>>()
    val skins: LiveData<List<SkinEntity>> = _skins

    private val _settingText = MutableLiveData<String>()
    val settingText: LiveData<String> = _settingText

    private val _modsMix = MutableLiveData<List<Any>>()
    val modsMix: LiveData<List<Any>> = _modsMix

    /**
     * Maps and skins are fetched independently, so one list can come from the local table while
     * the other comes from the server.
     */
    fun load(isFirstTime: Boolean) {
        //If isFirstTime == true call localData(Local tables)
        //Else call remoteData(Server)
        if (!isFirstTime) {
            getRemoteMaps()
            getRemoteSkins()
        } else {
            loadLocalMaps()
            loadLocalSkins()
        }
    }

    /**
     * An empty table, as on a fresh install, or a failed read both fall back to getRemoteMaps; a
     * non-empty table never reaches the server.
     */
    private fun loadLocalMaps() {
        cd.add(repository.getMapsFromDb()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (list.isNotEmpty()) {
                    _maps.value = list
                } else {
                    getRemoteMaps()
                }
            }, { getRemoteMaps() }))
    }

    /**
     * Same fallback rule as loadLocalMaps, applied to skins.
     */
    private fun loadLocalSkins() {
        cd.add(repository.getSkinsFromDb()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (list.isNotEmpty()) {
                    _skins.value = list
                } else {
                    getRemoteSkins()
                }
            }, { getRemoteSkins() }))
    }

    /**
     * If the request fails, nothing is posted and _maps keeps its previous value.
     */
    private fun getRemoteMaps() {
        cd.add(
            repository.getMapsFromServ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    //Post Data from server to UI then store in Room
                    _maps.value = list
                    insertMaps(list)
                }, {

                })
        )
    }

    private fun getRemoteSkins() {
        cd.add(
            repository.getSkinsFromServ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    _skins.value = list
                    insertSkins(list)
                }, {

                })
        )
    }

    //Parse Data into Local Database(Room)
    private fun insertMaps(mapList: List<MapEntity>) {
        // Only a non-empty list is published here; for an empty list the loop below also does
        // nothing.
        if (mapList.isNotEmpty()) {
            _maps.value = mapList
        }
        // Each entity gets its own insert subscription on the io scheduler, so a list of 3 maps
        // starts 3 independent Completables with no ordering between them.
        for (mapEntity in mapList) {
            insertMap(mapEntity)
        }
    }

    /**
     * No observeOn, because the insert produces no value for the UI.
     */
    private fun insertMap(map: MapEntity) {
        cd.add(repository.insertMap(map)
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    /**
     * Skins follow the same rule as insertMaps.
     */
    private fun insertSkins(skinList: List<SkinEntity>) {
        if (skinList.isNotEmpty()) {
            _skins.value = skinList
        }
        for (skinEntity in skinList) {
            insertSkin(skinEntity)
        }
    }

    private fun insertSkin(skin: SkinEntity) {
        cd.add(repository.insertSkin(skin)
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    /**
     * readRawRes runs on the io scheduler, and the text is delivered on the main thread.
     */
    fun loadSettingText(ins: InputStream) {
        // fromCallable defers the read to subscription time, so it happens on the io thread rather
        // than on the caller's thread.
        cd.add(
            Single.fromCallable { AppHelper().readRawRes(ins) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    _settingText.value = value
                })
        )
    }

    fun mixData(entity: List<Any>) {
        // Copied into a new ArrayList, so later changes to the caller's list do not alter the
        // published value; an empty input publishes an empty list.
        val list: MutableList<Any> = ArrayList(entity)
        if (entity.isEmpty()) {
            _modsMix.value = list
        } else {
            _modsMix.value = list
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending reads, server calls and inserts, so no callback sets LiveData after the
        // ViewModel is gone.
        cd.clear()
    }

}
