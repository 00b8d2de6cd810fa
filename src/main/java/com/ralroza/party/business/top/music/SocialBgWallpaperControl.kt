/*
 * Shows a room's background wallpaper and tints the cover layer above it with a gradient. `stop()`
 * must run first, because it finds the three views in the room's root layer, and every other
 * method reaches them only through null-safe calls. `setWallpaper` decides whether anything
 * changed. A URL is then routed either to a static image load or to an mp4 download, and an empty
 * URL falls back to a blurred room cover plus colours taken from that cover. `downloadListener` is
 * shared state: only the most recently started mp4 download may start playback.
 */
package com.ralroza.party.business.top.music

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.blur.ImageSpec
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qgame.quavivio.AnimView
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.tencent.ralroza.lib_common_ui.utils.BackgroundColorGenerator
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.DrawableUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import party.gift.QuadeLioView
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime
import service.ServiceLocator2
import taskpool.TaskExecutor

class SocialBgWallpaperControl : BgmPlayer {

    /**
     * Only this view receives the gradient from `applyGradient`, and `pause` clears it.
     */
    private var coverView: ImageView? = null
    var mp4View: AnimView? = null
        private set
    var bgImageView: AsyncImageView? = null
        private set

    /**
     * Until this runs, all three views stay null and every later call does nothing to the screen.
     */
    override fun stop() {
        LogUtil.i("EvbeRoBgWallpaperControl", "initContainer ")
        // 初始化容器
        val rootLayer = QuariDorEventDispatcher.getInstance()?.viewHolder?.rootLayer
        bgImageView = rootLayer?.findViewById(R.id.room_atmosphere_bg)
        mp4View = rootLayer?.findViewById(R.id.room_atmosphere_bg_mp4)
        coverView = rootLayer?.findViewById(R.id.room_atmosphere_bg_cover)
    }

    override fun setWallpaper(url: String?, srcType: Int?, changeCoverIfNeeded: Boolean, force: Boolean) {
        val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        val curUrl = dataManager?.roomAtmosphereInfo?.strBackGroundResource
        LogUtil.d("EvbeRoBgWallpaperControl", "setWallpaper force = $force ; curUrl = $curUrl  url = $url")
        // `&&` binds tighter than `||`, so this reads as force, or changed, or (both empty and
        // `changeCoverIfNeeded`). For example, curUrl "" with url null and `changeCoverIfNeeded`
        // true passes, and the cover fallback is redrawn.
        if (force || isUrlChanged(curUrl, url) || StringUtils.isEmpty(curUrl) && StringUtils.isEmpty(url) && changeCoverIfNeeded) {
            // The new URL is stored before loading, so the next call compares against it even if
            // this load later fails.
            dataManager?.setBackGroundResource(url, srcType)
            if (StringUtils.isEmpty(url)) {
                bgImageView?.setImageDrawable(null)
                updateCoverImage()
                loadMagicColor()
            } else {
                loadWallpaper(url, srcType)
                applyGradient(Color.parseColor("#33000000"), Color.parseColor("#99000000"))
            }
        }
    }

    /**
     * Both empty gives false, empty to non-empty gives true, and non-empty to anything else
     * compares case-sensitively. So "A" to "a" counts as changed, and "a" to null also counts as
     * changed.
     */
    fun isUrlChanged(curUrl: String?, newUrl: String?): Boolean {
        return if (StringUtils.isEmpty(curUrl)) {
            !StringUtils.isEmpty(newUrl)
        } else {
            !curUrl.equals(newUrl, ignoreCase = false)
        }
    }

