/*
 * Listener for chorus mike events: singer uid and role changes, mike info updates, audio frames,
 * and heart duet events received or sent. Every method has an empty default body, so implementers
 * override only the events they need.
 */
package com.ralroza.party.chorus

import media.frame.AudioFrame
import zenriza.FriendKtvMikeInfo
import belvedor.HeartDuetClientEvent

interface ChorusMikeListener {
    fun onSingerUidChanged(uid: Long) {}
    fun onRoleChanged(curRole: String) {}
    fun onMikeInfoUpdated(
        role: Long,
        ktvRole: Long,
        preMikeInfo: FriendKtvMikeInfo?,
        curMikeInfo: FriendKtvMikeInfo?,
        curRole: String
    ) {
    }

    fun onAudioFrame(audioFrame: AudioFrame) {}
    fun onReceiveHeartDuetClientEvent(heartDuetClientEvent: HeartDuetClientEvent) {}
    fun onSendHeartDuetClientEvent(heartDuetClientEvent: HeartDuetClientEvent) {}
}
