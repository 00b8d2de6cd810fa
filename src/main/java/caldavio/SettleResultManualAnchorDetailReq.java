package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Paged request where iPageIndex and iPageSize are int, and lMonth is long, unlike the int iMonth
 * of SettleResultGuildDownloadReq.
 */
public final class SettleResultManualAnchorDetailReq extends JceStruct {
    public static OrderItem cache_stOrder = new OrderItem();
    public long lCatalogueId;
    public long lMonth;
    public int iPageIndex;
    public int iPageSize;
    /**
     * 排序规则
     */
    public OrderItem stOrder;
    public String strPlatform;

    public SettleResultManualAnchorDetailReq() {
        this.lMonth = 0;
        this.strPlatform = "";
        this.lCatalogueId = 0;
        this.iPageIndex = 0;
        this.iPageSize = 0;
        // stOrder starts null, so tag 5 stays out of the output until a caller sets it.
        this.stOrder = null;
    }

    public SettleResultManualAnchorDetailReq(long lMonth, String strPlatform, long lCatalogueId, int iPageIndex, int iPageSize, OrderItem stOrder) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.lCatalogueId = lCatalogueId;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.stOrder = stOrder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.lMonth = jceInputStream.f(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.y(1, false);
        this.lCatalogueId = jceInputStream.f(this.lCatalogueId, 2, false);
        this.iPageIndex = jceInputStream.e(this.iPageIndex, 3, false);
        this.iPageSize = jceInputStream.e(this.iPageSize, 4, false);
        // cache_stOrder is a single static OrderItem shared by all instances and passed to the
        // tag-5 read.
        this.stOrder = (OrderItem) jceInputStream.g(cache_stOrder, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Tags 0, 2, 3 and 4 are always written. strPlatform at tag 1 and stOrder at tag 5 are
        // skipped when null.
        jceOutputStream.j(this.lMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 1);
        }
        jceOutputStream.j(this.lCatalogueId, 2);
        jceOutputStream.i(this.iPageIndex, 3);
        jceOutputStream.i(this.iPageSize, 4);
        OrderItem orderItem = this.stOrder;
        if (orderItem != null) {
            jceOutputStream.k(orderItem, 5);
        }
    }
}
