/*
 * Plays a Lottie gift-burst animation in which the asset "img_0.png" is swapped for the gift's own
 * picture. Callers set the icon URL and a PlayCallback, then call preloadGiftIcon. When the image
 * arrives, onImageLoaded takes one bitmap from it, scales it to 360x360 into giftBitmap and calls
 * loadGiftAnimation. That asks CymeTixResManager for a frames directory, loads data.json and
 * images from it and starts playback, and fetchBitmap hands giftBitmap to Lottie for the matching
 * asset. A failed image load, an empty directory path or a failed frame load shows a toast or
 * reports onPlayEnd straight away.
 */
package com.ralroza.module_partylive_common.ui.recgift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import cymetix.CymeTixResManager
import blast.room.CymeTixStateListener
import com.airbnb.lottie.LottieImageAsset
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.c
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import java.io.File

/**
 * 礼物爆炸 lottie 融合了生图的动画，
 * lottie 动画序列帧（数据：data.json ,图片资源：images）
 *
 * 加载图片完成后，设置替换 lottie的动画序列帧
 * 礼物图片缩放到 360*360
 */
class GiftLottieAnimView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : KaraLottieAnimationView(context, attrs, defStyle), ImageLoader.ImageLoadListener {
    private val loader = CymeTixResManager()

    private var giftIconUrl: String? = null
    /**
     * Set only in onImageLoaded and already scaled; while null, fetchBitmap falls back to the
     * default asset.
     */
    var giftBitmap: Bitmap? = null
        private set
    /**
     * Reads callback when the animation ends, so a callback set after playback starts still
     * receives onPlayEnd.
     */
    private val animListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            callback?.onPlayEnd()
        }
    }

    private var callback: PlayCallback? = null

    fun setGiftIconUrl(url: String?) {
        giftIconUrl = url
    }

    fun setGiftLottieAnimationCallback(callback: PlayCallback?) {
        this.callback = callback
    }

    /**
     * Passes null instead of cacheKey, so paths set here load without the caller's cache key.
     */
    override fun setAnimationPath(url: String?, cacheKey: String?) {
        super.setAnimationPath(url, null)
    }

    /**
     * Starts the chain, with this view as listener, so the result comes back through onImageLoaded
     * or onImageLoadFail.
     */
    fun preloadGiftIcon() {
        ImageLoader.getInstance().preloadImage(context, giftIconUrl, ImageOptions(), this)
    }

    fun loadGiftAnimation() {
        // The frames directory path arrives through onSubtitleChanged; an empty path shows the
        // toast and ends without playing.
        loader.fetchGiftShiningLottieFrames(object : CymeTixStateListener {
            override fun onSubtitleChanged(url: String?) {
                KaraokeProvider.getWorkerHandler().post {
                    if (StringUtils.isEmpty(url)) {
                        ToastUtils.showShortRes(R.string.tip_party_daily_task_get_award_to_packget)
                        callback?.onPlayEnd()
                        return@post
                    }
                    // Stops any current playback before the frames are replaced.
                    stopAnim()
                    addAnimatorListener(animListener)
                    // Expects "<dir>/data.json" and "<dir>/images"; if loading fails, onPlayEnd is
                    // sent without onStartPlay.
                    if (loadAnimationFromFiles(File("$url/data.json"), File("$url/images"))) {
                        startAnim()
                        callback?.onStartPlay()
                    } else {
                        callback?.onPlayEnd()
                    }
                }
            }
        })
    }

    override fun fetchBitmap(item: LottieImageAsset?): Bitmap? {
        // item must not be null, since item!! throws; only an asset whose c() equals "img_0.png"
        // gets the gift picture.
        if (StringUtils.contentEquals(item!!.c(), "img_0.png")) {
            return giftBitmap ?: super.fetchBitmap(item)
        }
        return super.fetchBitmap(item)
    }

    override fun onImageLoadFail(
        url: String?,
        error: ImageLoader.ImageException?,
        options: ImageOptions?
    ) {
        KaraokeProvider.getWorkerHandler().post {
            LogUtil.i("GiftLottieAnimView", "onImageLoadFail  url: $url")
            ToastUtils.showShortRes(R.string.tip_party_daily_task_get_award_to_packget)
            callback?.onPlayEnd()
        }
    }

    override fun onImageLoaded(
        url: String?,
        drawable: Drawable?,
        options: ImageOptions?,
        result: Any?
    ) {
        KaraokeProvider.getWorkerHandler().post {
            // A GIF contributes only its first frame, so an animated icon shows as a still image.
            val bitmap: Bitmap? = if (drawable is GifDrawable) {
                drawable.firstFrame
            } else if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                null
            }
            if (bitmap != null) {
                // giftBitmap is stored before loadGiftAnimation, so it is ready when Lottie calls
                // fetchBitmap.
                giftBitmap = scaleBitmap(bitmap, 360, 360)
                loadGiftAnimation()
            }
        }
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: a 720x360 image gets factors
     * 0.5 and 1.0 and comes out 360x360.
     */
    fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (origin == null) {
            return null
        }
        val height = origin.height
        val width = origin.width
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight) // 使用后乘  注意
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
    }

    /**
     * onStartPlay is sent only after frames load and start; onPlayEnd covers both normal end and
     * each failure path.
     */
    interface PlayCallback {
        fun onStartPlay()
        fun onPlayEnd()
    }
}
