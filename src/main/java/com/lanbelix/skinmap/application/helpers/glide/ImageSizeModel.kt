/*
 * Lets an image model build a URL sized to requested pixels.
 */
package com.lanbelix.skinmap.application.helpers.glide

interface ImageSizeModel {
    fun requestSizeUrl(width: Int, height: Int): String
}
