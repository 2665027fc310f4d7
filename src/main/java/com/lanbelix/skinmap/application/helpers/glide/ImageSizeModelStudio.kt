package com.lanbelix.skinmap.application.helpers.glide

class ImageSizeModelStudio(var baseImageUrl: String) : ImageSizeModel {
    /**
     * @param width  The desired image width.
     * @param height The desired image height.
     * @return A URL for an image conforming to the given width and height.
     */
    override fun requestSizeUrl(width: Int, height: Int): String {
        return "$baseImageUrl?w=$width&h=$height"
    }
}
