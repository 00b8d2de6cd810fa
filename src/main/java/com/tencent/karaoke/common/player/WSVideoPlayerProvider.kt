/*
 * Lends a TextureView to a controller that every instance shares, and can hold back the first
 * onPlay until the first frame renders. onBindData clears any pending wait and stores the id and
 * mode. onPlay then attaches the view, reports play time and waits if needed. The listener creates
 * and completes that wait.
 */
package com.tencent.karaoke.common.player

import android.view.TextureView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import com.tencent.ralroza.ugcpreview.VideoPlayerListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred

open class WSVideoPlayerProvider(private val preview: TextureView) : UgcPreviewView2.PlayerProvider {

    companion object {
        /**
         * Static, so setUgcPreview affects every provider. While it is null, views are neither
         * attached nor detached.
         */
        private var ugcPreview: UgcPlayerController? = null

        fun setUgcPreview(ugcPreview: UgcPlayerController?) {
            Companion.ugcPreview = ugcPreview
        }
    }

    private val playerListener = object : VideoPlayerListener {
        override fun onErrorListener(what: Int, extra: Int, msg: String?) {
        }

        override fun onPreparedListener(duration: Int) {
            if (shouldWaitForRender()) {
                LogUtil.d("WSVideoPlayerProvider", "onPreparedListener, create waitingRenderJob")
                // Made only for a cached ugc. If onPlay checks before this runs, it does not wait.
                waitingRenderJob = CompletableDeferred()
            }
        }

        override fun onRenderedFirstFrame() {
            if (shouldWaitForRender()) {
                LogUtil.d("WSVideoPlayerProvider", "onRenderedFirstFrame, complete waitingRenderJob")
                waitingRenderJob?.complete(Unit)
            }
        }

        override fun onProgressListener(progress: Int, duration: Int) {
        }

        override fun onSeekCompleteListener(msec: Int) {
        }
    }

    /**
     * The same reference object is passed to addPlayerListener and removePlayerListener.
     * playerListener keeps the listener strongly reachable while this provider lives.
     */
    private val listenerRef = WeakReference<VideoPlayerListener>(playerListener)

    private var ugcId: String? = null
    private var ugcMode: Int = 0

    // 第一次进入预览需要等待首帧
    @Volatile
    private var waitingRenderJob: CompletableDeferred<Unit>? = null

    // Only a cached ugc waits for its first rendered frame
    private fun shouldWaitForRender(): Boolean {
        return UgcPreviewViewImpl.getPlayerController()?.isUgcCached(ugcId) == true
    }

    init {
        UgcPreviewViewImpl.getPlayerController()?.addPlayerListener(listenerRef)
    }

    override fun onBindData(config: UgcPreviewView2.Config2) {
        // Read once so the check and the cancel act on one job, even if a callback replaces the
        // volatile field. Cancelling makes an onPlay suspended in await throw
        // CancellationException.
        val renderJob = waitingRenderJob
        if (renderJob != null) {
            waitingRenderJob = null
            renderJob.cancel()
        }

        // Detach only when this view is the one shown, so another provider's view stays attached.
        if (ugcPreview?.getTextureView() == preview) {
            LogUtil.d("WSVideoPlayerProvider", "onBindData setTextureView null")
            ugcPreview?.setTextureView(null)
        }

        ugcId = config.ugcId
        ugcMode = config.fromPage
    }

    override suspend fun onPlay(firstPlay: Boolean): Boolean {
        LogUtil.d("WSVideoPlayerProvider", "onPlay $preview")
        ugcPreview?.setTextureView(preview)
        // Only the first play reports, with exposure 2. UgcPlayerReporter drops the report unless
        // the id matches.
        if (ugcId != null && firstPlay) {
            val from = ugcMode
            UgcPlayerReporter.reportPlayTime(ugcId!!, from, 2)
        }
        CRType.TEMPLATE_LEVEL.report(null, null, null, null, 1, 0, 0, null, null, null, null, null, "playVideo")
        // For example, preparing a cached ugc sets the job, so the first onPlay returns only after
        // onRenderedFirstFrame completes it. Later plays return at once.
        if (firstPlay && waitingRenderJob != null) {
            LogUtil.d("WSVideoPlayerProvider", "onPlay, waiting render job")
            waitingRenderJob?.await()
        }

        LogUtil.d("WSVideoPlayerProvider", "onPlay out")

        return true
    }

    /** onPlay under the name that the sharing provider calls when it hands the view back. */
    override suspend fun play(firstPlay: Boolean): Boolean = onPlay(firstPlay)

    override fun onPlayInfo(ugcPlayInfo: UgcPlayInfo, eTotalTime: Long) {
    }

    override fun cancelRenderWait(cancel: Boolean) {
        val renderJob = waitingRenderJob
        if (renderJob != null) {
            waitingRenderJob = null
            renderJob.cancel()
        }
    }

    override fun onTimeUpdate(time: Long) {
    }

    /**
     * Detaches the view and unregisters the listener, then cancels any wait, so a suspended onPlay
     * ends with CancellationException.
     */
    override fun release() {
        if (ugcPreview?.getTextureView() == preview) {
            LogUtil.d("WSVideoPlayerProvider", "release setTextureView null")
            ugcPreview?.setTextureView(null)
        }
        UgcPreviewViewImpl.getPlayerController()?.removePlayerListener(listenerRef)
        val renderJob = waitingRenderJob
        if (renderJob != null) {
            waitingRenderJob = null
            renderJob.cancel()
        }
    }
}
