/*
 * Request struct with two long ids, uin and uid, written and read as fields 0 and 1 through
 * JceStruct. Both are primitives, so writeTo always emits both, zero included, and the
 * one-argument constructor leaves uid at zero.
 */
package BRINEVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportRelationReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uin = 0;
    public long uid = 0;

    public ReportRelationReq() {
    }

    public ReportRelationReq(long uin2) {
        this.uin = uin2;
    }

    public ReportRelationReq(long uin2, long uid2) {
        this.uin = uin2;
        this.uid = uid2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.f(this.uin, 0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uin, 0);
        jceOutputStream.j(this.uid, 1);
    }
}
