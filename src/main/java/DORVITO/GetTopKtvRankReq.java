/*
 * Defines the request with country, rank type, offset, limit and platform under tags 0 to 4. Its
 * fields, defaults, constructors and tag mapping match GetTopGiftRankReq exactly; the two classes
 * differ only in name.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTopKtvRankReq extends JceStruct {
    public static int cache_eRankPlatform;
    public static int cache_eRankType;
    private static final long serialVersionUID = 0;
    public long uCountry = 0;
    public int eRankType = 0;
    public long uOffset = 0;
    public long uLimit = 0;
    public int eRankPlatform = 0;

    public GetTopKtvRankReq() {
    }

    public GetTopKtvRankReq(long uCountry) {
        this.uCountry = uCountry;
    }

    public GetTopKtvRankReq(long uCountry, int eRankType) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
    }

    public GetTopKtvRankReq(long uCountry, int eRankType, long uOffset) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
    }

    public GetTopKtvRankReq(long uCountry, int eRankType, long uOffset, long uLimit) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    /**
     * Only this constructor sets eRankPlatform. The shorter ones leave trailing fields at 0, so
     * for example the three-argument form sends uLimit 0 and eRankPlatform 0.
     */
    public GetTopKtvRankReq(long uCountry, int eRankType, long uOffset, long uLimit, int eRankPlatform) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.eRankPlatform = eRankPlatform;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uCountry = jceInputStream.f(this.uCountry, 0, false);
        this.eRankType = jceInputStream.e(this.eRankType, 1, false);
        this.uOffset = jceInputStream.f(this.uOffset, 2, false);
        this.uLimit = jceInputStream.f(this.uLimit, 3, false);
        this.eRankPlatform = jceInputStream.e(this.eRankPlatform, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Every field is a primitive, so there is no null check, and all five tags are written
        // even when their values are 0.
        jceOutputStream.j(this.uCountry, 0);
        jceOutputStream.i(this.eRankType, 1);
        jceOutputStream.j(this.uOffset, 2);
        jceOutputStream.j(this.uLimit, 3);
        jceOutputStream.i(this.eRankPlatform, 4);
    }
}
