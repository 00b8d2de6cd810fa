/*
 * Logs the success callback of a cancel-song request; this listener is passed weakly to
 * operateMikeSong when the user cancels their own song.
 */
package com.tencent.ralroza.party.game.ktv

import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp

/**
 * 自己取消歌曲
 */
class CancelPlaySongListener : BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>() {
    override fun onSuccess(response: FriendKtvGameOprSongRsp, request: FriendKtvGameOprSongReq, msg: String?) {
        LogUtil.d("BusinessNormalListener", "onSuccess : cancelPlaySong")
    }
}
