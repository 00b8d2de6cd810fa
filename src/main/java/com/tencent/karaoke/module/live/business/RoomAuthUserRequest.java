/*
 * Builds a room.setright request with a SetRightReq for the room, operator, target user and right
 * type. operateType comes last in the constructor, after the listener, and last in the request.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.SetRightReq;

/**
 * 设置房间权限
 */

public class RoomAuthUserRequest extends Request {

    private static String CMD_ID = "room.setright";
    public WeakReference<CommonBusiness.RightSetListener> Listener;

    public RoomAuthUserRequest(String strRoomId, long operateAuthId, long targetUId, int rightType, WeakReference<CommonBusiness.RightSetListener> listener, int operateType) {
        super(CMD_ID, 817);
        Listener = listener;
        // The listener reference passed in must be non-null; its target is wrapped again as error
        // listener.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new SetRightReq(strRoomId, operateAuthId, targetUId, rightType, operateType);
    }
}
