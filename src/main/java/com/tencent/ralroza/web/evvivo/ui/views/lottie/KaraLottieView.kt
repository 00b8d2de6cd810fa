/*
 * Shows a Lottie animation inside Evvivo and drives it from a script-supplied config map. setData
 * reads every setting up front, then applies scale, repeat, progress bounds and the source on the
 * main thread. The listeners registered in init report animator and composition events back to
 * script. When autoPlay is set, they also start playback once a composition loads. fetchBitmap
 * loads image assets for the animation through Glide and blocks until each image is ready.
 */
package com.tencent.ralroza.web.evvivo.ui.views.lottie

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import app.audio.GlobalRuntime
import com.airbnb.lottie.LottieImageAsset
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.uimanager.HippyViewBase
import com.tencent.mtt.hippy.uimanager.HippyViewEvent
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import java.io.File
import app.torlalin.ThreadUtils2

/**
 * Lottie view exposed to Evvivo. Animator and composition callbacks are forwarded to script as
 * Evvivo view events.
 */
class KaraLottieView : KaraLottieAnimationView, HippyViewBase {
    /**
     * Set by setData and read by the composition-loaded listener, so a later load still honours
     * the last config.
     */
    private var autoPlay = false
    val TAG: String = "KaraLottieView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    init {
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogUtil.i(TAG, "onAnimationStart")
                val value = HippyMap()
                val event = HippyViewEvent("onAnimationStart")
                event.send(this@KaraLottieView, value)
            }

            override fun onAnimationEnd(animation: Animator) {
                LogUtil.i(TAG, "onAnimationEnd")
                val value = HippyMap()
                value.pushBoolean("isCancelled", false)
                val event = HippyViewEvent("onAnimationEnd")
                event.send(this@KaraLottieView, value)
            }

            // A cancel is reported under the end event's name with isCancelled true, so script
            // tells the two apart only by that flag.
            override fun onAnimationCancel(animation: Animator) {
                LogUtil.i(TAG, "onAnimationCancel")
                val value = HippyMap()
                value.pushBoolean("isCancelled", true)
                val event = HippyViewEvent("onAnimationEnd")
                event.send(this@KaraLottieView, value)
            }

            override fun onAnimationRepeat(animation: Animator) {
                LogUtil.i(TAG, "onAnimationRepeat")
                val value = HippyMap()
                val event = HippyViewEvent("onAnimationRepeat")
                event.send(this@KaraLottieView, value)
            }
        })
        // Fires on each composition load, so each new source yields another onAnimationReady.
        addLottieOnCompositionLoadedListener { _ ->
            LogUtil.i(TAG, "onCompositionLoaded")
            val value = HippyMap()
            val event = HippyViewEvent("onAnimationReady")
            event.send(this@KaraLottieView, value)
            if (autoPlay) {
                playAnimation()
            }
        }
    }
    /**
     * Gestures are not dispatched to script, since the setter drops the dispatcher and the getter
     * returns null.
     */
    override fun setGestureDispatcher(dispatcher: NativeGestureDispatcher?) {

    }

    override fun getGestureDispatcher(): NativeGestureDispatcher? {
        return null
    }

    /**
     * Lottie asks for each image asset here; a null asset yields no bitmap.
     */
    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
        if (asset == null) {
            LogUtil.e(TAG, "asset is null")
            return null
        }
        LogUtil.i(TAG, "fetchBitmap dir = ${asset.dirName}, fileName = ${asset.fileName}")
        // The path is dirName joined to fileName, and the image is decoded at the asset's declared
        // size. get() blocks the calling thread until decoding finishes; if loading fails, no
        // bitmap is returned.
        val futureTask =  Glide.with(GlobalRuntime.getContext()).asBitmap().load(asset.dirName  + File.separator + asset.fileName).submit(asset.width, asset.height)
        return try {
            futureTask.get()
        } catch (e: Exception) {
            LogUtil.e(TAG, "fetchBitmap failed: ${e.message}")
            null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        l()
        x()
        y()
    }

    /**
     * All values are read on the calling thread, and only applying them is posted to the main
     * thread.
     */
    fun setData(config: HippyMap) {
        val source = config.getString("source")
        val resizeMode = config.getString("resizeMode")
        val loop = config.getBoolean("loop")
        autoPlay = config.getBoolean("autoPlay")
        val repeatCount = config.getInt("repeatCount")
        val endProgress = config.getDouble("toProgress")
        val startProgress = config.getDouble("minProgress")

        LogUtil.i(TAG, "init autoPlay = $autoPlay, repeatCount = $repeatCount, resizeMode = $resizeMode, loop = $loop")

        // autoPlay has already been stored, but with no source none of the other settings are
        // applied.
        if (null == source || source.isEmpty()) {
            return
        }



        ThreadUtils2.runOnMainThread {
            // Any other resizeMode value leaves the current scaleType unchanged.
            when (resizeMode) {
                "cover" -> scaleType = ImageView.ScaleType.CENTER_CROP
                "contain" -> scaleType = ImageView.ScaleType.CENTER_INSIDE
                "center" -> scaleType = ImageView.ScaleType.CENTER
            }
            setRepeatCount(repeatCount)
            // loop is only ever turned on here; a config with loop false does not undo an earlier
            // loop.
            if (loop) {
                loop(loop)
            }
            // playAnimation runs before the new source is set, and the composition listener plays
            // again once it loads.
            if (autoPlay) {
                playAnimation()
            }
            // Bounds are exclusive. toProgress 0.5 caps playback at half, while 0 or 1 leave the
            // maximum unchanged; minProgress is treated the same way.
            if (endProgress > 0 && endProgress < 1) {
                setMaxProgress(endProgress.toFloat())
            }
            if (startProgress > 0 && startProgress < 1) {
                setMinProgress(startProgress.toFloat())
            }
            // Sources are a URL, inline JSON, or an asset name
            if (source.startsWith("http")) {
                setAnimationFromUrl(source)
            } else if (source.startsWith("{")) {
                // The JSON's hashCode is used as the cache key, so identical JSON strings share
                // one key.
                setAnimationFromJson(source, source.hashCode().toString())
            } else {
                setAnimation(source)
            }
        }
    }

    /**
     * Used by the controller's config prop.
     */
    fun setConfig(config: HippyMap) {
        this.setData(config)
    }
}
