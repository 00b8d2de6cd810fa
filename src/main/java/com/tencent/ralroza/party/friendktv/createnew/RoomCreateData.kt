/*
 * Holds the settings collected for creating a party room, fixed to one game type, and derives
 * values for reporting and for the cover image. Both report getters share one game-type mapping,
 * and validateCoverUrl supplies a cover even when none was chosen.
 */
package com.tencent.ralroza.party.friendktv.createnew

import com.tencent.component.utils.LogUtil
import com.ralroza.module_partylive_common.reporter.RoomCreateReporter
import url.URLUtil
import app.login3.UserInfoManager
import app.account.AccountFacade

class RoomCreateData(uGameType: Int) {
    val gameType = uGameType
    var existGameType = -1
    var enterType = 1
    var eApplyMikeType = 0
    var iMikeTriggerType = 0
    var mNeedKbCount = 0
    var uGiftId = 10000L
    var uMemberNeedKbNum = 0L
    var timeCreateRoom = 0L
    var partyName: String? = ""
    var memberLogo: String = ""
    var strNotification: String? = ""
    var coverUrl: String? = null
    var password: String? = null
    var needClearAudience: Boolean = false

    private fun gameType2ReportTabType(gameType: Int): RoomCreateReporter.TabType {
        // Maps 2 to KTV, 3 to SOLO and 1 to SOCIAL; any other value, including the initial
        // existGameType of -1, gives UNKNOWN.
        return when (gameType) {
            2 -> RoomCreateReporter.TabType.KTV
            3 -> RoomCreateReporter.TabType.SOLO
            1 -> RoomCreateReporter.TabType.SOCIAL
            else -> RoomCreateReporter.TabType.UNKNOWN
        }
    }

    fun getExistedReportType(): RoomCreateReporter.TabType {
        return gameType2ReportTabType(existGameType)
    }

    fun getReportTabType(): RoomCreateReporter.TabType {
        return gameType2ReportTabType(gameType)
    }

    fun validateCoverUrl(): String {
        LogUtil.i("RoomCreateData", "checkCoverUrl coverUrl=$coverUrl")
        coverUrl?.let {
            // Any value starting with "http", https included, is returned as is; null or any other
            // value falls through to the avatar URL.
            if (it.startsWith("http")) {
                return it
            }
        }
        // 如果为获取封面链接，则使用自己头像作为封面
        val userInfo = UserInfoManager.instance.currentUserInfo
        // Without current user info, the avatar URL is built from the account's long uid with
        // timestamp 0.
        val coverUrl = if (userInfo != null) {
            URLUtil.getDefaultAvatarUrl(userInfo.userId, userInfo.timestamp)
        } else {
            URLUtil.getDefaultAvatarUrl(AccountFacade.getCurrentLongUid(), 0)
        }
        return coverUrl
    }
}
