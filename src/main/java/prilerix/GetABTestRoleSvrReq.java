/*
 * Pairs a long uid under tag 0 with a list of long IDs under tag 1, the same list shape
 * GetABTestRoleReq carries under tag 0. The uid is always written, even when it is 0, while the
 * list is written only when non-null.
 */
package prilerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetABTestRoleSvrReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<Long> cache_vctABTestID;
    public long uid;
    public ArrayList<Long> vctABTestID;

    public GetABTestRoleSvrReq() {
        this.uid = 0L;
        this.vctABTestID = null;
    }

    public GetABTestRoleSvrReq(long uid) {
        this.vctABTestID = null;
        this.uid = uid;
    }

    public GetABTestRoleSvrReq(long uid, ArrayList<Long> vctABTestID) {
        this.uid = uid;
        this.vctABTestID = vctABTestID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The uid read gets the current uid, and the list read gets the static sample list holding
        // 0L; the raw cast leaves element types unchecked.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.vctABTestID = (ArrayList) jceInputStream.h(cache_vctABTestID, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        ArrayList<Long> vctABTestID = this.vctABTestID;
        if (vctABTestID != null) {
            jceOutputStream.n(vctABTestID, 1);
        }
    }

    static {
        cache_vctABTestID = new ArrayList<>();
        cache_vctABTestID.add(0L);
    }
}