    fun updateCoverImage() {
        // 设置高斯模糊封面
        if (null == bgImageView) {
            return
        }
        val cover = QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.strFaceUrl
        // The tag ties this load to both the cover URL and this view instance, as in "url_12345";
        // a null cover formats as "null".
        val tag = String.format("%s_%d", cover, bgImageView?.hashCode() ?: 0)
        bgImageView?.setTag(R.id.live_gauss_tag, tag)
        // No load starts without a non-empty cover and an attached fragment, and the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(cover) && QuariDorEventDispatcher.getInstance()?.fragment != null) {
            ImageLoader.getInstance()
                .loadWithListener(
                    GlobalRuntime.context,
                    cover, ImageSpec(200, 200, 10, tag),
                    bgImageView,
                    null
                )
        }
    }

    /**
     * With no argument, colours are taken from the room cover. If there is no fragment, nothing is
     * loaded.
     */
    fun loadMagicColor(magicUrl: String? = null) {
        val url = magicUrl ?: QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.strFaceUrl
        LogUtil.d("EvbeRoBgWallpaperControl", "loadMagicColor magicUrl = $url")
        val options = ImageOptions().apply {
            setSize(200, 200)
        }
        QuariDorEventDispatcher.getInstance()?.fragment?.run {
            ImageLoader.getInstance().preloadImage(context, url, options, object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, obj: Any?) {
                    LogUtil.d("EvbeRoBgWallpaperControl", "loadMagicColor onImageLoaded drawable = $drawable")
                    // Colour generation runs on the single-thread pool, and the resulting gradient
                    // is posted back to the main thread.
                    drawable ?: return
                    KaraokeProvider.getSingleThreadPool().submit { token: TaskExecutor.Token? ->
                        try {
                            BackgroundColorGenerator.generateColors(drawable) { _, lighterColor: Int, darkerColor: Int ->
                                GlobalScope.launch(Dispatchers.Main) { applyGradient(lighterColor, darkerColor, dimmed = true) }
                            }
                        } catch (e: OutOfMemoryError) {
                            System.gc()
                            System.gc()
                            LogUtil.e("EvbeRoBgWallpaperControl", "loadMagicColor OutOfMemoryError!")
                            GlobalScope.launch(Dispatchers.Main) {
                                applyGradient(
                                    BackgroundColorGenerator.getDefaultLightColor(),
                                    BackgroundColorGenerator.getDefaultDarkColor(),
                                    dimmed = true
                                )
                            }
                        }
                    }
                }

                // A failed load leaves the cover's current gradient in place.
                override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                }

            })
        }
    }

    fun loadStaticImage(url: String?) {
        // Clearing this makes any pending `Mp4DownloadListener` ignore its success, so a late mp4
        // cannot replace this static image.
        downloadListener = null
        mp4View?.visibility = View.GONE
        mp4View?.q()
        // 加载静态壁纸
        bgImageView?.visibility = View.VISIBLE
        val options = ImageOptions().apply {
            // The image is requested at full screen size because it fills the background.
            setSize(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight())
        }
        QuariDorEventDispatcher.getInstance()?.fragment?.also {
            ImageLoader.getInstance().preloadImage(it.context, url, options, object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(url: String, drawable: Drawable, asyncOptions: ImageOptions, target: Any) {
                    LogUtil.d("EvbeRoBgWallpaperControl", "loadWallpaper onImageLoaded:$url")
                    ToastUtils.runOnMainThread {
                        bgImageView?.setImageDrawable(drawable)
                        // An animated WebP is started explicitly after being attached.
                        if (drawable is WebpDrawable) {
                            (drawable as? WebpDrawable)?.start()
                        }
                    }
                }

                override fun onImageLoadFail(url: String, exception: ImageLoader.ImageException?, asyncOptions: ImageOptions) {
                    LogUtil.e("EvbeRoBgWallpaperControl", "loadWallpaper onImageLoadFail:$url")
                    ToastUtils.runOnMainThread {
                        // On failure, both the background image and the cover gradient are
                        // cleared.
                        pause()
                    }
                }

            })
        }
    }

    fun loadMp4Url(url: String?) {
        mp4View?.visibility = View.VISIBLE
        bgImageView?.visibility = View.GONE
        // mp4背景
        if (url != null) {
            ServiceLocator2.get(QuadeLioView::class).downloadResource(url, Mp4DownloadListener(url, this).also {
                // Replacing the listener makes any earlier download's success ignored.
                downloadListener = it
            })
        }
    }

    fun loadWallpaper(url: String?, type: Int?) {
        LogUtil.d("KtvSoloBgWallpaperControl", "loadWallpaper type = $type ;url = $url")
        // Any type other than `BEBACKGROUNDMP4`, including null, is loaded as a static image.
        if (type == null || type != BEBACKGROUNDMP4) {
            // 其他类型按照静态处理
            loadStaticImage(url)
        } else {
            loadMp4Url(url)
        }
    }

    /**
     * Holds the only download whose success may start playback; `loadStaticImage` and `loadMp4Url`
     * replace it.
     */
    private var downloadListener: ResDownloadIistener? = null

    /**
     * With `dimmed`, the start colour is adjusted by 0.1 and the cover is drawn at 0.4 alpha;
     * otherwise both colours are used as given at full alpha. The gradient runs top to bottom from
     * start to end.
     */
    fun applyGradient(startColor: Int, endColor: Int, dimmed: Boolean = false) {
        val colors: IntArray = intArrayOf(
            if (dimmed) DrawableUtil.adjustColor(0.1f, startColor) else startColor,
            endColor
        )
        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        coverView?.run {
            alpha = if (dimmed) 0.4f else 1f
            background = gd
        }
    }

    private class Mp4DownloadListener(private val url: String?, private val control: SocialBgWallpaperControl) :
            ResDownloadIistener {
        override fun onDownloadSuccess() {
            LogUtil.e("EvbeRoBgWallpaperControl", "loadMp4Url download success, url=" + url)
            // An identity check drops results from downloads that a newer load has superseded.
            if (control.downloadListener !== this) {
                return
            }
            // A null URL is looked up as an empty key. If no file comes back, the view is set to
            // loop but nothing is handed to it.
            val resFile = ServiceLocator2.get(QuadeLioView::class).getResFile(url ?: "")
            control.mp4View?.setLoop(Int.MAX_VALUE)
            if (resFile != null) {
                control.mp4View?.p(resFile)
            }
        }

        override fun onDownloadFail() {
            LogUtil.e("EvbeRoBgWallpaperControl", "loadMp4Url download res failed, url=" + url)
        }
    }

    /**
     * Only the background image and the cover gradient are cleared; the mp4 view is not touched.
     */
    override fun pause() {
        bgImageView?.setImageDrawable(null)
        coverView?.background = null
    }

    /**
     * Has no effect on the wallpaper.
     */
    override fun setMuted(mute: Boolean) {
    }

    companion object {
        /**
         * The `srcType` value that selects the mp4 path in `loadWallpaper`.
         */
        const val BEBACKGROUNDMP4 = 2
    }
}
