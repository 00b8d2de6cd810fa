/*
 * Builds a new anchor-to-anchor room manager backed by RtcProvider on every invoke, so each caller
 * gets its own instance.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.provider.RtcProvider
import com.lordaren.live_union_mic.mic.room.UnionMicAnchor2AnchorRoomManager

internal object MicLinkerRoomManagerFactory : Function0<UnionMicAnchor2AnchorRoomManager> {
    override fun invoke(): UnionMicAnchor2AnchorRoomManager {
        return UnionMicAnchor2AnchorRoomManager(RtcProvider)
    }
}
