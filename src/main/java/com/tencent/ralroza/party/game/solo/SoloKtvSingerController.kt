/*
 * Drives the solo KTV singer features: the singer list dialog, the user info dialog opened from
 * it, and the invitation prompt. handleMessage routes room messages either to the invitation
 * prompt or to a forced mic list refresh. The answer to an invitation is sent through
 * QuariDorBusiness. All three dialogs are kept in fields so that destroy, or reset, can dismiss
 * them and clear them together.
 */
package com.tencent.ralroza.party.game.solo

import android.app.Dialog
import app.audio.GlobalRuntime
import app.business.listener.BusinessNormalListener
import app.privorix.QuariDorBusiness
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromUserInfo
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import jce.JceEncoder
import zenriza.SoloktvGameInfo
import ralvibex.InviteSingerReplyReq
import ralvibex.InviteSingerReplyRsp
import ralvibex.UserInfo
import roommessage.PkMessageBody

class SoloKtvSingerController {
    private var singerDialog: SoloSingerListDialog? = null
    private var inviteDialog: KaraCommonDialog? = null
    private var dialog: Dialog? = null

    /**
     * Opens a user info dialog for the tapped singer. It is stored in dialog so that its own
     * progress callback and destroy can close it. Nothing opens if no fragment or data manager is
     * available.
     */
    private val itemClickListener = object : SoloSingerAdapter.OnSoloSingerItemClickListener {
        override fun onItemClick(userInfo: UserInfo) {
            userInfo ?: return
            val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment() ?: return
            val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return

            dialog = QuariDorUserInfoDialog.createDialogFromUserInfo(
                fragment,
                userInfo,
                dataManager
            ).setProgressCallback(object : BaseUserInfoDialog.ProgressCallback {
                // Any progress report forces a mic list refresh and closes the user info dialog.
                override fun onProgress(left: Long, right: Long) {
                    QuariDorEventDispatcher.getInstance()?.forceRefreshMicList()
                    LogUtil.d("SoloKtvSingerController", "onAuthChange right=$right")
                    dialog?.dismiss()
                }
            }).show()
        }
    }

    /**
     * Only logs. The field keeps this listener strongly reachable while the controller exists,
     * because the business call receives it only through a WeakReference.
     */
    private val replyListener = object : BusinessNormalListener<InviteSingerReplyRsp, InviteSingerReplyReq>() {
        override fun onSuccess(response: InviteSingerReplyRsp, request: InviteSingerReplyReq, msg: String?) {
            LogUtil.i("BusinessNormalListener", "onSuccess : inviteSingerReply")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.i("BusinessNormalListener", "onError : errCode=$errCode errMsg=$errMsg")
        }
    }

    /**
     * The list dialog is created once and reused until destroy clears it. The show is reported
     * only when the dialog was not already visible. Nothing happens without an active fragment.
     */
    fun showSingerDialog() {
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()?.takeIf { it.isFragmentActive() } ?: return
        if (singerDialog == null) {
            singerDialog = SoloSingerListDialog(fragment, itemClickListener)
        }
        if (singerDialog?.isShowing() == false) {
            EvbeRoHub.getReporter().reportSingerListDialogShow()
            singerDialog?.show()
        }
    }

    /**
     * Decodes the raw game_info bytes into SoloktvGameInfo. If decoding yields null, or no list
     * dialog exists yet, the singer list is left unchanged.
     */
    private fun refreshSingers() {
        val gameInfo = QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfo() ?: return
        val newGameInfo = JceEncoder.decodeStruct(SoloktvGameInfo::class.java, gameInfo.game_info)
        if (newGameInfo != null) {
            LogUtil.d("SoloKtvSingerController", "onNewGameMsg -> updateSoloSingers = $newGameInfo")
            singerDialog?.updateSingers(newGameInfo.vctPartySinger)
        } else {
            LogUtil.d("SoloKtvSingerController", "onNewGameMsg -> newGameInfo = $newGameInfo")
        }
    }

    /**
     * A visible invitation makes repeat calls return without reporting. Otherwise a new dialog
     * replaces any hidden one, using the non-member text when the user is not a room member.
     */
    fun showInviteDialog(message: PkMessageBody) {
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()?.takeIf { it.isFragmentActive() } ?: return

        if (inviteDialog?.isShowing() == true) {
            return
        } else {
            var dialogMsg: String = GlobalRuntime.getResources().getString(R.string.solo_party_dialog_message)
            QuariDorEventDispatcher.dispatcher?.dataManager?.let {
                if (!it.isRoomMember()) {
                    dialogMsg = GlobalRuntime.getResources().getString(R.string.party_member_invited_party_singer)
                }
            }

            inviteDialog = KaraCommonDialog.Builder(fragment.activity)
                .setMessage(dialogMsg)
                .setNegativeButton(R.string.solo_party_btn_cancel) { _, _ ->
                    rejectInvite(message)
                }
                .setPositiveButton(R.string.solo_party_btn_allow) { _, _ ->
                    acceptInvite(message)
                }.create()
        }

        // The inviting user's uid is reported, or 0 when the message has no acting user.
        EvbeRoHub.getReporter().reportInviteSingerDialogShow(message.roomMessage?.actUser?.uid ?: 0L)
        inviteDialog?.show()
    }

    /** Drops the dialogs, as destroy does. */
    fun reset() = destroy()

    /**
     * Null messages, types other than 119, and any other sub type are ignored.
     */
    fun handleMessage(message: PkMessageBody?) {
        message ?: return

        // Sub type 1 shows the invitation, 2 and 3 refresh the mic sequence
        if (message.roomMessage.type == 119) {
            when (message.roomMessage.subType) {
                1 -> showInviteDialog(message)
                2, 3 -> {
                    LogUtil.d("SoloKtvSingerController", "updateQuariDorMessage forceUpdateMicSequence")
                    QuariDorEventDispatcher.getInstance()?.forceRefreshMicList()
                }
            }
        }
    }

    /**
     * After this, showSingerDialog builds a new list dialog on its next call.
     */
    fun destroy() {
        LogUtil.d("SoloKtvSingerController", "onDestroy")
        singerDialog?.dismiss()
        singerDialog = null
        inviteDialog?.dismiss()
        inviteDialog = null
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Both answers send the same room id; only the accept flag differs.
     */
    private fun acceptInvite(message: PkMessageBody) {
        EvbeRoHub.getReporter().reportInviteSingerAccept(message.roomMessage?.actUser?.uid ?: 0L)
        val req = InviteSingerReplyReq(message.roomMessage.roomId, true)
        QuariDorBusiness.replyInviteSinger(req, WeakReference(replyListener))
    }

    private fun rejectInvite(message: PkMessageBody) {
        EvbeRoHub.getReporter().reportInviteSingerReject(message.roomMessage?.actUser?.uid ?: 0L)
        val req = InviteSingerReplyReq(message.roomMessage.roomId, false)
        QuariDorBusiness.replyInviteSinger(req, WeakReference(replyListener))
    }

    /**
     * The refresh runs later on the main thread and reads whatever game info the data manager
     * holds at that moment.
     */
    fun scheduleRefresh(message: PkMessageBody?) {
        ToastUtils.runOnMainThread(::refreshSingers)
    }

    companion object
}
