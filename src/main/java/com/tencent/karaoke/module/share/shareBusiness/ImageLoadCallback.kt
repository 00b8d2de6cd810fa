/*
 * Bridges an image-loader listener to a CompletableDeferred. A loaded image is scaled to a 150 by
 * 150 thumbnail and completed as PNG bytes, a failed load completes with the app icon's thumbnail
 * bytes, and a cancel completes with null. Each handler returns early without completing when its
 * switch bit is set and the proxy reports the call handled.
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import kotlinx.coroutines.CompletableDeferred

class ImageLoadCallback(val continuation: CompletableDeferred<ByteArray?>) : ImageLoader.ImageLoadListener {

    override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, context: Any?) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[254].toInt() shr 7 and 1) > 0
				&& SwordProxy.proxyMoreArgs(arrayOf(url, drawable, options, context), this, 38040).isSupported) {
			return;
		}
        // Expects the loader to deliver a BitmapDrawable, since the cast is unchecked.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val thumbBmp = try {
            // Running out of memory while scaling completes the deferred with null instead of
            // letting the error propagate.
            Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        } catch (e: OutOfMemoryError) {
            LogUtil.e("ShareManager", "invite:OutOfMemoryError")
            continuation?.complete(null)
            return
        }

        // createScaledBitmap returns the source itself when it is already 150 by 150. In that case
        // the plain compress path is taken, so the loader's own bitmap is never passed to
        // compressToPngAndRecycle.
        val compressToPng = if (thumbBmp == bitmap) {
            ShareUtil.compressToPng(thumbBmp)
        } else {
            ShareUtil.compressToPngAndRecycle(
                thumbBmp,
                true
            )
        }
        continuation.complete(compressToPng)
    }

    override fun onImageLoadFail(url: String?, e: ImageLoader.ImageException?, options: ImageOptions?) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[256].toInt() shr 5 and 1) > 0
				&& SwordProxy.proxyMoreArgs(arrayOf(url, e, options), this, 38054).isSupported) {
			return;
		}
        LogUtil.d(
            "ShareManager",
            "onImageFailed"
        )
        // A failed load still yields bytes, so the waiting caller gets the app icon as a fallback
        // thumbnail rather than null.
        continuation?.complete(ShareUtil.loadThumbnailBytes(R.drawable.app_icon))
    }

    override fun onImageLoadCancel(url: String?, options: ImageOptions?) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[257].toInt() shr 0 and 1) > 0
				&& SwordProxy.proxyMoreArgs(arrayOf(url, options), this, 38057).isSupported) {
			return;
		}
        LogUtil.d(
            "ShareManager",
            "onImageCanceled"
        )
        continuation?.complete(null)
    }


}
