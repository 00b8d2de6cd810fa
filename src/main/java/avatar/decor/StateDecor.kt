/*
 * Draws an animated frame around the avatar while the host's masked state is active and decorsFlag
 * has bit value 4. The low 10 bits of state select a stateDataMap entry, whose drawables style a
 * top frame view, a bottom pulse view and a corner icon; bit 0x400 switches to icon-only mode.
 * refresh creates the three views lazily, and then updateState styles them and may start a pulse.
 * Each pulse ends by chaining resetScaleThenLoop and loopPulse back into startPulse, until
 * shouldShowFrame or isStateAnimateEnable turns false. The animating flag stops startPulseIfIdle
 * from starting a second loop.
 */
package avatar.decor

import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import app.audio.GlobalRuntime
import avatar.AvatarAuthHelper
import com.tencent.component.utils.LogUtil
import com.tencent.fitimagemonitor.FitImageMonitor
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R

internal class StateDecor(avatarView: CommonAvatarView) : AvatarDecor(avatarView) {

    companion object {
        /**
         * Keys are masked state ids 1 to 5. Any other non-zero id finds no entry and only logs a
         * warning. In every entry, bgRes and bgAnimRes are the same drawable.
         */
        private val stateDataMap = hashMapOf(
            1 to StateDecorData("SOLO", R.drawable.common_avater_ktv_outline, R.drawable.common_avater_ktv_outline, R.drawable.avatar_auth_party),
            2 to StateDecorData("KTV", R.drawable.common_avater_ktv_outline, R.drawable.common_avater_ktv_outline, R.drawable.avatar_auth_party),
            3 to StateDecorData("CHAT", R.drawable.common_avater_ktv_outline, R.drawable.common_avater_ktv_outline, R.drawable.avatar_auth_party),
            4 to StateDecorData("LIVE", R.drawable.common_avater_live_outline, R.drawable.common_avater_live_outline, R.drawable.avatar_auth_live),
            5 to StateDecorData("GAME", R.drawable.common_avater_ktv_outline, R.drawable.common_avater_ktv_outline, R.drawable.avatar_auth_party),
        )
    }

    /**
     * refresh tests only topView, because createViews creates all three views together.
     */
    var topView: View? = null
    var bottomView: View? = null
    var iconView: ImageView? = null
    /**
     * These keep the animators from the last startPulse so that cancelAnimations can stop them.
     */
    private var avatarAnimator: ViewPropertyAnimator? = null
    private var topAnimator: ViewPropertyAnimator? = null
    private var middleAnimator: ViewPropertyAnimator? = null
    private var bottomAnimator: ViewPropertyAnimator? = null
    /**
     * True from the start of a pulse until cancelAnimations runs, or until a startPulse finds the
     * frame no longer shown. It is not cleared between passes, because loopPulse restarts straight
     * away.
     */
    private var animating = false

