/*
 * Models a request that carries a time as seconds plus microseconds, a show id, a message string,
 * a message type, an actor uid and bFromNotify, bound to tags 0 through 6. The constructors set a
 * leading run of the fields in declaration order and leave the rest at their defaults. readFrom
 * and writeTo follow the same tag order, so any field must keep the same tag in both methods.
 */
package obrito;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomMsgAddReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uSec = 0L;
    public long uUsec = 0L;
    public String strShowId = "";
    public String strRoomMsg = "";
    public long uMsgType = 0L;
    public long uActUid = 0L;
    public boolean bFromNotify = false;

    public RoomMsgAddReq() {
    }


    public RoomMsgAddReq(long uSec) {
        this.uSec = uSec;
    }

    public RoomMsgAddReq(long uSec, long uUsec) {
        this.uSec = uSec;
        this.uUsec = uUsec;
    }

    /**
     * For example, new RoomMsgAddReq(5, 250, "x") gives uSec 5, uUsec 250 and strShowId "x".
     * strRoomMsg stays empty, uMsgType and uActUid stay 0, and bFromNotify stays false.
     */
    public RoomMsgAddReq(long uSec, long uUsec, String strShowId) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
    }

    public RoomMsgAddReq(long uSec, long uUsec, String strShowId, String strRoomMsg) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
        this.strRoomMsg = strRoomMsg;
    }

    public RoomMsgAddReq(long uSec, long uUsec, String strShowId, String strRoomMsg, long uMsgType) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
        this.strRoomMsg = strRoomMsg;
        this.uMsgType = uMsgType;
    }

    public RoomMsgAddReq(long uSec, long uUsec, String strShowId, String strRoomMsg, long uMsgType, long uActUid) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
        this.strRoomMsg = strRoomMsg;
        this.uMsgType = uMsgType;
        this.uActUid = uActUid;
    }

    public RoomMsgAddReq(long uSec, long uUsec, String strShowId, String strRoomMsg, long uMsgType, long uActUid, boolean bFromNotify) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
        this.strRoomMsg = strRoomMsg;
        this.uMsgType = uMsgType;
        this.uActUid = uActUid;
        this.bFromNotify = bFromNotify;
    }

    @Override
    public void readFrom(c_2 input) {
        // The string fields at tags 2 and 3 are read from the tag alone, while the numeric and
        // boolean fields also pass their current value.
        this.uSec = input.f(this.uSec, 0, false);
        this.uUsec = input.f(this.uUsec, 1, false);
        this.strShowId = input.y(2, false);
        this.strRoomMsg = input.y(3, false);
        this.uMsgType = input.f(this.uMsgType, 4, false);
        this.uActUid = input.f(this.uActUid, 5, false);
        this.bFromNotify = input.j(this.bFromNotify, 6, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uSec, 0);
        output.j(this.uUsec, 1);
        // Each string field is written only when it is not null, so a null strShowId or strRoomMsg
        // leaves out tag 2 or 3. The numeric fields and bFromNotify are always written.
        String showId = this.strShowId;
        if (showId != null) {
            output.m(showId, 2);
        }
        String roomMsg = this.strRoomMsg;
        if (roomMsg != null) {
            output.m(roomMsg, 3);
        }
        output.j(this.uMsgType, 4);
        output.j(this.uActUid, 5);
        output.q(this.bFromNotify, 6);
    }
}
