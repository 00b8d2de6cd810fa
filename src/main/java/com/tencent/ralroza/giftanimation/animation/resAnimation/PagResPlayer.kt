/*
 * Plays a PAG animation from the file 1.pag in the configured resource folder, using one PAGView
 * kept as the layer's only child. initView and startResAnimation get that view through obtainView.
 * startResAnimation stores loop and repeatCount only when flag is true, so later calls with flag
 * false reuse the stored values. stopResAnimation clears view, so the next start goes back through
 * obtainView.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import org.libpag.PAGFile
import org.libpag.PAGView
import java.io.File

class PagResPlayer(layer: ViewGroup) : AbsResAnimationPlayer<PAGView>(layer) {
    /**
     * A PAGView already at child 0 is returned as is, without adding another listener, so its
     * callbacks are not doubled; only a newly made view gets the forwarding listener.
     */
    fun obtainView(): PAGView {
        val child = animationLayer.getChildAt(0)
        if (child is PAGView) return child
        val newView = PAGView(animationLayer.context)
        newView.setScaleMode(2)
        newView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationCancel(pagView: PAGView) {
                LogUtil.d(TAG, "onPAGAnimationCancel")
                listener?.onAnimationCancel()
            }

            override fun onAnimationEnd(pagView: PAGView) {
                LogUtil.d(TAG, "onPAGAnimationEnd")
                listener?.onAnimationEnd()
            }

            override fun onAnimationRepeat(pagView: PAGView) {
                LogUtil.d(TAG, "onPAGAnimationRepeat")
                listener?.onAnimationRepeat()
            }

            override fun onAnimationStart(pagView: PAGView) {
                LogUtil.d(TAG, "onPAGAnimationStart")
                listener?.onAnimationStart()
            }
        })
        return newView
    }

    override fun startResAnimation(flag: Boolean): Boolean {
        var pagView = view
        if (pagView == null) {
            pagView = obtainView()
            view = pagView
        }
        // Puts the view into the layer and drops anything else there, when the view is new or was
        // detached.
        if (pagView.parent != animationLayer) {
            animationLayer.removeAllViews()
            animationLayer.addView(pagView)
        }
        val resPlayerConfig = config
        val resFile = resPlayerConfig?.resFile
        val pagFile = if (resFile == null) {
            null
        } else {
            File(
                resFile,
                "1.pag"
            )
        }
        var isPlaying = false
        // With flag false, the loop and repeatCount kept from an earlier start are used; a missing
        // count in the config becomes 1.
        if (flag) {
            loop = resPlayerConfig?.loop
            val repeatCount = resPlayerConfig?.repeatCount ?: 1
            this.repeatCount = repeatCount
        }
        // Looping passes 0 to setRepeatCount. Otherwise a count above 0 is used as is and 0 or
        // less becomes 1, e.g. 3 stays 3 and -2 becomes 1.
        if (loop == true) {
            pagView.setRepeatCount(0)
        } else {
            pagView.setRepeatCount(if (repeatCount > 0) repeatCount else 1)
        }
        LogUtil.i(
            TAG,
            "flag=$flag, loop=${resPlayerConfig?.loop}, " +
                "repeatCount=${resPlayerConfig?.repeatCount}, mP=$repeatCount," +
                " pagFile ${pagFile?.absolutePath}"
        )
        // Returns true only when the file exists and loads. A load failure calls onError and
        // returns false, while a missing file only logs and returns false.
        if (pagFile?.exists() == true) {
            try {
                pagView.setComposition(PAGFile.Load(pagFile.absolutePath))
            } catch (e: Exception) {
                LogUtil.e(TAG, e.toString())
                listener?.onError()
                return false
            }
            // Each start plays from the beginning, even on a reused view.
            pagView.setProgress(0.0)
            pagView.play()
            isPlaying = true
        } else {
            LogUtil.e(TAG, "pagFile is no existed, pageFile=$pagFile")
        }
        return isPlaying
    }

    override fun initView() {
        LogUtil.i(TAG, "initView")
        val pagView = obtainView()
        animationLayer.removeAllViews()
        animationLayer.addView(pagView)
        view = pagView
        animationLayer.requestLayout()
        if (config?.autoPlay == true) {
            startResAnimation(flag = true)
        }
    }

    override fun stopResAnimation() {
        val pagView = view
        if (pagView != null) {
            pagView.stop()
        }
        view = null
    }

    override fun pauseResAnimation() { }

    override fun resumeResAnimation() { }

    override fun seek(position: Int) { }

    companion object {
        const val TAG = "PagResPlayer"
    }
}
