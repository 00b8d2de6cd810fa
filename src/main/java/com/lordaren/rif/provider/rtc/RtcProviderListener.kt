/*
 * Callback interface for RTC room events in which every method has an empty default body, so
 * implementers override only what they need. Results arrive as success and failure pairs for
 * entering and exiting rooms and sub-rooms and for connecting to and disconnecting from other
 * rooms. Stream presence events for lists of uids and a room-disconnected notice complete the set.
 */
package com.lordaren.rif.provider.rtc

interface RtcProviderListener {

    fun onEnterRoomSuccessful(uid: String) {
    }

    /**
     * Enter failures carry both code and subCode, exit failures carry only code, and connect
     * failures carry a message in place of a subCode.
     */
    fun onEnterRoomFailed(uid: String, code: Int, subCode: Int, msg: String?) {
    }

    fun onExitRoomSuccessful(uid: String) {
    }

    fun onExitRoomFailed(uid: String, code: Int) {
    }

    fun onEnterSubRoomSuccessful(uid: String) {
    }

    fun onEnterSubRoomFailed(uid: String, code: Int, subCode: Int, msg: String?) {
    }

    fun onExitSubRoomSuccessful(uid: String) {
    }

    fun onExitSubRoomFailed(uid: String, code: Int) {
    }

    fun onConnectRoomSuccessful(uid: String) {
    }

    fun onConnectRoomFailed(uid: String, code: Int, msg: String?) {
    }

    fun onDisconnectRoomSuccessful(uid: String) {
    }

    fun onDisconnectRoomFailed(uid: String, code: Int, msg: String?) {
    }

    fun onVideoEvent(uidList: Array<String>, hasStream: Boolean) {
    }

    fun onAudioEvent(uidList: Array<String>, hasStream: Boolean) {
    }

    fun onRoomDisconnected(uid: String) {
    }
}
