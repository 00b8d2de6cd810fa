package com.ralroza.party.business.top.atmosphere

import android.graphics.drawable.Drawable
import app.imageloader.ImageLoadNotifier
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 图片加载回调
 *
 * @param atmosphereInfo 氛围信息
 * @param data 加载的数据
 * @param continuation 协程续体
 *
 * @property atmosphereInfo 氛围信息
 * @property data 加载的数据
 * @property continuation 协程续体
 */
class ImageLoadCallback(
    private val atmosphereInfo:BaseAtmosphereInfo,
    private val data: String,
    private val continuation: Continuation<Boolean>
) : ImageLoader.ImageLoadListener {
    /**
     * 加载取消回调
     * @param url 加载的URL
     * @param options 图像加载的选项
     */
    override fun onImageLoadCancel(url: String?, options: ImageOptions?) {
        // Start, progress and cancel are relayed to ImageLoadNotifier; the cancel, fail and
        // loaded callbacks resolve the continuation.
        ImageLoadNotifier.notifyCancelled(this, url, options)
        continuation.resume(false)
    }

    /**
     * 加载失败通知
     * @param url 加载的URL
     * @param e 图片加载异常
     * @param options 图像加载的选项
     */
    override fun onImageLoadFail(url: String?, e: ImageLoader.ImageException?, options: ImageOptions?) {
        LogUtil.e(
            "AtmosphereSelectManager",
            "loadKtvBackgroundRes onImageLoadFail uId = ${atmosphereInfo.uId} data: $data"
        )
        // A continuation may be resumed only once, so each instance must receive at most one of
        // cancel, fail or loaded.
        continuation.resume(false)
    }

    /**
     * 已加载图片通知
     *
     * @param url 加载的URL
     * @param drawable 加载完成后的显示元素
     * @param options 图像加载的选项
     * @param extra 额外的信息
     */
    override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, extra: Any?) {
        LogUtil.d(
            "AtmosphereSelectManager",
            "loadKtvBackgroundRes onImageLoaded uId = ${atmosphereInfo.uId} data: $data"
        )
        // The result is true even when drawable is null; only the callback type decides the
        // result.
        continuation.resume(true)
    }

    /**
     * 图片请求加载进度回调
     *
     * @param url 加载的URL
     * @param progress 进度值
     * @param options 图像加载的选项
     */
    override fun onImageProgress(url: String?, progress: Float, options: ImageOptions?) {
        ImageLoadNotifier.notifyProgress(this, url, progress, options)
    }

    /**
     * 加载开始通知
     *
     * @param url 加载的URL
     * @param options 图像加载的选项
     */
    override fun onImageStarted(url: String?, options: ImageOptions?) {
        ImageLoadNotifier.notifyStarted(this, url, options)
    }
}
