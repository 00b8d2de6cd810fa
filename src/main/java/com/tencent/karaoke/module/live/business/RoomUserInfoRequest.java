/*
 * Builds the room.userinfo request (command 816) for a room and its owner id, with the listener
 * held weakly.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.RoomUserInfoReq;

public class RoomUserInfoRequest extends Request {
    public WeakReference<MelviZo.RoomUserInfoListener> listener;
    /**
     * This field is public, static and not final, and the constructor reads it each time.
     * Reassigning it therefore changes the command name of every later request.
     */
    public static String cmdName = "room.userinfo";

    public RoomUserInfoRequest(String roomId, long ownerId, WeakReference<MelviZo.RoomUserInfoListener> wListener) {
        super(cmdName, 816);
        this.listener = wListener;
        setErrorListener(new WeakReference<>(wListener.get()));
        this.req = new RoomUserInfoReq(roomId, ownerId);
    }
}
