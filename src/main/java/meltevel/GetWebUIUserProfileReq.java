/*
 * Carries a user id, a tag set id and a string uid for a profile request, bound to numbers 0, 1
 * and 2 in both readFrom and writeTo.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWebUIUserProfileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public int iWebUITagSetID = 0;
    public String sUid = "";

    public GetWebUIUserProfileReq() {
    }

    /**
     * Each overload sets a leading run of fields in order. For example, the one-argument form
     * leaves iWebUITagSetID at 0 and sUid empty.
     */
    public GetWebUIUserProfileReq(long uUid) {
        this.uUid = uUid;
    }

    public GetWebUIUserProfileReq(long uUid, int iWebUITagSetID) {
        this.uUid = uUid;
        this.iWebUITagSetID = iWebUITagSetID;
    }

    public GetWebUIUserProfileReq(long uUid, int iWebUITagSetID, String sUid) {
        this.uUid = uUid;
        this.iWebUITagSetID = iWebUITagSetID;
        this.sUid = sUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.iWebUITagSetID = jceInputStream.e(this.iWebUITagSetID, 1, false);
        this.sUid = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only sUid can be null, so it is the only field checked. uUid and iWebUITagSetID are
        // always written.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.iWebUITagSetID, 1);
        String sUid = this.sUid;
        if (sUid != null) {
            jceOutputStream.m(sUid, 2);
        }
    }
}
