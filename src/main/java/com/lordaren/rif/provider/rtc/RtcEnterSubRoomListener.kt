/*
 * Listener base that turns the room enter and exit and the connect and disconnect callbacks into
 * final no-ops, so subclasses override only sub-room results and the video, audio and
 * room-disconnected events.
 */
package com.lordaren.rif.provider.rtc

abstract class RtcEnterSubRoomListener : RtcProviderListener {
    final override fun onConnectRoomSuccessful(uid: String) {

    }

    final override fun onConnectRoomFailed(uid: String, code: Int, msg: String?) {

    }

    final override fun onDisconnectRoomSuccessful(uid: String) {

    }

    final override fun onDisconnectRoomFailed(uid: String, code: Int, msg: String?) {

    }

    final override fun onEnterRoomSuccessful(uid: String) {

    }

    final override fun onEnterRoomFailed(uid: String, code: Int, subCode: Int, msg: String?) {

    }

    final override fun onExitRoomSuccessful(uid: String) {

    }

    final override fun onExitRoomFailed(uid: String, code: Int) {

    }
}
