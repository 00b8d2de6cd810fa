/*
 * Reports a successful switch to solo through the same reporter call as the failure path, with
 * code 0 and an empty message. The response itself is only passed to the SwordProxy gate and is
 * never read afterwards.
 */
package com.ralroza.party.chorus

import chorus.report.PartyChorusReporter
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.data.RoomCustomGameInfo
import zenriza.FriendKtvGameOprSongRsp

internal class SwitchSoloSuccessCallback(
    private val customGameInfo: RoomCustomGameInfo,
) : Function1<FriendKtvGameOprSongRsp, Unit> {
    override fun invoke(rsp: FriendKtvGameOprSongRsp) {
        val switches5 = SwordSwitches.switches5
        // This gate reads bit 2 of switches5[61], the same entry whose bit 4 gates the failure
        // callback.
        if (switches5 != null && (switches5[61].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(rsp, this, 10091).isSupported
        ) {
            return
        }
        LogUtil.d("EvbeRoChorusServiceImpl", "handleSwitchSolo success")
        PartyChorusReporter.reportSwitchSoloResult(customGameInfo.strSongMid, customGameInfo.strMikeSongId, 0, "")
    }
}
