/*
 * Listener base that turns the connect, disconnect and sub-room callbacks into final no-ops, so
 * subclasses can override only the enter and exit room results plus the video, audio and
 * room-disconnected events.
 */
package com.lordaren.rif.provider.rtc

abstract class RtcEnterRoomListener : RtcProviderListener {
    final override fun onConnectRoomSuccessful(uid: String) {

    }

    final override fun onConnectRoomFailed(uid: String, code: Int, msg: String?) {

    }

    final override fun onDisconnectRoomSuccessful(uid: String) {

    }

    final override fun onDisconnectRoomFailed(uid: String, code: Int, msg: String?) {

    }

    final override fun onEnterSubRoomSuccessful(uid: String) {

    }

    final override fun onEnterSubRoomFailed(uid: String, code: Int, subCode: Int, msg: String?) {

    }

    final override fun onExitSubRoomSuccessful(uid: String) {

    }

    final override fun onExitSubRoomFailed(uid: String, code: Int) {

    }
}
