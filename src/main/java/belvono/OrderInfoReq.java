/*
 * Carries a uin and an orderid at tags 0 and 1, the same tags OrderInfo uses for those fields. A
 * null orderid is left out on write.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OrderInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uin = 0;
    public String orderid = "";

    public OrderInfoReq() {
    }

    public OrderInfoReq(long uin) {
        this.uin = uin;
    }

    public OrderInfoReq(long uin, String orderid) {
        this.uin = uin;
        this.orderid = orderid;
    }

    /**
     * Reads tag 0 using the current uin. Tag 1 is assigned from the string read without any
     * default.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.f(this.uin, 0, false);
        this.orderid = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uin, 0);
        String orderid = this.orderid;
        if (orderid != null) {
            jceOutputStream.m(orderid, 1);
        }
    }
}
