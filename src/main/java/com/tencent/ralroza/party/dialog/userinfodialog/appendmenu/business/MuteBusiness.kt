/*
 * Adds a mute or unmute entry to the room user-info dialog menu, which changes a mic seat's mute
 * state through a server request. A click sends setMikeStat with action 6 when the target is
 * muted, or with action 3 after a confirm dialog when it is not. The reply goes to
 * MuteStatCallback, which writes the new state into the shared param.mikeState and sends message
 * 1000 to MuteHandler on the main looper. MuteHandler then relabels the item and dismisses the
 * dialog. Both helpers are built in init, so they exist before any click.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import app.account.AccountFacade
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import java.lang.ref.WeakReference

/**
 * 禁麦、取消禁麦
 */
class MuteBusiness(
    context: Context,
    dialog: Dialog,
    data: MuteItem,
    param: RoomUserInfoParams
) : PartyItemBusiness(context, dialog, data, param) {

    val mHandler: MuteHandler  // 文案刷新需要接口回调完成再执行
    private val mCallback: MuteStatCallback

    init {
        val mainLooper = Looper.getMainLooper()
        mHandler = MuteHandler(this, mainLooper)
        mCallback = MuteStatCallback(param, this)
    }

    /**
     * The item shows only when every check passes. If the dispatcher or its dataManager is null,
     * isGameTypeThree is null, which fails the `== false` test, so the item is hidden.
     */
    override fun canShow(param: RoomUserInfoParams): Boolean {

        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        val isGameTypeThree = manager?.isGameTypeThree()


        // The target counts as on mic if it holds either a normal or a host seat. With a null
        // manager, both lookups are null and this is false.
        val inMike = manager?.getNormalMikeInfoByUid(param.uid) != null
                || manager?.getHostMikeInfoByUid(param.uid) != null

        return (param.uid != AccountFacade.getCurrentUid()
                && hasOperatePermission(mOperatorRoomRole.role)
                && isAllowMuteMic()
                && !param.mikeState.isMuteLocked
                && isGameTypeThree == false
                && manager?.isMikeHasOnCustomOrSingerByUid(param.uid) == true
                && inMike)
    }

    /**
     * The label shows the action the next click performs, so a muted target shows the unmute text.
     */
    fun updateMenuText() {
        if (param.mikeState.isMuted) {
            itemView.tvMenuText.setText(R.string.ktv_multi_action_unset_silence)
        } else {
            itemView.tvMenuText.setText(R.string.ktv_multi_action_silence)
        }
    }

    override fun onClick() {
        super.onClick()
        LogUtil.d(from, "menuMute click roomId=${param.getRoomInfo()?.strRoomId} showId=${param.getRoomInfo()?.strShowId} mikeId=${param.mikeId}")

        // Unmuting is sent at once, while muting first asks for confirmation.
        if (param.mikeState.isMuted) {
            // With an empty mikeId, no request is sent and only an error is logged, but the button
            // click is still reported below.
            if (!TextUtils.isEmpty(param.mikeId)) {
                // Only a WeakReference to the callback is passed. The mCallback field keeps it
                // reachable while this object lives.
                QuariDorBusiness.setMikeStat(
                    param.getRoomInfo()?.strRoomId,
                    param.mikeId,
                    6,
                    param.getRoomInfo()?.strShowId,
                    param.uid,
                    0,
                    WeakReference(mCallback)
                )
            } else {
                LogUtil.e(from, "mute click disable mikeId is null")
            }
            reporter.reportButtonClick(UserDialogReporter.ButtonType.UN_MUTE)
        } else {
            if (!TextUtils.isEmpty(param.mikeId)) {
                showSecConfirmDialog(R.string.ktv_multi_sec_confirm_silent, R.string.ktv_multi_sec_confirm_silent_message) {
                    QuariDorBusiness.setMikeStat(
                        param.getRoomInfo()?.strRoomId,
                        param.mikeId,
                        3,
                        param.getRoomInfo()?.strShowId,
                        param.uid,
                        0,
                        WeakReference(mCallback)
                    )
                }
            } else {
                LogUtil.e(from, "mute click enable mikeId is null")
            }
            // This is reported on click, even if the user later cancels the confirm dialog.
            reporter.reportButtonClick(UserDialogReporter.ButtonType.MUTE)
        }
    }

    /**
     * The label is refreshed whenever new params arrive.
     */
    override fun onParamChanged(param: RoomUserInfoParams) {
        super.onParamChanged(param)

        updateMenuText()
    }

    companion object {
        const val from = "QuariDor-UserInfoDialog"
    }

}
