/*
 * Plays a Lottie animation from the none_gift asset folder in which the image asset img_0.png is
 * replaced by the bound gift's logo. bind stores the gift and listener, and hide() starts a
 * 360x360 preload of the logo and reports the gift as selected right away. On the main thread, a
 * successful load runs applyDrawable and a failed load reports the gift as cancelled. When the
 * animation ends, the end listener also reports cancellation. Other animation images are decoded
 * from assets once, kept in a weak map shared by every instance, and only copies are handed out.
 * Each method first tests a bit in SwordSwitches.switches18 and may return early with the
 * SwordProxy result instead of running its body.
 */
package app.gift.animation

import BRIVERO.UserInfo
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import gift.animate.AnimateLayout
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.c
import com.lordaren.base.util.IoUtil
import com.lordaren.base.util.ToastUtils
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import app.callback2.GiftSelectListener
import app.url.URLUtil2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.WeakHashMap

class NoneGiftAnimation(context: Context) : KaraLottieAnimationView(context), AnimateLayout {

    /**
     * Stays null until bind runs; with no gift, hide() passes a null url to
     * URLUtil2.getGiftPicUrl.
     */
    private var giftInfo: GiftInfo? = null
    private var callback: GiftSelectListener? = null

    companion object {
        /**
         * Keyed by asset name, with weak keys, so entries can disappear once no one else holds the
         * name string; the stored bitmaps themselves are never returned, only copies of them.
         */
        private val bitmapCache = WeakHashMap<String?, Bitmap>()
    }


