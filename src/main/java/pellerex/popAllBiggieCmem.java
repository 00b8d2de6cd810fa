/*
 * Wraps one list of Long uids at tag 0. readFrom passes the static cache_vctAllBiggieUid, seeded
 * once with a single 0L, to h with false and casts the result to ArrayList. writeTo leaves tag 0
 * out when the list is null, and null is the value the no-argument constructor sets.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class popAllBiggieCmem extends JceStruct {
    public static ArrayList<Long> cache_vctAllBiggieUid;
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vctAllBiggieUid;

    static {
        cache_vctAllBiggieUid = new ArrayList();
        cache_vctAllBiggieUid.add(Long.valueOf(0));
    }

    public popAllBiggieCmem() {
        this.vctAllBiggieUid = null;
    }

    public popAllBiggieCmem(ArrayList<Long> vctAllBiggieUid) {
        this.vctAllBiggieUid = vctAllBiggieUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctAllBiggieUid = (ArrayList) jceInputStream.h(cache_vctAllBiggieUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList uidList = this.vctAllBiggieUid;
        if (uidList != null) {
            jceOutputStream.n(uidList, 0);
        }
    }
}
