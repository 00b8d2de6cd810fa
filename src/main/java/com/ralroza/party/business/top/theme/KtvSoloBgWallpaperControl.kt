/*
 * Shows the room's background wallpaper in three views found under the dispatcher's root layer: an
 * image view for static or animated images, an MP4 animation view, and a cover view tinted over
 * them. stop() must run first to look those views up; until then each reference is null and later
 * calls change nothing on screen. setWallpaper records a new resource in the room data manager,
 * and applyWallpaper routes it by type to the MP4 download path or the image loader. setMuted
 * switches a super-show mode that replaces the wallpaper with a fixed color, and restores the
 * stored resource when it is turned off.
 */
package com.ralroza.party.business.top.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qgame.quavivio.AnimView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.party.business.top.music.BgmPlayer
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import party.gift.QuadeLioView
import service.ServiceLocator

class KtvSoloBgWallpaperControl : BgmPlayer {
    /**
     * Set by stop() and read by the load paths; the private setters keep writes inside this class.
     */
    var backgroundImage: AsyncImageView? = null
        private set
    var mp4View: AnimView? = null
        private set
    /**
     * Holds only a background tint or none; applyBackgroundColor sets it and pause() clears it.
     */
    private var coverView: ImageView? = null
    /**
     * The listener of the newest MP4 download; Mp4DownloadListener compares itself to this by
     * identity, so clearing or replacing it makes an earlier download's success do nothing.
     */
    private var downloadListener: ResDownloadIistener? = null

    /**
     * Volatile because setMuted writes it on the caller's thread while the Main-dispatched block
     * and image-loader callbacks read it later.
     */
    @Volatile
    private var superShowEnabled = false

