/*
 * Loads a map or skin by title and then downloads its resource, reporting progress as it goes.
 * entityAction records the chosen entity, its folder name and the action flag, then starts the
 * download. When the download finishes, setValue reads those fields to unzip the file into a
 * download or install location, or to post its path for sharing. The results go out on one-shot
 * events, errors go to failed, and every subscription lives in cd until onCleared.
 */
package com.lanbelix.skinmap.application.viewmodels

import android.os.Build
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.application.helpers.rx.SingleLiveEvent
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.domain.Repository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: Repository
) : ViewModel() {
    /**
     * At most one of skinEntity and mapEntity is non-null after entityAction, and setValue uses it
     * to pick the install folder on older API levels.
     */
    private var skinEntity: SkinEntity? = null
    private var mapEntity: MapEntity? = null
    //if Maps = Maps, if Skins = Skins
    private lateinit var downloadFolder: String
    //PACKAGE_DOWNLOAD/Maps or PACKAGE_DOWNLOAD/Skins
    internal lateinit var downloadPath: String
    /**
     * Set by entityAction and read only when the download completes, so both it and downloadFolder
     * reflect the latest call.
     */
    private lateinit var flag: String

    /**
     * Holds every download, unzip and lookup subscription so that onCleared can cancel them
     * together.
     */
    private val cd = CompositeDisposable()

    private val _map = MutableLiveData<MapEntity>()
    private val _skin = MutableLiveData<SkinEntity>()
    val map: LiveData<MapEntity>
        get() = _map

    val skin: LiveData<SkinEntity>
        get() = _skin

    internal val install = SingleLiveEvent<Boolean>()
    val isInstall: LiveData<Boolean>
        get() = install

    internal val download = SingleLiveEvent<String>()
    fun getDownloadPath(): LiveData<String> = download

    // A failed download or unpacking, so the screen can end its progress dialog.
    internal val failed = SingleLiveEvent<Throwable>()

    private val share = SingleLiveEvent<String>()
    val sharePath: LiveData<String>
        get() = share

    /**
     * The last download progress value, updated on the main thread for each event the repository
     * emits.
     */
    private val _progress = MutableLiveData<Long>()
    val progress: LiveData<Long>
        get() = _progress


    fun getMapEntity(title: String) {
        cd.add(
            repository.getMapWithTitle(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    _map.value = it
                }
        )
    }

    fun getSkinEntity(title: String) {
        cd.add(
            repository.getSkinWithTitle(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    _skin.value = it
                }
        )
    }

    /**
     * Only a MapEntity or a SkinEntity fills in the title, the resource and downloadFolder; any
     * other type leaves the title and resource empty.
     */
    fun entityAction(
        entity: Any,
        savePath: File,
        flag: String,
    ) {
        var resource = ""
        var title = ""
        this.flag = flag
        when(entity) {
            is MapEntity -> {
                mapEntity = entity
                skinEntity = null
                entity.apply {
                    // Example: the title "Big Castle" becomes "big_castle".
                    title = this.title.replace(" ", "_").lowercase()
                    resource = this.resource
                }
                downloadFolder = "Maps"
            }
            is SkinEntity -> {
                skinEntity = entity
                mapEntity = null
                entity.apply {
                    title = this.title.replace(" ", "_").lowercase()
                    resource = this.resource
                }
                downloadFolder = "Skins"
            }
        }
        downloadResource(resource, title, savePath)
    }

    private fun downloadResource(
        resource: String,
        title: String,
        folderPath: File
    ) {
        // Create the folder if it doesn't exist
        if (!folderPath.exists()) folderPath.mkdirs()

        cd.add(
            repository.downloadRes(resource, title, folderPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Progress is posted for every event, including the final done event, before
                    // the filter below.
                    _progress.value = it.progress.toLong()
                }
                .filter {
                    // Only the completed event goes on, so subscribe gets exactly the finished
                    // file.
                    it.isDone()
                }
                .map {
                    it.getData()!!
                }
                .subscribe({
                    setValue(it)
                }, { failed.value = it })
        )
    }

    private fun setValue(file: File) {
        // Example: for a map this gives PACKAGE_DOWNLOAD/Maps.
        downloadPath = Constants.PACKAGE_DOWNLOAD + File.separator + downloadFolder
        when(flag) {
            Constants.DOWNLOAD -> {
                // A download is unzipped with isDownload true, so on success it posts
                // downloadPath.
                unzip(file, getSavePath(file), true)
            }
            Constants.SHARE -> {
                share.value = file.absolutePath
            }
            Constants.INSTALL -> {
                unzip(
                    file,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Constants.APP_NAME
                } else {
                    when {
                        mapEntity != null -> {
                            Constants.PACKAGE_INSTALL_MAPS
                        }
                        skinEntity != null -> {
                            Constants.PACKAGE_INSTALL_SKINS
                        }
                        else -> {
                            ""
                        }
                    }
                },
                    false
                )
            }
        }
    }

    /**
     * From API 30 up, the path is APP_NAME; otherwise the folder is created under downloadPath and
     * named after the file.
     */
    private fun getSavePath(file: File): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Constants.APP_NAME
        } else {
            val downloadDirectory = File(downloadPath).apply { mkdirs() }.absolutePath
            // Example: "big_castle.zip" gives downloadPath/big_castle. Every ".zip" in the name is
            // removed, not only the suffix.
            downloadDirectory + File.separator + file.name.replace(".zip", "")
        }
    }

    /**
     * The unzip runs on the io scheduler, and its result is delivered on the main thread.
     */
    private fun unzip(resFile: File, path: String, isDownload: Boolean) {
        cd.add(
            Single.fromCallable { repository.unzipAction(resFile, path, isDownload) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Download posts the folder path and install posts true. A failure posts
                    // to failed.
                    if (isDownload) {
                        download.value = downloadPath
                    } else {
                        install.value = true
                    }
                }, { failed.value = it })
        )
    }

    /**
     * Walks earnedList in order. Each entry that does not match shows icRewarded and reports
     * false, and the first match hides it, reports true and stops. A null or empty list changes
     * nothing and calls nothing.
     */
    fun showIc(title: String, earnedList: ArrayList<String>?, icRewarded: View, callback: IsEarnedReward) {
        earnedList?.forEach {
            if (it == title) {
                icRewarded.isGone = true
                callback.isEarned(true)
                return
            } else {
                icRewarded.isVisible = true
                callback.isEarned(false)
            }
        }
    }

    /**
     * Clearing cd cancels any download or unzip still in progress when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }

    interface IsEarnedReward {
        fun isEarned(show: Boolean)
    }
}
