/*
 * Carries a feed id string and a long operation value at field numbers 0 and 1. Constructors set
 * them in that order, and readFrom and writeTo move them in the same order.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopGroupFeedReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strFeedid = "";
    public long uOperation = 0;

    public SetTopGroupFeedReq() {
    }

    public SetTopGroupFeedReq(String strFeedid) {
        this.strFeedid = strFeedid;
    }

    public SetTopGroupFeedReq(String strFeedid, long uOperation) {
        this.strFeedid = strFeedid;
        this.uOperation = uOperation;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Unlike the other structs here, both reads pass true as the final argument. writeTo also
        // writes both fields without a null check.
        this.strFeedid = jceInputStream.y(0, true);
        this.uOperation = jceInputStream.f(this.uOperation, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strFeedid, 0);
        jceOutputStream.j(this.uOperation, 1);
    }
}
