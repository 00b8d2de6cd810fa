/*
 * Holds one decoded image material as a Bitmap and hands it to a ResourceVisitor on each update,
 * decoding again from disk if the bitmap was recycled; update and release share the instance lock,
 * so a bitmap cannot be recycled while it is being handed over.
 */
package com.tencent.intoo.story.effect.resources

import android.graphics.Bitmap
import app.image.disk.DiskBitmapLoader
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.MaterialInfo

class ImageCache(material: MaterialInfo, val diskLoader: DiskBitmapLoader) : ResourceCache(material, false) {
    /**
     * Decoded at construction, on whichever thread builds the cache.
     */
    var bitmap: Bitmap? = diskLoader.decodeFile(material.path)

    override fun onGlInit() {
        if (DEBUG) {
            LogUtil.d("ResourceCache", "ImageCache onGlInit >>> ${material.path}")
        }
    }

    override fun onGlRelease() {
    }

    @Synchronized
    override fun onGlUpdate(positionMs: Long, visitor: ResourceVisitor) {
        // After onRelease the bitmap is null and the visitor is not called.
        val b = bitmap ?: return
        if (b.isRecycled) {
            if (DEBUG) {
                LogUtil.d("ResourceCache", "reload ${material.path}")
            }
            bitmap = diskLoader.decodeFile(material.path)
        }
        bitmap?.also {
            visitor.accept(it, isMutable)
        }
    }

    @Synchronized
    override fun onRelease() {
        if (DEBUG) {
            LogUtil.d("ResourceCache", "onGlRelease >>> ${material.path}")
        }
        bitmap?.takeUnless { b -> b.isRecycled }?.recycle()
        bitmap = null
    }
}
