/*
 * Shows a bottom-sheet PK invitation built from a PkActivityNotify, with a countdown on the invite
 * button that dismisses the dialog when it runs out. The init block settles the countdown length
 * before the timer field is built. onCreate inflates the layout, adjusts the window and starts the
 * timer, and a click on the button sends a PK invite request and closes the dialog. Texts come
 * from the companion's format helpers, and setupThemeColor replaces the sheet background with a
 * panel rounded only at the top.
 */
package com.tencent.karaoke.module.pk.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.business.listener.BusinessNormalListener
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.cynora.common_.room_im_msg.RoomImMsg
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import pelbebex.PkInviteReq
import pelbebex.PkInviteRsp
import runtime.getResources
import app.torlalin.ThreadUtils2
import app.url.URLUtil2

class BottomInviteDialog(
    context: Context,
    data: RoomImMsg.PkActivityNotify?,
    countTimer: Long
) : CommonBaseBottomSheetDialog(context, false) {

    private var activityNotify: RoomImMsg.PkActivityNotify? = data
    /**
     * Reassigned in init before countDownTimer reads it, so the constructor argument never reaches
     * the timer.
     */
    private var countTimer: Long = countTimer

    /**
     * Held as a field because sendPkInvite gets only a WeakReference, so this reference keeps the
     * listener reachable while the dialog exists.
     */
    private val inviteCallback = InviteResponseListener()

    init {
        // The notify's countdown overrides the passed-in value; 30 s when there is none
        val displayTime = if (data != null) {
            // For example, countDownSeconds = 15 gives 15000 ms.
            data.countDownSeconds * 1000L
        } else 30000L

        this.countTimer = displayTime
    }

    /**
     * Both callbacks only log; onError first runs the base class handling.
     */
    class InviteResponseListener : BusinessNormalListener<PkInviteRsp, PkInviteReq>() {
        override fun onSuccess(response: PkInviteRsp, request: PkInviteReq, errMsg: String?) {
            LogUtil.i("BusinessNormalListener", "onSuccess")

        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            super.onError(errorCode, errorMsg)
            LogUtil.i("BusinessNormalListener", "onError")
        }

    }

    /**
     * Needs setContentView to have run, since it starts from R.id.bg. It clears the vertical
     * margins of the sheet container and the background of the view that holds it, then pins the
     * window to the bottom at full size.
     */
    private fun adjustWindowLayout() {
        findViewById<ConstraintLayout>(R.id.bg)!!.parent.let {
            val p = it as? View
            p?.let {
                val bottomSheetContainer = it.findViewById<LinearLayout>(R.id.bottom_sheet_container)
                (bottomSheetContainer.layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = 0
                    topMargin = 0
                }.let {
                    bottomSheetContainer.layoutParams = it
                    p.background = null
                }
            }
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Property initialisers and init run in declaration order, so this object is built after init
     * and uses the adjusted countTimer; it ticks every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(this.countTimer, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            ThreadUtils2.runOnMainThread {
                // Integer division truncates: 14999 ms left shows 14.
                val left = millisUntilFinished / 1000
                findViewById<AppAutoButton>(R.id.inviteButton)!!.text = formatCountDown(left.toInt())
            }
        }

        override fun onFinish() {
            // Running out closes the dialog without sending any invite.
            dismiss()
        }
    }

    private fun startCountDown() {
        countDownTimer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_bottom_pk_invite)

        adjustWindowLayout()
        // Started after setContentView because every tick writes to inviteButton.
        startCountDown()

        findViewById<AppAutoButton>(R.id.inviteButton)!!.setOnClickListener {
            LiveContext.getHelper().remarkUtilFactory.reportPkInviteClick()
            LogUtil.i("BottomInviteDialog", "begin PK")
            // With no notify, the click is still reported and the dialog still dismissed, but no
            // request is sent.
            activityNotify?.run {
                val req = PkInviteReq()
                req.uInviteeUid = uid
                LiveConnRequests.sendPkInvite(
                    req,
                    WeakReference(inviteCallback)
                )
            }
            dismiss()
        }

        // Without a notify the avatar, nickname and description keep their layout defaults.
        activityNotify?.let {
            findViewById<CommonAvatarView>(R.id.avatarIcon)!!.setUrlAndMapAuth(
                URLUtil2.getDefaultAvatarUrl(it.uid, it.photoTimestamp), null
            )
            findViewById<TextView>(R.id.pk_nickname)!!.text = it.nickname
            findViewById<TextView>(R.id.desc)!!.text = formatInviteText(it.activityName, it.nickname)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks and the dismiss in onFinish.
        countDownTimer.cancel()

    }

    override fun setupThemeColor(startColor: Int, endColor: Int) {
        val gradientDrawable = GradientDrawable()
        val dimensionPixelSize = Global.getResources().getDimensionPixelSize(R.dimen.spacingSemi)
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded.
        gradientDrawable.cornerRadii = floatArrayOf(
            dimensionPixelSize.toFloat(),
            dimensionPixelSize.toFloat(),
            dimensionPixelSize.toFloat(),
            dimensionPixelSize.toFloat(),
            0.0f,
            0.0f,
            0.0f,
            0.0f
        )
        gradientDrawable.setColor(Global.getResources().getColor(R.color.color_bottom_sheet_bg))
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        mContent.background = gradientDrawable

        mIndicator.visibility = View.GONE
    }

    companion object {

        /**
         * Both strings are read once, when the companion is first used.
         */
        private val countDownText: String = getResources().getString(R.string.invite_count_down)

        private val progressText: String = getResources().getString(R.string.invite_progress)

        private fun getProgressFormat(): String =
            progressText

        private fun getCountDownFormat(): String =
            countDownText

        /**
         * The progress format gets the activity name first and the nickname second.
         */
        fun formatInviteText(game: String, name: String): String =
            String.format(getProgressFormat(), game, name)

        fun formatCountDown(time: Int): String =
            String.format(getCountDownFormat(), time)
    }


}
