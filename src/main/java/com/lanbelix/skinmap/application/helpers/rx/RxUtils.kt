/*
 * Downloads a URL into a file and reports progress as a fraction, through callbacks or as an
 * Observable of progress values. The callback version does blocking I/O on the calling thread. The
 * Observable version runs it on subscription and forwards progress, completion and errors to the
 * emitter. Once the subscriber has disposed, it deletes the destination instead.
 */
package com.lanbelix.skinmap.application.helpers.rx

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Observable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object RxUtils {

    @SuppressLint("CheckResult")
    private fun download(url: String, fileDest: File): Observable<Float> {
        val createSubscriber = Observable.create<Float> { emitter ->
            download(
                url,
                fileDest,
                onProgress = {
                    if (!emitter.isDisposed)
                        emitter.onNext(it)
                    else
                        fileDest.deleteRecursively()
                },
                onComplete = {
                    if (!emitter.isDisposed)
                        emitter.onComplete()
                    else
                        fileDest.deleteRecursively()
                },
                onError = {
                    if (!emitter.isDisposed)
                        emitter.onError(it)
                    else
                        fileDest.deleteRecursively()
                }
            )
        }
        return createSubscriber
    }

    fun download(url: String,
                 file: File,
                 onProgress: (Float) -> Unit = {},
                 onComplete: (Unit) -> Unit,
                 onError: (Throwable) -> Unit = {}) {
        try {
            val u = URL(url)
            val conn = u.openConnection()
            conn.connect()
            // The length comes from conn, while the bytes are read through a second stream from
            // u.openStream().
            val lengthOfFile = conn.contentLength
            val input = BufferedInputStream(u.openStream(), 8192)
            val output = FileOutputStream(file)
            val data = ByteArray(1024)
            var total: Long = 0

            @Suppress("ControlFlowWithEmptyBody")
            while (true)
                // Reads up to 1024 bytes; at end of stream read returns -1, takeIf yields null,
                // and the elvis break ends the loop.
                input.read(data)
                    .takeIf {
                        it != -1

                    }
                    ?.let {
                        total += it
                        // For example, after 512 of 2048 bytes this reports 0.25.
                        onProgress(total * 1.0f / lengthOfFile)
                        output.write(data, 0, it)
                    } ?: break

            output.flush()
            output.close()
            input.close()
            onComplete(Unit)
        } catch (exception: Exception) {
            // Any failure removes the partial file before onError is called.
            file.delete()
            onError(exception)
        }
    }
}
