/*
 * Asks for the tag lists of several users at once: a list of long user ids (tag 0), two int
 * selectors (tags 1 and 2) and a per-user tag limit (tag 3). Only the id list can be left off the
 * wire; the three ints are always written. Constructors telescope by argument count, and any int a
 * constructor doesn't take stays at its default.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserTagListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctUids = new ArrayList();
    public ArrayList<Long> vctUids;
    public int iFieldType;
    public int iBid;
    public int iTagLimit;

    public GetUserTagListReq() {
        this.vctUids = null;
        this.iFieldType = 0;
        this.iBid = 0;
        // Every constructor short of the four-argument one uses 10 as the limit. For example, new
        // GetUserTagListReq(ids, 1) encodes tags 1, 2 and 3 as 1, 0 and 10.
        this.iTagLimit = 10;
    }

    public GetUserTagListReq(ArrayList<Long> vctUids) {
        this.iFieldType = 0;
        this.iBid = 0;
        this.iTagLimit = 10;
        this.vctUids = vctUids;
    }

    public GetUserTagListReq(ArrayList<Long> vctUids, int iFieldType) {
        this.iBid = 0;
        this.iTagLimit = 10;
        this.vctUids = vctUids;
        this.iFieldType = iFieldType;
    }

    public GetUserTagListReq(ArrayList<Long> vctUids, int iFieldType, int iBid) {
        this.iTagLimit = 10;
        this.vctUids = vctUids;
        this.iFieldType = iFieldType;
        this.iBid = iBid;
    }

    public GetUserTagListReq(ArrayList<Long> vctUids, int iFieldType, int iBid, int iTagLimit) {
        this.vctUids = vctUids;
        this.iFieldType = iFieldType;
        this.iBid = iBid;
        this.iTagLimit = iTagLimit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUids = (ArrayList) jceInputStream.h(cache_vctUids, 0, false);
        this.iFieldType = jceInputStream.e(this.iFieldType, 1, false);
        this.iBid = jceInputStream.e(this.iBid, 2, false);
        // The current iTagLimit goes into the read along with tag 3, so a default-built instance
        // passes 10.
        this.iTagLimit = jceInputStream.e(this.iTagLimit, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctUids != null) {
            jceOutputStream.n(this.vctUids, 0);
        }

        jceOutputStream.i(this.iFieldType, 1);
        jceOutputStream.i(this.iBid, 2);
        jceOutputStream.i(this.iTagLimit, 3);
    }

    static {
        cache_vctUids.add(0L);
    }
}
