/*
 * Holds either a download progress count or, once finished, the result data; isDone is true only
 * when data is set.
 */
package com.lanbelix.skinmap.core.remote.helpers

class DownloadProgress<D>(val progress: Long) {
    private var data: D? = null

    /**
     * The finished-result constructor fixes progress at 1.
     */
    constructor(data: D) : this(1) {
        this.data = data
    }

    fun isDone(): Boolean {
        return data != null
    }

    fun getData(): D? {
        return data
    }
}
