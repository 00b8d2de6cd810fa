/*
 * A KTV party seat view that inflates its layout, shows the user's avatar with an on-mic
 * animation, and hides the score while the stage is running. While the view is both attached and
 * visible, a main-thread coroutine wakes every second and starts or stops the avatar animation to
 * match the current visibility. Detaching or hiding cancels that loop and stops the animation. The
 * view is also a Boolean callback that it hands to the KTV service, which reports whether the
 * stage is running.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.game.common.QuariDorKtvCommonLayout
import com.tencent.ralroza.party.ui.game.common.FollowedGuideTextView
import com.tencent.ralroza.party.widgets.PartyHeadDecorView
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.party.api.KtvPartyService

/**
 * Implementing (Boolean) -> Unit lets the view pass itself as `this` to queryPartyState and
 * checkKtvState.
 */
class QuariDorKtvAudioLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : QuariDorKtvCommonLayout(context, attrs, defStyleAttr), (Boolean) -> Unit {

    companion object {
        private const val TAG = "QuariDorKtvAudioLayout"
    }

    private var headDecorView: PartyHeadDecorView? = null
    private var audioWaterRippleJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun setMicAnimation(animString: String?) {
        headDecorView?.setOnMicAnimation(animString)
    }

    override fun showAuth(uri: String?, animMap: Map<Int, String>?) {
        headDecorView?.updateAvatar(uri, animMap)
        animMap?.let {
            // The entry under key 14 becomes the on-mic animation; a map without that key passes
            // null.
            headDecorView?.setOnMicAnimation(it[14])
        }
    }

    private fun launchAudioWaterRipple() {
        // The null check keeps at most one loop running, so repeated attach or VISIBLE calls do
        // not stack loops.
        if (audioWaterRippleJob == null) {
            LogUtil.d(TAG, "launchAudioWaterRipple")
            audioWaterRippleJob = scope.launch {
                while (isActive) {
                    LogUtil.d(TAG, "delay updateVolume")
                    // The first animation check comes one second after launch, not immediately.
                    delay(1000L)
                    updateHeadDecorVisibility()
                }
            }
        }
    }

    fun cancelWaterRipple() {
        LogUtil.d(TAG, "cancelAudioWaterRipple")
        audioWaterRippleJob?.cancel()
        // Clearing the reference lets the next launchAudioWaterRipple call start a fresh loop.
        audioWaterRippleJob = null
        headDecorView?.stopOnMicAnimation()
    }

    override fun getAvatarView(): View? = headDecorView

    /**
     * 可见时开启麦上动画，不可见时停止
     */
    private fun updateHeadDecorVisibility() {
        if (visibility == View.VISIBLE) {
            if (headDecorView?.isOnMicAnimationShowing != true) {
                headDecorView?.startOnMicAnimation()
            }
        } else {
            headDecorView?.stopOnMicAnimation()
        }
    }

    fun refreshGuideText() {
        (nameView as? FollowedGuideTextView)?.showFollowGuide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launchAudioWaterRipple()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelWaterRipple()
        QuariDorEventDispatcher.getService(KtvPartyService::class.java)?.checkKtvState(this)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both conditions must hold, so a view made visible before attachment waits for
        // onAttachedToWindow to start the loop; any other visibility cancels it.
        if (visibility == View.VISIBLE && isAttachedToWindow) {
            launchAudioWaterRipple()
        } else {
            cancelWaterRipple()
        }
    }

    override fun setupViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.party_room_ktv_audio_view, this)
        nameView = findViewById<TextView>(R.id.party_room_audio_user_name)
        scoreView = findViewById<TextView>(R.id.party_room_audio_coin)
        headDecorView = findViewById(R.id.party_room_audio_user_header)
        ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)?.let {
            headDecorView?.setDefaultImageDrawable(it)
        }
        val ktvService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
        // The score shows unless the service reports KTV active; if the service is missing,
        // isKtvActive() != true is true and the score shows.
        ViewUtils.setVisibleOrGone(scoreView, ktvService?.isKtvActive() != true)
        ktvService?.queryPartyState(this)
    }

    override fun invoke(isStageRunning: Boolean) {
        LogUtil.d(TAG, "setupViews isStageRunning:$isStageRunning")
        // Called with the stage state; a running stage hides the score, and a stopped one shows
        // it.
        ViewUtils.setVisibleOrGone(scoreView, !isStageRunning)
    }
}
