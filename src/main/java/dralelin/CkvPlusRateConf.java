/*
 * A JCE struct pairing a list of RateOne entries at tag 0 with a long at tag 1. readFrom fills
 * both from the stream. writeTo skips the list when it is null but always writes the long.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvPlusRateConf extends JceStruct {
    /**
     * A static one-element list holding a default RateOne. All instances share it, and readFrom
     * passes it to the list read at tag 0.
     */
    public static ArrayList<RateOne> cache_vecRate = new ArrayList<>();
    public long lLastModifyTs;
    public ArrayList<RateOne> vecRate;

    static {
        cache_vecRate.add(new RateOne());
    }

    public CkvPlusRateConf() {
        this.vecRate = null;
        this.lLastModifyTs = 0;
    }

    public CkvPlusRateConf(ArrayList<RateOne> vecRate, long lLastModifyTs) {
        this.vecRate = vecRate;
        this.lLastModifyTs = lLastModifyTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vecRate = (ArrayList) jceInputStream.h(cache_vecRate, 0, false);
        this.lLastModifyTs = jceInputStream.f(this.lLastModifyTs, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<RateOne> vecRate = this.vecRate;
        if (vecRate != null) {
            jceOutputStream.n(vecRate, 0);
        }
        jceOutputStream.j(this.lLastModifyTs, 1);
    }
}
