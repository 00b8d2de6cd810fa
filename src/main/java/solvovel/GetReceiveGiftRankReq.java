/*
 * Paged request for a received-gift rank. It holds a source platform, rank type, receiver id,
 * pass-back string and page size under numbers 0 to 4. Of these, only strPassBack can be skipped
 * on write, when it is null. The four longs are always written and read in the same order.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetReceiveGiftRankReq extends JceStruct {

    public long uSourcePlat = 0L;

    /**
     * 收礼榜类型
     */
    public long iReceiveGiftRankType = 0L;

    /**
     * 礼物接收者ID
     */
    public long lReceiveUId = 0L;

    /**
     * 透传字段
     */
    public String strPassBack = "";

    /**
     * 分页大小
     */
    public long uPageSize = 0L;

    /**
     * strPassBack starts as the empty string, so a default request writes an empty string at
     * number 3 rather than omitting it.
     */
    public GetReceiveGiftRankReq() {

    }

    public GetReceiveGiftRankReq(long uSourcePlat, long iReceiveGiftRankType, long lReceiveUId, String strPassBack, long uPageSize) {
        this.uSourcePlat = uSourcePlat;
        this.iReceiveGiftRankType = iReceiveGiftRankType;
        this.lReceiveUId = lReceiveUId;
        this.strPassBack = strPassBack;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uSourcePlat = jceInputStream.f(this.uSourcePlat, 0, false);
        this.iReceiveGiftRankType = jceInputStream.f(this.iReceiveGiftRankType, 1, false);
        this.lReceiveUId = jceInputStream.f(this.lReceiveUId, 2, false);
        this.strPassBack = jceInputStream.y(3, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uSourcePlat, 0);
        jceOutputStream.j(this.iReceiveGiftRankType, 1);
        jceOutputStream.j(this.lReceiveUId, 2);
        if (null != this.strPassBack) {
            jceOutputStream.m(this.strPassBack, 3);
        }
        jceOutputStream.j(this.uPageSize, 4);
    }
}
