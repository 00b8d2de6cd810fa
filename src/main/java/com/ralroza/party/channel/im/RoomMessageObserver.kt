/*
 * Single callback that hands each incoming room IM message over as a PkMessageBody.
 */
package com.ralroza.party.channel.im

import roommessage.PkMessageBody

interface RoomMessageObserver {
    fun onHandleIMMessage(body: PkMessageBody)
}
