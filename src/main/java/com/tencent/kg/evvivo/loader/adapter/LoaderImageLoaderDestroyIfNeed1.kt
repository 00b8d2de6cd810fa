/*
 * Clears the cache that LoaderImageLoader.getImageCache(null) returns, as a no-argument function.
 */
package com.tencent.kg.evvivo.loader.adapter

internal class LoaderImageLoaderDestroyIfNeed1 : Function0<Unit> {
    override fun invoke() = LoaderImageLoader.getImageCache(null).clear()
}
