/*
 * Paging request for a list of ugc items: offset, page size and a country id under JCE tags 0, 1
 * and 2. All three are primitives, so writeTo always emits every tag. readFrom keeps the current
 * value for any tag the sender left out.
 */
package evvelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcsReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetUgcsReq() {
        this.uOffset = 0L;
        this.uLimit = 0L;
        this.eCountryId = 0;
    }

    public GetUgcsReq(long uOffset) {
        this.uLimit = 0L;
        this.eCountryId = 0;
        this.uOffset = uOffset;
    }

    public GetUgcsReq(long uOffset, long uLimit) {
        this.eCountryId = 0;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    public GetUgcsReq(long uOffset, long uLimit, int eCountryId) {
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.eCountryId = eCountryId;
    }

    /**
     * 从第几条ugc开始，用于分页
     */
    public long uOffset;
    /**
     * 希望拿到多少条
     */
    public long uLimit;
    /**
     * Country id sent under tag 2; every constructor that does not take it sets it to 0.
     */
    public int eCountryId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOffset = jceInputStream.read(this.uOffset, 0, false);
        this.uLimit = jceInputStream.read(this.uLimit, 1, false);
        this.eCountryId = jceInputStream.read(this.eCountryId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Keep these tags in step with readFrom: 0 for offset, 1 for limit and 2 for country.
        jceOutputStream.write(this.uOffset, 0);
        jceOutputStream.write(this.uLimit, 1);
        jceOutputStream.write(this.eCountryId, 2);
    }

    public static int cache_eCountryId;
}
