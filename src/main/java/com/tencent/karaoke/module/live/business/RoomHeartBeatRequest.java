/*
 * Builds a room.heartbeat request that carries the stream type, green status and beauty settings,
 * keeping the listener weakly and registering it as error listener.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.RoomHeartBeatReq;

/**
 * 心跳开启相关
 */
public class RoomHeartBeatRequest extends Request {

    /**
     * 心跳是否成功
     */
    public WeakReference<MelviZo.HeartBeatListener> listener;

    public RoomHeartBeatRequest(WeakReference<MelviZo.HeartBeatListener> listener, long uid, String strRoomId, String strShowId, int stream_type, int greenStatus, String trace_id, int beauty, int skin_whitening, int skin_smooth) {
        super("room.heartbeat", 819);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // The show id goes in after stream_type and a fixed 0; null and the other 0 fill request
        // fields that this constructor does not expose.
        req = new RoomHeartBeatReq(uid,strRoomId,null, stream_type,0,strShowId, greenStatus, beauty, 0,
                trace_id,skin_whitening, skin_smooth);
    }
}
