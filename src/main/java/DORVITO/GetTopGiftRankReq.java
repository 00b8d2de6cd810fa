/*
 * Describes a rank-window request made of uCountry, eRankType, uOffset, uLimit and eRankPlatform,
 * mapped to tags 0 through 4. Long fields pass through f on read and j on write, and int fields
 * through e and i. No field can be null, so all five tags are written on every call.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTopGiftRankReq extends JceStruct {
    public static int cache_eRankPlatform;
    public static int cache_eRankType;
    private static final long serialVersionUID = 0;
    public long uCountry = 0;
    public int eRankType = 0;
    public long uOffset = 0;
    public long uLimit = 0;
    public int eRankPlatform = 0;

    public GetTopGiftRankReq() {
    }

    public GetTopGiftRankReq(long uCountry) {
        this.uCountry = uCountry;
    }

    public GetTopGiftRankReq(long uCountry, int eRankType) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
    }

    public GetTopGiftRankReq(long uCountry, int eRankType, long uOffset) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
    }

    public GetTopGiftRankReq(long uCountry, int eRankType, long uOffset, long uLimit) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    /**
     * Only this five-argument constructor sets eRankPlatform; every shorter one leaves it at 0.
     * The same holds for eRankType in the one-argument form.
     */
    public GetTopGiftRankReq(long uCountry, int eRankType, long uOffset, long uLimit, int eRankPlatform) {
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
        // Write order matches read order and tag numbers. For example, eRankType is read with e at
        // tag 1 and written with i at tag 1, and moving either call to another tag would break the
        // pairing.
        jceOutputStream.j(this.uCountry, 0);
        jceOutputStream.i(this.eRankType, 1);
        jceOutputStream.j(this.uOffset, 2);
        jceOutputStream.j(this.uLimit, 3);
        jceOutputStream.i(this.eRankPlatform, 4);
    }
}
