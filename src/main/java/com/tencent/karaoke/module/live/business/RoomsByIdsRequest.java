/*
 * Base request with no command name, plus the callback interface that receives a
 * GetOnLineRoomsByIdsRsp when rooms are loaded by id. Failures are reported through the inherited
 * ErrorListener methods.
 */
package com.tencent.karaoke.module.live.business;

import base.ErrorListener;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.GetOnLineRoomsByIdsRsp;

public class RoomsByIdsRequest extends Request {
    public WeakReference<RoomsByIdsRequest.RoomsByIdsListener> listenerRef;

    protected RoomsByIdsRequest() {
        super(null);
    }

    public interface RoomsByIdsListener extends ErrorListener {
        /**
         * 房间信息获取完成
         * @param rsp 房间信息的response
         */
        void onRoomsLoaded(GetOnLineRoomsByIdsRsp rsp);
    }
}
