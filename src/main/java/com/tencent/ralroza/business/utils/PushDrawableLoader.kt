/*
 * Turns the image loader's callback-based preload into a suspending call that yields the loaded
 * Drawable or null. loadPushDrawable first checks a bit in SwordSwitches.switches15, and when
 * SwordProxy reports the call as supported it returns the proxy's result without loading anything.
 * Otherwise it hands the URL to ImageLoader.preloadImage with a listener whose end callbacks
 * complete a CompletableDeferred, and the coroutine suspends on that deferred until one of them
 * fires.
 */
package com.tencent.ralroza.business.utils

import android.graphics.drawable.Drawable
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CompletableDeferred

object PushDrawableLoader {
suspend fun loadPushDrawable(url: String, source: PushDownloadSource? = null): Drawable? {
    val switches15 = SwordSwitches.switches15
    // When switches15 is null or bit 1 of entry 254 is clear, the proxy is never asked and the
    // normal load runs.
    if (switches15 != null && ((switches15[254].toInt() shr 1) and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, source), null, 35634)
        if (result.isSupported) {
            return result.result as Drawable?
        }
    }

    LogUtil.d("NotificationStyleManager", "DownloadPushDrawable url is $url")
    source?.getCode()
    // An empty URL returns null before any listener is registered, so no load starts and the
    // caller does not suspend.
    if (url.isEmpty()) {
        return null
    }

    // Only onImageLoadCancel, onImageLoadFail and onImageLoaded complete this. A second complete
    // call is ignored, so the first result wins.
    val deferred = CompletableDeferred<Drawable?>()
    ImageLoader.getInstance().preloadImage(Global.getContext(), url, null, object : ImageLoader.ImageLoadListener {
        override fun onImageStarted(url: String, options: ImageOptions?) {
            val switches = SwordSwitches.switches15
            // Start and progress events never complete the deferred, so they cannot end the wait
            // whether or not the proxy takes them.
            if (switches != null && ((switches[257].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, options), this, 35658).isSupported
            ) {
                return
            }
            super.onImageStarted(url, options)
        }

        override fun onImageProgress(url: String, progress: Float, options: ImageOptions?) {
            super.onImageProgress(url, progress, options)
        }

        override fun onImageLoadCancel(url: String, options: ImageOptions?) {
            val switches = SwordSwitches.switches15
            if (switches != null && ((switches[256].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, options), this, 35652).isSupported
            ) {
                return
            }
            super.onImageLoadCancel(url, options)
            // Cancel resumes with null just like a failure, so a caller cannot tell a cancelled
            // load from a failed one or from an empty URL.
            deferred.complete(null)
        }

        override fun onImageLoadFail(url: String, exception: ImageLoader.ImageException?, options: ImageOptions?) {
            val switches = SwordSwitches.switches15
            if (switches != null && (switches[255].toInt() and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, exception, options), this, 35641).isSupported
            ) {
                return
            }
            // errorCode is read through a safe call, so a failure with no exception logs null as
            // the code and still resumes with null.
            LogUtil.i("NotificationStyleManager", "DownloadPushDrawable fail $url,failCode:${exception?.errorCode}")
            deferred.complete(null)
        }

        override fun onImageLoaded(url: String, drawable: Drawable?, options: ImageOptions?, extraObject: Any?) {
            val switches = SwordSwitches.switches15
            if (switches != null && ((switches[254].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, drawable, options, extraObject), this, 35635).isSupported
            ) {
                // When the proxy handles this callback the listener returns without completing the
                // deferred; the same holds for the proxied cancel and fail branches above.
                return
            }

            LogUtil.d("NotificationStyleManager", "DownloadPushDrawable success $url")
            // The delivered drawable may itself be null, which the caller sees the same way as a
            // failure.
            deferred.complete(drawable)
        }
    })
    // There is no timeout here: this resumes only when one of those callbacks runs. If the
    // caller's coroutine is cancelled, await throws CancellationException.
    return deferred.await()
}
}
