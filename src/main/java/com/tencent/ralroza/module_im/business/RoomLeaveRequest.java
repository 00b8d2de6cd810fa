/*
 * Builds a leave request for command room_imc.leave that carries the room, IM and char ids in a
 * RoomLeaveReq. The error listener is a new weak reference to the listener's current referent, so
 * a listener already cleared gives null.
 */
package com.tencent.ralroza.module_im.business;

import com.tencent.karaoke.common.network.sender.Request;

import app.im.ImListener;

import java.lang.ref.WeakReference;

import pelnotra.RoomLeaveReq;

public class RoomLeaveRequest extends Request {

    private static String mCmd = "room_imc.leave";
    public WeakReference<ImListener> mListener;

    public RoomLeaveRequest(WeakReference<ImListener> listener, long tsRoomId, String strImId, String strCharId) {
        super(mCmd, 2406, false);
        mListener = listener;
        setErrorListener(new WeakReference<>(mListener.get()));
        req = new RoomLeaveReq(tsRoomId, strImId, strCharId);
    }
}
