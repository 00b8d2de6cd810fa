/*
 * Reports an order status change as an order id, the previous and current status codes, an action
 * timestamp, a bill number and a performed amount. The six fields use JCE tags 0 to 5 in
 * declaration order, shared by readFrom and writeTo, and constructors take leading prefixes of
 * those fields.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CdpOrderStatusUpdateData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uOrderId = 0L;
    /**
     * Holds the status before and after the change as two separate longs, each stored as given.
     */
    public long uLastStatus = 0L;
    public long uCurrStatus = 0L;
    public long lActTimestamp = 0L;
    public String strBillNo = "";
    public long lPerformedAmount = 0L;

    public CdpOrderStatusUpdateData() {
    }

    public CdpOrderStatusUpdateData(long uOrderId) {
        this.uOrderId = uOrderId;
    }

    public CdpOrderStatusUpdateData(long uOrderId, long uLastStatus) {
        this.uOrderId = uOrderId;
        this.uLastStatus = uLastStatus;
    }

    public CdpOrderStatusUpdateData(long uOrderId, long uLastStatus, long uCurrStatus) {
        this.uOrderId = uOrderId;
        this.uLastStatus = uLastStatus;
        this.uCurrStatus = uCurrStatus;
    }

    public CdpOrderStatusUpdateData(long uOrderId, long uLastStatus, long uCurrStatus, long lActTimestamp) {
        this.uOrderId = uOrderId;
        this.uLastStatus = uLastStatus;
        this.uCurrStatus = uCurrStatus;
        this.lActTimestamp = lActTimestamp;
    }

    public CdpOrderStatusUpdateData(long uOrderId, long uLastStatus, long uCurrStatus, long lActTimestamp, String strBillNo) {
        this.uOrderId = uOrderId;
        this.uLastStatus = uLastStatus;
        this.uCurrStatus = uCurrStatus;
        this.lActTimestamp = lActTimestamp;
        this.strBillNo = strBillNo;
    }

    /**
     * The only constructor that sets lPerformedAmount; every shorter one leaves it at 0.
     */
    public CdpOrderStatusUpdateData(long uOrderId, long uLastStatus, long uCurrStatus, long lActTimestamp, String strBillNo, long lPerformedAmount) {
        this.uOrderId = uOrderId;
        this.uLastStatus = uLastStatus;
        this.uCurrStatus = uCurrStatus;
        this.lActTimestamp = lActTimestamp;
        this.strBillNo = strBillNo;
        this.lPerformedAmount = lPerformedAmount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOrderId = jceInputStream.f(this.uOrderId, 0, false);
        this.uLastStatus = jceInputStream.f(this.uLastStatus, 1, false);
        this.uCurrStatus = jceInputStream.f(this.uCurrStatus, 2, false);
        this.lActTimestamp = jceInputStream.f(this.lActTimestamp, 3, false);
        // Tag 4 sits between the timestamp and amount longs, so a new field must take a tag
        // outside 0 to 5.
        this.strBillNo = jceInputStream.y(4, false);
        this.lPerformedAmount = jceInputStream.f(this.lPerformedAmount, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uOrderId, 0);
        jceOutputStream.j(this.uLastStatus, 1);
        jceOutputStream.j(this.uCurrStatus, 2);
        jceOutputStream.j(this.lActTimestamp, 3);
        // A null bill number omits tag 4, while lPerformedAmount is still written under tag 5
        // after it.
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 4);
        }
        jceOutputStream.j(this.lPerformedAmount, 5);
    }
}
