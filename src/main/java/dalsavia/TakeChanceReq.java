/*
 * Packs a long uUid and the ints iActId and iTaskId into the JCE tagged format at tags 0, 1 and 2,
 * using the same tags in readFrom and writeTo.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TakeChanceReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uUid;
    public int iActId;
    public int iTaskId;

    public TakeChanceReq() {
        this.uUid = 0;
        this.iActId = 0;
        this.iTaskId = 0;
    }

    public TakeChanceReq(long uUid) {
        this.iActId = 0;
        this.iTaskId = 0;
        this.uUid = uUid;
    }

    /**
     * Leaves iTaskId at 0, so new TakeChanceReq(8, 2) encodes tag 2 as 0 rather than leaving it
     * out.
     */
    public TakeChanceReq(long uUid, int iActId) {
        this.iTaskId = 0;
        this.uUid = uUid;
        this.iActId = iActId;
    }

    public TakeChanceReq(long uUid, int iActId, int iTaskId) {
        this.uUid = uUid;
        this.iActId = iActId;
        this.iTaskId = iTaskId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.iActId = jceInputStream.e(this.iActId, 1, false);
        this.iTaskId = jceInputStream.e(this.iTaskId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives and are written unconditionally, so every encoded
        // request carries all three tags.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.iActId, 1);
        jceOutputStream.i(this.iTaskId, 2);
    }
}
