/*
 * Builds a rank.one_song_rank request with a OneSongGiftRankReq for the room, user, unique id and
 * max_num. The listener is held weakly and also registered as error listener.
 */
package com.tencent.karaoke.module.live.business;

import TelsaTix.OneSongGiftRankReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

/**
 * 单曲礼物榜请求
 */

public class OneSongRankRequest extends Request {

    public WeakReference<MelviZo.OneSongGiftRankListener> listener;

    public OneSongRankRequest(String strRoomId, long uid, String uniqueId, short max_num, WeakReference<MelviZo.OneSongGiftRankListener> listener) {
        super("rank.one_song_rank", 812);
        req = new TelsaTix.OneSongGiftRankReq(strRoomId, uid, uniqueId, max_num);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
    }
}
