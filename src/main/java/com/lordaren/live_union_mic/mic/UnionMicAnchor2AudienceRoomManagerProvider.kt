/*
 * Each invoke supplies a new UnionMicAnchor2AudienceRoomManager wired to RtcProvider, so callers
 * never share one instance.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.provider.RtcProvider
import com.lordaren.live_union_mic.mic.room.UnionMicAnchor2AudienceRoomManager

internal object UnionMicAnchor2AudienceRoomManagerProvider :
    () -> UnionMicAnchor2AudienceRoomManager {
    override fun invoke(): UnionMicAnchor2AudienceRoomManager {
        return UnionMicAnchor2AudienceRoomManager(
            RtcProvider
        )
    }
}
