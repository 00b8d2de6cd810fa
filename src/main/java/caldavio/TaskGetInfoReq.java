/*
 * Request carrying an operator, a task id, a month, a name, a page index and size, a type code and
 * an OrderItem, numbered 0 through 7. readFrom reads the OrderItem against a static prototype.
 * writeTo omits any null string or null OrderItem and always sends the longs and the int.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskGetInfoReq extends JceStruct
{
    public static int cache_emPt;
    public static OrderItem cache_stOrder;
    public String strOpUser;
    public long lTaskId;
    public String strMonth;
    public String strName;
    /**
     * Both page fields are plain longs and are sent as given, with no range check here.
     */
    public long uPageIndex;
    public long uPageSize;
    public int emPt;
    public OrderItem stOrder;

    static
    {
        cache_stOrder = new OrderItem();
    }

    public TaskGetInfoReq()
    {
        this.strOpUser = "";
        this.lTaskId = 0L;
        this.strMonth = "";
        this.strName = "";
        this.uPageIndex = 0L;
        this.uPageSize = 0L;
        this.emPt = 0;
        // stOrder starts null, so a default request writes fields 0 to 6 but not 7.
        this.stOrder = null;
    }
    public TaskGetInfoReq(String strOpUser, long lTaskId, String strMonth, String strName, long uPageIndex, long uPageSize, int emPt, OrderItem stOrder) {
        this.strOpUser = strOpUser; this.lTaskId = lTaskId; this.strMonth = strMonth; this.strName = strName; this.uPageIndex = uPageIndex; this.uPageSize = uPageSize; this.emPt = emPt; this.stOrder = stOrder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 1, false);
        this.strMonth = jceInputStream.y(2, false);
        this.strName = jceInputStream.y(3, false);
        this.uPageIndex = jceInputStream.f(this.uPageIndex, 4, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 5, false);
        this.emPt = jceInputStream.e(this.emPt, 6, false);
        // The OrderItem passed here is the shared static sample, not this.stOrder.
        this.stOrder = ((OrderItem)jceInputStream.g(cache_stOrder, 7, false));
    }
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strOpUser != null)
            jceOutputStream.m(this.strOpUser, 0);
        jceOutputStream.j(this.lTaskId, 1);
        if (this.strMonth != null)
            jceOutputStream.m(this.strMonth, 2);
        if (this.strName != null)
            jceOutputStream.m(this.strName, 3);
        jceOutputStream.j(this.uPageIndex, 4);
        jceOutputStream.j(this.uPageSize, 5);
        jceOutputStream.i(this.emPt, 6);
        if (this.stOrder != null)
            jceOutputStream.k(this.stOrder, 7);
    }

}
