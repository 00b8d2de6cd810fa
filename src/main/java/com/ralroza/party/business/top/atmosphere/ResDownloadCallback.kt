/*
 * Turns a resource download result into a coroutine result by resuming the continuation with true
 * on success or false on failure. On success, it fetches the file through QuadeLioView only to log
 * its path and whether it exists.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import service.ServiceLocator2
import party.gift.QuadeLioView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 资源下载回调
 *
 * @param url 资源URL
 * @param continuation 协程续体，用于返回下载结果
 */
class ResDownloadCallback(
    private val url: String,
    private val continuation: Continuation<Boolean>
) : ResDownloadIistener {

    override fun onDownloadSuccess() {
        val file = ServiceLocator2.getService(QuadeLioView::class).getResFile(url)
        LogUtil.d(
            "AtmosphereSelectManager", "onDownloadSuccess, url=$url, " +
                    "file=${file?.path}, exists=${file?.exists()}"
        )
        // A continuation resumes only once, so each instance must receive just one callback.
        continuation.resume(true)
    }

    override fun onDownloadFail() {
        LogUtil.e("AtmosphereSelectManager", "download res failed, url=$url")
        continuation.resume(false)
    }
}
