/*
 * Single-user request struct with an app id, a key prefix and a user id, written and read as
 * fields 0, 1 and 2 through JceStruct. It has the same layout as the multi-user request, except
 * that one uid replaces the uid list.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFlagReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    public String strKeyPrefix = "";
    public long uUid = 0;

    public GetFlagReq() {
    }

    public GetFlagReq(int iAppid2) {
        this.iAppid = iAppid2;
    }

    public GetFlagReq(int iAppid2, String strKeyPrefix2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
    }

    public GetFlagReq(int iAppid2, String strKeyPrefix2, long uUid2) {
        this.iAppid = iAppid2;
        this.strKeyPrefix = strKeyPrefix2;
        this.uUid = uUid2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iAppid = jceInputStream.e(this.iAppid, 0, false);
        this.strKeyPrefix = jceInputStream.y(1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iAppid, 0);
        // Only the prefix can be skipped, when it is null; the int and the long go out even at
        // zero.
        if (this.strKeyPrefix != null) {
            jceOutputStream.m(this.strKeyPrefix, 1);
        }
        jceOutputStream.j(this.uUid, 2);
    }
}
