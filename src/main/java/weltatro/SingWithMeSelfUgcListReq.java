/*
 * Request with four longs (activity id, uid, start and count) that readFrom and writeTo both map
 * to tags 0 to 3 in declaration order. With uUid at tag 1, start and count move to tags 2 and 3,
 * one higher than in the rank and promote-list requests.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeSelfUgcListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uActId = 0L;                            // 活动id
    public long uUid = 0L;                              // uid
    public long uStart = 0L;
    public long uNum = 0L;                              // 个数

    public SingWithMeSelfUgcListReq() {
    }

    /**
     * Each constructor sets a leading run of fields. For example, new SingWithMeSelfUgcListReq(1L,
     * 99L) sets uActId 1 and uUid 99 and leaves uStart and uNum at 0.
     */
    public SingWithMeSelfUgcListReq(
            long uActId
    ) {
        this.uActId = uActId;
    }

    public SingWithMeSelfUgcListReq(
            long uActId,
            long uUid
    ) {
        this.uActId = uActId;
        this.uUid = uUid;
    }

    public SingWithMeSelfUgcListReq(
            long uActId,
            long uUid,
            long uStart
    ) {
        this.uActId = uActId;
        this.uUid = uUid;
        this.uStart = uStart;
    }

    public SingWithMeSelfUgcListReq(
            long uActId,
            long uUid,
            long uStart,
            long uNum
    ) {
        this.uActId = uActId;
        this.uUid = uUid;
        this.uStart = uStart;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uActId = jceInputStream.f(this.uActId, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uStart = jceInputStream.f(this.uStart, 2, false);
        this.uNum = jceInputStream.f(this.uNum, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All four longs are written on every call, so no field here is ever omitted.
        jceOutputStream.j(this.uActId, 0);
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uStart, 2);
        jceOutputStream.j(this.uNum, 3);
    }
}
