/*
 * Shows one mic seat's state as a rounded background pill, an identity icon and a mic icon that
 * either plays a ripple animation or shows a mute glyph. refreshMicState must run first for a
 * seat's data, because it sets mIsMute and mVoiceBgColor. updateSpeakingState then reads both on
 * each speaking change to choose between the idle colour and the role colour. resetState restores
 * the idle look on construction and on detach, and replaces mBg, so later colour changes go to the
 * new drawable.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.audio.GlobalRuntime
import app.layout3.RoomRightUtil
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import zenriza.FriendKtvMikeInfo

class PartySocialMicStateView : LinearLayout {
    /**
     * Read once per instance from the app-wide resources, not the view's context; it is the
     * speaking background for host, owner and manager seats.
     */
    private val volumeColor = GlobalRuntime.getResources().getColor(R.color.color_party_volume)
    /**
     * Background colour while speaking; refreshMicState overwrites it on every call, so this
     * default lasts only until the first refresh.
     */
    var mVoiceBgColor = 0xFF8366F6.toInt()
    var mIsSpeaking = false
    var mIsMute = false
    /**
     * Replaced by resetState and recoloured by updateSpeakingState; since the constructor calls
     * resetState, it is set once construction ends.
     */
    var mBg: GradientDrawable? = null
    private var micImage:ImageView? = null
    private var identityImage:ImageView? = null

    constructor(context: Context, attriSet: AttributeSet?) : this(context, attriSet, 0)

    constructor(context: Context, attriSet: AttributeSet?, defStyle: Int) : super(context, attriSet, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.party_social_mic_state_layout, this, true)
        gravity = Gravity.CENTER
        orientation = VERTICAL

        micImage = findViewById(R.id.party_room_social_user_mic)
        identityImage = findViewById(R.id.party_room_social_user_identity)

        resetState()
    }

    /**
     * Hides the mic icon, shows the identity icon and installs a fresh 9dp-radius pill in the idle
     * colour; mIsMute and mIsSpeaking keep their values.
     */
    fun resetState() {
        micImage?.visibility = View.GONE
        identityImage?.visibility = View.VISIBLE
        mBg = GradientDrawable().apply {
            cornerRadius = DisplayUtil.dipToPx(9f).toFloat()
            setColor(0x1A181818)
        }
        background = mBg
    }

    fun refreshMicState(data : FriendKtvMikeInfo) {
        LogUtil.d(TAG, "refreshMicState uid = ${data.uUid}")
        // Muted only when the seat has a mic id and its mic state is disabled; an empty strMikeId
        // always counts as unmuted.
        mIsMute = (!TextUtils.isEmpty(data.strMikeId) && QuariDorDataManager.isMicDisabled(data.uMikeState))
        val roomDataManager : QuariDorDataManager? = QuariDorEventDispatcher.dispatcher?.dataManager
        // A muted seat cannot keep speaking, so the ripple is stopped and hidden; an unmuted seat
        // already marked speaking keeps its animation across refreshes.
        if (mIsMute || !mIsSpeaking) {
            (micImage?.drawable as? AnimationDrawable)?.stop()
            micImage?.visibility = View.GONE
            mIsSpeaking = false
        }
        // Checks run in the order host, owner, manager, plain user, so a user matching several
        // roles gets the first badge. Privileged branches show the mute glyph in micImage, while a
        // plain user has no badge and identityImage itself shows mic on or mute.
        mVoiceBgColor =  when {
            // With no dispatcher or data manager, both the host and owner checks are false, and
            // only the manager or default branch can match.
            roomDataManager?.isHostUser(data.uUid) == true -> {
                identityImage?.setImageResource(R.drawable.party_social_room_host_custom)
                if(mIsMute){
                    micImage?.visibility = View.VISIBLE
                    micImage?.setImageResource(R.drawable.party_social_room_mic_mute)
                }
                volumeColor
            }

            roomDataManager?.getOwnerUid() == data.uUid -> {
                identityImage?.setImageResource(R.drawable.party_social_room_owner_icon)
                if(mIsMute){
                    micImage?.visibility = View.VISIBLE
                    micImage?.setImageResource(R.drawable.party_social_room_mic_mute)
                }
                volumeColor
            }

            RoomRightUtil.isManager(data.lRightMask) -> {
                identityImage?.setImageResource(R.drawable.party_social_room_manager)
                if(mIsMute){
                    micImage?.visibility = View.VISIBLE
                    micImage?.setImageResource(R.drawable.party_social_room_mic_mute)
                }
                volumeColor
            }

            else -> {
                if(mIsMute){
                    identityImage?.setImageResource(R.drawable.party_social_room_mic_mute)
                } else {
                    identityImage?.setImageResource(R.drawable.party_social_room_mic_on)
                }
                0xFF8366F6.toInt()
            }
        }
    }

    /**
     * Unmuted, speaking paints the pill in mVoiceBgColor and starts the ripple, while silence
     * restores the idle colour and hides micImage. Muted, the pill always goes back to idle.
     */
    fun updateSpeakingState(isSpeaking: Boolean) {
        if(!mIsMute){
            if(!isSpeaking){
                mBg?.setColor(0x1A181818)
                (micImage?.drawable as? AnimationDrawable)?.stop()
                micImage?.visibility = View.GONE
                mIsSpeaking = false
            }else{
                mBg?.setColor(mVoiceBgColor)
                micImage?.visibility = View.VISIBLE
                // The ripple drawable is set before the cast below, so start finds the animation
                // rather than a mute glyph.
                micImage?.setImageResource(R.drawable.party_social_mic_ripper_bg)
                (micImage?.drawable as? AnimationDrawable)?.start()
                mIsSpeaking = true
            }
        }else{
            (micImage?.drawable as? AnimationDrawable)?.let {
                // Runs only when the current drawable is an AnimationDrawable; any other drawable,
                // such as one set by refreshMicState, stays visible.
                it.stop()
                micImage?.visibility = View.GONE
            }
            mIsSpeaking = false
            mBg?.setColor(0x1A181818)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Detaching restores the idle pill and hides the mic icon, so a reattached view shows no stale
     * role colour.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetState()
    }

    companion object {
        private const val TAG = "PartySocialMicStateView"
    }
}
