/*
 * Shows a toast when a refuse-song request succeeds; reportSongStop passes it weakly to
 * operateMikeSong when the user gives up a song.
 */
package com.tencent.ralroza.party.game.ktv

import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp
import app.audio.GlobalRuntime

/**
 * 拒绝点歌回调
 */
class RefusePlaySongListener : BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>() {
    override fun onSuccess(
        response: FriendKtvGameOprSongRsp,
        request: FriendKtvGameOprSongReq,
        msg: String?
    ) {
        LogUtil.d("BusinessNormalListener", "onSuccess : refusePlaySong")
        // Uses the server message when present, otherwise the local cancel-success string.
        val desc = msg
            ?: GlobalRuntime.getResources().getString(R.string.cancel_success)
        ToastUtils.showShort(desc)
    }
}
