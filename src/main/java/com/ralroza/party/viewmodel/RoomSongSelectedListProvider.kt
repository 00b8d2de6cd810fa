/*
 * Supplies live data for FriendKtvGameGetSonglistRsp values: a supported proxy call returns its
 * own result, otherwise each call builds a new empty CompareLiveData, so callers never share an
 * instance.
 */
package com.ralroza.party.viewmodel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.life.CompareLiveData
import zenriza.FriendKtvGameGetSonglistRsp

object RoomSongSelectedListProvider : () -> CompareLiveData<FriendKtvGameGetSonglistRsp> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CompareLiveData<FriendKtvGameGetSonglistRsp> {

        // Lets SwordProxy take over this call when its switch is on
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[81].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 12652)
            if (result.isSupported) {
                // Only the CompareLiveData class is checked here, since its type argument is
                // erased, so a mismatched element type fails later where values are read.
                return result.result as CompareLiveData<FriendKtvGameGetSonglistRsp>
            }
        }

        return CompareLiveData()
    }
}
