/*
 * Frees and restores the images shown by AsyncImageView instances, and keeps running totals of
 * what was freed and how fast images loaded. recycleImage clears a view in one of two ways:
 * through the view's own async URL, or through a Glide target and URL that RevertImageLoadListener
 * stored as view tags. revertImage reloads the image the matching way, either by setting the async
 * URL again or by preloading the tagged URL through the listener. All counters live in this
 * singleton. The init block registers it with ImageLoadMonitor, so load times are only reported
 * from the first time the object is used.
 */
package com.tencent.karaoke.module.main.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.tencent.base.Global
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.img.image.view.ImageLoadMonitor
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import app.image2.ImageLoaders
import java.lang.ref.WeakReference

/**
 * AsyncImageView统一生命周期Helper
 */
internal object ImageRecycleHelper : ImageLoadMonitor.LoadTimeListener {

    private val viewSizes = mutableMapOf<WeakReference<View>, Pair<Int, Int>>()

    /**
     * Counts each recycleImage call that runs its body, even when nothing was freed.
     */
    var recycleCount = 0
        private set

    /**
     * Counts each revertImage call that runs its body; revertImage itself always returns 0 on that
     * path.
     */
    var revertCount = 0
        private set

    /** KB of bitmaps that recycleImage has freed. */
    var recycleMemory = 0
        private set

    /**
     * Together with quickLoadCount this gives the average fast-load time; loads of 200, 300 and
     * 400 ms give 900 / 3 = 300 ms.
     */
    var totalLoadTime = 0L
        private set

    var quickLoadCount = 0
        private set

    init {
        // This assigns one shared listener field, so it replaces any listener set there before.
        ImageLoadMonitor.Config.loadTimeListener = this
    }

    override fun onLoadTime(time: Long) {
        // 只统计1秒以内的加载耗时
        if (time < 1000L) {
            quickLoadCount++
            totalLoadTime += time
        }
    }

    /**
     * 针对View的回收，个性化处理
     */
    fun recycleImage(asyncImageView: AsyncImageView) : Int {
        val switches1 = SwordSwitches.switches1
        // When this switch bit is set and the proxy reports support, its result is returned and
        // nothing below runs.
        if (switches1 != null && (switches1[44].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(asyncImageView, this, 360)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }

        // The size is read before clearing, because clearing drops the drawable. A 1080x1080
        // ARGB_8888 bitmap is 4,665,600 bytes, and integer division by 1024 gives 4556 KB.
        var drawableSize = 0
        if (asyncImageView.getDrawable() is BitmapDrawable) {
            drawableSize = ((asyncImageView.getDrawable() as BitmapDrawable).bitmap?.getByteCount() ?: 0) / 1024
        }

        // The view loaded its own URL. revertImage reads getAsyncImageUrl back later to reload it.
        if (!TextUtils.isEmpty(asyncImageView.getAsyncImageUrl())) {
            asyncImageView.clear()
            asyncImageView.setImageDrawable(null)
        } else if (asyncImageView.getTag(R.id.async_image_view_target) != null) {
            val target = asyncImageView.getTag(R.id.async_image_view_target)
            val url = asyncImageView.getTag(R.id.async_image_view_url) as String?
            if (target is SimpleTarget<*> && !TextUtils.isEmpty(url)) {
                asyncImageView.setImageDrawable(null)
                ImageLoaders.getRequestManager(asyncImageView.context).clear(target as Target<*>)
                // Only the target tag is reset, so a second recycle reports 0. The URL tag stays
                // so that revertImage can still reload it.
                asyncImageView.setTag(R.id.async_image_view_target, null)
            } else {
                // Nothing was freed, so 0 keeps recycleMemory from counting a drawable that was
                // not released.
                drawableSize = 0
            }
        } else {
            drawableSize = 0
        }

        recycleMemory += drawableSize
        recycleCount++
        return drawableSize
    }

    /**
     * 针对View的恢复，个性化处理
     */
    fun revertImage(asyncImageView: AsyncImageView): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[45].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(asyncImageView, this, 368)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }

        if (!TextUtils.isEmpty(asyncImageView.getAsyncImageUrl())) {
            // Stamps the moment the reload begins on the view.
            asyncImageView.setTag(R.id.recover_start_time, System.currentTimeMillis())
            asyncImageView.setAsyncImage(asyncImageView.getAsyncImageUrl())

        } else if (asyncImageView.getTag(R.id.async_image_view_url) != null) {
            val url = asyncImageView.getTag(R.id.async_image_view_url)
            if ((url is String) && !TextUtils.isEmpty(url)) {
                // The drawable is applied later, in RevertImageLoadListener.onImageLoaded, not
                // here.
                ImageLoader.getInstance().preloadImage(Global.getContext(), url as String, null, RevertImageLoadListener(asyncImageView))
            }
        }

        revertCount++
        return 0
    }

    /**
     * Holds a strong reference to the view until the preload calls back.
     */
    internal class RevertImageLoadListener(private val view: AsyncImageView): ImageLoader.ImageLoadListener {

        override fun onImageLoaded(url: String?, d: Drawable?, options: ImageOptions?, resource: Any?) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[33].toInt() shr 4 and 1) > 0) {
                val proxyArrayResult =
                    SwordProxy.proxyMoreArgs(
                        arrayOf(
                            url,
                            d,
                            options,
                            resource
                        ), this, 269
                    )
                if (proxyArrayResult.isSupported) {
                    return
                }
            }

            // The drawable and both tags are set together, so the next recycleImage takes its tag
            // branch and can clear this target.
            view.setImageDrawable(d)
            // 记录target和url，回收时用于清理
            view.setTag(R.id.async_image_view_target, resource)
            view.setTag(R.id.async_image_view_url, url)
        }

        /**
         * On failure no tags are written, so the view stays empty and a later recycle frees
         * nothing.
         */
        override fun onImageLoadFail(url: String?, e: ImageLoader.ImageException?, options: ImageOptions?) {
        }

    }
}
