/*
 * Request with a user id plus an index and a count for paging, as three longs on JCE tags 0, 1 and
 * 2. The constructors fill them from left to right, so new SvrGetInviteUserTaskInfoReq(5) sets
 * uUid to 5 and leaves uIndex and uNum at 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetInviteUserTaskInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public long uIndex = 0L;
    public long uNum = 0L;

    public SvrGetInviteUserTaskInfoReq() {
    }

    public SvrGetInviteUserTaskInfoReq(long uUid) {
        this.uUid = uUid;
    }

    public SvrGetInviteUserTaskInfoReq(long uUid, long uIndex) {
        this.uUid = uUid;
        this.uIndex = uIndex;
    }

    public SvrGetInviteUserTaskInfoReq(long uUid, long uIndex, long uNum) {
        this.uUid = uUid;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uIndex = jceInputStream.read(this.uIndex, 1, false);
        this.uNum = jceInputStream.read(this.uNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three values are written even when they are 0, and readFrom reads them back at the
        // same tags.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uIndex, 1);
        jceOutputStream.write(this.uNum, 2);
    }
}
