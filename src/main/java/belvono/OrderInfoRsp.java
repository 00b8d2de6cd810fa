/*
 * Wraps a single OrderInfo at tag 0. When info is null, writeTo writes nothing at all.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OrderInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This shared blank OrderInfo is passed to every read call in readFrom. Since it is static,
     * all instances of this class reference the same object.
     */
    public static OrderInfo cache_info = new OrderInfo();
    public OrderInfo info = null;

    public OrderInfoRsp() {
    }

    public OrderInfoRsp(OrderInfo orderInfo) {
        this.info = orderInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.info = (OrderInfo) jceInputStream.g(cache_info, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        OrderInfo orderInfo = this.info;
        if (orderInfo != null) {
            jceOutputStream.k(orderInfo, 0);
        }
    }
}