    /**
     * When bit 4 of switches5[28] is set and SwordProxy reports the call supported, the method
     * returns before its body; every method below opens with the same check, using its own index,
     * bit and id.
     */
    override fun stop() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[28].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9829).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "initContainer ")
        // If the dispatcher, view holder or root layer is null, all three view fields become null,
        // so later calls skip their view updates.
        val mainView = QuariDorEventDispatcher.getInstance()?.viewHolder?.rootLayer
        backgroundImage = mainView?.findViewById(R.id.room_atmosphere_bg)
        mp4View = mainView?.findViewById(R.id.room_atmosphere_bg_mp4)
        coverView = mainView?.findViewById(R.id.room_atmosphere_bg_cover)
    }

    override fun setMuted(enableSuperShow: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[37].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(enableSuperShow, this, 9899).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "enableSuperShow enableSuperShow:$enableSuperShow")
        // Stored before launching, so a load already in flight sees the new mode when its callback
        // checks it.
        superShowEnabled = enableSuperShow
        // The view work is posted to the main dispatcher, so it runs after this call returns.
        GlobalScope.launch(Dispatchers.Main) {
            // Turning on drops the current MP4 listener so a pending download cannot start
            // playback, hides the MP4 view and shows the fixed color in the image view.
            if (enableSuperShow) {
                downloadListener = null
                mp4View?.visibility = View.GONE
                mp4View?.q()
                backgroundImage?.visibility = View.VISIBLE
                backgroundImage?.setImageResource(R.color.party_room_super_show_background)
            } else {
                // Turning off reapplies the resource last stored by setWallpaper, read back from
                // the room atmosphere info.
                val roomDataManager = QuariDorEventDispatcher.getInstance()?.roomDataManager
                applyWallpaper(
                    roomDataManager?.roomAtmosphereInfo?.strKtvBackGroundResource,
                    roomDataManager?.roomAtmosphereInfo?.eResourceFileType,
                    roomDataManager
                )
            }
        }
    }

    override fun pause() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[34].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9875).isSupported
        ) {
            return
        }

        // applyWallpaper calls this for an empty url, and the image loader's failure callback
        // calls it after a failed load.
        backgroundImage?.setImageDrawable(null)
        coverView?.background = null
    }

    override fun setWallpaper(url: String?, srcType: Int?, changeCoverIfNeeded: Boolean, force: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[29].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(url, srcType, changeCoverIfNeeded, force),
                this,
                9839
            ).isSupported
        ) {
            return
        }

        val dataManager: QuariDorDataManager? = QuariDorEventDispatcher.getInstance()?.roomDataManager
        val currentUrl: String? = dataManager?.roomAtmosphereInfo?.strKtvBackGroundResource
        LogUtil.d(TAG, "setWallpaper, force=$force, curUrl=$currentUrl, url=$url")
        // Example: stored "a", new "a", force false does nothing; new "b" or force true stores and
        // then applies. With a null data manager nothing is stored, but applyWallpaper still runs
        // and clears the cover tint.
        if (isUrlChanged(currentUrl, url) || force) {
            // Stored before applying, so a later setMuted(false) reapplies this same resource.
            dataManager?.setBackgroundResource(url, srcType)
            applyWallpaper(url, srcType, dataManager)
        }
    }

    /**
     * Returns true when the urls differ. Examples: "" and "b" give true because only the first is
     * empty; "a" and "A" give true because equals is case-sensitive.
     */
    private fun isUrlChanged(curUrl: String?, newUrl: String?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[35].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(curUrl, newUrl), this, 9881)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // two empty urls count as equal
        return !(if (StringUtils.isEmpty(curUrl)) StringUtils.isEmpty(newUrl) else curUrl.equals(newUrl))
    }

    private fun loadMp4Url(url: String?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[39].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(url, this, 9917).isSupported
        ) {
            return
        }

        // The MP4 view is shown and the image view hidden before the download starts, even when
        // url is null.
        mp4View?.visibility = View.VISIBLE
        backgroundImage?.visibility = View.GONE
        url?.let {
            // Each call makes a new listener and records it as current, so only the latest MP4
            // request can start playback.
            val resDownloadIistener: ResDownloadIistener = Mp4DownloadListener(it, this)
            downloadListener = resDownloadIistener
            // The download is requested from the QuadeLioView service found through
            // ServiceLocator; the listener's callback decides playback.
            ServiceLocator.get(QuadeLioView::class).downloadResource(it, resDownloadIistener)
        }
    }

    private fun loadWallpaper(url: String?, type: Int?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[35].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(url, type),
                this,
                9888
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "loadWallpaper type = $type ;url = $url enableSuperShow:$superShowEnabled")
        // Super-show mode wins over type; type 2 goes to the MP4 path, and any other type,
        // including null, goes to the image loader.
        when {
            superShowEnabled -> backgroundImage?.setImageResource(R.color.party_room_super_show_background)
            // type 2 is an MP4 wallpaper
            type == 2 -> loadMp4Url(url)
            else -> loadWebpUrl(url)
        }
    }

    private fun loadWebpUrl(url: String?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[37].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(url, this, 9904).isSupported
        ) {
            return
        }

        // Clearing the listener stops any pending MP4 download from starting playback; the image
        // view is shown before the image arrives.
        downloadListener = null
        mp4View?.visibility = View.GONE
        mp4View?.q()
        backgroundImage?.visibility = View.VISIBLE
        val options = ImageOptions()
        // The image is requested at full screen size.
        options.setSize(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight())
        // Without a fragment from the dispatcher no request is made and the image view keeps its
        // current content.
        QuariDorEventDispatcher.getInstance()?.fragment?.let { fragment ->
            ImageLoader.getInstance().preloadImage(fragment.context, url, options, object : ImageLoader.ImageLoadListener {
                // Inside this object, this in the proxy call is the listener object, not the
                // control.
                override fun onImageLoadFail(url: String, exception: ImageLoader.ImageException?, asyncOptions: ImageOptions) {
                    val switches5 = SwordSwitches.switches5
                    if (switches5 != null && ((switches5[21].toInt() shr 6) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, exception, asyncOptions), this, 9775).isSupported
                    ) {
                        return
                    }

                    LogUtil.e(TAG, "loadWebpUrl onImageLoadFail:$url")
                    // On failure the image and the cover tint are cleared on the main thread.
                    ToastUtils.runOnMainThread {
                        pause()
                    }
                }

                override fun onImageLoaded(url: String, drawable: Drawable, asyncOptions: ImageOptions, target: Any) {
                    val switches5 = SwordSwitches.switches5
                    if (switches5 != null && ((switches5[21].toInt() shr 0) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, drawable, asyncOptions, target), this, 9769).isSupported
                    ) {
                        return
                    }

                    LogUtil.d(TAG, "loadWebpUrl onImageLoaded:$url")
                    ToastUtils.runOnMainThread {
                        val mainSwitches5 = SwordSwitches.switches5
                        if (mainSwitches5 != null && ((mainSwitches5[22].toInt() shr 0) and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@KtvSoloBgWallpaperControl, drawable), null, 9777).isSupported
                        ) {
                            return@runOnMainThread
                        }
                        // Super show may have turned on while the image loaded; the fixed color
                        // then takes precedence over the drawable.
                        if (superShowEnabled) {
                            backgroundImage?.setImageResource(R.color.party_room_super_show_background)
                        } else {
                            backgroundImage?.setImageDrawable(drawable)
                            // Animated WebP drawables must be started to play; other drawables are
                            // shown as they are.
                            if (drawable is WebpDrawable) {
                                drawable.start()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun applyWallpaper(url: String?, type: Int?, dataManager: QuariDorDataManager?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[31].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, type, dataManager), this, 9853).isSupported
        ) {
            return
        }

        // Only a non-empty url is loaded; otherwise the image view shows the super-show color or
        // is cleared.
        if (!StringUtils.isEmpty(url)) {
            loadWallpaper(url, type)
            val atmosphereInfo = dataManager?.roomAtmosphereInfo
            // stage logic 2 darkens the cover
            applyBackgroundColor(
                if (atmosphereInfo?.eDefaultStageLogic == 2) {
                    // parseColor reads #AARRGGBB, so the first byte is the alpha and the cover
                    // gets a partly transparent black.
                    Color.parseColor("#B3000000")
                } else {
                    // Any other stage logic, or missing atmosphere info, clears the tint.
                    null
                }
            )
        } else if (superShowEnabled) {
            backgroundImage?.setImageResource(R.color.party_room_super_show_background)
        } else {
            pause()
        }
    }

    /**
     * Null means no tint.
     */
    private fun applyBackgroundColor(colorLight: Int?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[33].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(colorLight, this, 9865).isSupported
        ) {
            return
        }

        coverView?.apply {
            if (colorLight != null) {
                setBackgroundColor(colorLight)
            } else {
                background = null
            }
        }
    }

    /**
     * Keeps the url and the owning control so the callback can check whether it is stale and fetch
     * the downloaded file.
     */
    private class Mp4DownloadListener(
        private val url: String,
        private val control: KtvSoloBgWallpaperControl,
    ) : ResDownloadIistener {
        override fun onDownloadSuccess() {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[20].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 9765).isSupported
            ) {
                return
            }

            LogUtil.e(TAG, "loadMp4Url download success, url=$url")
            // A later loadMp4Url, loadWebpUrl or setMuted(true) has replaced or cleared the
            // control's listener, so this download is stale and must not start playback.
            if (control.downloadListener !== this) {
                return
            }
            // The file is fetched from the same service by url; if it is null, only the loop count
            // is set.
            val tempFile = ServiceLocator.get(QuadeLioView::class).getResFile(url)
            control.mp4View?.run {
                // An Int.MAX_VALUE loop count keeps the wallpaper repeating.
                setLoop(Int.MAX_VALUE)
                tempFile?.let { p(it) }
            }
        }

        override fun onDownloadFail() {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[21].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 9774).isSupported
            ) {
                return
            }

            // Failure is only logged; the MP4 view stays visible with whatever it showed before.
            LogUtil.e(TAG, "loadMp4Url download res failed, url=$url")
        }
    }

    companion object {
        private const val TAG = "KtvSoloBgWallpaperControl"
    }
}
