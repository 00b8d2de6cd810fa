/*
 * Drives the family diamonds panel in a room. showRoomInfo switches between three views: a locked
 * notice, a member view and a non-member view. For members it compares the current count with the
 * one saved for this account in shared preferences. When the two differ, it stores the new count
 * and, after 500 ms, plays a Lottie burst while sliding the old number up and the new one in.
 * bindView routes clicks to the group view's listener, start sets the number font and stop cancels
 * the Lottie.
 */
package com.tencent.karaoke.module.view

import app.account.AccountFacade
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import gift.animate.ViewAnimators
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.party.view.GroupDetailView
import app.party.view.PartyViewActions
import app.party.view.RoomPresenter
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.torlalin.ThreadUtils2

/**
 * 家族钻石View
 */
class FamilyDiamondsView(rootView: View) : RoomPresenter {
    /**
     * The preference file name includes the current account uid, so each account keeps its own
     * last-seen diamond count.
     */
    private val preferences: SharedPreferences =
        PrefsUtil.getSharedPreferences("user_config_" + AccountFacade.getCurrentStrUid(), 0)
    private val view: View = rootView.findViewById(R.id.family_diamonds_layout)
    private val unlockedLayout: ConstraintLayout = view.findViewById(R.id.family_diamonds_unlocked_view) // 解锁
    private val lockedLayout: ConstraintLayout = view.findViewById(R.id.family_diamonds_locked_view) // 未解锁
    private val numCur: TextView = view.findViewById(R.id.family_diamonds_num_cur)
    private val numLast: TextView = view.findViewById(R.id.family_diamonds_num_last)
    private val rechargeButton: TextView = view.findViewById(R.id.family_diamonds_recharge_button)
    private val viewButton: TextView = view.findViewById(R.id.family_diamonds_view_button)
    /**
     * Internal so DiamondsAnimatorListener can hide it when its animation ends.
     */
    internal val failLottie: KaraLottieAnimationView = view.findViewById(R.id.family_diamonds_fail_lottie)
    private val lockedNotice: TextView = view.findViewById(R.id.family_locked_notice)
    private val ruleIcon: ImageView = view.findViewById(R.id.family_diamonds_rule)
    private val notMemberNotice: TextView = view.findViewById(R.id.family_not_member_notice)

    override fun showRoomInfo(enable: Boolean, curNum: Long, unlockLevel: String, isGroupMember: Boolean, isVisible: Boolean) {
        ThreadUtils2.runOnMainThread {
            // A hidden panel returns early and skips every other update, so its child views keep
            // whatever state they had before.
            if (!isVisible) {
                view.visibility = View.GONE
                return@runOnMainThread
            }
            view.visibility = View.VISIBLE
            if (enable) {
                lockedLayout.visibility = View.GONE
                unlockedLayout.visibility = View.VISIBLE
                if (isGroupMember) {
                    viewButton.visibility = View.VISIBLE
                    rechargeButton.visibility = View.VISIBLE
                    notMemberNotice.visibility = View.GONE
                    // A missing key reads as 0. On a first visit, a count of 120 therefore
                    // animates from 0 to 120, while a count of 0 shows no animation.
                    val lastNum = preferences.getLong("lastDiamondsNumber", 0)
                    numLast.text = lastNum.toString()
                    numCur.text = curNum.toString()
                    // The new count is saved at once, before the delayed animation runs. A second
                    // call with the same count inside the 500 ms window therefore schedules
                    // nothing more.
                    if (lastNum != curNum) {
                        view.postDelayed({
                            playDiamondsChangeAnimation()
                            playSlideAnimation()
                        }, 500)
                        preferences.edit().putLong("lastDiamondsNumber", curNum).apply()
                    }
                } else {
                    viewButton.visibility = View.GONE
                    rechargeButton.visibility = View.GONE
                    notMemberNotice.visibility = View.VISIBLE
                    // Non-members see only the current count without the slide, so the
                    // previous-count text is hidden here.
                    numLast.visibility = View.GONE
                    numCur.visibility = View.VISIBLE
                    numCur.text = curNum.toString()
                }
            } else {
                lockedLayout.visibility = View.VISIBLE
                unlockedLayout.visibility = View.GONE
                // The unlock level string is formatted into the notice resource text.
                lockedNotice.text =
                    GlobalRuntime.getResources().getString(R.string.family_diamonds_unlock_text, unlockLevel)
            }
        }
    }

    override fun bindView(presenter: PartyViewActions) {
        (presenter as GroupDetailView).getClickListener().apply {
            rechargeButton.setOnClickListener(this)
            viewButton.setOnClickListener(this)
            view.setOnClickListener(this)
            ruleIcon.setOnClickListener(this)
        }
    }

    override fun start() {
        // Both counters use the bold DIN font loaded from assets. createFromAsset throws if the
        // file cannot be found.
        numCur.typeface = Typeface.createFromAsset(view.context.assets, "fonts/DINPRO-BOLD.otf")
        numLast.typeface = Typeface.createFromAsset(view.context.assets, "fonts/DINPRO-BOLD.otf")
    }

    override fun stop() {
        failLottie.cancelAnimation()
    }

    /**
     * Slides the previous count 43dp up out of place while the current count rises 43dp into
     * place. Both run together over 300 ms with deceleration.
     */
    private fun playSlideAnimation() {
        val animateOut = ViewAnimators.translationYAnimator(
            numLast,
            0,
            DisplayUtil.dipToPx(-43)
        )
        val animateIn = ViewAnimators.translationYAnimator(
            numCur,
            DisplayUtil.dipToPx(43),
            0
        )
        val animatorSet = AnimatorSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator(1.2f)
            playTogether(animateOut, animateIn)
            removeAllListeners()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // Both numbers are made visible at the start because the member branch of
                    // showRoomInfo never sets their visibility itself.
                    numLast.visibility = View.VISIBLE
                    numCur.visibility = View.VISIBLE
                }

                // End and cancel both hide the old count and zero both offsets, so the next slide
                // starts from rest.
                override fun onAnimationEnd(animation: Animator?) {
                    numLast.visibility = View.GONE
                    numLast.translationY = 0f
                    numCur.translationY = 0f
                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {
                    numLast.visibility = View.GONE
                    numLast.translationY = 0f
                    numCur.translationY = 0f
                }
            })
        }
        animatorSet.start()
    }

    private fun playDiamondsChangeAnimation() {
        ThreadUtils2.runOnMainThread {
            failLottie.apply {
                // The listener hides the Lottie when playback ends, so it is visible only during
                // the burst.
                addAnimatorListener(DiamondsAnimatorListener(this@FamilyDiamondsView))
                visibility = View.VISIBLE
                playAnimation()
            }
        }
    }
}
