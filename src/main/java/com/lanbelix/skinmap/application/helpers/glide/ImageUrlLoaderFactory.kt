/*
 * Tells Glide how to build loaders for ImageSizeModel. Each build takes the
 * GlideUrl-to-InputStream loader from the multi-factory and wraps it in an ImageUrlLoader.
 */
package com.lanbelix.skinmap.application.helpers.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class ImageUrlLoaderFactory : ModelLoaderFactory<ImageSizeModel, InputStream> {

    // Cache of resolved URLs per model and size.
    private val modelCache = ModelCache<ImageSizeModel, GlideUrl>(500)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageSizeModel, InputStream> {
        val concreteLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return ImageUrlLoader(concreteLoader, modelCache)
    }

    /**
     * Nothing is released here, so the cache outlives teardown.
     */
    override fun teardown() {}
}
