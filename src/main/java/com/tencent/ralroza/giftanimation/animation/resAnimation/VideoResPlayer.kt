/*
 * Plays an MP4 animation from 1.mp4 in the configured resource folder, in an EvvivoAdjustAnimView
 * that initView adds to the layer and wires to an AnimListener. AnimListener turns the view's
 * callbacks into ResAnimationListener events on the main thread. It also drives repetition: each
 * onVideoDestroy either restarts playback or reports the end, based on the loop and repeatCount
 * fields it shares with the outer class. stopResAnimation clears both fields so that no restart
 * follows.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.resanimation.ResAnimationListener
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.AnimView
import com.tencent.wesing.giftanimation.animation.resAnimation.EvvivoAdjustAnimView
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import java.io.File

class VideoResPlayer(layer: ViewGroup) : AbsResAnimationPlayer<AnimView>(layer) {
    /**
     * Reset by a start with flag true and set by the first onVideoStart that follows. While it is
     * true, each further onVideoStart is reported as onAnimationRepeat.
     */
    private var started: Boolean = false

    override fun startResAnimation(flag: Boolean): Boolean {
        val resPlayerConfig = config
        return if (resPlayerConfig != null) {
            // BlendMode 0 and 1 play in the special grid mode, all others in the normal mode
            val useSpecialGrid = arrayOf(0, 1).contains(resPlayerConfig.config?.BlendMode)
            val videoFile = File(resPlayerConfig.resFile, "1.mp4")
            // Returns false without any listener call when the config is null or the file is
            // missing. Otherwise it returns true after the calls on the view, whatever playback
            // then does.
            if (videoFile.exists() && videoFile.isFile) {
                if (flag) {
                    loop = resPlayerConfig.loop
                    // A missing count becomes 0 here, which still gives a single run, because
                    // onVideoDestroy only repeats above 1.
                    repeatCount = resPlayerConfig.repeatCount ?: 0
                    started = false
                }
                LogUtil.i(TAG, "play loop = ${resPlayerConfig.loop} repeatCount = " +
                    "${resPlayerConfig.repeatCount} mP = $repeatCount")
                view?.setVideoMode(if (useSpecialGrid) {
                    VIDEO_MODE_SPECIAL_GRID
                } else {
                    VIDEO_MODE_NORMAL
                })
                view?.p(videoFile)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun initView() {
        LogUtil.i(TAG, "initView")
        val view = config
        // Nothing is built unless both the config and its inner config exist, and existing
        // children of the layer are not removed.
        if (view != null && view.config != null) {
            this.view = EvvivoAdjustAnimView(animationLayer.context)
            animationLayer.addView(this.view, layoutParams)
            animationLayer.requestLayout()
            this.view?.j(false)

            // 进行衔接
            view.let { resPlayerConfig ->
                AnimListener(this@VideoResPlayer.view!!, resPlayerConfig, 1, listener)
            }.let {
                // The listener gets animId 1 and the ResAnimationListener set at this moment; a
                // listener set later does not reach it.
                this.view?.setAnimListener(it)
            }

            if (view.autoPlay) {
                startResAnimation(flag = true)
            }
        }
    }

    override fun stopResAnimation() {
        // Clearing these first makes a later onVideoDestroy report onAnimationEnd instead of
        // restarting.
        loop = false
        repeatCount = 0
        view?.q()
    }

    override fun pauseResAnimation() { }

    override fun resumeResAnimation() { }

    override fun seek(position: Int) { }

    private inner class AnimListener(
        private val view: AnimView,
        private val config: ResAnimationConfig?,
        private val animId: Int,
        private val listener: ResAnimationListener?
    ) : gq.a_2 {

        override fun onFailed(errType: Int, errMsg: String) {
            ToastUtils.runOnMainThread {
                LogUtil.e(TAG, "onFailed: id $animId,type $errType, msg $errMsg")
                listener?.onError()
            }
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig) {
        }

        override fun onVideoComplete() {
            ToastUtils.runOnMainThread {
                LogUtil.i(TAG, "onAnimationRepeatEnd id $animId, $config")
                // Reported only when another run will follow, so the last run of a counted
                // sequence gets no repeat end.
                if (loop == true || repeatCount > 1) {
                    listener?.onAnimationRepeatEnd()
                }
            }
        }

        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            return super.onVideoConfigReady(config)
        }

        override fun onVideoDestroy() {
            ToastUtils.runOnMainThread {
                LogUtil.i(TAG, "onVideoDestroy id $animId")
                // repeatCount drops by one per finished run. Starting at 3, the destroys at 3 and
                // 2 restart playback and the one at 1 calls onAnimationEnd, for three runs in all.
                if (loop == true) {
                    startResAnimation()
                } else {
                    if (repeatCount > 1) {
                        repeatCount--
                        startResAnimation()
                    } else {
                        LogUtil.i(TAG, "onVideoCompleteEnd id $animId")
                        listener?.onAnimationEnd()
                    }
                }
            }
        }

        override fun onVideoStart() {
            ThreadUtils.runOnUiThread {
                LogUtil.i(TAG, "onVideoStart $started")
                animationLayer.requestLayout()
                if (started) {
                    // 如果已经开始，说明现在是进入重复播放的过程
                    listener?.onAnimationRepeat()
                } else {
                    started = true
                    listener?.onAnimationStart()
                }
            }
        }
    }

    companion object {
        private const val VIDEO_MODE_NORMAL = 2
        private const val VIDEO_MODE_SPECIAL_GRID = 1
        private const val TAG = "VideoResPlayer"

    }
}
