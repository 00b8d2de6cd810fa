/*
 * Refund request keyed by a uin and an orderid, serialised as a JceStruct under tags 0 and 1; uin
 * defaults to 0 and orderid to the empty string.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OnlineRefundReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uin;
    public String orderid;

    public OnlineRefundReq() {
        this.uin = 0;
        this.orderid = "";
    }

    public OnlineRefundReq(long uin) {
        this.orderid = "";
        this.uin = uin;
    }

    public OnlineRefundReq(long uin, String orderid) {
        this.uin = uin;
        this.orderid = orderid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.f( this.uin, 0, false);
        this.orderid = jceInputStream.y(1, false);
    }

    /**
     * uin under tag 0 is always written; orderid is written under tag 1 only when non-null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j( this.uin, 0);
        String orderid = this.orderid;
        if (orderid != null) {
            jceOutputStream.m(orderid, 1);
        }
    }
}
