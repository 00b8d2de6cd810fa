/*
 * Plays a Lottie animation in a KaraLottieAnimationView, which is added to giftLayer and laid out
 * by the base class. The animation comes from the level's resource directory, which holds
 * data.json and an images folder. start tells the caller the animation started before loading it,
 * so a failed load is followed at once by an end callback; start returns true either way.
 * checkResources looks for the same two entries at the same path that start loads from.
 */
package gift2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import gift.report.GiftReporter
import java.io.File

class LottieGiftQuaviVio(
    context: Context, animResConfig: AnimResConfig, giftLayer: RelativeLayout,
    giftInfo: GiftInfo?
) : BaseGiftQuaviVio<KaraLottieAnimationView>(context, animResConfig, giftLayer, giftInfo) {

    override fun start(player: Animator.AnimatorListener?): Boolean {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[7].toInt() shr 4 and 1) > 0) {
            val proxyResult1 = SwordProxy.proxyOneArg(player, this, 40861)
            if (proxyResult1.isSupported) return proxyResult1.result as Boolean
        }
        view = KaraLottieAnimationView(giftLayer.context)
        view!!.scaleType = ImageView.ScaleType.CENTER_CROP
        giftLayer.addView(view)
        updateLayout()
        val animResPath = getResPath(config.resDir, level)
        LogUtil.d(TAG, "animResPath $animResPath")
        val jsonFile = File(animResPath, "data.json")
        val imgFile = File(animResPath, "images")
        if (null != view) {
            // On end, the adapter first passes itself to z and then forwards the Animator to the
            // caller's listener.
            view!!.h(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[5].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                            animation,
                            this,
                            40842
                        ).isSupported
                    ) return
                    if (view != null) {
                        view!!.z(this)
                    }
                    player?.onAnimationEnd(animation)
                }
            })
        }
        // Sent before loading, so whenever this path runs the caller receives a start, even if
        // nothing is ever shown.
        player?.onAnimationStart(null)
        // If loadAnimationFromFiles returns false, the caller gets an end with a null Animator
        // right after the start, and w is never called.
        if (view == null || (!view!!.loadAnimationFromFiles(jsonFile, imgFile))) {
            player?.onAnimationEnd(null)
        } else {
            if (view != null) {
                view!!.w()
            }
        }
        return true
    }

    /**
     * Calls l on the view; before start there is no view, so nothing happens.
     */
    override fun stopResAnimation() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[10].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                40887
            ).isSupported
        ) return
        if (view != null) {
            view!!.l()
        }
    }

    override fun checkResources(): Boolean {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[12].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 40897)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }

        // 文件结构检查：
        // data.json
        // images
        val animResPath = getResPath(config.resDir, level)
        val jsonFilePath = animResPath + File.separator + "data.json"
        val imgFilePath = animResPath + File.separator + "images"
        val jsonFile = File(jsonFilePath)
        val imgFile = File(imgFilePath)
        // Result codes are -21 for no data.json and -22 for no images; only existence is checked,
        // so an empty images folder, or a plain file named images, passes.
        if (!jsonFile.exists()) {
            val message = "file not exists:$jsonFilePath"
            LogUtil.i(TAG, message)
            GiftReporter.reportCheckResult(-21, message)
            return false
        }
        if (!imgFile.exists()) {
            val message = "imgFile not exists:$imgFilePath"
            LogUtil.i(TAG, message)
            GiftReporter.reportCheckResult(-22, message)
            return false
        }
        GiftReporter.reportCheckResult(0, "lottie check success")
        return true
    }

    companion object {
        private const val TAG = "LottieQuaviVio"
    }
}
