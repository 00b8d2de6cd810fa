/*
 * Carries a long uUid and an int iActId and moves them through the JCE tagged format, with uUid at
 * tag 0 and iActId at tag 1.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryProgressReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uUid;
    public int iActId;

    public QueryProgressReq() {
        this.uUid = 0;
        this.iActId = 0;
    }

    /**
     * Sets only uUid; iActId stays 0, the same default the no-argument constructor uses.
     */
    public QueryProgressReq(long uUid) {
        this.iActId = 0;
        this.uUid = uUid;
    }

    public QueryProgressReq(long uUid, int iActId) {
        this.uUid = uUid;
        this.iActId = iActId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.iActId = jceInputStream.e(this.iActId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are primitives, so writeTo has no null case and always writes both tags.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.iActId, 1);
    }
}
