/*
 * Builds a cover bitmap from frame 0 of an MP4 stage animation, either directly or through a
 * one-shot playback. startExtract creates an AnimView, registers this object as its listener, and
 * starts it on the given file or on the bundled default asset. When onVideoConfigReady fires, the
 * view's q() is called and the config's two regions go to extractCover or extractDefaultCover. The
 * resulting bitmap is passed to the stored callback. Both extractors copy one region's pixels and
 * use the second region's red channel as their alpha.
 */
package com.tencent.ralroza.party.game.anim

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.animation.listener.QuaviVioListener
import com.tencent.component.utils.LogUtil
import com.tencent.qgame.quavivio.AnimView
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.i_2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.audio.GlobalRuntime
import java.io.File

class ResourceLoader2 : QuaviVioListener {

    companion object {
        /**
         * The asset is used both as the playback source and as the cover source whenever the given
         * file is null or does not exist.
         */
        private const val DEFAULT_STAGE_ASSET_PATH = "stage_anim/default.mp4"
    }

    fun extractDefaultCover(rect: i_2, aRect: i_2): Bitmap? {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[267].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(rect, aRect), this, 4544)
            if (result.isSupported) {
                return result.result as Bitmap?
            }
        }
        val retriever = MediaMetadataRetriever()
        try {
            // use closes the asset descriptor as soon as setDataSource returns or throws.
            GlobalRuntime.getAssets().openFd(DEFAULT_STAGE_ASSET_PATH).use { assetFd ->
                retriever.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
            }
            // If no frame is available, the method returns null, and finally still releases the
            // retriever.
            val bitmap = retriever.getFrameAtTime(0) ?: return null
            val color = IntArray(rect.a() * rect.b())
            // Bitmap.getPixels takes stride, x, y, width and height, so this copies a block
            // rect.b() wide and rect.a() tall starting at (rect.c(), rect.d()).
            bitmap.getPixels(
                color,
                0,
                rect.b(),
                rect.c(),
                rect.d(),
                rect.b(),
                rect.a()
            )
            val aColor = IntArray(aRect.a() * aRect.b())
            bitmap.getPixels(
                aColor,
                0,
                aRect.b(),
                aRect.c(),
                aRect.d(),
                aRect.b(),
                aRect.a()
            )
            // The mask is read at half resolution, so one mask sample covers a 2x2 block of
            // pixels. For example, a mask red byte of 0x80 gives 0x80FFFFFF, and ANDing that with
            // 0xFF112233 yields 0x80112233.
            for (i in 0 until rect.a()) {
                for (j in 0 until rect.b()) {
                    color[i * rect.b() + j] =
                        color[i * rect.b() + j] and (((aColor[(i / 2) * rect.b() / 2 + j / 2] and 0xFF0000) shl 8) or 0x00FFFFFF)
                }
            }
            return Bitmap.createBitmap(color, rect.b(), rect.a(), Bitmap.Config.ARGB_8888)
        } catch (exception: Exception) {
            LogUtil.e("Mp4CoverExtractor", exception.toString())
            return null
        } catch (outOfMemory: OutOfMemoryError) {
            LogUtil.e("Mp4CoverExtractor", outOfMemory.toString())
            return null
        } finally {
            retriever.release()
        }
    }

    /**
     * Performs the same decode and alpha merge as extractDefaultCover, but reads from a file path;
     * an unreadable file ends in the catch and returns null.
     */
    fun extractCover(mp4File: File, rect: i_2, aRect: i_2): Bitmap? {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[265].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(mp4File, rect, aRect), this, 4521)
            if (result.isSupported) {
                return result.result as Bitmap?
            }
        }
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(mp4File.absolutePath)
            val bitmap = retriever.getFrameAtTime(0) ?: return null
            val color = IntArray(rect.a() * rect.b())
            bitmap.getPixels(
                color,
                0,
                rect.b(),
                rect.c(),
                rect.d(),
                rect.b(),
                rect.a()
            )
            val aColor = IntArray(aRect.a() * aRect.b())
            bitmap.getPixels(
                aColor,
                0,
                aRect.b(),
                aRect.c(),
                aRect.d(),
                aRect.b(),
                aRect.a()
            )
            for (i in 0 until rect.a()) {
                for (j in 0 until rect.b()) {
                    color[i * rect.b() + j] =
                        color[i * rect.b() + j] and (((aColor[(i / 2) * rect.b() / 2 + j / 2] and 0xFF0000) shl 8) or 0x00FFFFFF)
                }
            }
            return Bitmap.createBitmap(color, rect.b(), rect.a(), Bitmap.Config.ARGB_8888)
        } catch (exception: Exception) {
            LogUtil.e("Mp4CoverExtractor", exception.toString())
            return null
        } catch (outOfMemory: OutOfMemoryError) {
            LogUtil.e("Mp4CoverExtractor", outOfMemory.toString())
            return null
        } finally {
            retriever.release()
        }
    }

    /**
     * These fields hold the single run begun by startExtract and are read back when the video
     * config arrives.
     */
    private var started = false
    private var callback: ((File?, Bitmap?) -> Unit)? = null
    private var animView: AnimView? = null
    private var sourceFile: File? = null

    fun startExtract(file: File?, callback: (File?, Bitmap?) -> Unit) {
        val switches2 = SwordSwitches.switches2
        // When the proxy handles the call, none of the fields are set and started stays false.
        if (switches2 != null && (switches2[262].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(file, callback), this, 4503).isSupported
        ) {
            return
        }
        // A second call throws IllegalStateException, so each instance extracts at most once.
        check(!started) { "startExtract already executed." }
        val animView = AnimView(GlobalRuntime.getContext())
        animView.setAnimListener(this)
        // Fields are set before playback starts, so onVideoConfigReady always sees them.
        this.animView = animView
        this.callback = callback
        this.sourceFile = file
        started = true
        if (file != null && file.exists()) {
            animView.p(file)
        } else {
            val assets = GlobalRuntime.getAssets()
            animView.n(assets, DEFAULT_STAGE_ASSET_PATH)
        }
    }

    /**
     * The other playback events are ignored; all extraction work happens in onVideoConfigReady.
     */
    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[263].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(config, this, 4511)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Before startExtract has run, there is no callback, and the method returns false without
        // touching the view.
        if (null == callback) {
            return false
        }
        val player = animView ?: return false
        // q() is called on the player before the cover is decoded.
        player.q()
        val file = sourceFile
        // The callback receives sourceFile as given, even when it is null or missing, together
        // with a bitmap that is null if decoding failed.
        callback?.invoke(
            file,
            // 如果指定文件不存在,使用默认文件提取封面
            if (null != file && file.exists()) {
                extractCover(file, config.g(), config.a())
            } else {
                extractDefaultCover(config.g(), config.a())
            }
        )
        return false
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }
}
