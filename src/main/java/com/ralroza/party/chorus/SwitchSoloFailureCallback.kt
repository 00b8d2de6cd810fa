/*
 * Reports a failed switch to solo. Past the SwordProxy gate, it logs the code and message and
 * passes the song mid, mike song id, code and message to PartyChorusReporter.
 */
package com.ralroza.party.chorus

import chorus.report.PartyChorusReporter
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.data.RoomCustomGameInfo

internal class SwitchSoloFailureCallback(
    private val customGameInfo: RoomCustomGameInfo,
) : Function2<Int, String, Unit> {
    override fun invoke(errCode: Int, errMsg: String) {
        val switches5 = SwordSwitches.switches5
        // When bit 4 of switches5[61] is set and the proxy reports the call as supported, the
        // callback returns before logging or reporting.
        if (switches5 != null && (switches5[61].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 10093).isSupported
        ) {
            return
        }
        LogUtil.d("EvbeRoChorusServiceImpl", "handleSwitchSolo errCode:$errCode errMsg:$errMsg")
        PartyChorusReporter.reportSwitchSoloResult(customGameInfo.strSongMid, customGameInfo.strMikeSongId, errCode, errMsg)
    }
}
