/*
 * Request struct carrying an app id, a key prefix, a user id and a boolean, written and read as
 * fields 0 to 3 through JceStruct. Fields 0 to 2 have the same layout as the single get request,
 * with the boolean added as field 3. Each constructor sets a longer leading run of those four
 * fields, in order.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetFlagReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    public String strKeyPrefix = "";
    public long uUid = 0;
    /**
     * Defaults to true, so a request built with fewer than four constructor arguments carries
     * true.
     */
    public boolean bBit = true;

    public SetFlagReq() {
    }

    public SetFlagReq(int iAppid2) {
        this.iAppid = iAppid2;
    }

    public SetFlagReq(int iAppid2, String strKeyPrefix2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
    }

    public SetFlagReq(int iAppid2, String strKeyPrefix2, long uUid2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
        this.uUid = uUid2;
    }

    public SetFlagReq(int iAppid2, String strKeyPrefix2, long uUid2, boolean bBit2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
        this.uUid = uUid2;
        this.bBit = bBit2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iAppid = jceInputStream.e(this.iAppid, 0, false);
        this.strKeyPrefix = jceInputStream.y(1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
        this.bBit = jceInputStream.j(this.bBit, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iAppid, 0);
        if (this.strKeyPrefix != null) {
            jceOutputStream.m(this.strKeyPrefix, 1);
        }
        jceOutputStream.j(this.uUid, 2);
        // The boolean is always written last, after the null check on the prefix.
        jceOutputStream.q(this.bBit, 3);
    }
}
