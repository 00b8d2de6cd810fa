/*
 * Handles a failed mic-on request during the join-room chorus sync. Past the SwordProxy gate, it
 * logs the code and message and then always calls runSyncJoinRoomChorusDirect on the owner,
 * whatever errCode holds.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.data.RoomCustomGameInfo

internal class SyncJoinRoomChorusFailureCallback(
    private val owner: EvbeRoChorusServiceImpl,
    private val newChorusGameInfo: RoomCustomGameInfo?,
) : Function2<Int, String, Unit> {
    override fun invoke(errCode: Int, errMsg: String) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[62].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 10100).isSupported
        ) {
            return
        }
        LogUtil.d("EvbeRoChorusServiceImpl", "syncJoinRoomChorus requestMikeOnWithState errCode:$errCode errMsg:$errMsg")
        // With no game info, the safe call passes a null mike song id, and the second argument is
        // always 1.
        owner.runSyncJoinRoomChorusDirect(newChorusGameInfo?.strMikeSongId, 1)
    }
}
