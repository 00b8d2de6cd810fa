/*
 * Pairs a uKgFmId with a list of ugc id strings at tags 0 and 1. The id is always written; the
 * list is written only when it is non-null.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DelUgcFromKgFmReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uKgFmId = 0L;
    public ArrayList<String> vctStrUgcId = null;

    public DelUgcFromKgFmReq() {

    }

    public DelUgcFromKgFmReq(long uKgFmId) {
        this.uKgFmId = uKgFmId;
    }

    public DelUgcFromKgFmReq(long uKgFmId, ArrayList<String> vctStrUgcId) {
        this.uKgFmId = uKgFmId;
        this.vctStrUgcId = vctStrUgcId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uKgFmId = jceInputStream.f(uKgFmId, 0, false);
        vctStrUgcId = (ArrayList<String>) jceInputStream.h(cache_vctStrUgcId, 1, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(uKgFmId, 0);
        if (vctStrUgcId != null) {
            jos.n(vctStrUgcId, 1);
        }
    }

    /**
     * A one-element list holding an empty string, filled by the static block at class load.
     * readFrom hands it to the list read call at tag 1.
     */
    public static ArrayList<String> cache_vctStrUgcId;

    static {
        cache_vctStrUgcId = new ArrayList<String>();
        String strUgcId = "";
        cache_vctStrUgcId.add(strUgcId);
    }
}
