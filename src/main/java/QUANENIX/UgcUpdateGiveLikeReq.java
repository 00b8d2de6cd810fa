/*
 * Carries a string id, an int option and a long value, written by writeTo and read back by
 * readFrom under the numbers 0, 1 and 2 in that order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcUpdateGiveLikeReq extends JceStruct
{
    public static int cache_eOptionType;
    private static final long serialVersionUID = 0L;

    /**
     * Starts as an empty string; writeTo skips it when null, so a null id is simply absent from
     * the output.
     */
    public String strUgcid = "";
    public int eOptionType = 0;
    public long uUid = 0L;

    public UgcUpdateGiveLikeReq() {
    }

    public UgcUpdateGiveLikeReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public UgcUpdateGiveLikeReq(String strUgcid, int eOptionType) {
        this.strUgcid = strUgcid;
        this.eOptionType = eOptionType;
    }

    /**
     * Shorter constructors leave later fields at 0; for example new UgcUpdateGiveLikeReq(id, 2)
     * keeps uUid at 0, and writeTo still writes that 0 under number 2.
     */
    public UgcUpdateGiveLikeReq(String strUgcid, int eOptionType, long uUid) {
        this.strUgcid = strUgcid;
        this.eOptionType = eOptionType;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strUgcid = jceInputStream.y(0, false);
        eOptionType = jceInputStream.e(eOptionType, 1, false);
        uUid = jceInputStream.f(uUid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (strUgcid != null) {
            jceOutputStream.m(strUgcid, 0);
        }
        jceOutputStream.i(eOptionType, 1);
        jceOutputStream.j(uUid, 2);
    }
}
