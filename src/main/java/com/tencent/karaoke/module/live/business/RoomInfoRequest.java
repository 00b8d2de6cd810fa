/*
 * Builds the room.info request (command 803), either from raw fields or from a prepared
 * GetRoomInfoReq. In both cases it keeps the request's action on the object.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.GetRoomInfoReq;

public class RoomInfoRequest extends Request {
    public WeakReference<MelviZo.RoomInfoListener> listener;
    public int action;

    public RoomInfoRequest(String roomId, long uid, int action, long timestamp, WeakReference<MelviZo.RoomInfoListener> weakReference) {
        // Passes null for the last two GetRoomInfoReq fields, then delegates so both constructors
        // share one setup.
        this(new GetRoomInfoReq(roomId, uid, action, timestamp, null, null), weakReference);
    }

    public RoomInfoRequest(GetRoomInfoReq getRoomInfoReq, WeakReference<MelviZo.RoomInfoListener> weakReference) {
        super("room.info", 803);
        this.listener = weakReference;
        // action is copied out of the req so it can be read without unpacking the req. The
        // listener reference must not be null, since get() is called on it.
        this.action = getRoomInfoReq.iAction;
        setErrorListener(new WeakReference<>(weakReference.get()));
        this.req = getRoomInfoReq;

    }
}
