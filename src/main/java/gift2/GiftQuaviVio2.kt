/*
 * Plays a gift animation as an MP4 file in an AnimView placed over the gift layer. start checks
 * the thread and the effect tags, takes a cached or new AnimView and adds it to the layer, sizes
 * it with layoutAnimView, then passes the file resource_<level>/1.mp4 under the config's resource
 * directory to playVideo. A VideoCallback forwards player events to the caller's
 * Animator.AnimatorListener: start once, and end on failure or on completion, when the whole gift
 * layer is emptied. checkResources checks the same path, so the two must change together. Most
 * methods first test a bit of SwordSwitches.switches18 and, when SwordProxy reports support, use
 * its result instead of the body.
 */
package gift2

import android.animation.Animator
import android.content.Context
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import app.animation.listener.QuaviVioListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.AnimView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.tencent.wesing.giftanimation.animation.player.FetchResourceImpl
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import gift.report.GiftReporter
import app.audio.GlobalRuntime
import java.io.File
import java.lang.ref.WeakReference

class GiftQuaviVio2(
    context: Context,
    animResConfig: AnimResConfig,
    giftLayer: RelativeLayout,
    giftInfo: GiftInfo?
) : BaseGiftQuaviVio<AnimView>(context, animResConfig, giftLayer, giftInfo) {

    // 缓存View，减少创建数量
    private val cachedViews = ArrayList<WeakReference<AnimView>>()

    /**
     * Returns false without playing when called off the main thread, when any effect tag is not a
     * video tag, or when the video file is missing.
     */
    override fun start(animatorListener: Animator.AnimatorListener): Boolean {
        // If bit 5 of entry 10 is set and the proxy reports support, its Boolean result is
        // returned and nothing below runs; the same pattern guards the other methods.
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[10].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(animatorListener, this, 40886)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.i(TAG, "playAnimation $config")
        // Views are added and laid out below, so a call from any other thread stops here before
        // touching the layer.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            LogUtil.e(TAG, "playAnimation return, not in ui thread")
            return false
        }
        if (!FetchResourceImpl.areAllVideoTags(config.SpecialEffectsTags)) {
            LogUtil.e(TAG, "tag not support: ${config.SpecialEffectsTags}")
            return false
        }

        // 准备好View
        view = obtainAnimView(giftLayer)
        view?.j(false)

        // 配置视频content信息回调
        val listener = VideoCallback(view!!, config, 1, animatorListener)
        // The callback keeps this config and animation id 1, and uses both only in its log lines.
        view?.setAnimListener(listener)

        // 布局视图
        layoutAnimView(
            giftLayer,
            view!!,
            config.Ratio,
            config.PositionYType == 1,
            config.PositionY,
            config.FullScreen == 1
        )

        // 播放视频
        val isHorizontalMode = config.BlendMode in arrayOf(0, 1)

        // 礼物资源包：目录名字/mp4文件
        val ret = playVideo(
            view!!,
            "${config.resDir}${File.separator}resource_$level${File.separator}1.mp4",
            isHorizontalMode
        )
        // Start is reported as soon as playVideo returns, whatever it returned; the started flag
        // in VideoCallback stops a later player onVideoStart from calling onAnimationStart a
        // second time.
        listener.onVideoStart()
        return ret
    }

    /**
     * Checks only that the MP4 file exists, at the same path start builds from resDir and level.
     */
    override fun checkResources(): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[21].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40970)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // 礼物资源包：目录名字/mp4文件
        val file = File("${config.resDir}${File.separator}resource_${level}${File.separator}1.mp4")
        if (!file.exists()) {
            val msg = "video exist=${file.absolutePath}"
            LogUtil.d(TAG, msg)
            // A missing file is reported with code -41 and success with code 0, so the result of
            // every check is reported.
            GiftReporter.reportCheckResult(-41, msg)
            return false
        }
        GiftReporter.reportCheckResult(0, "video check success")
        return true
    }

    /**
     * Reuses the newest live cached view if there is one, otherwise creates one, and always adds
     * it to parent before returning.
     */
    private fun obtainAnimView(parent: ViewGroup): AnimView {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[13].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(parent, this, 40912)
            if (result.isSupported) {
                return result.result as AnimView
            }
        }
        var view: AnimView? = null
        if (cachedViews.size > 0) {
            var index = cachedViews.size - 1
            while (index >= 0) {
                // Each entry is removed before its referent is read, so cleared references are
                // dropped while searching and a reused view leaves the cache.
                val item = cachedViews.removeAt(index)
                view = item.get()
                if (view != null) {
                    break
                }
                --index
            }
        }
        if (view == null) {
            LogUtil.i(TAG, "create AnimView")
            view = AnimView(parent.context)
        } else {
            LogUtil.i(TAG, "get AnimView from cache")
        }
        // The view is added with the parent's default layout params, which layoutAnimView then
        // edits in place.
        parent.addView(view)
        return view
    }

    /**
     * Prefers the real display height from the window manager and falls back to DisplayUtils when
     * there is no context, window service or display.
     */
    private fun getScreenHeight(): Int {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[19].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40959)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var windowService: Any? = null
        val context = GlobalRuntime.context
        if (context != null) {
            windowService = context.getSystemService(Context.WINDOW_SERVICE)
        }

        // The as? cast gives null when no context was available, so wm?.run is skipped and the
        // fallback below is used.
        val wm = windowService as? WindowManager
        wm?.run {
            val display = defaultDisplay
            if (display != null) {
                val metrics = DisplayMetrics()
                // getRealMetrics gives the full physical display size, including areas covered by
                // system bars.
                display.getRealMetrics(metrics)
                return metrics.heightPixels
            }
        }

        return DisplayUtils.getScreenHeight()
    }

    /**
     * 这里的height用 @getScreenHeight() 获取
     */
    private fun layoutAnimView(
        parent: ViewGroup,
        animView: View,
        ratio: Double,
        isPositionY: Boolean,
        y: Double,
        isFullScreen: Boolean
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[15].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(parent, animView, ratio, isPositionY, y, isFullScreen),
                this,
                40928
            ).isSupported
        ) {
            return
        }
        // Must be called after the view has been added to a parent, because the layout params come
        // from there.
        val lp = animView.layoutParams
        val viewWidth = DisplayUtils.getScreenWidth()
        // The video box is always screen width wide, with height equal to width times ratio: width
        // 1080 and ratio 1.5 give height 1620.
        val viewHeight = (DisplayUtils.getScreenWidth() * ratio).toInt()

        // Full screen scales the box until it covers the parent and centres it with margins that
        // are negative on the side that overflows.
        if (isFullScreen) { // full
            val parentWidth = if (parent.measuredWidth > 0) parent.measuredWidth else DisplayUtils.getScreenWidth()
            val parentHeight = if (parent.measuredWidth > 0) parent.measuredHeight else getScreenHeight()

            var x = 0f
            var y = 0f // x、y分别左右下上偏移
            // Compares aspect ratios by cross-multiplying: box 1080x1620 in parent 1080x2400 gives
            // 2592000 > 1749600, so s = 2400/1620 ≈ 1.48, the width grows to about 1600 and x ≈
            // (1080 − 1600)/2 = −260.
            val scale: Float = if (viewWidth * parentHeight > parentWidth * viewHeight) {
                // 按高缩放也无法填满宽
                val s: Float = (parentHeight.toFloat()) / viewHeight
                x = (parentWidth - viewWidth * s) * 0.5f
                s
            } else {
                val s: Float = (parentWidth.toFloat()) / viewWidth
                // For box 1080x1620 in parent 1080x1600, s = 1 and y = (1600 − 1620)/2 = −10,
                // cropping 10 px above and below.
                y = (parentHeight - viewHeight * s) * 0.5f
                s
            }
            lp.width = (viewWidth * scale).toInt()
            lp.height = (viewHeight * scale).toInt()
            // Margins are only applied when the params support them; otherwise only the size
            // changes.
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.leftMargin = x.toInt()
                lp.rightMargin = lp.leftMargin
                lp.topMargin = y.toInt()
                lp.bottomMargin = lp.topMargin
            }
        } else {
            // Without full screen the box keeps its unscaled size and is pinned to the top or
            // bottom of the parent.
            lp.width = viewWidth
            lp.height = viewHeight

            if (lp is RelativeLayout.LayoutParams) {
                // PositionY is a fraction of the screen height: 0.2 on a 2400 px screen gives a
                // 480 px margin from the chosen edge.
                val margin = (y * getScreenHeight()).toInt()
                if (isPositionY) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    lp.topMargin = margin
                } else {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    lp.bottomMargin = margin
                }
            }
        }
        // Assigning the params back makes the view apply the edited size, margins and rules.
        animView.layoutParams = lp
    }

    /**
     * Returns false and leaves the view idle when the path is missing or is not a regular file.
     */
    private fun playVideo(animView: AnimView, path: String, isHorizontalMode: Boolean): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[18].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(animView, path, isHorizontalMode), this, 40952)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val file = File(path)
        if (file.exists() && file.isFile) {
            LogUtil.i(TAG, "play")
            // BlendMode 0 or 1 selects video mode 1 and any other value selects mode 2.
            animView.setVideoMode(if (isHorizontalMode) 1 else 2)
            animView.p(file)
            return true
        }
        return false
    }

    /**
     * Turns looping off, then calls q on the current view; does nothing when start has not set a
     * view.
     */
    override fun stopResAnimation() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[17].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40944).isSupported
        ) {
            return
        }
        val animView = view
        if (animView != null) {
            animView.setLoop(0)
            animView.q()
        }
    }

    /**
     * Wraps the caller's listener so player events arrive as onAnimationStart and onAnimationEnd,
     * always with a null Animator.
     */
    private inner class VideoCallback(
        view: AnimView,
        private val config: AnimResConfig,
        private val animId: Int,
        val callback: Animator.AnimatorListener?
    ) : QuaviVioListener {

        /**
         * Set on the first onVideoStart that gets past the proxy check, and never reset.
         */
        var started = false

        override fun onFailed(errorType: Int, errorMsg: String?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[10].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorType, errorMsg), this, 40888).isSupported
            ) {
                return
            }
            ToastUtils.runOnMainThread {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[16].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, errorType, errorMsg), null, 40936).isSupported
                ) {
                    return@runOnMainThread
                }
                LogUtil.e(TAG, "onFailed: id $animId,type $errorType, msg $errorMsg, config $config")
                // A failure ends the animation for the listener, so the caller moves on just as it
                // does after completion.
                callback?.onAnimationEnd(null)
            }
        }

        /**
         * Frame renders are ignored.
         */
        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) = Unit

        override fun onVideoStart() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[8].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 40872).isSupported
            ) {
                return
            }
            ToastUtils.runOnMainThread {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[14].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(this, null, 40917).isSupported
                ) {
                    return@runOnMainThread
                }
                // 只回调一次开始
                if (started) {
                    return@runOnMainThread
                }

                started = true
                LogUtil.i(TAG, "onVideoStart id $animId, $config")
                callback?.onAnimationStart(null)
            }
        }

        // 视频播放结束时
        override fun onVideoComplete() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[9].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 40880).isSupported
            ) {
                return
            }
            ToastUtils.runOnMainThread {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[15].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, this@GiftQuaviVio2), null, 40927).isSupported
                ) {
                    return@runOnMainThread
                }
                LogUtil.i(TAG, "onVideoComplete id $animId, $config")
                // Removes every child of the gift layer, not only this view, before telling the
                // listener the animation ended.
                giftLayer?.removeAllViews()
                callback?.onAnimationEnd(null)
            }
        }

        // 视频destroy的时候
        override fun onVideoDestroy() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[12].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 40898).isSupported
            ) {
                return
            }
            // Destroy is only logged and does not notify the listener.
            LogUtil.i(TAG, "onVideoDestroy id $animId $config")
        }

        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[13].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(config, this, 40906)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // With the proxy off, defers to the interface's default handling of the config.
            return super.onVideoConfigReady(config)
        }
    }

    companion object {
        /**
         * Tag used by every log line in this class.
         */
        private const val TAG = "LottieQuaviVio"
    }
}
