/*
 * Animates a switch from the two-person chorus layout to the solo audio layout by sliding and
 * growing the avatar of the chorus role that stays until it matches the solo avatar's size and
 * position. tryAnimateToSingleSing checks its inputs, picks role "A" or "B" to keep, hides the
 * solo avatar and name, and waits through runOnLayoutCompleted until the solo avatar has a width.
 * Then a 300 ms ValueAnimator drives applyAnimationFrame on every frame. When the animation ends
 * or is cancelled, the solo views are shown again, the chorus service's attachChorusView gets the
 * chorus layout's parent, and the animator field is cleared so that a later call can run again.
 */
package com.tencent.ralroza.party.ui.game.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.widgets.PartyHeadDecorView
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import party.room.api.PartyChorusService
import viewext.setLayoutHeight
import viewext.setLayoutWidth

class SwitchSingleSingAnimHelper {
    /**
     * Set once the deferred action builds the animator and cleared in restoreViewsAfterAnimation;
     * while it is non-null, tryAnimateToSingleSing returns false.
     */
    private var animator: ValueAnimator? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Runs action right away if the view already has a width, otherwise on the next global layout
     * pass. On that path the action runs on the first callback whatever the width is then.
     */
    private fun runOnLayoutCompleted(view: View, action: () -> Unit) {
        val switches3 = SwordSwitches.switches3
        // When this switch bit is set and the proxy call reports isSupported, the method returns
        // without doing its own work; the other methods begin with the same kind of check.
        if (switches3 != null && ((switches3[181].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, action), this, 6254).isSupported
        ) {
            return
        }
        if (view.width > 0) {
            action.invoke()
            return
        }

        // Kept in a local so each listener removes itself; the field holds the latest one.
        var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val switches = SwordSwitches.switches3
            if (switches != null && ((switches[181].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(action, view, this), null, 6255).isSupported
            ) {
                return@OnGlobalLayoutListener
            }
            action.invoke()
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Returns true once the animation is scheduled, not when it has finished, because the
     * animation itself starts only after layout. Returns false without touching any view if a
     * layout is null, the chorus layout is not VISIBLE, an animator is already set, or the role is
     * neither "A" nor "B".
     */
    fun tryAnimateToSingleSing(
        chorusLayout: ViewGroup?,
        audioLayout: View?,
        currentSingUid: Long?
    ): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[180].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    chorusLayout,
                    audioLayout,
                    currentSingUid
                ), this, 6246
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (chorusLayout == null) {
            return false
        }
        if (audioLayout == null) {
            return false
        }
        if (chorusLayout.visibility != View.VISIBLE) {
            return false
        }
        if (animator != null) {
            return false
        }

        val role = QuariDorEventDispatcher.findService(PartyChorusService::class.java)?.chorusSongMid
        // The role is chorusSongMid and singUid is chorusStartTime. If singUid equals
        // currentSingUid, the kept role is that role; otherwise it is the other one, so role "A"
        // with a different uid keeps "B". Any other role, null included, returns false.
        val singUid = QuariDorEventDispatcher.findService(PartyChorusService::class.java)?.chorusStartTime

        // 自己在唱的人
        val stayRole = if (singUid == currentSingUid) {
            if (role == "A") {
                "A"
            } else if (role == "B") {
                "B"
            } else {
                return false
            }
        } else {
            if (role == "A") {
                "B"
            } else if (role == "B") {
                "A"
            } else {
                return false
            }
        }
        val soloAvatar = audioLayout.findViewById<PartyHeadDecorView>(
            R.id.party_room_audio_user_header
        )
        val soloUsername = audioLayout.findViewById<TextView>(R.id.party_room_audio_user_name)
        // INVISIBLE rather than GONE keeps the solo avatar in layout, so it gets a measured width
        // that runOnLayoutCompleted and the size targets below can read.
        soloAvatar.visibility = View.INVISIBLE
        soloUsername.visibility = View.INVISIBLE
        runOnLayoutCompleted(soloAvatar) action@{
            val switches = SwordSwitches.switches3
            if (switches != null && ((switches[180].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 6244).isSupported
            ) {
                return@action
            }

            LogUtil.d("EvbeRoKtvMainLayer", "turnToAlongAudioState stayRole=$stayRole")
            // 开始动画
            val stayAvatar = chorusLayout.findViewById<PartyHeadDecorView>(
                if (stayRole == "A") R.id.rl_chorus_role_a else R.id.rl_chorus_role_b
            )
            val stayName = chorusLayout.findViewById<TextView>(
                if (stayRole == "A") R.id.tv_nick_role_a else R.id.tv_nick_role_b
            )

            // 动画开始时需要隐藏的其余元素
            val visibleViews = arrayListOf<View>()
            // Every view collected here is turned off when the animation starts and is not turned
            // back on by the end or cancel handlers.
            visibleViews.add(chorusLayout.findViewById(R.id.iv_chorus_onmic_role_a))
            visibleViews.add(chorusLayout.findViewById(R.id.iv_chorus_onmic_role_b))
            visibleViews.add(chorusLayout.findViewById(R.id.v_connect_icon))
            if (stayRole == "A") {
                visibleViews.add(chorusLayout.findViewById(R.id.rl_chorus_role_b))
                visibleViews.add(chorusLayout.findViewById(R.id.tv_nick_role_b))
            } else {
                visibleViews.add(chorusLayout.findViewById(R.id.rl_chorus_role_a))
                visibleViews.add(chorusLayout.findViewById(R.id.tv_nick_role_a))
            }

            // 独唱头像（目标）与留下的合唱头像（起始）的宽度和头像宽度
            val soloWidth = soloAvatar.width
            // The solo avatar's sizes are the end values; the kept chorus avatar's sizes are the
            // start values that applyAnimationFrame interpolates from.
            val soloHeadWidth = soloAvatar.headWidth
            val stayWidth = stayAvatar.width.toFloat()
            val stayHeadWidth = stayAvatar.headWidth.toFloat()
            // Both branches come to chorusLayout.width/2 − stayAvatar.width/2 − stayAvatar.x, the
            // shift that centres the avatar horizontally. Example: layout 600, avatar 100, x 40
            // gives 210; for role B with x 460 it gives −210.
            val deltaX =
                if (stayRole == "A") (chorusLayout.width / 2f - stayAvatar.width / 2f) - stayAvatar.x
                else chorusLayout.width - (chorusLayout.width / 2f + stayAvatar.width / 2f) - stayAvatar.x
            // Subtracting chorusLayout.top puts the solo avatar's top into the chorus layout's
            // frame. Example: solo top 120, stay top 30, chorus top 50 gives a 40 px shift down.
            val deltaY =
                soloAvatar.top - stayAvatar.top - chorusLayout.top.toFloat()
            ObjectAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                // Stored only once the layout callback has fired, so the guard on animator covers
                // the animation itself, not the wait for layout.
                animator = this
                interpolator = AccelerateDecelerateInterpolator()
                removeAllUpdateListeners()
                addUpdateListener {
                    applyAnimationFrame(soloWidth,
                        stayWidth,
                        soloHeadWidth,
                        stayHeadWidth,
                        stayAvatar,
                        deltaY,
                        stayName,
                        deltaX,
                        it)
                }

                removeAllListeners()
                addListener(object : Animator.AnimatorListener {
                    // Both onAnimationEnd and onAnimationCancel call this. An Android animator
                    // that is cancelled also fires onAnimationEnd, so a cancel reaches it twice.
                    private fun restoreViewsAfterAnimation() {
                        val switches = SwordSwitches.switches3
                        if (switches != null && ((switches[180].toInt() shr 0) and 1) > 0 &&
                            SwordProxy.proxyOneArg(null, this,
                                6241
                            ).isSupported
                        ) {
                            return
                        }

                        // 恢复被隐藏的控件
                        soloUsername.visibility = View.VISIBLE
                        soloAvatar.visibility = View.VISIBLE

                        // The chorus service is given the chorus layout's parent only when that
                        // parent is a ViewGroup; otherwise the attach step is skipped.
                        val parent = chorusLayout.parent
                        if (parent is ViewGroup) {
                            val chorusService = QuariDorEventDispatcher.findService(
                                PartyChorusService::class.java)
                            chorusService?.attachChorusView(parent)
                        }
                        // Clearing the field here is what lets a later tryAnimateToSingleSing pass
                        // its animator check.
                        animator = null
                    }

                    override fun onAnimationStart(animation: Animator) {
                        val switches = SwordSwitches.switches3
                        if (switches != null && ((switches[179].toInt() shr 5) and 1) > 0 &&
                            SwordProxy.proxyOneArg(animation, this, 6238).isSupported
                        ) {
                            return
                        }

                        // 开始。清空所有相关元素的动画以及显示状态
                        chorusLayout.setLayoutTransition(null)
                        // setLayoutTransition(null) is called first so that these visibility
                        // changes are not animated by the layout's own transition while the avatar
                        // moves.
                        for (view in visibleViews) {
                            view.setVisibleOrInvisible(false)
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val switches = SwordSwitches.switches3
                        if (switches != null && ((switches[179].toInt() shr 6) and 1) > 0 &&
                            SwordProxy.proxyOneArg(animation, this, 6239).isSupported
                        ) {
                            return
                        }

                        // 动画结束。同样恢复被隐藏的控件
                        restoreViewsAfterAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        val switches = SwordSwitches.switches3
                        if (switches != null && ((switches[179].toInt() shr 7) and 1) > 0 &&
                            SwordProxy.proxyOneArg(animation, this, 6240).isSupported
                        ) {
                            return
                        }

                        // 动画取消后，恢复被隐藏的控件
                        restoreViewsAfterAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })

                start()
            }


        }

        // The deferred action may already have run if the solo avatar had a width, or may still be
        // waiting for a layout pass.
        return true
    }

    companion object {
        /**
         * Uses animatedFraction from 0 to 1 to move linearly from the chorus avatar's size and
         * position to the solo ones; the interpolator is already applied to that fraction.
         */
        private fun applyAnimationFrame(
            soloWidth: Int,
            stayWidth: Float,
            soloHeadWidth: Int,
            stayHeadWidth: Float,
            stayAvatar: PartyHeadDecorView,
            deltaY: Float,
            stayName: TextView,
            deltaX: Float,
            it: ValueAnimator
        ) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[181].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(
                    soloWidth,
                    stayWidth,
                    soloHeadWidth,
                    stayHeadWidth,
                    stayAvatar,
                    deltaY,
                    stayName,
                    deltaX,
                    it
                ), null, 6253).isSupported
            ) {
                return
            }

            // Example: stayWidth 100, soloWidth 160, fraction 0.5 gives a delta of 30, so the
            // width is 130. The start value and the delta are truncated to Int separately.
            val widthDelta = (soloWidth - stayWidth) * it.animatedFraction
            val headWidthDelta = (soloHeadWidth - stayHeadWidth) * it.animatedFraction
            val width = stayWidth.toInt() + widthDelta.toInt()
            stayAvatar.setLayoutWidth(width)
            // Width and height get the same value, so the avatar stays square as it grows.
            stayAvatar.setLayoutHeight(width)
            val headWidth = stayHeadWidth.toInt() + headWidthDelta.toInt()
            stayAvatar.setHeadSize(headWidth, headWidth)

            // 昵称的纵向位移比头像少 8dp
            val nameDeltaY = deltaY - DisplayUtil.dpToPx(8f)
            // At fraction 1 the avatar's translation is exactly (deltaX, deltaY), and the name's
            // is (deltaX, deltaY − 8dp).
            stayName.translationX = it.animatedFraction * deltaX
            stayName.translationY = nameDeltaY * it.animatedFraction
            stayAvatar.translationX = deltaX * it.animatedFraction
            stayAvatar.translationY = deltaY * it.animatedFraction
        }
    }
}
