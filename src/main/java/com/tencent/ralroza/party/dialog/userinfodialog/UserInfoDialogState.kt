/*
 * Dialog data extended with a mic flag and rights checks on rightMask; bindUserInfo fills the user
 * fields and the follow, fans and ugc counts from a RoomUserInfoRsp.
 */
package com.tencent.ralroza.party.dialog.userinfodialog

import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogData
import app.layout3.RoomRightUtil
import ralvibex.RoomUserInfoRsp

class UserInfoDialogState : UserInfoDialogData() {

    /**
     * Set by UserInfoDialogLauncher.syncMicState; false until then.
     */
    var isMicOn: Boolean = false

    val isValidUid: Boolean
        get() = RoomRightUtil.isValid(rightMask)

    val isVisitorUid: Boolean
        get() = RoomRightUtil.isVisitor(rightMask)

    fun bindUserInfo(data: RoomUserInfoRsp) {
        val stUserInfo = data.stUserInfo
        applyUserInfo(stUserInfo)
        followCount = (data.iFollowCount)
        fansCount = (data.iFansCount)
        ugcCount = (data.iUgcCount)
    }
}
