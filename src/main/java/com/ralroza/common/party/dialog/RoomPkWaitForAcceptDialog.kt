/*
 * Shows a bottom popup that tracks one outgoing PK invitation between two rooms, drawing both
 * sides' avatars and switching its title, tips and buttons by the invitation's subState. Callers
 * push data with updateMessage or updateRoomPkState. These store the RoomPkWaitInfo and, once
 * onCreate has bound the views, rerun setupView and switchState; before that, onCreate applies
 * whatever was stored. switchState picks one of the open switch*State methods, and the dialog
 * reports clicks, dismissal and showing back through OnPkWaitForAcceptViewListener. Each method
 * and click handler first checks a bit in SwordSwitches.switches13; if that bit is set and the
 * SwordProxy call reports isSupported, the rest of its body is skipped.
 */
package com.ralroza.common.party.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import app.audio.GlobalRuntime

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.common.party.bean.RoomPkWaitInfo
import com.ralroza.common.party.bean.RoomPkWaitUserInfo
import com.ralroza.common.party.widgets.RoomPkAvatarLayer
import com.belrinor.singpal.R

/**
 * roomType 0 uses a uid-based head URL with 32 and the anchor-specific invite label; every other
 * value uses the user's cover with 8 and the generic invite-other label.
 */
open class RoomPkWaitForAcceptDialog(
    context: Context,
    val roomType: Int = 1
) : BottomPopupDialog(context, true) {

    companion object {
        const val TAG: String = "RoomPkWaitForAcceptDialog"
    }

    /**
     * Set only by setupView, so a non-null value tells updateMessage that the layout is already
     * bound and can be redrawn at once.
     */
    private var rootLayer: View? = null
    private var tvTitleView: TextView? = null
    private var tvTipsView: TextView? = null

    /**
     * The left layer shows invitedUserInfo and the right layer shows beInvitedUserInfo; only the
     * right layer also receives the subState in switchState.
     */
    private var avatarLeftLayer: RoomPkAvatarLayer? = null
    private var avatarRightLayer: RoomPkAvatarLayer? = null

    private var btnCancel: View? = null
    private var btnInvite: TextView? = null

    /**
     * Latest message from updateMessage. It is read by onCreate, the dismiss and show callbacks
     * and updateTimeCountDown, and updateRoomPkState edits its subState in place.
     */
    private var roomPkWaitInfo: RoomPkWaitInfo? = null

    /**
     * Holds a single listener: a later setter call replaces it, and null silences all callbacks.
     */
    private var onPkWaitForAcceptViewListener: OnPkWaitForAcceptViewListener? = null

    /**
     * Paints the content area and the navigation bar with one dark color and rounds only the top
     * corners.
     */
    override fun initBgColor() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[28].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29032).isSupported
        ) {
            return
        }

        val color = Color.parseColor("#141419")
        setupThemeColor(
            color, ContextCompat.getColor(
                context, R.color.white_transparent_20_percent
            )
        )
        // The navigation bar is tinted only when a window is present.
        window?.let {
            StatusBarUtil.setNavigationBarColor(it, color)
        }
        val bg = GradientDrawable()
        val corner =
            GlobalRuntime.getResources().getDimensionPixelSize(com.belrinor.singpal.R.dimen.spacingSemi)
                .toFloat()
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the first four values round the two top corners and the zeros keep the bottom edge
        // square.
        bg.cornerRadii = floatArrayOf(corner, corner, corner, corner, 0F, 0F, 0F, 0F)
        bg.setColor(color)
        bg.shape = GradientDrawable.RECTANGLE
        mContent.background = bg
    }

    /**
     * Builds the layout and applies any message that updateMessage stored before the dialog was
     * first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[30].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 29042).isSupported
        ) {
            return
        }

        super.onCreate(savedInstanceState)
        // setupView looks its views up in this layout, so the layout has to be set before
        // setupView runs.
        setContentView(com.belrinor.singpal.R.layout.dialog_room_pk_wait_layer)
        setupView(roomPkWaitInfo)
        // switchState runs after setupView because it writes into the views that setupView has
        // just bound.
        switchState(roomPkWaitInfo)

        setOnDismissListener {
            val dismissSwitches = SwordSwitches.switches13
            if (dismissSwitches != null && ((dismissSwitches[52].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 29223).isSupported
            ) {
                return@setOnDismissListener
            }

            // roomPkWaitInfo is read when the dismiss happens, so the listener gets the latest
            // message rather than the one present during onCreate.
            onPkWaitForAcceptViewListener?.onPkWaitDialogDismiss(roomPkWaitInfo)
        }
    }

    fun setOnPkWaitForAcceptViewListener(listener: OnPkWaitForAcceptViewListener?) {
        this.onPkWaitForAcceptViewListener = listener
    }

    /**
     * Binds the views, wires the buttons and fills both avatar layers. It runs again on each
     * updateMessage once the layout exists, so the view fields and click listeners are replaced
     * each time.
     */
    open fun setupView(pkMessage: RoomPkWaitInfo?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[31].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(pkMessage, this, 29051).isSupported
        ) {
            return
        }

        rootLayer = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_root_layer)
        tvTitleView = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_tv_title)
        tvTipsView = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_tv_tips)
        avatarLeftLayer = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_left_layer)
        avatarRightLayer = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_right_layer)
        btnCancel = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_btn_cancel)
        btnInvite = findViewById(com.belrinor.singpal.R.id.dialog_pk_wait_btn_invite)

        // The lambda captures pkMessage from this call, so the buttons report the message passed
        // to the latest setupView call.
        btnCancel?.setOnClickListener {
            val cancelSwitches = SwordSwitches.switches13
            if (cancelSwitches != null && ((cancelSwitches[53].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, pkMessage, it), null, 29228).isSupported
            ) {
                return@setOnClickListener
            }

            onPkWaitForAcceptViewListener?.onPkWaitCancelClick(it, pkMessage)
        }
        btnInvite?.setOnClickListener {
            val inviteSwitches = SwordSwitches.switches13
            if (inviteSwitches != null && ((inviteSwitches[54].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, pkMessage, it), null, 29236).isSupported
            ) {
                return@setOnClickListener
            }

            handleInviteClick(it, pkMessage)
        }

        // A null message leaves avatars, nicknames and counts as they were; only the views and
        // click listeners are rebound.
        if (pkMessage != null) {
            // Example: with roomType 0 and a null uid this yields the head URL for uid 0L paired
            // with 32; with roomType 1 it yields the cover field, possibly null, paired with 8.
            val (invitedCoverUrl, invitedBorderWidth) = obtainCoverUrlAndRadius(pkMessage.invitedUserInfo)
            val (inviteCoverUrl, inviteBorderWidth) = obtainCoverUrlAndRadius(pkMessage.beInvitedUserInfo)

            avatarLeftLayer?.setAnchorNickName(pkMessage.invitedUserInfo?.nickname)
            avatarLeftLayer?.setAvatarImage(
                invitedCoverUrl, invitedBorderWidth
            )
            // A missing user or a null onlineCount shows 0.
            avatarLeftLayer?.setRoomNumber(pkMessage.invitedUserInfo?.onlineCount?.toInt() ?: 0)

            avatarRightLayer?.setAnchorNickName(pkMessage.beInvitedUserInfo?.nickname)
            avatarRightLayer?.setAvatarImage(
                inviteCoverUrl, inviteBorderWidth
            )
            avatarRightLayer?.setRoomNumber(pkMessage.beInvitedUserInfo?.onlineCount?.toInt() ?: 0)

        }
    }

    /**
     * The listener is notified on every call, including when the dialog was already showing and
     * super.show is skipped.
     */
    override fun show() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[34].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29077).isSupported
        ) {
            return
        }

        // Guarding with isShowing keeps repeated show calls from showing the window again.
        if (!isShowing) {
            super.show()
        }

        onPkWaitForAcceptViewListener?.onPkWaitDialogShowStateChanged(roomPkWaitInfo)
    }

    /**
     * Routes the invite button by subState. Values 4, 5, 6 and 8 ask to invite someone else, and 3
     * asks to invite the same user again. Any other value, including a null message, does nothing;
     * states 1 and 2 hide this button anyway.
     */
    private fun handleInviteClick(view: View, pkMessage: RoomPkWaitInfo?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[35].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, pkMessage), this, 29086).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "handleInviteClick pkMessage:$pkMessage")
        when (pkMessage?.subState) {
            4, 5, 8, 6 -> {
                onPkWaitForAcceptViewListener?.onPkWaitInviteOtherClick(view, pkMessage)
            }

            3 -> {
                onPkWaitForAcceptViewListener?.onPkWaitInviteAgainClick(view, pkMessage)
            }
        }
    }

    /**
     * Dispatches on subState to one switch*State method. Values with no branch, such as 7, leave
     * the title and buttons unchanged, but the right avatar layer still receives the value.
     */
    private fun switchState(pkMessage: RoomPkWaitInfo?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[41].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(pkMessage, this, 29135).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchState state:${pkMessage?.subState}")
        // Becomes true only when the message is non-null and avatarRightLayer is bound; otherwise
        // the error line below is logged.
        var isStateHandled = false
        pkMessage?.let {
            when (it.subState) {
                1 -> {
                    // 等待对方接收邀请
                    switchWaitState()
                }

                2 -> {
                    // 对方接受邀请
                    switchSuccessState()
                }

                3 -> {
                    // 邀请超时
                    switchTimeoutState()
                }

                4 -> {
                    // 对方拒接
                    switchRefuseState()
                }

                5 -> {
                    // 对方接受邀请和其他人PK了
                    switchAcceptOtherState()
                }

                6 -> {
                    // 对方不在线
                    switchOfflineState()
                }

                8 -> {
                    // 邀请失败
                    switchFailedState(it.notifyText)
                }
            }
            avatarRightLayer?.let { layer ->
                layer.switchState(it.subState)
                isStateHandled = true
            }
        }

        if (!isStateHandled) {
            LogUtil.e(TAG, "switchState pkMessage is null")
        }
    }

    /**
     * Used for subState 8: the message's notifyText becomes the title, and a null text sets it to
     * empty. Only the invite-other button stays visible.
     */
    open fun switchFailedState(errMsg: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[51].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 29216).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchFailedState errMsg:$errMsg")
        tvTitleView?.text = errMsg ?: ""
        ViewUtils.setVisibleOrGone(tvTipsView, false)
        btnInvite?.setText(obtainInviteTextRes())
        setNickAndRoomNumberVisible(false)
        ViewUtils.setVisibleOrGone(btnCancel, false)
        ViewUtils.setVisibleOrGone(btnInvite, true)
    }

    /**
     * Used for subState 5: a fixed title with invite-other as the only button, whose label depends
     * on roomType through obtainInviteTextRes.
     */
    open fun switchAcceptOtherState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[50].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29201).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchAcceptOtherState")
        tvTitleView?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_accept_other)
        ViewUtils.setVisibleOrGone(tvTipsView, false)
        btnInvite?.setText(obtainInviteTextRes())
        setNickAndRoomNumberVisible(false)

        ViewUtils.setVisibleOrGone(btnCancel, false)
        ViewUtils.setVisibleOrGone(btnInvite, true)
    }

    /**
     * Used for subState 6: same layout as state 5, differing only in the title string.
     */
    open fun switchOfflineState() {


        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[50].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29208).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchOfflineState")
        tvTitleView?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_owner_offline)
        ViewUtils.setVisibleOrGone(tvTipsView, false)
        btnInvite?.setText(obtainInviteTextRes())
        setNickAndRoomNumberVisible(false)

        ViewUtils.setVisibleOrGone(btnCancel, false)
        ViewUtils.setVisibleOrGone(btnInvite, true)
    }

    /**
     * Used for subState 1: only cancel stays visible, and the invite label is left unchanged.
     * updateTimeCountDown later overwrites this title with the countdown.
     */
    open fun switchWaitState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[43].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29152).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchWaitState")
        tvTitleView?.setText(GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.dialog_pk_tip_wait_accept))
        ViewUtils.setVisibleOrGone(tvTipsView, false)
        setNickAndRoomNumberVisible(false)

        ViewUtils.setVisibleOrGone(btnCancel, true)
        ViewUtils.setVisibleOrGone(btnInvite, false)
    }

    /**
     * Used for subState 2, the only state that shows the tips line and the nicknames and room
     * counts; it hides both buttons.
     */
    open fun switchSuccessState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[45].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29163).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchSuccessState")
        tvTitleView?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_invite_success)
        tvTipsView?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_invite_success_tips)
        ViewUtils.setVisibleOrGone(tvTipsView, true)

        setNickAndRoomNumberVisible(true)

        ViewUtils.setVisibleOrGone(btnCancel, false)
        ViewUtils.setVisibleOrGone(btnInvite, false)
    }

    /**
     * Used for subState 4: cancel is shown next to invite-other.
     */
    open fun switchRefuseState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[48].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29189).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchRefuseState")
        tvTitleView?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_invite_refuse)
        ViewUtils.setVisibleOrGone(tvTipsView, false)
        btnInvite?.setText(obtainInviteTextRes())
        setNickAndRoomNumberVisible(false)

        ViewUtils.setVisibleOrGone(btnCancel, true)
        ViewUtils.setVisibleOrGone(btnInvite, true)
    }

    /**
     * Used for subState 3: the invite button is relabelled invite-again, matching
     * handleInviteClick, which sends state 3 to onPkWaitInviteAgainClick.
     */
    open fun switchTimeoutState() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[47].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29181).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "switchTimeoutState")
        tvTitleView?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_invite_timeout)
        ViewUtils.setVisibleOrGone(tvTipsView, false)
        btnInvite?.setText(com.belrinor.singpal.R.string.dialog_pk_wait_btn_invite_again)
        setNickAndRoomNumberVisible(false)

        ViewUtils.setVisibleOrGone(btnCancel, true)
        ViewUtils.setVisibleOrGone(btnInvite, true)
    }

    /**
     * Returns the avatar image source and the number passed as setAvatarImage's second argument.
     */
    private fun obtainCoverUrlAndRadius(roomPkWaitInfo: RoomPkWaitUserInfo?): Pair<String?, Int> {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[33].toInt() shr 4) and 1) > 0) {
            // When the proxy supports the call, its result is cast unchecked and replaces the
            // computed pair, so it must be a Pair of this shape.
            val result = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 29069)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as Pair<String?, Int>
            }
        }

        return if (roomType == 0) Pair(
            UrlConfig.getWsingHeadUrlNow(roomPkWaitInfo?.uid ?: 0L), 32
        )
        else Pair(roomPkWaitInfo?.cover, 8)
    }

    /**
     * Picks the invite-other label: the anchor-specific string for roomType 0 and the generic one
     * for every other roomType.
     */
    @StringRes
    private fun obtainInviteTextRes(): Int {
        return if (roomType == 0) com.belrinor.singpal.R.string.dialog_pk_wait_btn_invite_other_anchor
        else com.belrinor.singpal.R.string.dialog_pk_wait_btn_invite_other
    }

    /**
     * Applies the same visibility to the nickname and room count on both layers; among the state
     * methods only switchSuccessState passes true.
     */
    private fun setNickAndRoomNumberVisible(visible: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[46].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 29170).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "setNickAndRoomNumberVisible visible:$visible")
        avatarLeftLayer?.setNickNameVisible(visible)
        avatarLeftLayer?.setRoomNumberVisible(visible)
        avatarRightLayer?.setNickNameVisible(visible)
        avatarRightLayer?.setRoomNumberVisible(visible)
    }

    /**
     * Stores the message and redraws immediately once the views are bound. Before onCreate it only
     * stores the message, and onCreate draws it later. It returns this so calls can be chained,
     * for example before show.
     */
    open fun updateMessage(pkMessage: RoomPkWaitInfo?): RoomPkWaitForAcceptDialog {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[40].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(pkMessage, this, 29121)
            if (result.isSupported) {
                return result.result as RoomPkWaitForAcceptDialog
            }
        }

        LogUtil.d(TAG, "updateMessage pkMessage:$pkMessage")
        // Stored even when null, after which updateRoomPkState and updateTimeCountDown do nothing.
        roomPkWaitInfo = pkMessage

        ToastUtils.doNothing("debug state:${pkMessage?.subState}")
        if (rootLayer != null) {
            setupView(pkMessage)
            switchState(pkMessage)
        }

        return this
    }

    /**
     * Acts only while the stored subState is 1, so calls arriving in any other state leave the
     * title alone. It appends the number as given: 15000 shows as the wait tip, a space, then
     * 15000.
     */
    open fun updateTimeCountDown(countDownMillis: Long) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[37].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(countDownMillis, this, 29103).isSupported
        ) {
            return
        }

        if (roomPkWaitInfo?.subState == 1) {
            tvTitleView?.let {
                val strTime = "$countDownMillis"
                it.text =
                    GlobalRuntime.getResources()
                        .getString(com.belrinor.singpal.R.string.dialog_pk_tip_wait_accept) + " " + strTime
            }
        }
    }

    /**
     * Changes subState on the stored object itself, so any other holder of that RoomPkWaitInfo
     * sees the new value, then redraws through updateMessage. With no stored message it only
     * returns this.
     */
    open fun updateRoomPkState(subState: Int): RoomPkWaitForAcceptDialog {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[39].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(subState, this, 29113)
            if (result.isSupported) {
                return result.result as RoomPkWaitForAcceptDialog
            }
        }

        LogUtil.d(TAG, "updateRoomPkState subState:$subState")
        roomPkWaitInfo?.let {
            it.subState = subState
            updateMessage(it)
        }

        return this
    }

    open interface OnPkWaitForAcceptViewListener {
        @MainThread fun onPkWaitDialogDismiss(pkMessage: RoomPkWaitInfo?)

        @MainThread fun onPkWaitDialogShowStateChanged(pkMessage: RoomPkWaitInfo?)

        @MainThread fun onPkWaitCancelClick(view: View, pkMessage: RoomPkWaitInfo?)

        @MainThread fun onPkWaitInviteAgainClick(view: View, pkMessage: RoomPkWaitInfo?)

        @MainThread fun onPkWaitInviteOtherClick(view: View, pkMessage: RoomPkWaitInfo?)
    }
}
