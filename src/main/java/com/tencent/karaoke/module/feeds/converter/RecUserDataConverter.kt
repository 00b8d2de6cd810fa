/*
 * Copies a stored recommended-user record into a RecUserData, field by field in constructor order.
 * When the SwordSwitches bit is set and SwordProxy supplies a result, that result is cast and
 * returned instead.
 */
package com.tencent.karaoke.module.feeds.converter

import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo
import com.tencent.karaoke.module.feeds.recommend.RecUserData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed.AlgoReportInfo2
import feed.UgcInfo2

/**
 * 推荐用户适配器
 */
object RecUserDataConverter {
    fun toRecUserData(recUserInfo: RecUserInfo): RecUserData {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[221].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(recUserInfo, this, 37773)
            if (result.isSupported) {
                return result.result as RecUserData
            }
        }
        // A missing stUgcInfo or stAlgoReportInfo does not skip the nested objects: UgcInfo2 and
        // AlgoReportInfo2 are still built, with null for each missing field. strReason fills both
        // the reason argument and the last AlgoReportInfo2 argument.
        return RecUserData(
            recUserInfo.uUid,
            recUserInfo.uTimeStamp,
            recUserInfo.iReason,
            recUserInfo.strReason,
            recUserInfo.strOutDisplayReason,
            recUserInfo.strUserName,
            UgcInfo2(
                recUserInfo.stUgcInfo?.id,
                recUserInfo.stUgcInfo?.id,
                recUserInfo.stUgcInfo?.picUrl
            ),
            recUserInfo.bIsFollowed,
            recUserInfo.mapAuth,
            recUserInfo.eRecTabType,
            AlgoReportInfo2(
                recUserInfo.stAlgoReportInfo?.abtestId,
                recUserInfo.stAlgoReportInfo?.algorithmType,
                recUserInfo.stAlgoReportInfo?.algorithmId,
                recUserInfo.stAlgoReportInfo?.traceId,
                recUserInfo.strReason
            )
        )
    }
}
