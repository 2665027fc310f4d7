/*
 * Holds the app's shared fixed values: the remote base address and relative catalog paths,
 * preference and extra key strings, action labels, and storage locations. The storage paths are
 * built from the device's external storage roots when the object is first accessed, then stay
 * fixed for the process.
 */
package com.lanbelix.skinmap.application.helpers

import android.os.Environment
import java.io.File

object Constants {

    const val URL = "http://files-host.example/files/TerrariaMaps/"

    /**
     * Relative path with no leading slash, so it joins cleanly onto URL, which ends in a slash;
     * SKIN_API follows the same form.
     */
    const val MAP_API = "sampleuser/andr/terrariamaps.json"

    const val SKIN_API = "sampleuserskins/andr/terskins.json"

    const val KEY_DOWNLOAD = "skinmap.KEY_DOWN"

    const val KEY_INSTALL = "skinmap.KEY_INSTALL"

    const val PREF_NAME = "skinmap.PREF_NAME"

    const val KEY_STRING = "skinmap.KEY_STRING"

    const val KEY_COUNT = "skinmap.KEY_COUNT"

    const val KEY_TIME = "skinmap.KEY_TIME"

    const val SHOW_TIME: Long = 60000

    const val DOWNLOAD = "Download"

    const val INSTALL = "Install"

    const val SHARE = "Share"

    const val APP_NAME = "terraria_Maps_Skins"

    const val PACKAGE_NAME = "com.and.games505.TerrariaPaid"

    private const val PACKAGE_MAPS = "Android/data/$PACKAGE_NAME/Worlds/"

    private const val PACKAGE_SKINS = "Android/data/$PACKAGE_NAME/Players/"

    /**
     * Used with ANDROID_DOCID: the external storage documents provider takes document IDs of the
     * form root:path, with primary naming the primary volume.
     */
    const val EXTERNAL_STORAGE_PROVIDER_AUTHORITY = "com.android.externalstorage.documents"

    const val ANDROID_DOCID = "primary:Android/data/$PACKAGE_NAME"

    /**
     * java.io.File drops the trailing separator from PACKAGE_MAPS, so the result ends in "Worlds"
     * with no slash; PACKAGE_INSTALL_SKINS ends in "Players" the same way.
     */
    val PACKAGE_INSTALL_MAPS: String = File(
        Environment.getExternalStorageDirectory().absolutePath + File.separator + PACKAGE_MAPS
    ).absolutePath

    val PACKAGE_INSTALL_SKINS: String = File(
        Environment.getExternalStorageDirectory().absolutePath + File.separator + PACKAGE_SKINS
    ).absolutePath

    /**
     * getExternalStoragePublicDirectory is deprecated from API 29, hence the suppression; the
     * result is the public Downloads folder plus an APP_NAME subfolder.
     */
    @Suppress("DEPRECATION")
    val PACKAGE_DOWNLOAD = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
            File.separator + APP_NAME

    /**
     * The key strings from here down each hold a value equal to their own name.
     */
    const val mapTitle = "mapTitle"

    const val skinTitle = "skinTitle"

    const val isFromMain = "isFromMain"

    const val isFromPremium = "isFromPremium"

    const val isMap = "isMap"

    const val isFromSplash = "isFromSplash"

    const val ENTITY_MAP = "entity_map"

    const val ENTITY_SKIN = "entity_skin"

    const val POSITION = "position"

}
