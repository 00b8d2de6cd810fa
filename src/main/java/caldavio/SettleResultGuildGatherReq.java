package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Paged query over the gather list. The page fields are long here, unlike the int paging in
 * SettleResultManualAnchorDetailReq.
 */
public final class SettleResultGuildGatherReq extends JceStruct {
    public static OrderItem cache_stOrder = new OrderItem();
    /**
     * 当前页数
     */
    public long iPageIndex;
    /**
     * 每一页数据大小
     */
    public long iPageSize;
    /**
     * 排序规则
     */
    public OrderItem stOrder;
    /**
     * 平台
     */
    public String strPlatform;

    public SettleResultGuildGatherReq() {
        this.strPlatform = "";
        this.iPageIndex = 0;
        this.iPageSize = 0;
        // stOrder defaults to null, so a default request writes no tag 3.
        this.stOrder = null;
    }

    public SettleResultGuildGatherReq(String strPlatform, long iPageIndex, long iPageSize, OrderItem stOrder) {
        this.strPlatform = strPlatform;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.stOrder = stOrder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strPlatform = jceInputStream.y(0, false);
        this.iPageIndex = jceInputStream.f(this.iPageIndex, 1, false);
        this.iPageSize = jceInputStream.f(this.iPageSize, 2, false);
        // cache_stOrder is one static OrderItem shared by every instance and passed to the tag-3
        // read.
        this.stOrder = (OrderItem) jceInputStream.g(cache_stOrder, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 0);
        }
        jceOutputStream.j(this.iPageIndex, 1);
        jceOutputStream.j(this.iPageSize, 2);
        OrderItem orderItem = this.stOrder;
        if (orderItem != null) {
            jceOutputStream.k(orderItem, 3);
        }
    }
}
