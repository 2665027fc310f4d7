/*
 * A Glide model loader that turns an ImageSizeModel into a URL for the target size. The base class
 * wraps that string in a GlideUrl and checks the shared model cache. It then hands fetching to the
 * concrete GlideUrl-to-stream loader.
 */
package com.lanbelix.skinmap.application.helpers.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class ImageUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>?,
    modelCache: ModelCache<ImageSizeModel, GlideUrl>
) : BaseGlideUrlLoader<ImageSizeModel>(concreteLoader, modelCache) {

    /**
     * Width and height are the sizes Glide requests, passed straight to the model.
     */
    override fun getUrl(model: ImageSizeModel, width: Int, height: Int, options: Options): String? {
        return model.requestSizeUrl(width, height)
    }

    override fun handles(customImageSizeModel: ImageSizeModel): Boolean {
        // Allow any ImageSizeModel to be loaded.
        return true
    }
}
