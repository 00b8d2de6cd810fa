/*
 * Listener base that turns the enter, exit and sub-room callbacks into final no-ops, so subclasses
 * can override only the connect, disconnect, video, audio and room-disconnected events left open
 * from RtcProviderListener.
 */
package com.lordaren.rif.provider.rtc

abstract class RtcConnectRoomListener : RtcProviderListener {
    final override fun onEnterRoomSuccessful(uid: String) {

    }

    final override fun onEnterRoomFailed(uid: String, code: Int, subCode: Int, msg: String?) {

    }

    final override fun onExitRoomSuccessful(uid: String) {

    }

    final override fun onExitRoomFailed(uid: String, code: Int) {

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
