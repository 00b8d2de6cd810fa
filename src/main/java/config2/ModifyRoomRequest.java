/*
 * Builds a room modify request: the room's text fields, password, tag, stream and taping info and
 * a flower switch are packed into a ModifyRoomReq, and roomId and the weak gift listener are also
 * kept as fields on the request.
 */
package config2;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.ModifyRoomReq;
import ralvibex.RoomHlsInfo;
import ralvibex.RoomTapedInfo;

public class ModifyRoomRequest extends Request {

    public WeakReference<CommonBusiness.GiftSentListener> listener;
    public long roomId;

    public ModifyRoomRequest(String showId,
                             String name,
                             String notice,
                             String passwd,
                             String tag,
                             boolean isFlowerEnable,
                             RoomHlsInfo hlsInfo,
                             RoomTapedInfo tapedInfo,
                             long roomId,
                             WeakReference<CommonBusiness.GiftSentListener> listener) {
        super("room.modify", 804);
        this.roomId = roomId;
        this.listener = listener;
        // The listener reference must be non-null; its current referent, possibly null, becomes
        // the error listener.
        setErrorListener(new WeakReference<>(this.listener.get()));
        // The flower switch is sent as a long, true as 1 and false as 0, and arguments follow
        // ModifyRoomReq's order rather than the constructor's.
        this.req = new ModifyRoomReq(showId, name, notice, passwd, hlsInfo, roomId, tapedInfo, tag, isFlowerEnable ? 1L : 0L);
    }
}
