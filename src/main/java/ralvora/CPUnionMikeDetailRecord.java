/*
 * Pairs a MikeDetail with a MikeExtraInfo, two nested objects that readFrom and writeTo exchange
 * under numbers 0 and 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CPUnionMikeDetailRecord extends JceStruct {
    /**
     * These are static single instances shared by every record, and this class never replaces
     * them. Each one is passed to g in readFrom for its own number.
     */
    public static MikeDetail cache_stData;
    public static MikeExtraInfo cache_stExtraInfo;
    public MikeDetail stData;
    public MikeExtraInfo stExtraInfo;

    static {
        cache_stData = new MikeDetail();
        cache_stExtraInfo = new MikeExtraInfo();
    }

    public CPUnionMikeDetailRecord() {
        this.stData = null;
        this.stExtraInfo = null;
    }

    public CPUnionMikeDetailRecord(MikeDetail stData, MikeExtraInfo stExtraInfo) {
        this.stData = stData;
        this.stExtraInfo = stExtraInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stData = (MikeDetail) jceInputStream.g(cache_stData, 0, false);
        this.stExtraInfo = (MikeExtraInfo) jceInputStream.g(cache_stExtraInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Either part may be null and is then left out, so a record can carry just one of the two.
        MikeDetail stData = this.stData;
        if (stData != null) {
            jceOutputStream.k(stData, 0);
        }
        MikeExtraInfo stExtraInfo = this.stExtraInfo;
        if (stExtraInfo != null) {
            jceOutputStream.k(stExtraInfo, 1);
        }
    }
}
