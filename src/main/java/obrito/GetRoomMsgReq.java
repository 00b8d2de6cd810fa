/*
 * Models a request whose fields are a show id, an offset split into seconds and microseconds, a
 * limit, a flag, a last message type and iUseBase64. Each field is written to and read from the
 * JCE stream types under a fixed tag, 0 for strShowId through 6 for iUseBase64, and readFrom and
 * writeTo must keep the same tag for each field. The constructors fill a leading run of the fields
 * in declaration order and leave the rest at their zero or empty defaults.
 */
package obrito;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRoomMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId = "";
    public long uOffsetSec = 0L;
    public long uLimit = 0L;
    public long uFlag = 0L;
    public long uOffsetUsec = 0L;
    public int uLastMsgType = 0;
    public int iUseBase64 = 0;

    public GetRoomMsgReq() {
    }

    public GetRoomMsgReq(String strShowId) {
        this.strShowId = strShowId;
    }

    /**
     * For example, new GetRoomMsgReq("s", 10) sets strShowId to "s" and uOffsetSec to 10, while
     * uLimit, uFlag, uOffsetUsec, uLastMsgType and iUseBase64 stay 0.
     */
    public GetRoomMsgReq(String strShowId, long uOffsetSec) {
        this.strShowId = strShowId;
        this.uOffsetSec = uOffsetSec;
    }

    public GetRoomMsgReq(String strShowId, long uOffsetSec, long uLimit) {
        this.strShowId = strShowId;
        this.uOffsetSec = uOffsetSec;
        this.uLimit = uLimit;
    }

    public GetRoomMsgReq(String strShowId, long uOffsetSec, long uLimit, long uFlag) {
        this.strShowId = strShowId;
        this.uOffsetSec = uOffsetSec;
        this.uLimit = uLimit;
        this.uFlag = uFlag;
    }

    public GetRoomMsgReq(String strShowId, long uOffsetSec, long uLimit, long uFlag, long uOffsetUsec) {
        this.strShowId = strShowId;
        this.uOffsetSec = uOffsetSec;
        this.uLimit = uLimit;
        this.uFlag = uFlag;
        this.uOffsetUsec = uOffsetUsec;
    }

    public GetRoomMsgReq(String strShowId, long uOffsetSec, long uLimit, long uFlag, long uOffsetUsec, int uLastMsgType) {
        this.strShowId = strShowId;
        this.uOffsetSec = uOffsetSec;
        this.uLimit = uLimit;
        this.uFlag = uFlag;
        this.uOffsetUsec = uOffsetUsec;
        this.uLastMsgType = uLastMsgType;
    }

    public GetRoomMsgReq(String strShowId, long uOffsetSec, long uLimit, long uFlag, long uOffsetUsec, int uLastMsgType, int iUseBase64) {
        this.strShowId = strShowId;
        this.uOffsetSec = uOffsetSec;
        this.uLimit = uLimit;
        this.uFlag = uFlag;
        this.uOffsetUsec = uOffsetUsec;
        this.uLastMsgType = uLastMsgType;
        this.iUseBase64 = iUseBase64;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each field is read under the tag that writeTo gives it. The numeric fields pass their
        // current value along with the tag, but the string at tag 0 is read from the tag alone.
        this.strShowId = input.y(0, false);
        this.uOffsetSec = input.f(this.uOffsetSec, 1, false);
        this.uLimit = input.f(this.uLimit, 2, false);
        this.uFlag = input.f(this.uFlag, 3, false);
        this.uOffsetUsec = input.f(this.uOffsetUsec, 4, false);
        this.uLastMsgType = input.e(this.uLastMsgType, 5, false);
        this.iUseBase64 = input.e(this.iUseBase64, 6, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // strShowId is written at tag 0 only when it is not null, so a null show id leaves that
        // tag out of the output. Every numeric field is written regardless of its value.
        String showId = this.strShowId;
        if (showId != null) {
            output.m(showId, 0);
        }
        output.j(this.uOffsetSec, 1);
        output.j(this.uLimit, 2);
        output.j(this.uFlag, 3);
        output.j(this.uOffsetUsec, 4);
        output.i(this.uLastMsgType, 5);
        output.i(this.iUseBase64, 6);
    }
}
