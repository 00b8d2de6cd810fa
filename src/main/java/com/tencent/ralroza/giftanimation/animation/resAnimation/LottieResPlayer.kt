/*
 * Plays a Lottie gift animation from a resource folder that holds data.json and an images
 * subfolder. initView creates a KaraLottieAnimationView, sets its scale type and adds it to the
 * layer. It also parses the folder's JSON into a LottieExtra stored on the config and passes
 * animator events to the listener. startResAnimation loads the files on every call and sets the
 * repeat settings before playing; a failed load is reported through onError.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.animation.Animator
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.ralroza.giftanimation.animation.config.LottieExtra
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import java.io.File

class LottieResPlayer (layer: ViewGroup): AbsResAnimationPlayer<KaraLottieAnimationView>(layer) {
    private var lastBitmap: Bitmap? = null

    companion object {}

    override fun initView() {
        LogUtil.i("LottieResPlayer", "initView")
        view = KaraLottieAnimationView(animationLayer.context)

        when {
            config?.resizeMode == "center" -> view?.setScaleType(ImageView.ScaleType.CENTER)
            config?.resizeMode == "cover" -> view?.setScaleType(ImageView.ScaleType.CENTER_CROP)
            else -> {
                view?.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
        }
        animationLayer.addView(view, layoutParams)
        animationLayer.requestLayout()

        // Must run after the view exists, because buildLottieExtra reads the file through it; a
        // failed or missing parse stores null.
        config?.setLottieExtra(buildLottieExtra())
        val animResPath = config?.resFile
        LogUtil.d("LottieResPlayer", "animResPath ${animResPath?.absolutePath}")
        // forward animation progress updates to the listener
        view?.i { listener?.onAnimationProgress(it) }
        // Each callback reads listener at the moment it fires, so a listener set later through
        // setResAnimationListener receives the events that follow.
        view?.h(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                listener?.onAnimationRepeat()
            }
            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd()
            }
            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationCancel()
            }
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart()
            }
        })

        if (config?.autoPlay == true) {
            startResAnimation(true)
        }
    }

    private fun buildLottieExtra(): LottieExtra? {
        val animResPath = config?.resFile
        LogUtil.d("LottieResPlayer", "animResPath ${animResPath?.absolutePath}")
        val configFile = File(animResPath, "data.json")
        val imageFolder = File(animResPath, "images")

        try {
            // Returns null without parsing when there is no view or the file read gives null;
            // parse exceptions are logged and also lead to null.
            val configStr = view?.readCachedFile(configFile, imageFolder.absolutePath)?: return null
            return AbTestJsonHelper.getInstance().gson .fromJson(configStr, LottieExtra::class.java)
        } catch (e: Exception) {
            LogUtil.e("LottieResPlayer", "parseLottieAnimParam, e=$e")
        }
        return null
    }

    override fun pauseResAnimation() {
        view?.v()
    }

    override fun resumeResAnimation() {
        view?.A()
    }

    override fun seek(progress: Int) {
        // Clamps the value to 0..100 and scales it to a fraction: 42 becomes 0.42, 150 becomes 1.0
        // and -5 becomes 0.0.
        view?.progress = progress.coerceAtLeast(0).coerceAtMost(100).toFloat() / 100f

    }

    override fun setImageBitmap(bitmap: Bitmap) {
        super.setImageBitmap(bitmap)
        lastBitmap = bitmap
    }

    override fun startResAnimation(isFirst: Boolean): Boolean {
        val aniResPath = config?.resFile
        // Only the first start copies loop and repeatCount from config; later calls reuse the
        // stored values.
        if (isFirst) {
            loop = config?.loop
            repeatCount = config?.repeatCount ?:0
        }
        LogUtil.i("LottieResPlayer", "play loop = ${config?.loop} repeatCount = ${config?.repeatCount} mP = $repeatCount")
        LogUtil.d("LottieResPlayer", "animResPath ${aniResPath?.absolutePath}")
        val configFile = File(aniResPath, "data.json")
        val imageFolder = File(aniResPath, "images")
        if (view?.loadAnimationFromFiles(configFile, imageFolder) == true) {
            if (loop == true) {
                view?.repeatCount = LottieDrawable.INFINITE
            } else {
                view?.repeatMode = LottieDrawable.RESTART
                // Lottie's repeatCount counts the plays after the first, so a requested 3 becomes
                // 2, giving three plays in total; 0 or less gives a single play.
                view?.repeatCount  = if (repeatCount > 0) repeatCount - 1 else 0
            }
            view?.w()
            return true
        } else {
            // If data.json or the images fail to load, the listener is notified and the call
            // returns false.
            listener?.onError()
        }
        return false
    }

    override fun stopResAnimation() {
            view?.l()
        LogUtil.i("LottieResPlayer", "stop play")
    }
}
