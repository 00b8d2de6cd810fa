/*
 * Four room-mode flags, captured together by MicUserInfo.buildSnapshot.
 */
package com.lordaren.live_union_mic.mic.data

data class MicUserInfoSnapshot(
    val isInUnionKtv: Boolean,
    val isAnchor2AudienceUnionMic: Boolean,
    val isGameUnionMic: Boolean,
    val isAnchor2Anchor: Boolean
)
