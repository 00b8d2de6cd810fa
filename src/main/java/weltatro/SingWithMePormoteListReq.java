/*
 * Request with three longs (an activity id, a start value and a count) that readFrom and writeTo
 * both map to tags 0, 1 and 2 in declaration order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMePormoteListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uActId = 0L;                            // 活动id
    public long uStart = 0L;
    public long uNum = 0L;                              // 个数

    public SingWithMePormoteListReq() {
    }

    /**
     * Shorter constructors leave the trailing fields at 0. For example, new
     * SingWithMePormoteListReq(7L) has uStart 0 and uNum 0.
     */
    public SingWithMePormoteListReq(
            long uActId
    ) {
        this.uActId = uActId;
    }

    public SingWithMePormoteListReq(
            long uActId,
            long uStart
    ) {
        this.uActId = uActId;
        this.uStart = uStart;
    }

    public SingWithMePormoteListReq(
            long uActId,
            long uStart,
            long uNum
    ) {
        this.uActId = uActId;
        this.uStart = uStart;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uActId = jceInputStream.f(this.uActId, 0, false);
        this.uStart = jceInputStream.f(this.uStart, 1, false);
        this.uNum = jceInputStream.f(this.uNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three fields are primitive longs with no null case, so each one is written even when
        // it is 0.
        jceOutputStream.j(this.uActId, 0);
        jceOutputStream.j(this.uStart, 1);
        jceOutputStream.j(this.uNum, 2);
    }
}
