/*
 * Shows video inside a Hippy media view that extends the audio view, playing through either the
 * shared KaraokePlayerController (when globalPlay is set) or the inherited proxyPlayer. Player
 * callbacks set what is visible: preparing shows the loading spinner, play shows the TextureView
 * and attaches it as the display, and an unfinished stop hides it and detaches it. Each video size
 * change is cached and passed to fitTexture on the main thread. fitTexture sizes or transforms the
 * texture to the view's bounds by fitMode, then runs relayoutTask. Many methods first check a
 * SwordSwitches bit and, if SwordProxy reports the call isSupported, return without running their
 * body.
 */
package com.tencent.ralroza.web.evvivo.ui.views.video

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Matrix
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import app.torlalin.ThreadUtils2

import app.player.event.MusicPlayerListener
import app.player.event.MediaPlayerListener

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.utils.LogUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.web.evvivo.ui.views.audio.KaraAudioView

import java.lang.ref.WeakReference

import karaoke.player.KaraokePlayerController

import service.ServiceLocator2

class KaraVideoView(context: Context, evvivoMap: HippyMap) :
    KaraAudioView(context) {
    /**
     * Last size passed to onVideoSizeChanged; both start at 0, so the first non-zero size always
     * triggers a fit.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    val playerTag: String = "KaraVideoView_player"
    /**
     * Read once from the props and falls back to "contain" when the key yields null; values other
     * than contain, cover and fill are only logged by fitTexture.
     */
    private var fitMode: String = evvivoMap.getString("fitMode") ?: "contain"
    val textureView: TextureView = TextureView(context)
    /**
     * Kept as fields so destroy passes the same objects to the remove calls that init passed to
     * the add calls.
     */
    private val playerListenerRef: WeakReference<MusicPlayerListener> = WeakReference(this)
    private val playbackListenerRef: WeakReference<MediaPlayerListener> = WeakReference(this)
    private val loadingBar: ProgressBar = ProgressBar(context)
    init {
        uninterruptedWhenMute = evvivoMap.getBoolean("uninterruptedWhenMute")
        // The texture starts at 1x1 pixels, centered, and only gets a real size once fitTexture
        // runs.
        val layoutParams = FrameLayout.LayoutParams(1, 1)
        layoutParams.gravity = Gravity.CENTER
        textureView.layoutParams = layoutParams
        addView(textureView)
        val layoutParams2 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams2.gravity = Gravity.CENTER
        loadingBar.layoutParams = layoutParams2
        loadingBar.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        addView(loadingBar)
        loadingBar.visibility = GONE

        // Chooses the playback path for the whole lifetime of the view; destroy,
        // onDetachedFromWindow, onMusicPlay, onMusicStop and requestAudioFocus all branch on it.
        globalPlay = evvivoMap.getBoolean("globalPlay")
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).addUiListener(playerListenerRef)
            ServiceLocator2.get(KaraokePlayerController::class).addPlayerEventListener(playbackListenerRef)
            ServiceLocator2.get(KaraokePlayerController::class).setTimeOffset(1)
        }
    }

    // Forces a measure and layout pass at the view's current size.
    private val relayoutTask: Runnable = Runnable {
        if (SwordSwitches.switches9?.let { it[7].toInt() and 8 > 0 } == true &&
            SwordProxy.proxyOneArg(this, null, 19260).isSupported
        ) {
            return@Runnable
        }
        // Measures with EXACTLY at the view's current width and height and lays out at its current
        // bounds, so changed child layout params apply now instead of waiting for a parent layout
        // pass.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }

    private fun scheduleRelayout() {
        if (SwordSwitches.switches9?.let { it[4].toInt() and 16 > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 19237).isSupported
        ) {
            return
        }
        // The relayout runs one second later, not at once.
        ThreadUtils2.postDelayed2(relayoutTask, 1000)
    }

    private fun fitTexture(
        texture: TextureView,
        videoWidth: Int,
        videoHeight: Int
    ) {
        if (SwordSwitches.switches9?.let { it[2].toInt() and 16 > 0 } == true &&
            SwordProxy.proxyMoreArgs(
                arrayOf(texture, videoWidth, videoHeight),
                this,
                19221
            ).isSupported
        ) {
            return
        }

        val layoutWidth = width
        val layoutHeight = height
        // Works from this view's own width and height at call time.
        when (fitMode) {
            "contain" -> {
                // Example: a 1080x1920 view with a 1920x1080 video gives widthRatio 1.78 and
                // heightRatio 0.56, so the width fills at 1080 and the height becomes
                // 1080*1080/1920 = 607, letterboxing the video.
                val widthRatio = videoWidth.toFloat() / layoutWidth.toFloat()
                val heightRatio = videoHeight.toFloat() / layoutHeight.toFloat()
                val textureLayoutParams = texture.layoutParams
                if (widthRatio >= heightRatio) {
                    textureLayoutParams.width = layoutWidth
                    textureLayoutParams.height = (layoutWidth * (videoHeight.toFloat() / videoWidth.toFloat())).toInt()
                } else {
                    textureLayoutParams.height = layoutHeight
                    textureLayoutParams.width = (layoutHeight * (videoWidth.toFloat() / videoHeight.toFloat())).toInt()
                }
                texture.layoutParams = textureLayoutParams
                relayoutTask.run()
            }
            "cover" -> {
                val textureLayoutParams = texture.layoutParams
                textureLayoutParams.width = layoutWidth
                textureLayoutParams.height = layoutHeight
                texture.layoutParams = textureLayoutParams
                // Runs synchronously so texture.width and texture.height below already hold the
                // full view size.
                relayoutTask.run()
                val curTextureWidth = texture.width
                val curTextureHeight = texture.height
                val wRatio = curTextureWidth.toFloat() / videoWidth.toFloat()
                val hRatio = curTextureHeight.toFloat() / videoHeight.toFloat()
                // The scale matrix is computed and then applied to the texture.
                val matrix = Matrix()
                // Combined as T·S, this pre-scale and pre-translate make the texture show the
                // video at its native pixel size, centered.
                matrix.preTranslate(
                    ((texture.width - videoWidth) / 2).toFloat(),
                    ((texture.height - videoHeight) / 2).toFloat()
                )
                matrix.preScale(
                    videoWidth.toFloat() / texture.width,
                    videoHeight.toFloat() / texture.height
                )
                // The larger ratio is chosen so the video covers both axes. Example: texture
                // 1080x1920, video 1920x1080 gives wRatio 0.5625 and hRatio 1.78, so scaling by
                // 1.78 about the center makes the height 1920 and the width 3413, and the sides
                // are cropped.
                if (wRatio < hRatio) {
                    matrix.postScale(
                        hRatio,
                        hRatio,
                        (texture.width / 2).toFloat(),
                        (texture.height / 2).toFloat()
                    )
                } else {
                    matrix.postScale(
                        wRatio,
                        wRatio,
                        (texture.width / 2).toFloat(),
                        (texture.height / 2).toFloat()
                    )
                }
                texture.setTransform(matrix)
                texture.postInvalidate()
            }
            "fill" -> {
                // Stretches the texture to the full view, ignoring the video's aspect ratio.
                val textureLayoutParams = texture.layoutParams
                textureLayoutParams.width = layoutWidth
                textureLayoutParams.height = layoutHeight
                texture.layoutParams = textureLayoutParams
                relayoutTask.run()
            }
            else -> {
                LogUtil.e(playerTag, "not support fitMode($fitMode)")
            }
        }
    }

    override fun destroy() {
        if (SwordSwitches.switches9?.let { it[3].toInt() and 1 > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 19225).isSupported
        ) {
            return
        }
        super.destroy()
        // Removal only happens on the globalPlay path, matching the registration done in init.
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).removeUiListener(playerListenerRef)
            ServiceLocator2.get(KaraokePlayerController::class).removePlayerEventListener(playbackListenerRef)
        }
    }

    override fun onDetachedFromWindow() {
        if (SwordSwitches.switches9?.let { it[3].toInt() and 32 > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 19230).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // Detaching the display is posted to the main thread, so the player stops drawing into a
        // texture that has left the window.
        ThreadUtils2.runOnMainThread f@{
            if (SwordSwitches.switches8?.let { it[276].toInt() and 128 > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 19016).isSupported
            ) {
                return@f
            }
            if (globalPlay) {
                ServiceLocator2.get(KaraokePlayerController::class).setTextureView(null)
            } else {
                proxyPlayer?.setDisplay(null)
            }
        }
    }

    override fun onMusicPlay(position: Int) {
        if (SwordSwitches.switches9?.let { it[5].toInt() and 1 > 0 } == true &&
            SwordProxy.proxyOneArg(position, this, 19241).isSupported
        ) {
            return
        }
        super.onMusicPlay(position)
        LogUtil.i(playerTag, "onMusicPlay")
        ThreadUtils2.runOnMainThread f@{
            if (SwordSwitches.switches8?.let { it[276].toInt() and 2 > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 19010).isSupported
            ) {
                return@f
            }
            loadingBar.visibility = GONE
            textureView.visibility = VISIBLE
            // On the shared-player path, the current size is fitted before the texture is handed
            // over, so the first frames draw at the fitted size.
            if (globalPlay) {
                LogUtil.i("KaraAudioView", "global play update texture")
                val videoWidth = ServiceLocator2.get(KaraokePlayerController::class).getVideoWidth()
                val videoHeight = ServiceLocator2.get(KaraokePlayerController::class).getVideoHeight()
                onVideoSizeChanged(videoWidth, videoHeight)
                ServiceLocator2.get(KaraokePlayerController::class).setTextureView(textureView)
            } else {
                // The separate player gets the texture only after a 50 ms delay.
                this.postDelayed({
                    if (SwordSwitches.switches8?.let { it[277].toInt() and 4 > 0 } == true &&
                        SwordProxy.proxyOneArg(this, null, 19019).isSupported
                    ) {
                        return@postDelayed
                    }
                    this.proxyPlayer?.setDisplay(textureView)
                }, 50L)
            }
        }
    }

    override fun onMusicPreparing(position: Int) {
        if (SwordSwitches.switches9?.let { it[4].toInt() and 32 > 0 } == true &&
            SwordProxy.proxyOneArg(position, this, 19238).isSupported
        ) {
            return
        }
        super.onMusicPreparing(position)
        ThreadUtils2.runOnMainThread f@{
            if (SwordSwitches.switches8?.let { it[276].toInt() and 1 > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 19009).isSupported
            ) {
                return@f
            }
            // A preloading view keeps the spinner hidden while it prepares.
            if (!preload) {
                loadingBar.visibility = VISIBLE
            }
        }
    }

    override fun onMusicStop(position: Int, isFinished: Boolean) {
        if (SwordSwitches.switches9?.let { it[5].toInt() and 8 > 0 } == true &&
            SwordProxy.proxyMoreArgs(
                arrayOf(position, isFinished),
                this,
                19244
            ).isSupported
        ) {
            return
        }
        super.onMusicStop(position, isFinished)
        // A stop that finished playback leaves the texture visible and attached; only an
        // interrupted stop hides and detaches it.
        if (!isFinished) {
            ThreadUtils2.runOnMainThread f@{
                if (SwordSwitches.switches8?.let { it[277].toInt() and 64 > 0 } == true &&
                    SwordProxy.proxyOneArg(null, this, 19023).isSupported
                ) {
                    return@f
                }
                textureView.visibility = GONE
                if (globalPlay) {
                    ServiceLocator2.get(KaraokePlayerController::class).setTextureView(null)
                } else {
                    proxyPlayer?.setDisplay(null)
                }
            }
        }
        // Runs on the calling thread for every stop, unlike the posted block above.
        loadingBar.visibility = GONE
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        if (SwordSwitches.switches9?.let { it[6].toInt() and 1 > 0 } == true &&
            SwordProxy.proxyMoreArgs(arrayOf(width, height), this, 19249).isSupported
        ) {
            return
        }
        LogUtil.i(playerTag, "onVideoSizeChanged width = $width, height = $height")
        // A repeated identical size is ignored, so fitTexture runs only when the dimensions
        // actually change.
        if (this.videoWidth != width || this.videoHeight != height) {
            this.videoWidth = width
            this.videoHeight = height
            ThreadUtils2.runOnMainThread {
                if (SwordSwitches.switches8?.let { it[278].toInt() and 4 > 0 } == true &&
                    SwordProxy.proxyOneArg(null, this, 19027).isSupported
                ) {
                    return@runOnMainThread
                }
                // Uses the width and height captured by this call, not the fields, which a later
                // call may already have changed.
                fitTexture(textureView, width, height)
            }
        }
    }

    override fun requestAudioFocus() {
        if (SwordSwitches.switches9?.let { it[6].toInt() and 16 > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 19253).isSupported
        ) {
            return
        }
        // With globalPlay this override does nothing, so the focus calls below only affect the
        // separate player.
        if (!globalPlay) {
            // When the volume is at or below zero and uninterruptedWhenMute is set, focus is
            // abandoned instead of requested.
            if (currentProxyVolume <= 0 && uninterruptedWhenMute) {
                mAudioManager.abandonAudioFocus()
            } else {
                mAudioManager.requestFocusWithHint(context, audioFocusListener)
            }
        }
    }

    /**
     * childCount is only logged; the call's effect is the delayed relayout.
     */
    fun setChildCountAndUpdate(childCount: Int) {
        if (SwordSwitches.switches9?.let { it[3].toInt() and 128 > 0 } == true &&
            SwordProxy.proxyOneArg(childCount, this, 19232).isSupported
        ) {
            return
        }
        LogUtils.d(playerTag, "doUpdateInternal: ${hashCode()}, childCount=$childCount")
        // A null windowToken means the view is not attached, so no relayout is scheduled and the
        // call only logs an error.
        if (windowToken != null) {
            scheduleRelayout()
        } else {
            LogUtils.e(playerTag, "getWindowToken() is null")
        }
    }
}
