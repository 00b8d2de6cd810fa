/*
 * Describes a paged rank list request with an offset, a limit, the iIsFromRoom int and an activity
 * id. Constructors set a leading run of these in that order, and readFrom and writeTo use tags 0
 * to 3 in the same order.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGoldHolidayRankListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iIsFromRoom;
    public long uActivityId;
    public long uLimit;
    public long uOffset;

    /**
     * All four fields default to zero, and writeTo still emits every one of them.
     */
    public GetGoldHolidayRankListReq() {
        this.uOffset = 0;
        this.uLimit = 0;
        this.iIsFromRoom = 0;
        this.uActivityId = 0;
    }

    public GetGoldHolidayRankListReq(long uOffset) {
        this.uOffset = 0;
        this.uLimit = 0;
        this.iIsFromRoom = 0;
        this.uActivityId = 0;
        this.uOffset = uOffset;
    }

    public GetGoldHolidayRankListReq(long uOffset, long uLimit) {
        this.uOffset = 0;
        this.uLimit = 0;
        this.iIsFromRoom = 0;
        this.uActivityId = 0;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    /**
     * For example, (40, 20, 1) sets offset 40, limit 20 and iIsFromRoom 1, leaving uActivityId 0.
     */
    public GetGoldHolidayRankListReq(long uOffset, long uLimit, int iIsFromRoom) {
        this.uOffset = 0;
        this.uLimit = 0;
        this.iIsFromRoom = 0;
        this.uActivityId = 0;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.iIsFromRoom = iIsFromRoom;
    }

    public GetGoldHolidayRankListReq(long uOffset, long uLimit, int iIsFromRoom, long uActivityId) {
        this.uOffset = 0;
        this.uLimit = 0;
        this.iIsFromRoom = 0;
        this.uActivityId = 0;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.iIsFromRoom = iIsFromRoom;
        this.uActivityId = uActivityId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uOffset = jceInputStream.f(this.uOffset, 0, false);
        this.uLimit = jceInputStream.f(this.uLimit, 1, false);
        // iIsFromRoom is the only int field, so its read and write at tag 2 use different calls
        // from the long fields at tags 0, 1 and 3.
        this.iIsFromRoom = jceInputStream.e(this.iIsFromRoom, 2, false);
        this.uActivityId = jceInputStream.f(this.uActivityId, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uOffset, 0);
        jceOutputStream.j(this.uLimit, 1);
        jceOutputStream.i(this.iIsFromRoom, 2);
        jceOutputStream.j(this.uActivityId, 3);
    }
}
