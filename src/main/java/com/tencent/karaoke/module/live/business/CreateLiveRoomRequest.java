/*
 * Builds the room.live request (command 829), which starts a live room from the caller's title,
 * cover, location, mask, mode and flag. It keeps liveType on the request so it can be read back
 * later.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.LBS;
import ralvibex.RoomLiveReq;

public class CreateLiveRoomRequest extends Request {
    public WeakReference<CommonBusiness.LiveStartListener> listener;
    public int liveType;

    public CreateLiveRoomRequest(String roomId, int liveType, long uid, String title, String cover, LBS lbs, int mask, String extra, int mode, String remark, int flag, WeakReference<CommonBusiness.LiveStartListener> weakReference) {
        super("room.live", 829);
        this.listener = weakReference;
        this.liveType = liveType;
        // A null listener reference is allowed here; in that case no error listener is set.
        if (weakReference != null) {
            setErrorListener(new WeakReference<>(weakReference.get()));
        }
        // Several RoomLiveReq fields are filled with fixed values (1, empty strings, 0) rather
        // than parameters.
        this.req = new RoomLiveReq(roomId, liveType, uid, title, cover, 1, "", lbs, "", mask, mode, extra, 0, remark, flag);
    }
}
