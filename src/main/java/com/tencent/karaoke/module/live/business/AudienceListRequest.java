/*
 * Builds the room.audiencelist request (command 806) for one room and show. The caller's listener
 * is held weakly, so a pending request does not keep it alive.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.GetRoomAudienceListReq;

public class AudienceListRequest extends Request {
    public WeakReference<MelviZo.AudienceListListener> listener;

    public AudienceListRequest(String roomId, String showId, int timestamp, boolean needRank, WeakReference<MelviZo.AudienceListListener> listener) {
        super("room.audiencelist", 806);
        this.listener = listener;
        // The listener reference must not be null, since get() is called on it here.
        setErrorListener(new WeakReference<>(listener.get()));
        // needRank is sent as an int flag: true becomes 1 and false becomes 0.
        this.req = new GetRoomAudienceListReq(roomId, showId, timestamp, needRank ? 1 : 0);
    }
}
