/*
 * Holds a five-field request record and converts it to and from the tagged JCE binary stream.
 * writeTo emits each field under a fixed tag from 0 to 4, and readFrom reads the same tags back in
 * the same order. The constructors form a telescoping chain: each extra argument fills the next
 * field, and every field not passed stays zero.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTopLiveRankReq extends JceStruct
{
    public static int cache_eRankType;
    public static int cache_eRankPlatform;
    private static final long serialVersionUID = 0L;
    public long uCountry;
    public int eRankType;
    public long uOffset;
    public long uLimit;
    public int eRankPlatform;

    public GetTopLiveRankReq()
    {
        uCountry = 0L;
        eRankType = 0;
        uOffset = 0L;
        uLimit = 0L;
        eRankPlatform = 0;
    }
    public GetTopLiveRankReq(long uCountry) {
        this.eRankType = 0;
        this.uOffset = 0L;
        this.uLimit = 0L;
        this.eRankPlatform = 0;
        this.uCountry = uCountry;
    }
    /**
     * Example: new GetTopLiveRankReq(86L, 3) sets uCountry 86 and eRankType 3 and leaves uOffset,
     * uLimit and eRankPlatform at 0, so only the first two tags carry non-zero values on write.
     */
    public GetTopLiveRankReq(long uCountry, int eRankType) {
        this.uOffset = 0L;
        this.uLimit = 0L;
        this.eRankPlatform = 0;
        this.uCountry = uCountry;
        this.eRankType = eRankType;
    }
    public GetTopLiveRankReq(long uCountry, int eRankType, long uOffset) {
        this.uLimit = 0L;
        this.eRankPlatform = 0;
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
    }
    public GetTopLiveRankReq(long uCountry, int eRankType, long uOffset, long uLimit) {
        this.eRankPlatform = 0;
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }
    public GetTopLiveRankReq(long uCountry, int eRankType, long uOffset, long uLimit, int eRankPlatform) {
        this.uCountry = uCountry;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.eRankPlatform = eRankPlatform;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        uCountry = __jce_is.readLong(uCountry, 0, false);
        eRankType = __jce_is.readInt(eRankType, 1, false);
        uOffset = __jce_is.readLong(uOffset, 2, false);
        uLimit = __jce_is.readLong(uLimit, 3, false);
        eRankPlatform = __jce_is.readInt(eRankPlatform, 4, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        __jce_os.writeLong(uCountry, 0);
        __jce_os.writeInt(eRankType, 1);
        __jce_os.writeLong(uOffset, 2);
        __jce_os.writeLong(uLimit, 3);
        __jce_os.writeInt(eRankPlatform, 4);
    }
}
