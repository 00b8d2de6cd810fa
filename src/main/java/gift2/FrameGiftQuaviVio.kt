/*
 * Plays a gift as a sequence of numbered PNG frames, taken from the level's resource directory and
 * shown in a GiftFrame view. start creates the view, adds it to giftLayer and lays it out through
 * the base class. It then derives the sequence length from the image count and frame rate, and
 * starts the view with a listener. When the frames end, that listener notifies the caller and
 * detaches the view. checkResources checks that the level directory can hold the expected frames.
 */
package gift2

import android.animation.Animator
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.tencent.ralroza.giftanimation.animation.widget.GiftFrame
import gift.report.GiftReporter
import java.io.File

class FrameGiftQuaviVio(context: Context, animResConfig: AnimResConfig, giftLayer: RelativeLayout, giftInfo: GiftInfo?) : BaseGiftQuaviVio<GiftFrame>(context, animResConfig, giftLayer, giftInfo) {

    /**
     * Relays GiftFrame callbacks to the caller's listener; on end it also removes the view from
     * whatever parent holds it, after the listener has been told.
     */
    private class FrameAnimListener(private val listener: Animator.AnimatorListener?, private val player: FrameGiftQuaviVio) : GiftFrame.AnimListener {

        override fun onStart() {
            if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[3].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    40830
                ).isSupported
            ) return
            if (null != listener) {
                listener.onAnimationStart(null)
            }
        }

        override fun onLoop() {}

        override fun onEnd() {
            if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[5].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    40843
                ).isSupported
            ) return
            if (null != listener) {
                listener.onAnimationEnd(null)
            }
            if (null != player.view) {
                val parentView = player.view!!.parent
                if (null != parentView) {
                    (parentView as ViewGroup).removeView(player.view)
                }
            }
        }
    }

    override fun start(player: Animator.AnimatorListener): Boolean {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[7].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(player, this, 40859)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        view = GiftFrame(giftLayer.context, null)
        view!!.scaleType = ImageView.ScaleType.CENTER_CROP
        view?.setNoCache(true)
        giftLayer.addView(view)
        updateLayout()
        // A non-positive Fps is logged and replaced by 15 in the shared config itself, so later
        // readers of the config see 15 too.
        if (config.Fps <= 0) {
            LogUtil.i(TAG, "fps error ：" + config.Fps)
            config.Fps = 15
        }
        // Total length in ms: 30 images at 15 fps give 30*1000/15 = 2000. ImgCount is indexed by
        // level - 1, so level 3 reads ImgCount[2].
        val time = (config.ImgCount[level - 1] * 1000).toLong() / config.Fps

        val animResPath = getResPath(config.resDir, level)
        LogUtil.d(TAG, "animResPath $animResPath")
        view?.imagePath = animResPath
        view?.setFrames(getImageNames(level, config), time.toInt())
        view?.setOnGiftFrameAnimListener(FrameAnimListener(player, this))
        view?.startAnimation()
        return true
    }

    // 返回图片名称的数组
    fun getImageNames(level: Int, config: AnimResConfig): Array<String> {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[11].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    level,
                    config
                ), this, 40889
            )
            if (proxyResult.isSupported) return proxyResult.result as Array<String>
        }
        // Names run from "0.png" to "N-1.png", where N = ImgCount[level - 1]; for example, 3
        // images give 0.png, 1.png and 2.png.
        val imageNames = Array(config.ImgCount[level - 1]) { "" }
        for (i in imageNames.indices) {
            imageNames[i] = i.toString() + ".png"
        }
        return imageNames
    }

    override fun stopResAnimation() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[12].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                40904
            ).isSupported
        ) return
        // Only detaches the listener: this method does not remove the view, and onEnd will no
        // longer reach the caller or remove the view.
        view?.setOnGiftFrameAnimListener(null)
    }

    override fun checkResources(): Boolean {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[14].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 40913)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        // Builds the path directly instead of through getResPath.
        val animResPath = config.resDir + File.separator + "resource_" + level
        val file = File(animResPath)
        if (!file.exists()) {
            val message = "file exist=" + file.absolutePath
            LogUtil.d(TAG, message)
            // Result codes are -1 for a missing path, -2 for a path that is not a directory, -3
            // for too few entries and 0 for success; each failure is logged and reported before
            // returning false.
            GiftReporter.reportCheckResult(-1, message)
            return false
        } else if (!file.isDirectory) {
            val message = "isDirectory=" + file.absolutePath
            LogUtil.d(TAG, message)
            GiftReporter.reportCheckResult(-2, message)
            return false
        } else {
            // Counts every entry in the directory, not only images; the check passes with at least
            // ImgCount[level - 1] entries.
            val fileNum = file.list().size
            val imageCount = config.ImgCount[level - 1]
            if (fileNum < imageCount) {
                val message = "resourceId=" + config.Resourceid + " fileSize=" + fileNum + " targetImageCount=" + imageCount
                LogUtil.d(TAG, message)
                GiftReporter.reportCheckResult(-3, message)
                return false
            }
        }
        GiftReporter.reportCheckResult(0, "frame check success")
        return true
    }

    companion object {
        private const val TAG = "LottieQuaviVio"
    }
}
