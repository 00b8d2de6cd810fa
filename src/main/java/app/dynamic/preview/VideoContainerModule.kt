/*
 * Embeds a TextureView in the host FrameLayout and uses the shared PlaybackController, fetched
 * from ServiceLocator2 on every call, to play a local video file muted and scaled to screen width.
 * startLocalPlayback registers the inner listener and passes the file to the controller. The
 * listener's onResume then reveals the view, attaches it as the render surface and starts
 * playback. On completion the controller is released and startLocalPlayback runs again. onDestroy
 * sets a flag that both the listener and startLocalPlayback check, detaches the surface, and
 * queues view removal on a worker handler.
 */
package app.dynamic.preview

import android.content.Context
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import app.player.event.PlayerStateListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import karaoke.player.PlaybackController
import service.ServiceLocator2

/**
 * 包含MV的容器组件，可变化大小
 */
class VideoContainerModule(private val mContext: Context, private var rootView: FrameLayout?, private val filePath: String, private val vid: String) {
    
    private val logTag = "VideoContainerModule"
    
    @Volatile
    private var isDestroy = false
    
    private var textureView: TextureView? = null
    var listener: PlaybackCallback? = null
    
    private val playerListener = object : PlayerStateListener {
        
        // Last size reported by the player; onVideoSizeChanged compares against it so a repeated
        // size does not trigger another resize.
        var videoWidth = 0
        var videoHeight = 0
        var position = 0

        override fun onResume() {
            LogUtil.i(logTag, "onPrepared")
            if (isDestroy) {
                return
            }
            // Both channels are set to zero, so the preview always plays silently.
            ServiceLocator2.get(PlaybackController::class).setVolume(0f, 0f)
            position = 0
            // If releaseView has already cleared the view, this returns before anything is shown
            // or started.
            val view = textureView ?: return
            view.post { showView(view) }
            onClickStart()
        }

        override fun onStop() {
        }

        override fun onComplete() {
            LogUtil.i(logTag, "onComplete")
            listener?.onPlayComplete()
            ServiceLocator2.get(PlaybackController::class).release()
            startLocalPlayback()
        }

        override fun onError() {
           // Errors raised after playback has made progress are ignored. Only a failure before any
           // play time shows the toast and releases the player.
           if(ServiceLocator2.get(PlaybackController::class).getPlayTime() > 0)
           {
               return
           }
            ToastUtils.showShort("加载失败，请稍后重试")
            ServiceLocator2.get(PlaybackController::class).release()
        }

        override fun onProgressListener(curPosition: Int, duration: Int) {
            listener?.onPlayProgress(curPosition)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            LogUtil.i(logTag, "onVideoSizeChanged width: " + width + " height: " + height)
            if(videoWidth == width && videoHeight == height) {
                return
            }
            videoWidth = width
            videoHeight = height
            LogUtil.d(logTag, "onVideoSizeChanged update size")

            val view = textureView ?: return
            // Posted so the layout change runs on the view's UI thread. The arguments are passed
            // height first, matching resizeView's parameter order.
            view.post(Runnable { resizeView(height, width, view) })
        }

        /**
         * 按屏幕宽度和视频宽高比调整视图大小
         * @param height
         * @param width
         * @param view
         */
        private fun resizeView(height: Int, width: Int, view: TextureView) {
            val w = ScreenUtil.getRealScreenWidth()
            val layoutParams = view.layoutParams
            layoutParams.width = w
            // Keeps the video aspect ratio at full screen width. For example, a 1080 px screen and
            // a 1280x720 video give 1080 × 0.5625 = 607.5, which truncates to 607.
            layoutParams.height = (w * (height * 1.0 / width)).toInt()
            view.layoutParams = layoutParams
        }

        /**
         * 显示视图并交给播放器渲染
         * @param view
         */
        private fun showView(view: TextureView) {
            view.visibility = View.VISIBLE
            ServiceLocator2.get(PlaybackController::class).setTextureView(view)
        }

    }

    init {
        LogUtil.i(logTag, "init")

        // The view starts invisible and stays hidden until onResume makes it visible through
        // showView.
        textureView = TextureView(mContext)
        textureView?.visibility = View.INVISIBLE
        textureView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val playerParam = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        playerParam.gravity = Gravity.CENTER
        // If rootView is null, the view is created but never attached.
        rootView?.addView(textureView, playerParam)
    }

    
    /**
     * 播放器开始播放
     */
    fun onClickStart() {
        LogUtil.i(logTag, "clickStart : $filePath")
        ServiceLocator2.get(PlaybackController::class).start()
    }
    
    /**
     * 播放器暂停播放
     */
    fun onClickStop() {
        LogUtil.i(logTag, "clickStop : $filePath")
        ServiceLocator2.get(PlaybackController::class).pause()
    }
    
    /**
     * 释放
     */
    fun onDestroy() {
        // The surface is detached after stop and before release. View removal is only posted here,
        // so it runs on the worker handler after this block returns.
        synchronized(this) {
            LogUtil.i(logTag, "onDestroy")
            isDestroy = true
            ServiceLocator2.get(PlaybackController::class).stop()
            ServiceLocator2.get(PlaybackController::class).setTextureView(null)
            ServiceLocator2.get(PlaybackController::class).release()
            ServiceLocator2.get(PlaybackController::class).prepare()
            KaraokeProvider.getWorkerHandler().post { releaseView(this) }
            ServiceLocator2.get(PlaybackController::class).prepare()
        }
    }
    
    /**
     * 用于延迟释放
     * @param viewPair
     */
    private fun releaseView(viewPair: VideoContainerModule) {
        // rootView is cleared only when it was non-null, but textureView is cleared in every case.
        viewPair.rootView?.apply {
            viewPair.textureView?.let { removeView(it) }
            viewPair.rootView = null
        }
        viewPair.textureView = null
    }

    /**
     * 播放本地MV
     */
    fun startLocalPlayback() {
        if (isDestroy) {
            LogUtil.i(logTag, "onMP4Init isDestroy, return")
            return
        }
        // The callback is set before the play info, so the listener is registered by the time the
        // file is handed to the controller.
        ServiceLocator2.get(PlaybackController::class).setPlayCallback(playerListener)
        PreviewPlayerConfig.configure(1000, 3000, 10000)
        val info = LocalInfo("", filePath, -1, 103)
        ServiceLocator2.get(PlaybackController::class).setPlayInfo(info)
      }

    /**
     * Receives events forwarded from the inner listener: completion, and the current position from
     * each progress report.
     */
    interface PlaybackCallback {
        fun onPlayComplete()
        fun onPlayProgress(progress: Int)
    }
}
