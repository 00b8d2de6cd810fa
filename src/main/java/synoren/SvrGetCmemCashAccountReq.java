/*
 * Request carrying a list of long user ids at tag 0. writeTo skips a null list, and readFrom
 * passes the reader a shared static list seeded with the single value 0L.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SvrGetCmemCashAccountReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctUid = new ArrayList<Long>();

    static {
        cache_vctUid.add(0L);
    }

    public ArrayList<Long> vctUid = null;

    public SvrGetCmemCashAccountReq() {

    }

    public SvrGetCmemCashAccountReq(ArrayList<Long> vctUid) {
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(c_2 jce) {
        this.vctUid = (ArrayList<Long>) jce.h(cache_vctUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        if (this.vctUid != null) {
            jce.n(this.vctUid, 0);
        }
    }
}
