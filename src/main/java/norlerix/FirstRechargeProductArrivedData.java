/*
 * Records a user's first recharge: a user id (tag 0), a time value (tag 1) and a product id string
 * (tag 2). The constructors set these fields in order, starting from the first.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 用户变为首充
 */
public class FirstRechargeProductArrivedData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public FirstRechargeProductArrivedData() {
    }

    public FirstRechargeProductArrivedData(long uUid) {
        this.uUid = uUid;
    }

    public FirstRechargeProductArrivedData(long uUid, long uTime) {
        this.uUid = uUid;
        this.uTime = uTime;
    }

    public FirstRechargeProductArrivedData(long uUid, long uTime, String strProductId) {
        this.uUid = uUid;
        this.uTime = uTime;
        this.strProductId = strProductId;
    }

    /**
     * uTime is a plain long that this class never converts. It stays 0 unless a constructor or
     * readFrom sets it.
     */
    public long uUid = 0L;
    public long uTime = 0L;
    public String strProductId = "";

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
        this.strProductId = jceInputStream.y(2, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uTime, 1);
        // Only the product id can be left out, when it is null; both longs always appear in the
        // output.
        if (null != this.strProductId) {
            jceOutputStream.m(this.strProductId, 2);
        }

    }

}
