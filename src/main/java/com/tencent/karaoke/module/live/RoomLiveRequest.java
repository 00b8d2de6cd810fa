/*
 * Builds a request for the command "room.live" under request type 807, wrapping the given room and
 * stream parameters in a RoomLiveReq body.
 */
package com.tencent.karaoke.module.live;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.LBS;
import ralvibex.RoomLiveReq;

public class RoomLiveRequest extends Request {

    private static String CMD_ID = "room.live";
    public WeakReference<CommonBusiness.LiveStartListener> Listener;
    public int Action;

    public RoomLiveRequest(String relationId, int eLiveCategoryId_new, long AuthType, String strShowText, String strSongName, LBS stLBS, int iRtmpPort, String strDesc, int iLiveRecorder, WeakReference<CommonBusiness.LiveStartListener> listener){
        super(CMD_ID, 807);
        Listener = listener;
        Action = eLiveCategoryId_new;
        // 设置错误监听
        if(listener != null) {
            // The error listener is a new weak reference to the same listener object, which wraps
            // null if it was already collected. A null reference argument leaves no error listener
            // set.
            setErrorListener(new WeakReference<>(listener.get()));
        }
        // Several body fields are fixed here rather than taken from arguments: 1, two empty
        // strings and 0.
        req = new RoomLiveReq(relationId, eLiveCategoryId_new, AuthType, strShowText, strSongName,
                1, "", stLBS, "", iRtmpPort, 0, strDesc, iLiveRecorder);
    }
}