    /**
     * Returns null if the asset cannot be opened or decoding runs out of memory; the stream is
     * closed in finally on every decode path.
     */
    private fun loadBitmapFromAssets(name: String?): Bitmap? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[37].toInt() shr 1) and 1) > 0) {
            SwordProxy.proxyOneArg(name, this, 41098).let { result ->
                if (result.isSupported) {
                    return result.result as Bitmap?
                }
            }
        }
        val options = BitmapFactory.Options()
        options.inScaled = true
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT
        val ins: InputStream
        try {
            // Depends on imageAssetsFolder, which applyDrawable sets to none_gift/images before it
            // installs the delegate that calls this method.
            ins = context.assets.open(imageAssetsFolder + File.separator + name)
        } catch (e: IOException) {
            return null
        }
        return try {
            BitmapFactory.decodeStream(ins, null, options)
        } catch (error: OutOfMemoryError) {
            // On OutOfMemoryError this asks for a collection and returns null, so fetchBitmap
            // falls back to a 1x1 placeholder that it does not cache.
            System.gc()
            null
        } finally {
            IoUtil.close(ins)
        }
    }


    private fun applyDrawable(drawable: Drawable?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[35].toInt() shr 5) and 1) > 0) {
            SwordProxy.proxyOneArg(drawable, this, 41086).let { result ->
                if (result.isSupported) {
                    return
                }
            }
        }

        // The folder and animation are set before the delegate, so the delegate's lookups resolve
        // against none_gift/images.
        setCacheComposition(false)
        imageAssetsFolder = "none_gift/images"
        setAnimation("none_gift/data.json")
        setImageAssetDelegate(DrawableAssetDelegate(drawable, this))

        // On end, the listener calls x() and then reports the bound gift as cancelled, unless
        // detaching has already cleared the callback.
        h(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[32].toInt() and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 41057).isSupported
                ) {
                    return
                }

                x()

                callback?.onGiftCancelled(giftInfo)
            }
        })
        w()
    }


    override fun show() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[36].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41093).isSupported
        ) {
            return
        }

        l()
    }

    override fun hide() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[34].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41074).isSupported
        ) {
            return
        }

        // 优先使用大图
        val giftUrl: String? =
            if (!StringUtils.isEmpty(giftInfo?.BigLogo)) {
                giftInfo?.BigLogo
            } else {
                giftInfo?.GiftLogo
            }

        val giftLogoUrl = URLUtil2.getGiftPicUrl(giftUrl)

        val options = ImageOptions()
        options.setSize(360, 360)
        LogUtil.d("NoneGiftAnimation", "startAnimation giftLogo:$giftLogoUrl this:$this")
        // Both results hop to the main thread through ToastUtils.runOnMainThread before they touch
        // the view or the callback.
        ImageLoader.getInstance().preloadImage(context, giftLogoUrl, options, object : ImageLoader.ImageLoadListener {
            override fun onImageLoadFail(
                url: String?,
                exception: ImageLoader.ImageException?,
                options: ImageOptions?
            ) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[32].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(url, exception, options), this, 41063).isSupported
                ) {
                    return
                }

                ToastUtils.runOnMainThread {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[34].toInt() shr 3) and 1) > 0 &&
                        SwordProxy.proxyOneArg(this@NoneGiftAnimation, null, 41076).isSupported
                    ) {
                        return@runOnMainThread
                    }

                    // On failure, no animation is configured and only cancellation is reported.
                    callback?.onGiftCancelled(giftInfo)
                }
            }

            override fun onImageLoaded(
                url: String?,
                result: Drawable?,
                options: ImageOptions?,
                customData: Any?
            ) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[31].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(url, result, options, customData), this, 41056).isSupported
                ) {
                    return
                }

                ToastUtils.runOnMainThread {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[33].toInt() shr 6) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf(this@NoneGiftAnimation, result), null, 41071).isSupported
                    ) {
                        return@runOnMainThread
                    }

                    // The drawable may be null or a non-bitmap type; the delegate then draws a 1x1
                    // placeholder in place of the logo.
                    applyDrawable(result)
                }
            }
        })

        // Fires synchronously, before the preload finishes, so a listener always sees selected
        // first, then later cancelled after a load failure or after the animation ends.
        callback?.onGiftSelected(giftInfo)
    }

    fun getUserBarStartTime(): Int = 0
    override fun getUserBarDuration(): Int = 0

    /**
     * Holds the loaded gift drawable and the owning view so that it can reuse loadBitmapFromAssets
     * for every other asset.
     */
    private class DrawableAssetDelegate(private val drawable: Drawable?, private val animation: NoneGiftAnimation) : ImageAssetDelegate {

        override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[33].toInt() shr 3) and 1) > 0) {
                SwordProxy.proxyOneArg(asset, this, 41068).let { result ->
                    if (result.isSupported) {
                        return result.result as Bitmap?
                    }
                }
            }

            LogUtil.d("NoneGiftAnimation", "fetchBitmap asset=${asset?.c()}")

            // img_0.png 替换为礼物图片
            if (StringUtils.contentEquals(asset?.c(), "img_0.png")) {
                return if (drawable is BitmapDrawable) {
                    drawable.bitmap.copy(Bitmap.Config.ARGB_8888, false)
                } else {
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                }
            }

            var bitmap: Bitmap?
            if (null != bitmapCache[asset?.c()].also { bitmap = it } && !bitmap!!.isRecycled) {
                LogUtil.d("NoneGiftAnimation", "cache bitmap=${asset?.c()}")
                return bitmap!!.copy(Bitmap.Config.ARGB_8888, false)
            }

            LogUtil.d("NoneGiftAnimation", "load assets bitmap=${asset?.c()}")
            bitmap = animation.loadBitmapFromAssets(asset?.c())
            return if (null != bitmap) {
                // The original goes into the cache and a copy is returned, so whatever the caller
                // does with its bitmap leaves the cached one untouched.
                bitmapCache[asset?.c()] = bitmap!!
                bitmap!!.copy(Bitmap.Config.ARGB_8888, false)
            } else {
                // A failed load is not cached, so the next fetch of the same asset tries the
                // assets again.
                Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            }
        }
    }

    override fun bind(
        giftInfo: GiftInfo?, selfUserInfo: UserInfo?, peerUserInfo: UserInfo?, reverse: Boolean, callback: GiftSelectListener?
    ) {
        // Only the gift and listener are kept; both user infos and reverse are ignored here.
        this.giftInfo = giftInfo
        this.callback = callback
    }

    public override fun onDetachedFromWindow() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[38].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41111).isSupported
        ) {
            return
        }

        super.onDetachedFromWindow()
        // Clearing the callback stops any later image-load result or animation end from notifying
        // the listener; giftInfo is kept.
        callback = null
    }
}
