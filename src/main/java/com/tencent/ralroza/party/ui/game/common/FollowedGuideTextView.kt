/*
 * Turns a plain white text label into a tappable follow prompt for the user id held in the view's
 * tag, and then back into the label. showFollowGuide fades the view out, swaps in a red rounded
 * background, bold follow text and an icon, fades it back in and schedules a return to plain text.
 * A tap calls requestFollow, switches to a centred followed icon and shortens the return to one
 * second. hideTask runs animateToPlainText, which restores the last text given to setText. The
 * followTextApplied flag stops callers' text updates from overwriting the prompt, and guideShown
 * guards against showing the prompt or following twice.
 */
package com.tencent.ralroza.party.ui.game.common

import app.account.AccountFacade
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.core.helper.FollowSingerGuideHelper
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.social.BatchFollowListener as FollowResultListener
import app.party2.EvbeRoHub
import service.ServiceLocator
import java.lang.ref.WeakReference
import user.page.UserPageView

class FollowedGuideTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "FollowedGuideTextView"
        /**
         * Sizes below are in dp and are converted with DisplayUtil.dipToPx where they are used.
         */
        private const val FOLLOW_GUIDE_CORNER_RADIUS_DPS = 55f
        private const val FOLLOW_GUIDE_IMAGE_SIZE_DPS = 18f
        private const val FOLLOW_GUIDE_LEFT_PADDING_DPS = 10f
        private const val FOLLOW_GUIDE_RIGHT_PADDING_DPS = 12f
        private const val FOLLOW_SUCCESS_IMAGE_SIZE_DPS = 18f
        /**
         * Milliseconds from a successful tap to the return to plain text.
         */
        private const val FOLLOW_SUCCESS_HIDE_DELAY_MS = 1000
    }

    /**
     * A single shared Runnable instance, so scheduleHide can cancel a pending return with
     * removeCallbacks before posting again.
     */
    private val hideTask = Runnable {
        animateToPlainText()
    }

    /**
     * Holds the colour for the only state of the ColorStateList built in init; applyAlpha writes
     * into this array to change the text opacity.
     */
    private var textColor = intArrayOf(Color.WHITE)

    init {
        setTextColor(ColorStateList(arrayOf(IntArray(0)), textColor))
        setOnClickListener { onClick(it) }
    }

    /**
     * Latest text passed to setText, recorded even while the prompt hides it, so that
     * animateToPlainText can restore it.
     */
    private var text: CharSequence? = null
    private var bufferType: BufferType? = null
    /**
     * True while the prompt or the followed icon is shown; setText then only records text and does
     * not display it.
     */
    private var followTextApplied = false
    /**
     * Set while the prompt is visible and clickable; cleared on a tap or when the return to plain
     * text starts.
     */
    private var guideShown = false

    private fun setFollowText(text: CharSequence?) {
        followTextApplied = true
        typeface = Typeface.DEFAULT_BOLD
        // Calls super directly, so the override neither records the prompt label as the caller's
        // text nor suppresses it because of the flag.
        super.setText(text, bufferType)
    }

    fun applyAlpha(alphaText: Float?) {
        LogUtil.d(TAG, "alphaText = $alphaText")
        // A null value is ignored. For example, 0.5 gives 127 shl 24 or 0xFFFFFF = 0x7FFFFFFF,
        // which is half-transparent white, and 1.0 gives 0xFFFFFFFF.
        alphaText?.let {
            // white text, alpha in the top byte
            textColor[0] = (it * 255).toInt() shl 24 or 0xFFFFFF
            setTextColor(this.textColors)
        }
    }

    fun requestFollow() {
        // The tag is treated as the target user id; a tag that is not a Long means no request is
        // sent.
        val id: Long? = tag as? Long
        LogUtil.i(TAG, "onclick follow uid = ${id}")
        id?.run {
            // followListener is a field of this view, so the weak reference stays reachable as
            // long as the view does; results arrive in its callbacks.
            ServiceLocator.getInstance().getService(UserPageView::class.java).loadVisitors(WeakReference(followListener),
                AccountFacade.lastLoginTime,
                id)
        }
    }

    private fun animateToPlainText() {
        guideShown = false
        val anim1 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply { this.duration = 500 }
        anim1.addListener(object : AnimatorListenerAdapter() {

            // Runs while the view is fully transparent, so the switch is not seen. Clearing the
            // flag before setText lets the override reset the typeface, drawables and padding, and
            // then show the stored text.
            override fun onAnimationEnd(animation: Animator) {
                background = null
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                followTextApplied = false
                setText(text)
            }

        })

        val anim2 = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply { this.duration = 500 }

        val set = AnimatorSet()
        set.playSequentially(anim1, anim2)
        set.start()
    }

    fun scheduleHide(delay: Int) {
        removeCallbacks(hideTask)
        postDelayed(hideTask, delay.toLong())
    }

    fun showFollowGuide() {
        // Repeated calls while the prompt is up do not report again or restart the animation and
        // timer.
        if (guideShown) {
            return
        }
        EvbeRoHub.getReporter().reportFollowGuide(true, tag as? Long ?: 0L)
        guideShown = true
        val anim1 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply { this.duration = 500 }
        anim1.addListener(object : AnimatorListenerAdapter() {
            // The red pill, icon and padding are applied only after the view has fully faded out.
            override fun onAnimationEnd(animation: Animator) {
                background =
                    GradientDrawable().apply {
                        cornerRadius = DisplayUtil.dipToPx(FOLLOW_GUIDE_CORNER_RADIUS_DPS).toFloat()
                        setColor(context.resources.getColor(R.color.color_ff2337))
                    }
                gravity = Gravity.CENTER
                setFollowText(context.getString(R.string.follow))
                val drawableStart: Drawable? = context.getDrawable(R.drawable.party_sing_follow)
                // If the drawable is missing, padding is left unchanged and only the text is
                // shown.
                drawableStart?.let {
                    drawableStart.setBounds(0,
                        0,
                        DisplayUtil.dipToPx(FOLLOW_GUIDE_IMAGE_SIZE_DPS),
                        DisplayUtil.dipToPx(FOLLOW_GUIDE_IMAGE_SIZE_DPS))
                    setPaddingRelative(DisplayUtil.dipToPx(FOLLOW_GUIDE_LEFT_PADDING_DPS), 0, DisplayUtil.dipToPx(FOLLOW_GUIDE_RIGHT_PADDING_DPS), 0)
                    setCompoundDrawablesRelative(drawableStart,
                        null,
                        null,
                        null)
                }
            }
        })

        val anim2 = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply { this.duration = 500 }

        val set = AnimatorSet()
        set.playSequentially(anim1, anim2)
        set.start()
        // followSingerGuiderTime is in seconds and defaults to 10 when null, so 10 becomes 10000
        // ms before animateToPlainText runs.
        scheduleHide((FollowSingerGuideHelper.followSingerGuiderTime ?: 10) * 1000)
    }


    fun showFollowedState() {
        // Fades the text colour through applyAlpha rather than the view's alpha, so the red
        // background stays visible while the label is swapped.
        val anim1 = ValueAnimator.ofFloat(1f, 0f).apply { this.duration = 100 }
        anim1.addUpdateListener {
            applyAlpha(it.animatedValue as? Float)
        }
        anim1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Fixes the current width so the pill does not shrink when its text is emptied.
                // The padding then centres the icon: with a width of 200 px and an 18 dp icon of
                // 54 px, the start padding is (200 - 54) / 2 = 73.
                minWidth = measuredWidth
                setFollowText("")
                val followedIcon = context.getDrawable(R.drawable.party_sing_followed)
                followedIcon?.apply {
                    val size = DisplayUtil.dipToPx(FOLLOW_SUCCESS_IMAGE_SIZE_DPS)
                    setBounds(0, 0, size, size)
                    setPaddingRelative((minWidth - size) / 2, 0, 0, 0)
                    setCompoundDrawablesRelative( this, null, null, null)
                }
            }

        })

        val anim2 = ValueAnimator.ofFloat(0f, 1f).apply { this.duration = 100 }
        anim2.addUpdateListener {
            applyAlpha(it.animatedValue as? Float)
        }

        val set = AnimatorSet()
        set.playSequentially(anim1, anim2)
        set.start()
        // Replaces the longer guide timer, so the view returns to plain text one second after the
        // tap.
        scheduleHide(FOLLOW_SUCCESS_HIDE_DELAY_MS)
    }

    fun onClick(v: View) {
        LogUtil.i(TAG, "onClick Guide")
        // Taps do nothing unless the prompt is up; clearing guideShown first stops a second tap
        // from sending another follow request.
        if (guideShown) {
            guideShown = false
            requestFollow()
            EvbeRoHub.getReporter().reportFollowGuide(false, tag as? Long ?: 0L)
            showFollowedState()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {

        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Records every text and buffer type. The display changes only when the prompt is not applied,
     * and in that case the prompt's bold typeface, icon and padding are reset first.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        this.text = text
        bufferType = type
        if (!followTextApplied) {
            typeface = Typeface.DEFAULT
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            setPaddingRelative(0, 0, 0, 0)
            super.setText(text, type)
        }
    }

    /**
     * Receives the result of requestFollow. A failed result passed to setBatchFollowResult is only
     * logged, while sendErrorMessage shows the error text to the user.
     */
    val followListener: FollowResultListener = object : FollowResultListener {

        override fun setBatchFollowResult(
            successList: ArrayList<Long>?,
            isSucceed: Boolean,
            errMsg: String?
        ) {
            LogUtil.i(TAG, "setBatchFollowResult, isSucceed: ${isSucceed}")
            // Success reports false and sendErrorMessage reports true as the third argument, both
            // using the user id from the tag, or 0 when the tag is not a Long.
            if(isSucceed) {
                ToastUtils.showShortRes(R.string.user_follow_success)
                EvbeRoHub.getReporter().reportFollowResult(0, tag as? Long ?: 0L, false, 6528)
            }
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.w(TAG, "setBatchFollowResult, sendErrorMessage, errmsg: ${errMsg}")
            ToastUtils.showShort(errMsg)
            EvbeRoHub.getReporter().reportFollowResult(0, tag as? Long ?: 0L, true, 6528)
        }
    }
    

}
