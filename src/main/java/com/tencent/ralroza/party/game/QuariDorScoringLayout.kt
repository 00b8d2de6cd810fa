/*
 * A FrameLayout holding two SoloLightAnimLayout children, found after inflation, that play a score
 * animation for either a "perfect" or a "good" result. showScoreAnimation picks the child by
 * resource name and hides the other one. While the chosen child reports no loaded composition, it
 * loads the composition from data.json and an images folder under resPath, then resets and shows
 * it. A HideListener makes it invisible again when an animation it observes ends. currentLayout
 * remembers the last choice so isPlaying can query it, and each public method begins with the same
 * switch-and-proxy guard seen across this package.
 */
package com.tencent.ralroza.party.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.widgets.SoloLightAnimLayout
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import java.io.File

class QuariDorScoringLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Bound in onFinishInflate from the inflated children; it stays null before inflation or if
     * the id is absent, and every use goes through a safe call.
     */
    var perfectLightLayout: SoloLightAnimLayout? = null

    var goodLightLayout: SoloLightAnimLayout? = null

    /**
     * The child chosen by the latest showScoreAnimation; it becomes null when an unrecognised name
     * is passed, which makes isPlaying report false.
     */
    var currentLayout: SoloLightAnimLayout? = null

    override fun onFinishInflate() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[259].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 4473).isSupported) {
            return;
        }
        // The super call runs first, then the children are looked up among this layout's
        // descendants by these two ids.
        super.onFinishInflate()
        perfectLightLayout = findViewById(R.id.solo_ktv_anim_song_score)
        goodLightLayout = findViewById(R.id.solo_score_good_view)
    }

    fun showScoreAnimation(resIdName: String?, resPath: String?, callback: ScoringCallback?) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[260].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(resIdName, resPath, callback), this, 4484).isSupported) {
            return;
        }
        // An unknown name leaves currentLayout null, so the whole apply block is skipped and
        // callback is not called.
        currentLayout = selectLightLayout(resIdName, resPath)
        currentLayout?.apply {
            // Files are read only while compositionLoaded is false; once it is true, later calls
            // reuse what is loaded.
            val loadSuccess = if (!compositionLoaded) {
                // Expects resPath to name a folder containing data.json and an images subfolder.
                val dataFile = File(resPath, "data.json")
                val imagesFolder = File(resPath, "images")
                loadAnimationFromFiles(dataFile, imagesFolder)
            } else {
                true
            }
            // A failed load shows nothing and skips the callback.
            if (loadSuccess) {
                resetAnimation()
                x()
                // hides the layout again once the animation has ended
                h(HideListener(this))
                ViewUtils.setVisibleOrGone(this, true)
                w()
                // onShow fires only after a successful load, with the same name that was passed
                // in.
                callback?.onShow(resIdName)
            }
        }

    }

    fun selectLightLayout(resIdName: String?, resPath: String?): SoloLightAnimLayout? {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[260].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(resIdName, resPath), this, 4482);
            if (result.isSupported) {
                return result.result as SoloLightAnimLayout?;
            }
        }
        // Exact string match; choosing one child hides the other so the two never show together,
        // e.g. "score_good_light" hides the perfect layout and returns the good one. Any other
        // name returns null and hides neither.
        return when (resIdName) {
            "score_perfect_light" -> {
                ViewUtils.setVisibleOrGone(goodLightLayout, false)
                perfectLightLayout
            }
            "score_good_light" -> {
                ViewUtils.setVisibleOrGone(perfectLightLayout, false)
                goodLightLayout
            }
            else -> null
        }
    }

    /**
     * Calls clearCompositionLoaded on both children, not only on the current one.
     */
    fun resetAnimations() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[261].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 4490).isSupported) {
            return;
        }
        perfectLightLayout?.clearCompositionLoaded()
        goodLightLayout?.clearCompositionLoaded()
    }

    /**
     * Acts on both children regardless of which one is current.
     */
    fun cancelAnimations() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[259].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 4480).isSupported) {
            return;
        }
        perfectLightLayout?.apply {
            l()
        }
        goodLightLayout?.apply {
            l()
        }
    }

    /**
     * Declared nullable, but the body yields only true or false; null can come only from the proxy
     * result.
     */
    fun isPlaying(): Boolean? {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[259].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 4476);
            if (result.isSupported) {
                return result.result as Boolean?;
            }
        }
        // Gives false when nothing has been shown yet or the last name matched no layout.
        return currentLayout?.t() == true
    }

    /**
     * Keeps a strong reference to the layout it hides.
     */
    class HideListener(val layout: SoloLightAnimLayout) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[256].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 4454).isSupported) {
                return;
            }
            // Only hides the view; the loaded composition is left alone for the next show.
            ViewUtils.setVisibleOrGone(layout, false)
        }
    }

    /**
     * Notified with the resource name each time an animation is actually shown.
     */
    interface ScoringCallback {
        fun onShow(resIdName: String?)
    }
}
