/*
 * Shows one solo KTV singer's card: name, coin count and a decorated avatar inflated from a
 * layout. A main-thread coroutine, started on attach or when shown and stopped on detach or when
 * hidden, checks the avatar's on-mic animation once a second and keeps it running only while the
 * card is visible. The layout hands itself to the KTV service as a Boolean callback, and each
 * value toggles the coin count. A 320 ms alpha animation fades the card out and is cancelled on
 * detach.
 */
package com.tencent.ralroza.party.ui.game.solo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.party.api.KtvPartyService
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.ktv.AnimatorUtils
import com.tencent.ralroza.party.ui.game.common.QuariDorSoloKtvCommonLayout
import com.tencent.ralroza.party.ui.game.common.FollowedGuideTextView
import com.tencent.ralroza.party.widgets.PartyHeadDecorView
import com.lordaren.base.extension.setVisibleOrGone
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class QuariDorSoloKtvAudioLayout : QuariDorSoloKtvCommonLayout, (Boolean) -> Unit {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // Key of the on-mic animation type in the auth map
        private const val KEY_CUR_MICRO_STATE = 14
    }

    private var headDecorView: PartyHeadDecorView? = null
    private var audioRippleJob: Job? = null
    private var enterAnimator: Animator? = null
    /**
     * The Main dispatcher keeps the ripple loop, and every avatar call it makes, on the UI thread.
     * SupervisorJob lets a failed child end without cancelling the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun setupViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.party_room_solo_ktv_audio_view, this)

        userName = findViewById<TextView>(R.id.party_room_audio_user_name)
        coinNum = findViewById<TextView>(R.id.party_room_audio_coin)
        headDecorView = findViewById<PartyHeadDecorView>(R.id.party_room_audio_user_header)
        val draw = ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)
        if (draw != null) {
            headDecorView?.setDefaultImageDrawable(draw)
        }
        val ktvService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
        // With no service the elvis gives false, so the coin count stays visible. It is hidden
        // only when the service reports KTV active.
        coinNum.setVisibleOrGone(!(ktvService?.isKtvActive() ?: false))
        ktvService?.queryPartyState(this@QuariDorSoloKtvAudioLayout)

    }

    override fun bindAuth(userId: String?, uidAuthMap: Map<Int, String>?) {
        headDecorView?.updateAvatar(userId, uidAuthMap)
        // A missing map or key passes an empty string rather than null.
        headDecorView?.setOnMicAnimation(uidAuthMap?.get(KEY_CUR_MICRO_STATE) ?: "")

    }

    fun setStageRunning(isStageRunning: Boolean) {
        LogUtil.d("QuariDorSoloKtvAudioLayout", "setupViews isStageRunning:$isStageRunning")
        coinNum.setVisibleOrGone(!isStageRunning)
    }

    override val avatarView: View? get() = headDecorView

    fun refreshUserNameGuide() {
        if (userName is FollowedGuideTextView) {
            (userName as FollowedGuideTextView).showFollowGuide()
        }
    }

    /**
     * 加入动画
     */
    fun startEnterAnim() {
        // The field is not cleared when the animation ends. After one run, further calls only log
        // until cancelEnterAnim resets it.
        if (enterAnimator == null) {
            LogUtil.d("QuariDorSoloKtvAudioLayout", "enterAnim Start")

            // Alpha is reset to 1 first so the fade always starts fully opaque, reaching 0 after
            // 320 ms at constant speed.
            alpha = 1f
            enterAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            AnimatorUtils.addEndListener(this@QuariDorSoloKtvAudioLayout, enterAnimator, true)
            enterAnimator?.interpolator = LinearInterpolator()
            enterAnimator?.duration = 320L
            enterAnimator?.start()
        } else {
            LogUtil.d("QuariDorSoloKtvAudioLayout", "enterAnim is running")
        }
    }


    /**
     * 取消加入动画
     */
    fun cancelEnterAnim() {
        enterAnimator?.cancel()
        enterAnimator = null
    }

    private fun launchAudioWaterRipple() {
        // The null check keeps attach and setVisibility(VISIBLE) from both starting a loop, so
        // only one job runs at a time.
        if (audioRippleJob == null) {
            LogUtil.d("QuariDorSoloKtvAudioLayout", "launchAudioWaterRipple")
            audioRippleJob = scope.launch {
                // Each pass waits 1000 ms before updateVolume, so the first check comes one second
                // after launch. After cancel, the loop ends at its next delay.
                while (isActive) {
                    LogUtil.d("QuariDorSoloKtvAudioLayout", "delay updateVolume")
                    delay(1000)
                    updateVolume()
                }
            }
        }
    }

    private fun cancelAudioWaterRipple() {
        LogUtil.d("QuariDorSoloKtvAudioLayout", "cancelAudioWaterRipple")
        // Clearing the field lets the next launchAudioWaterRipple start a fresh loop. The
        // animation is stopped here because the loop no longer will stop it.
        audioRippleJob?.cancel()
        audioRippleJob = null
        headDecorView?.stopOnMicAnimation()
    }


    private fun updateVolume() {
        if (visibility == View.VISIBLE) {
            // Starting only when not already showing avoids restarting the animation every second.
            if (headDecorView?.isOnMicAnimationShowing != true) {
                headDecorView?.startOnMicAnimation()
            }
        } else {
            headDecorView?.stopOnMicAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launchAudioWaterRipple()
    }

    override fun onDetachedFromWindow() {
        // The animation and loop are stopped before the superclass detaches. Then the service is
        // given this layout again as its callback.
        cancelEnterAnim()
        cancelAudioWaterRipple()
        super.onDetachedFromWindow()
        val ktvService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
        ktvService?.checkKtvState(this@QuariDorSoloKtvAudioLayout)
    }

    fun setOnMicAnimation(type: String?) {
        headDecorView?.setOnMicAnimation(type)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any value other than VISIBLE, INVISIBLE as well as GONE, stops the loop and the avatar
        // animation.
        if (visibility == View.VISIBLE) {
            launchAudioWaterRipple()
        } else {
            cancelAudioWaterRipple()
        }
    }
    /**
     * Being a (Boolean) -> Unit lets the layout be passed to queryPartyState and checkKtvState.
     * Each value received goes to setStageRunning, so true hides the coin count.
     */
    override fun invoke(isActive: Boolean) {
        setStageRunning(isActive)
    }

}
