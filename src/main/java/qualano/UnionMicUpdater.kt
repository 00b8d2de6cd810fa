/*
 * Lets a union-mic view be refreshed from three sources: user info with an optional room snapshot
 * and mic model, PK rank data, and a layout render node.
 */
package qualano

import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicUserInfo
import com.lordaren.live_union_mic.mic.layout.RenderInfo
import melnera.PKBroadcastMsg
import melnera.PKUserRankItem

interface UnionMicUpdater {
    fun updateUserInfo(
        user: MicUserInfo,
        room: MicRoomSnapshot?,
        mic: BroadcastMicModel?
    )

    /**
     * The broadcast may be null, but the user's rank item is always required.
     */
    fun updatePkInfo(pkBroadcast: PKBroadcastMsg?, userPKInfo: PKUserRankItem)

    fun updateNodeInfo(node: RenderInfo.Node)
}
