/*
 * Refund request carrying an order id, an item number, a signature string and a timestamp as a
 * JceStruct. Each constructor takes leading arguments in the order orderid, item, signture,
 * timestamp and sets the rest to the empty string or 0.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OfflineRefundReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String orderid;
    public int item;
    public long timestamp;
    public String signture;

    public OfflineRefundReq() {
        this.orderid = "";
        this.item = 0;
        this.signture = "";
        this.timestamp = 0;
    }

    public OfflineRefundReq(String orderid) {
        this.item = 0;
        this.signture = "";
        this.timestamp = 0;
        this.orderid = orderid;
    }

    public OfflineRefundReq(String orderid, int item) {
        this.signture = "";
        this.timestamp = 0;
        this.orderid = orderid;
        this.item = item;
    }

    public OfflineRefundReq(String orderid, int item, String signture) {
        this.timestamp = 0;
        this.orderid = orderid;
        this.item = item;
        this.signture = signture;
    }

    /**
     * Argument order follows the tag numbers (signture 2, timestamp 3), not the order in which the
     * fields are declared.
     */
    public OfflineRefundReq(String orderid, int item, String signture, long timestamp) {
        this.orderid = orderid;
        this.item = item;
        this.signture = signture;
        this.timestamp = timestamp;
    }

    /**
     * Tags are orderid 0, item 1, signture 2, timestamp 3; the field declarations list timestamp
     * before signture, so go by these tags when reordering anything.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.orderid = jceInputStream.y(0, false);
        this.item = jceInputStream.e( this.item, 1, false);
        this.signture = jceInputStream.y(2, false);
        this.timestamp = jceInputStream.f( this.timestamp, 3, false);
    }

    /**
     * A null orderid or signture is skipped, leaving tag 0 or tag 2 absent, while item and
     * timestamp are always written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String orderid = this.orderid;
        if (orderid != null) {
            jceOutputStream.m(orderid, 0);
        }
        jceOutputStream.i( this.item, 1);
        String signture = this.signture;
        if (signture != null) {
            jceOutputStream.m(signture, 2);
        }
        jceOutputStream.j( this.timestamp, 3);
    }
}
