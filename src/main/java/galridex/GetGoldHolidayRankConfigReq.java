/*
 * Carries a single activity id as a request, written and read at tag 0.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGoldHolidayRankConfigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId;

    public GetGoldHolidayRankConfigReq() {
        this.uActivityId = 0;
    }

    public GetGoldHolidayRankConfigReq(long uActivityId) {
        this.uActivityId = 0;
        this.uActivityId = uActivityId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // readFrom passes the current uActivityId with tag 0 and a false flag, and writeTo emits
        // it on every call, even when zero.
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
    }
}