    override fun refresh() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[13].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48111).isSupported
        ) {
            return
        }
        // The first check only builds the views, so a host that never becomes active never gets
        // them.
        if (shouldShowFrame()) {
            if (topView == null) {
                createViews()
            }
        }

        // The icon is hidden on every refresh, and only updateState can show it again.
        iconView?.visibility = View.GONE

        if (!shouldShowFrame()) {
            // Hiding does not cancel a running pulse. The loop stops at its next startPulse,
            // because shouldShowFrame is then false.
            topView?.visibility = View.GONE
            bottomView?.visibility = View.GONE
        } else {
            topView?.visibility = View.VISIBLE
            bottomView?.visibility = View.VISIBLE

            updateState()
        }
    }

    fun createViews() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[14].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48120).isSupported
        ) {
            return
        }
        // Both frame views fill the host and are appended after its existing children, so they
        // draw on top of them.
        topView = View(context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        FitImageMonitor.onViewLayout(topView)
        topView?.layoutParams = layoutParams
        avatarView.addView(topView)

        bottomView = View(context)
        val layoutParams2 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        bottomView?.layoutParams = layoutParams2
        avatarView.addView(bottomView)

        iconView = ImageView(context)
        val iconSize = AvatarAuthHelper.getScaledAvatarSize(avatarView.size).toInt()
        val iconViewLp = FrameLayout.LayoutParams(iconSize, iconSize)
        iconViewLp.gravity = Gravity.BOTTOM or Gravity.END
        iconView?.layoutParams = iconViewLp
        avatarView.addView(iconView)
    }

    fun shouldShowFrame(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[10].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 48081)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // For example, state 0x402 with decorsFlag bit value 4 shows the frame only if
        // isActiveState(2) is true.
        return avatarView.isActiveState(avatarView.state and 0x3ff) &&
            (avatarView.decorsFlag and 4) > 0
    }

    fun cancelAnimations() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[20].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48166).isSupported
        ) {
            return
        }
        avatarAnimator?.cancel()
        topAnimator?.cancel()
        middleAnimator?.cancel()
        bottomAnimator?.cancel()
        animating = false
    }

    fun updateState() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[10].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48085).isSupported
        ) {
            return
        }
        // The low 10 bits hold the state id, and bit 0x400 marks icon-only mode. For example,
        // 0x404 gives id 4 with hasFrame true, while 0x004 gives id 4 with hasFrame false.
        val state = avatarView.state and 0x3ff
        val hasFrame = (avatarView.state and 0x400) != 0

        // State 0 returns before touching any view, leaving the visibility that refresh just set.
        if (state == 0) {
            return
        }
        LogUtil.d("StateDecor", "hasFrame? $hasFrame")
        // In this mode only the icon shows: the top and bottom views are hidden again and no pulse
        // starts.
        if (hasFrame) {
            iconView?.visibility = View.VISIBLE
            topView?.visibility = View.GONE
            bottomView?.visibility = View.GONE
            val stateData = stateDataMap[state]
            if (stateData != null) {
                iconView?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        GlobalRuntime.getContext(),
                        stateData.footRes
                    )
                )
            } else {
                LogUtil.w("StateDecor", "unable find data for state $state")
            }
        } else {
            // Here isActiveState gets the masked id, and the bottom view stays visible either way.
            if (avatarView.isActiveState(state)) {
                iconView?.visibility = View.VISIBLE
                topView?.visibility = View.VISIBLE
            } else {
                iconView?.visibility = View.GONE
                topView?.visibility = View.GONE
            }
            bottomView?.visibility = View.VISIBLE
            val stateData = stateDataMap[state]
            if (stateData != null) {
                topView?.setBackgroundResource(stateData.bgRes)
                iconView?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        GlobalRuntime.getContext(),
                        stateData.footRes
                    )
                )
                // The bottom pulse view only gets its background when animation is enabled.
                if (avatarView.isStateAnimateEnable) {
                    bottomView?.setBackgroundResource(stateData.bgAnimRes)
                    // Going through startPulseIfIdle means repeated refreshes during a running
                    // loop do not stack new animations.
                    startPulseIfIdle()
                }
            } else {
                LogUtil.w("StateDecor", "unable find data for state $state")
            }
        }
    }

    fun startPulseIfIdle() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[17].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48140).isSupported
        ) {
            return
        }
        if (!animating) {
            startPulse()
        }
    }

    fun startPulse() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[18].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48147).isSupported
        ) {
            return
        }
        // This is rechecked on every pass, so leaving the active state, clearing bit value 4 or
        // disabling animation ends the loop and clears animating.
        if (shouldShowFrame() && avatarView.isStateAnimateEnable) {
            animating = true
            // View.animate() returns the view's single cached ViewPropertyAnimator, so the stored
            // reference and the chained call act on the same object.
            avatarAnimator = avatarView.animate()
            // After an 800 ms delay the host shrinks to 96% over 500 ms. resetScaleThenLoop then
            // restores it over 500 ms, so one cycle lasts about 1800 ms.
            avatarView.animate().scaleX(0.96f).scaleY(0.96f).setDuration(500L).setStartDelay(800L).withEndAction {
                resetScaleThenLoop(this)
            }
            topView?.apply {
                topAnimator = animate()
                // The top frame grows to 106% while the host shrinks, and resetTopScale brings it
                // back over 500 ms.
                animate().scaleX(1.06f).scaleY(1.06f).setDuration(500L).setStartDelay(800L).withEndAction {
                    resetTopScale(this)
                }
            }
            bottomView?.apply {
                // Each pass restarts the bottom view at full scale and 60% alpha. It then expands
                // to 127% over 1000 ms while fading out, ending at 1800 ms together with the
                // host's restore.
                scaleX = 1.0f
                scaleY = 1.0f
                alpha = 0.6f
                bottomAnimator = animate()
                animate().scaleX(1.27f).scaleY(1.27f).alpha(0.0f).setDuration(1000L).setStartDelay(800L).withEndAction {
                    // resetBottomScale snaps the scale back with no animation and leaves alpha at
                    // 0 until the next pass sets it to 0.6.
                    resetBottomScale(this)
                }
            }
        } else {
            animating = false
        }
    }

    private fun resetScaleThenLoop(decor: StateDecor) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[23].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(decor, null, 48191).isSupported
        ) {
            return
        }
        // The next pass starts only from this end action. A ViewPropertyAnimator skips its end
        // action when cancelled, so cancelling the host animation at either step breaks the chain.
        decor.avatarView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L).setStartDelay(0L).withEndAction {
            loopPulse(decor)
        }
    }

    private fun loopPulse(decor: StateDecor) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[22].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(decor, null, 48181).isSupported
        ) {
            return
        }
        decor.startPulse()
    }

    private fun resetTopScale(view: View) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[24].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, null, 48198).isSupported
        ) {
            return
        }
        // This has no end action, so the top view never drives the loop.
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L).setStartDelay(0L)
    }

    private fun resetBottomScale(view: View) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[25].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, null, 48204).isSupported
        ) {
            return
        }
        // Only the scale is reset, and the next startPulse sets alpha again.
        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }

    /**
     * bgRes styles the top view, bgAnimRes the bottom pulse view and footRes the corner icon.
     */
    data class StateDecorData(
        private val txt: String,
        @DrawableRes val bgRes: Int,
        @DrawableRes val bgAnimRes: Int,
        @DrawableRes val footRes: Int,
    )
}
