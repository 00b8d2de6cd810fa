/*
 * Carries one list of long IDs under tag 0; writeTo skips the tag when the list is null, and
 * readFrom replaces the list, passing a static one-element list holding 0L.
 */
package prilerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetABTestRoleReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<Long> cache_vctABTestID;
    public ArrayList<Long> vctABTestID;

    public GetABTestRoleReq() {
        this.vctABTestID = null;
    }

    public GetABTestRoleReq(ArrayList<Long> vctABTestID) {
        this.vctABTestID = vctABTestID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctABTestID = (ArrayList) jceInputStream.h(cache_vctABTestID, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // An empty list is still written; only null leaves out tag 0.
        ArrayList<Long> vctABTestID = this.vctABTestID;
        if (vctABTestID != null) {
            jceOutputStream.n(vctABTestID, 0);
        }
    }

    static {
        cache_vctABTestID = new ArrayList<>();
        cache_vctABTestID.add(0L);
    }
}
