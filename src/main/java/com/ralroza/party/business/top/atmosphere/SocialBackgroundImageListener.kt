/*
 * Relays the outcome of one image load to a background loading listener. Failure goes to
 * AtmosphereTabManager.notifyImageLoadFailed and success to notifyImageLoaded. Both calls run in a
 * GlobalScope coroutine on the main dispatcher, so they reach the listener on the main thread even
 * when the loader calls back on another one. The info and data fields appear only in log lines.
 * The start, progress and cancel callbacks only call the interface defaults, so the listener is
 * told only of success or failure.
 */
package com.ralroza.party.business.top.atmosphere

import android.graphics.drawable.Drawable
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SocialBackgroundImageListener(
    private val info: BaseAtmosphereInfo,
    private val data: String,
    private val listener: QuariDorBgMusicManager.BgmLoadListener,
) : ImageLoader.ImageLoadListener {

    override fun onImageStarted(url: String?, options: ImageOptions?) {
        super.onImageStarted(url, options)
    }

    override fun onImageLoadFail(
        url: String?,
        e: ImageLoader.ImageException?,
        options: ImageOptions?,
    ) {
        // When the switch bit is set and SwordProxy supports the call, the listener is not
        // notified of the failure.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[259].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(url, e, options), this, 9274).isSupported
        ) {
            return
        }
        LogUtil.i("AtmosphereSelectManager", "loadBackgroundRes onImageLoadFail uId = ${info.uId} data: $data")
        GlobalScope.launch(Dispatchers.Main) {
            AtmosphereTabManager.notifyImageLoadFailed(listener)
        }
    }

    override fun onImageLoaded(
        url: String?,
        drawable: Drawable?,
        options: ImageOptions?,
        extra: Any?,
    ) {
        // When the switch bit is set and SwordProxy supports the call, the listener is not
        // notified of the load. The drawable itself is never passed on; only completion is
        // reported.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[258].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(url, drawable, options, extra), this, 9267).isSupported
        ) {
            return
        }
        LogUtil.d("AtmosphereSelectManager", "loadBackgroundRes onImageLoaded uId = ${info.uId} data: $data")
        GlobalScope.launch(Dispatchers.Main) {
            AtmosphereTabManager.notifyImageLoaded(listener)
        }
    }

    override fun onImageProgress(url: String?, progress: Float, options: ImageOptions?) {
        super.onImageProgress(url, progress, options)
    }

    override fun onImageLoadCancel(url: String?, options: ImageOptions?) {
        super.onImageLoadCancel(url, options)
    }
}
