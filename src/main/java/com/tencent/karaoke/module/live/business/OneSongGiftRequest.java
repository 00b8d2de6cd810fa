/*
 * Builds a rank.song_gift request with a OneSongGiftReq for the room, anchor and unique id,
 * keeping the listener weakly and registering it as error listener.
 */
package com.tencent.karaoke.module.live.business;

import TelsaTix.OneSongGiftReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class OneSongGiftRequest extends Request {

    public WeakReference<MelviZo.OneSongGiftListener> listener;

    public OneSongGiftRequest(String strRoomId, long anchorId, String strUniqId, WeakReference<MelviZo.OneSongGiftListener> listener) {
        super("rank.song_gift", 813);
        req = new TelsaTix.OneSongGiftReq(strRoomId, anchorId, strUniqId);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
    }
}
