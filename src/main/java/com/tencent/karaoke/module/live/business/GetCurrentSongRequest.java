/*
 * Builds the room.getsong request (command 820), which asks for the current song of a room and
 * show for one user. The listener is held weakly.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.DoGetCurSongReq;

public class GetCurrentSongRequest extends Request {
    public WeakReference<MelviZo.CurSongListener> listener;
    public GetCurrentSongRequest(String roomId, String showId, long uid, WeakReference<MelviZo.CurSongListener> listener){
        super("room.getsong", 820);
        this.listener = listener;
        // The listener reference must not be null, since get() is called on it.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new DoGetCurSongReq(roomId, showId, uid);
    }
}
