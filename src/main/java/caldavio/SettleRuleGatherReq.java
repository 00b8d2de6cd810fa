/*
 * Encodes a paged summary query: a platform at JCE tag 0, page index and page size as longs at
 * tags 1 and 2, and an OrderItem struct at tag 3. readFrom decodes tag 3 using the static
 * cache_stOrder instance as its type template, and writeTo skips null values for tags 0 and 3.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleGatherReq extends JceStruct {
    /**
     * Shared default OrderItem passed to the reader so it knows which struct type tag 3 holds;
     * stOrder itself starts as null.
     */
    public static OrderItem cache_stOrder = new OrderItem();
    public long iPageIndex = 0;
    public long iPageSize = 0;
    public OrderItem stOrder = null;
    public String strPlatform = "";

    public SettleRuleGatherReq() {
    }

    public SettleRuleGatherReq(String strPlatform, long iPageIndex, long iPageSize, OrderItem stOrder) {
        this.strPlatform = strPlatform;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.stOrder = stOrder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.iPageIndex = jceInputStream.read(this.iPageIndex, 1, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 2, false);
        this.stOrder = (OrderItem) jceInputStream.read(cache_stOrder, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iPageIndex, 1);
        jceOutputStream.write(this.iPageSize, 2);
        // A null stOrder leaves tag 3 out, so a reader sees no OrderItem at all.
        OrderItem orderItem = this.stOrder;
        if (orderItem != null) {
            jceOutputStream.write(orderItem, 3);
        }
    }
}
