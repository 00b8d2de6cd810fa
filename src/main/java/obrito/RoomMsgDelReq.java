/*
 * Models a request with the same time, show id, actor uid and bFromNotify fields as RoomMsgAddReq
 * but with no message text or type. Its tags therefore run only from 0 to 4, and uActUid sits at
 * tag 3 rather than 5. The constructors fill a leading run of the fields, and readFrom and writeTo
 * use matching tags.
 */
package obrito;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomMsgDelReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uSec = 0L;
    public long uUsec = 0L;
    public String strShowId = "";
    public long uActUid = 0L;
    public boolean bFromNotify = false;

    public RoomMsgDelReq() {
    }

    public RoomMsgDelReq(long uSec) {
        this.uSec = uSec;
    }

    public RoomMsgDelReq(long uSec, long uUsec) {
        this.uSec = uSec;
        this.uUsec = uUsec;
    }

    public RoomMsgDelReq(long uSec, long uUsec, String strShowId) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
    }

    public RoomMsgDelReq(long uSec, long uUsec, String strShowId, long uActUid) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
        this.uActUid = uActUid;
    }

    public RoomMsgDelReq(long uSec, long uUsec, String strShowId, long uActUid, boolean bFromNotify) {
        this.uSec = uSec;
        this.uUsec = uUsec;
        this.strShowId = strShowId;
        this.uActUid = uActUid;
        this.bFromNotify = bFromNotify;
    }

    @Override
    public void readFrom(c_2 input) {
        // These tags must match writeTo: 0 is uSec, 1 is uUsec, 2 is strShowId, 3 is uActUid and 4
        // is bFromNotify.
        this.uSec = input.f(this.uSec, 0, false);
        this.uUsec = input.f(this.uUsec, 1, false);
        this.strShowId = input.y(2, false);
        this.uActUid = input.f(this.uActUid, 3, false);
        this.bFromNotify = input.j(this.bFromNotify, 4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uSec, 0);
        output.j(this.uUsec, 1);
        // strShowId is the only field that can be left out of the output, and it is skipped when
        // null. The other four fields are always written.
        String showId = this.strShowId;
        if (showId != null) {
            output.m(showId, 2);
        }
        output.j(this.uActUid, 3);
        output.q(this.bFromNotify, 4);
    }
}
