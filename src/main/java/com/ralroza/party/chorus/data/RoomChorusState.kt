/*
 * Runtime-retained annotation whose companion holds five integer chorus states, numbered 0 to 4 in
 * declared order.
 */
package com.ralroza.party.chorus.data

@Retention(AnnotationRetention.RUNTIME)
annotation class RoomChorusState {
    companion object {
        val CHORUS_INIT = 0
        val CHORUS_WAITING_MATCHING = 1
        val CHORUS_PARTNER_READY = 2
        val CHORUS_WAITING_PLAY = 3
        val CHORUS_PROCESSING = 4
    }
}
