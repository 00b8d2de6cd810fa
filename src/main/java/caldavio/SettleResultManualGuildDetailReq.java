/*
 * Requests a page of guild detail rows for one catalogue, giving month, platform, catalogue id,
 * page index and size, and an optional ordering. It writes tags 0 to 5 and reads them back under
 * the same numbers. stOrder is decoded through the shared static cache_stOrder template.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultManualGuildDetailReq extends JceStruct {
    /**
     * A template instance shared by all requests; it is passed to the stream to tell it which
     * struct type to decode at tag 5.
     */
    public static OrderItem cache_stOrder;

    static {
        cache_stOrder = new OrderItem();
    }

    public long lMonth;
    public String strPlatform;
    public long lCatalogueId;
    public int iPageIndex;
    public int iPageSize;
    public OrderItem stOrder;

    public SettleResultManualGuildDetailReq() {
        this.lMonth = 0L;
        this.strPlatform = "";
        this.lCatalogueId = 0L;
        this.iPageIndex = 0;
        this.iPageSize = 0;
        // stOrder starts null, so a default request writes tags 0 to 4 and skips tag 5.
        this.stOrder = null;
    }

    public SettleResultManualGuildDetailReq(long lMonth, String strPlatform, long lCatalogueId, int iPageIndex, int iPageSize, OrderItem stOrder) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.lCatalogueId = lCatalogueId;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.stOrder = stOrder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lMonth = jceInputStream.read(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.lCatalogueId = jceInputStream.read(this.lCatalogueId, 2, false);
        this.iPageIndex = jceInputStream.read(this.iPageIndex, 3, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 4, false);
        // Decoding uses the static template rather than this.stOrder, so it works even while
        // stOrder is still null.
        this.stOrder = (OrderItem) jceInputStream.read(cache_stOrder, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMonth, 0);
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 1);
        }
        jceOutputStream.write(this.lCatalogueId, 2);
        jceOutputStream.write(this.iPageIndex, 3);
        jceOutputStream.write(this.iPageSize, 4);
        if (null != this.stOrder) {
            jceOutputStream.write(this.stOrder, 5);
        }
    }

}
