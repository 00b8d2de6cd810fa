/*
 * Plays a frame-by-frame gift animation made of numbered PNG images in a GiftFrame view. initView
 * builds the view, sets its scale type and adds it to the layer. It then sets the image folder,
 * frame names and timing, and passes the view's start, loop and end events on to the listener.
 * startResAnimation then sets the repeat count and starts the view.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.tencent.ralroza.giftanimation.animation.widget.GiftFrame

class FrameResPlayer(layer: ViewGroup) : AbsResAnimationPlayer<GiftFrame>(layer) {

    companion object {}

    override fun initView() {
        LogUtil.d("FrameResPlayer", "initView")
        view = GiftFrame(animationLayer.context, null)

        // "center" selects CENTER and "cover" selects CENTER_CROP; any other mode, or a null
        // config, falls back to CENTER_INSIDE.
        when {
            config?.resizeMode == "center" -> view?.setScaleType(ImageView.ScaleType.CENTER)
            config?.resizeMode == "cover" -> view?.setScaleType(ImageView.ScaleType.CENTER_CROP)
            else -> {
                view?.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
        }
        view?.setNoCache(true)
        animationLayer.addView(view, layoutParams)
        animationLayer.requestLayout()
        val animConfig = config?.config
        if (animConfig != null) {
            // An Fps of 1 or less is replaced by 15 in the shared config, which also keeps the
            // division below from dividing by zero.
            if (animConfig.Fps <= 1) animConfig.Fps = 15
            // Total frames times 1000, divided by Fps: 30 images at 15 fps give 2000.
            val interval = (animConfig.ImgCount.get(0) * 1000).toLong() / animConfig.Fps

            val animResPath = config?.resFile?.absolutePath
            LogUtil.d("FrameResPlayer", "animResPath " + animResPath)
            view?.setImagePath(animResPath)
            view?.setFrames(buildImageNames(animConfig), interval.toInt())
            view?.setOnGiftFrameAnimListener(object : GiftFrame.AnimListener {
                override fun onLoop() {
                    listener?.onAnimationRepeat()
                }

                override fun onEnd() {
                    listener?.onAnimationEnd()
                }

                override fun onStart() {
                    animationLayer.requestLayout()
                    listener?.onAnimationStart()
                }
            })
        }else {
            LogUtil.d("FrameResPlayer", "initAnimationView config is null")
        }

        if (config?.autoPlay == true) {
            startResAnimation(true)
        }
    }

    /**
     * Produces one name per image, numbered from zero: an ImgCount of 3 gives 0.png, 1.png and
     * 2.png.
     */
    protected fun buildImageNames(config: AnimResConfig): Array<String?> =
        arrayOfNulls<String>(config.ImgCount.get(0)).apply {
            forEachIndexed { index, s ->
                this[index] = "$index.png"
            }
        }

    override fun seek(progress: Int) {
    }

    override fun pauseResAnimation() {
    }

    override fun resumeResAnimation() {
    }

    override fun startResAnimation(isFirst: Boolean): Boolean {
        // Only the first start copies loop and repeatCount from config; later starts reuse the
        // stored values.
        if (isFirst) {
            loop = config?.loop
            repeatCount = config?.repeatCount?:0
        }
        LogUtil.i("FrameResPlayer", "play loop = ${config?.loop} repeatCount = ${config?.repeatCount} mP = $repeatCount")
        // Looping sets a repeat of 10000 rather than an endless one.
        if (loop == true) {
            view?.repeat = 10000
        } else {
            view?.repeat = repeatCount
        }

        view?.startAnimation()
        return true
    }

    override fun stopResAnimation() {
        view?.stopAnimation()
    }
}
