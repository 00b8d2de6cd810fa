/*
 * Wraps a nullable (code, message) callback as a handler for FriendKtvGameOprSongRsp. The response
 * contents are never read: any response counts as success.
 */
package com.ralroza.party.mike.operate

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import zenriza.FriendKtvGameOprSongRsp

class OperateSongResultCallback(
    private val onRequestMicOffResult: ((Int, String?) -> Unit)?
) : Function1<FriendKtvGameOprSongRsp, Unit> {
    override fun invoke(value: FriendKtvGameOprSongRsp) {
        onOperateSongResult(value)
    }

    private fun onOperateSongResult(rsp: FriendKtvGameOprSongRsp) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[1].toInt() shr 5) and 1 > 0 && SwordProxy.proxyOneArg(rsp, this, 12014).isSupported) {
            return
        }

        // Success is reported as code 0 with a null message. Nothing happens when no callback was
        // given.
        onRequestMicOffResult?.invoke(0, null)
    }
}
