/*
 * Uses the same layout as GetFriendListReq: uOffset under field 0 and uLimit under field 1. Both
 * longs are written on every writeTo call and read back with their current values passed in as the
 * first argument.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHistoryInviteListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLimit = 0;
    public long uOffset = 0;

    public GetHistoryInviteListReq() {
    }

    public GetHistoryInviteListReq(long uOffset) {
        this.uOffset = uOffset;
    }

    /**
     * The offset argument comes first, matching field order rather than declaration order.
     */
    public GetHistoryInviteListReq(long uOffset, long uLimit) {
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uOffset, 0);
        jceOutputStream.j(this.uLimit, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uOffset = jceInputStream.f(this.uOffset, 0, false);
        this.uLimit = jceInputStream.f(this.uLimit, 1, false);
    }
}
