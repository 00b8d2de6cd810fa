/*
 * Receives the result of the apply-and-go-on-mic request. Unless the SwordProxy gate takes over
 * the call, it logs the code and message, then may ask the owning service to fetch duet request
 * info again.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.data.RoomCustomGameInfo

internal class MajorSingWaitingPlayCallback(
    private val newGameInfo: RoomCustomGameInfo,
    private val owner: EvbeRoChorusServiceImpl,
) : Function2<Int, String, Unit> {
    override fun invoke(errCode: Int, errMsg: String) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[63].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 10109).isSupported
        ) {
            return
        }
        LogUtil.d("EvbeRoChorusServiceImpl", "handleMySongChorusWaitingPlay requestApplyAndOnMic errCode:$errCode errMsg:$errMsg")
        // Only the failure path for a duet with this user as major singer goes on: errCode 5 with
        // isChorusMajorSinger() true and isDuet() 1 refetches, and errCode 0 returns.
        if (errCode == 0 || !newGameInfo.isChorusMajorSinger() || newGameInfo.isDuet() != 1) {
            return
        }
        owner.runFetchDuetRequestInfo("OnMicFailed")
    }
}
