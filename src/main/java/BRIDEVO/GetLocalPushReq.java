/*
 * A request carrying a long uUid under number 0 and a string strQua under number 1, with both
 * reads passing false as their last argument.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLocalPushReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strQua;

    @Override
    public void readFrom(c_2 jceInputStream) {
        uUid = jceInputStream.f(this.uUid, 0, false);
        strQua = jceInputStream.y(1, false);
    }

    /**
     * uUid is always written, even when it is 0, while strQua is left out when null; only the
     * two-argument constructor can set it to null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (this.strQua != null) {
            jceOutputStream.m(this.strQua, 1);
        }
    }

    public GetLocalPushReq() {
        this.uUid = 0;
        this.strQua = "";
    }

    public GetLocalPushReq(long uid) {
        this.strQua = "";
        this.uUid = uid;
    }

    public GetLocalPushReq(long uid, String qua) {
        this.uUid = uid;
        this.strQua = qua;
    }
}
