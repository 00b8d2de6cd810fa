/*
 * Declares the "stop_sing" menu entry and, in createBusiness, builds an anonymous
 * PartyItemBusiness that decides whether the target's singing can be stopped and then stops it.
 * canShow reads the data manager from QuariDorEventDispatcher and allows three cases: the current
 * user singing on mic on their own card, a permitted operator stopping another singer outside the
 * isGameTypeThree mode, or a listed singer in that mode with solo game data. onClick either takes
 * the current user off the mic through PartyMikeService or deletes the target's mike, then
 * dismisses the dialog and reports. Each override and local check first tests a bit of
 * SwordSwitches.switches2 and returns the SwordProxy result when supported.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import app.account.AccountFacade
import android.app.Dialog
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.RoomUserInfoParams
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogMenu
import com.ralroza.party.core.song.PartySingReporter
import com.belrinor.singpal.R
import party.room.api.PartyMikeService

class StopSingItemCreator : UserInfoDialogMenu<RoomUserInfoParams> {

    constructor(param: RoomUserInfoParams) : super(
        "stop_sing",
        R.drawable.party_icon_offline,
        R.string.party_room_stop_sing, param
    ) {
    }

    override fun createBusiness(context: Context, dialog: Dialog): PartyItemBusiness {
        if (SwordSwitches.switches2 != null && SwordSwitches.switches2[225].toInt() shr 6 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(context, dialog), this, 4207)
            if (result.isSupported) {
                return result.result as PartyItemBusiness
            }
        }
        return object : PartyItemBusiness(context, dialog, this, param) {

            /**
             * 只有当前演唱的人或者有操作权限的人才能停止演唱
             * - 自己演唱的时候，可停止演唱（下麦）
             */
            override fun canShow(param: RoomUserInfoParams): Boolean {
                if (SwordSwitches.switches2 != null && SwordSwitches.switches2[228].toInt() shr 5 and 1 > 0) {
                    val result = SwordProxy.proxyOneArg(param, this, 4230)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                // Without a dispatcher or data manager the item is hidden.
                val dispatcher = QuariDorEventDispatcher.getInstance() ?: return false
                val manager = dispatcher.dataManager ?: return false
                val isSoloType = manager.isGameTypeThree()
                // True when any entry in a copy of the sing mike list matches the target uid.
                val theOneIsSing = manager.getSingMikeListCopy().any { it.uUid == param.targetUid }
                val isSelfSinging = manager.isSelfSingingOnMic() && param.targetUid == AccountFacade.getCurrentUid()

                fun condition2(): Boolean {
                    if (SwordSwitches.switches2 != null && SwordSwitches.switches2[223].toInt() shr 5 and 1 > 0) {
                        val result = SwordProxy.proxyOneArg(null, this, 4190)
                        if (result.isSupported) {
                            return result.result as Boolean
                        }
                    }
                    // A target not on the sing list, the current user's own card, or the
                    // isGameTypeThree mode all return false before permissions are checked.
                    if (!theOneIsSing || (param.targetUid == AccountFacade.getCurrentUid() || isSoloType)) {
                        return false
                    }
                    val newOperatorRole = mOperatorRoomRole.roleMask
                    return hasOperatePermission(newOperatorRole) && isAllowMuteMic() && !param.userInfo.isProtected
                }

                fun condition3(): Boolean {
                    if (SwordSwitches.switches2 != null && SwordSwitches.switches2[224].toInt() shr 6 and 1 > 0) {
                        val result = SwordProxy.proxyOneArg(null, this, 4199)
                        if (result.isSupported) {
                            return result.result as Boolean
                        }
                    }
                    // Example: in the isGameTypeThree mode, a viewer opening another listed
                    // singer's card sees the item only when isPlayAllowed is true; their own card
                    // needs no such flag.
                    return theOneIsSing && manager.isGameTypeThree() && manager.getSoloGameInfoData() != null
                            && (param.targetUid == AccountFacade.getCurrentUid() || manager.isPlayAllowed)
                }

                // The || evaluates condition2 and condition3 only when earlier cases fail, so
                // their proxy checks run only then.
                return isSelfSinging || condition2() || condition3()
            }

            override fun onClick() {
                if (SwordSwitches.switches2 != null && SwordSwitches.switches2[232].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(
                        null,
                        this,
                        4257
                    ).isSupported
                ) {
                    return
                }
                super.onClick()
                LogUtil.d("QuariDor-UserInfoDialog", "menuStopSing click")
                val act = param.activity
                // With a missing or finishing activity the click does nothing beyond
                // super.onClick, with no dismiss or report.
                if (act != null && !act.isFinishing) {
                    val uid = AccountFacade.getCurrentUid()
                    // Compares param.userInfo.uid, while canShow used param.targetUid; the self
                    // branch requests mike off or stop sing with a fixed reason string.
                    if (param.userInfo.uid == uid) {
                        QuariDorEventDispatcher.getInstance()?.getService(PartyMikeService::class.java)
                            ?.roomRequestMikeOffOrStopSing("合唱开始后点击用户资料卡停止演唱按钮")
                        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
                        // Falls back to -1 when no mike info exists for the current user.
                        val mikeState = manager?.getSingMikeInfoByUid(uid)?.uMikeState
                            ?: (-1).toShort()
                        // When the manager or group tag is null, uGroupId is null and toString
                        // yields the text "null".
                        val gid = manager?.getGroupTag()?.uGroupId.toString()
                        PartySingReporter.reportSingAction(mikeState, 2, null, 0, "0", -1, true, gid)
                    } else{
                        // Another user's mike is deleted using the manager info taken from param.
                        QuariDorEventDispatcher.findService(PartyMikeService::class.java)
                            ?.deleteMike(
                                param.userInfo.uid,
                                param.getManagerInfo(),
                                128
                            )

                    }
                    // Dismiss and report happen for both branches, regardless of whether the
                    // service lookup returned null.
                    userInfoDialog.dismiss()
                    reporter.reportButtonClick(UserDialogReporter.ButtonType.STOP_SING)
                }
            }
        }
    }
}
