/*
 * Requests a paged list of manual settlement catalogues, filtered by platform, role and a month
 * range, with optional ordering. The strings come first at tags 0 and 1, then the month bounds at
 * 2 and 3, paging at 4 and 5, and stOrder at 6. readFrom and writeTo must keep this tag layout in
 * step.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultManualTotalReq extends JceStruct {
    /**
     * A shared template used only to tell the stream which struct type to decode at tag 6.
     */
    public static OrderItem cache_stOrder;

    static {
        cache_stOrder = new OrderItem();
    }

    public String strPlatform;
    public String strRole;
    public long lStartMonth;
    public long lEndMonth;
    /**
     * Page index and size are longs here, whereas SettleResultManualGuildDetailReq uses ints for
     * its paging fields.
     */
    public long iPageIndex;
    public long iPageSize;
    public OrderItem stOrder;

    public SettleResultManualTotalReq() {
        this.strPlatform = "";
        this.strRole = "";
        this.lStartMonth = 0L;
        this.lEndMonth = 0L;
        this.iPageIndex = 0L;
        this.iPageSize = 0L;
        // With a null ordering, a default request writes tags 0 to 5 and skips tag 6.
        this.stOrder = null;
    }

    public SettleResultManualTotalReq(String strPlatform, String strRole, long lStartMonth, long lEndMonth, long iPageIndex, long iPageSize, OrderItem stOrder) {
        this.strPlatform = strPlatform;
        this.strRole = strRole;
        this.lStartMonth = lStartMonth;
        this.lEndMonth = lEndMonth;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.stOrder = stOrder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.strRole = jceInputStream.readString(1, false);
        this.lStartMonth = jceInputStream.read(this.lStartMonth, 2, false);
        this.lEndMonth = jceInputStream.read(this.lEndMonth, 3, false);
        this.iPageIndex = jceInputStream.read(this.iPageIndex, 4, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 5, false);
        // Decoding goes through the static template, so it does not depend on this.stOrder being
        // set first.
        this.stOrder = (OrderItem) jceInputStream.read(cache_stOrder, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 0);
        }
        if (null != this.strRole) {
            jceOutputStream.write(this.strRole, 1);
        }
        jceOutputStream.write(this.lStartMonth, 2);
        jceOutputStream.write(this.lEndMonth, 3);
        jceOutputStream.write(this.iPageIndex, 4);
        jceOutputStream.write(this.iPageSize, 5);
        if (null != this.stOrder) {
            jceOutputStream.write(this.stOrder, 6);
        }
    }

}
