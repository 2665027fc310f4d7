/*
 * Unzips archives of game files and routes their contents into storage, alongside static helpers
 * for network checks, system pickers, launching the app and sharing. The network, picker and
 * intent helpers live in the companion object, while unzipping and copying need an AppHelper
 * instance. On API R and below, unzip writes entries straight into a directory after a containment
 * check. Above R, each entry's base name goes through copyApi32 into a Downloads subfolder. When
 * not downloading, copyInGame then copies it into a document tree folder, and on success
 * deleteResource removes it from Constants.PACKAGE_DOWNLOAD. All three steps use the name from
 * replaceChars, so they look for the same file.
 */
package com.lanbelix.skinmap.application.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.telephony.TelephonyManager

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

import kotlin.io.NoSuchFileException

class AppHelper {

    companion object {
        /**
         * Chunk size for the copy loop in extractFile; copyInGame and readRawRes use their own
         * 1024-byte buffers.
         */
        private const val BUFFER_SIZE = 4096

        /**
         * These are the strings that replaceChars strips from file names. "!" must stay last,
         * because reaching it with nothing matched ends the scan. ":" appears twice, which only
         * repeats a check.
         */
        private val ReservedChars = arrayOf(" ", "|", "\\", "?", "*", "<", "\"", ":", ">", "+", "/", "(", ")", "%", "№", ":", "!")

        /**
         * Checks whether the network country code reported by TelephonyManager contains "RU" in
         * upper or lower case; an empty code gives false.
         */
        fun checkOperator(context: Context): Boolean {
            val systemServices = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkCode = systemServices.networkCountryIso
            return networkCode.contains("RU") || networkCode.contains("ru")
        }

        /**
         * Uses the deprecated NetworkInfo API and returns true only when an active network exists
         * and reports itself connected.
         */
        fun isConnectingToInternetOld(context: Context): Boolean {
            val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectionManager.activeNetworkInfo

            return activeNetwork?.isConnected == true
        }

        /**
         * From API M on, reads the capabilities of the active network and accepts Wi-Fi, cellular
         * or VPN transport. Any other transport, such as Ethernet, gives false, and so does a
         * missing service or no active network.
         */
        fun isConnectingToInternet(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return if (cm != null) {
                    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                    if (capabilities != null) {
                        when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                            else -> false
                        }
                    } else false
                } else false
            } else {
                return if (cm != null) {
                    val activeNetwork = cm.activeNetworkInfo
                    if (activeNetwork != null) {
                        // Below M, the legacy type of the active network decides, and the same
                        // three kinds are accepted.
                        when (activeNetwork.type) {
                            ConnectivityManager.TYPE_WIFI -> true
                            ConnectivityManager.TYPE_MOBILE -> true
                            ConnectivityManager.TYPE_VPN -> true
                            else -> false
                        }
                    } else false
                } else false
            }
        }

        /**
         * Launches the system tree picker through the given launcher, so the chosen tree arrives
         * in the launcher's registered callback. If no activity handles the intent, the exception
         * is only printed.
         */
        fun pickFolder(pickDirectoryLauncher: ActivityResultLauncher<Intent>) {
            try {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("android.provider.extra.SHOW_ADVANCED", true)
                    val compatIntent = Intent("android.content.extra.SHOW_ADVANCED")
                    compatIntent.putExtra("android.content.extra.SHOW_ADVANCED", true)
                    intent.putExtras(compatIntent)

                    // Starts the picker at the document built from the same authority and document
                    // id that copyInGame later turns into a tree URI.
                    val newUri: Uri = DocumentsContract.buildDocumentUri(
                        Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY,
                        Constants.ANDROID_DOCID)
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, newUri)
                }
                pickDirectoryLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Returns true only if some activity resolves a bare ACTION_VIEW intent and the package
         * manager has info for Constants.PACKAGE_NAME. A NameNotFoundException counts as not
         * installed.
         */
        fun isAppInstalled(context: Context): Boolean {
            val pm = context.packageManager
            val intent = Intent(Intent.ACTION_VIEW)
            if (intent.resolveActivity(pm) != null) {
                return try {
                    pm.getPackageInfo(Constants.PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
            return false
        }

        fun openApp(context: Context) {
            // getLaunchIntentForPackage returns null when the package has no launcher entry or is
            // not installed, and then nothing is started.
            val mIntent = context.packageManager.getLaunchIntentForPackage(Constants.PACKAGE_NAME)
            if (mIntent != null) {
                context.startActivity(mIntent)
            }
        }

        fun openShare(context: Context, path: String?) {
            val file = File(path!!)
            // The authority is the app's package name plus ".provider", which must match a
            // declared FileProvider whose paths cover the file, or getUriForFile throws
            // IllegalArgumentException. A null path already throws at the line above.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(uri, "file/*")
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            // The chooser opens only if some app can handle the send intent; with no match nothing
            // happens and no error is raised.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "Share with ${file.name}"))
            }
        }

        /**
         * Opens a picker for content of any type with startActivity, so the item the user picks is
         * not returned to this code.
         */
        fun openDownloaded(context: Activity) {
            val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            pickerIntent.addCategory(Intent.CATEGORY_DEFAULT)
            pickerIntent.type = "*/*"
            context.startActivity(pickerIntent)
        }
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. With base /d, the
     * target /d/../e becomes /e and fails. The separator suffix stops /dx from passing as inside
     * /d.
     */
    private fun isWithinDirectory(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Copies the stream to the path in BUFFER_SIZE chunks, creating or truncating the file; the
     * caller owns and closes inputStream.
     */
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        val bytesIn = ByteArray(BUFFER_SIZE)
        var read: Int

        while (inputStream.read(bytesIn).also { read = it } != -1) {
            bos.write(bytesIn, 0, read)
        }
        bos.close()
    }

    /**
     * A name not ending in ".zip" is rejected with IOException before the archive is opened. Each
     * entry's stream is closed by use once that entry is handled.
     */
    fun unzip(context: Context, zipFile: File, destDirectory: String, isDownload: Boolean) {
        if (!zipFile.name.endsWith(".zip")) {
            throw IOException("This is not a zip file!")
        } else {
            ZipFile(zipFile).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    zip.getInputStream(entry).use { input ->
                        val entryDestination =
                            "$destDirectory${File.separator}${entry.name.replace(" ", "")}"

                        val dirFile = File(destDirectory)
                        // On API R and below, entries keep their relative paths under
                        // destDirectory. The destination is created first, and a failure to create
                        // it throws NoSuchFileException.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            if (!dirFile.exists() && !dirFile.mkdirs()) {
                                throw NoSuchFileException(dirFile)
                            }

                            // Skip entries whose names lead outside the destination directory
                            if (!isWithinDirectory(dirFile, File(entryDestination)))
                                // return@use leaves only this entry's use block, so forEach goes
                                // on with the next entry.
                                return@use

                            if (!entry.isDirectory) {
                                // Files under a __MACOSX path are skipped, but their stream is
                                // still closed by use.
                                if (!entryDestination.contains("__MACOSX")) {
                                    extractFile(input, entryDestination)
                                }
                            } else {
                                File(entryDestination).mkdir()
                            }
                        } else {
                            // Above R, only the base name is used, so folders inside the archive
                            // are dropped; for example, "a/b/x.wld" becomes "x.wld".
                            val file = File(entry.name)
                            val fileName = file.name

                            // Skip directory and macOS resource fork entries and go on with the next
                            // entry
                            if (entry.isDirectory || fileName.contains("._") || fileName.contains("_._"))
                                return@use

                            // For downloads, names containing ".wld" go to a Maps subfolder and
                            // all others go to Skins, both under destDirectory inside Downloads.
                            if (isDownload) {
                                val fileDir = destDirectory +
                                        File.separator + if (fileName.contains(".wld")) "Maps" else "Skins"
                                copyApi32(context, input, fileName, fileDir)
                            } else {
                                copyApi32(context, input, fileName, destDirectory)
                                // Otherwise the file is staged in Downloads/destDirectory and then
                                // copied into the document tree. The staged copy is deleted only
                                // when copyInGame returns true.
                                if (copyInGame(context, fileName, destDirectory))
                                    deleteResource(fileName)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts a MediaStore row under Downloads/targetDir with the cleaned name, then writes the
     * whole stream to it after reading it fully into memory. The RELATIVE_PATH column needs API Q;
     * unzip calls this only above R.
     */
    fun copyApi32(context: Context, inputStream: InputStream, fileName: String, targetDir: String) {

        if (fileName.contains("__MACOSX")) {
            return
        }

        val cv = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.replaceChars())
            put(MediaStore.MediaColumns.MIME_TYPE, "file/*")
            put(MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DOWNLOADS}${File.separator}$targetDir")
        }

        val cr = context.contentResolver

        val uri = cr.insert(MediaStore.Files.getContentUri("external"), cv)

        // If the insert or the output stream returns null, nothing is written and no error is
        // raised.
        if (uri != null) {
            cr.openOutputStream(uri)?.apply {
                write(inputStream.readBytes())
                flush()
                close()
            }
        }
    }

    /**
     * Reads the staged file back through a plain path and writes it to the tree built from
     * pickFolder's constants: into Worlds for ".wld" names, otherwise into Players. Any exception
     * is printed and yields false, whether from a missing folder, a null result or missing tree
     * access.
     */
    private fun copyInGame(context: Context, fileName: String, folderName: String): Boolean {
        val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val cr = context.contentResolver

        // This path must match where copyApi32 wrote: the first storage volume, then Downloads,
        // the folder name and the cleaned file name. StorageVolume.directory needs API R.
        val downloadPath =
            "${sm.storageVolumes[0].directory!!.path}${File.separator}${Environment.DIRECTORY_DOWNLOADS}${File.separator}$folderName${File.separator}${fileName.replaceChars()}"

        val file = File(downloadPath)
        val doc = DocumentFile.fromTreeUri(
            context, DocumentsContract.buildTreeDocumentUri(
                Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY,
                Constants.ANDROID_DOCID
            )
        )

        try {
            val fis = FileInputStream(file)

            val folder = if (fileName.contains(".wld")) doc!!.findFile("Worlds") else doc!!.findFile("Players")
            // An earlier copy under the same cleaned name in that folder is replaced.
            val checkFile = folder!!.findFile(fileName.replaceChars())
            checkFile?.delete()
            val newFile = folder.createFile("file/*", fileName.replaceChars())

            val fos = cr.openOutputStream(newFile!!.uri)!!

            val buffer = ByteArray(1024)
            var length: Int
            while (fis.read(buffer).also { length = it } != -1) {
                fos.write(buffer, 0, length)
            }

            fis.close()

            fos.flush()
            fos.close()

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Removes every occurrence of a reserved string, then cleans the rest by recursion. For
     * example, "my skin(1).png" loses " " and becomes "myskin(1).png". The recursive calls then
     * remove "(" and ")", giving "myskin1.png". Dots are not reserved, so the extension survives.
     */
    private fun String.replaceChars(): String {
        var result = this
        for (string in ReservedChars) {
            if (result.contains(string))
                // Only the first match in each call reaches this line, while result still equals
                // this. The recursive result is already fully clean, so the later checks in this
                // loop find nothing.
                result = this.replace(string, "").replaceChars()
            else if (string == "!") {
                return result
            }
        }
        return result
    }

    /**
     * Reads the stream to its end and decodes the bytes with the platform default charset. An
     * IOException while reading is swallowed and the text read so far is returned. The input
     * stream is closed in every case.
     */
    fun readRawRes(inputStream: InputStream): String {
        val arrayOut = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length: Int

        try {
            while (inputStream.read(buffer).also { length = it } != -1)
                arrayOut.write(buffer, 0, length)
        } catch (e: IOException) {
        } finally {
            try {
                arrayOut.close()
                inputStream.close()
            } catch (e: IOException) {
            }
        }
        return arrayOut.toString()
    }

    private fun deleteResource(fileName: String) {
        // listFiles returns null when the path is not a readable directory; the !! then throws
        // NullPointerException, which unzip does not catch.
        File(Constants.PACKAGE_DOWNLOAD).listFiles()!!.forEach {
            // Only the copy under the cleaned name that copyApi32 wrote is deleted.
            if (it.name == fileName.replaceChars())
                it.delete()
        }
    }
}
