/*
 * Record of an arrived cash withdrawal, with a user id under tag 0 and a total amount under tag 1.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CashWithDrawArrivedData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uAmount = 0L;//提款总钱数

    public CashWithDrawArrivedData(){

    }

    public CashWithDrawArrivedData(long uUid) {
        this.uUid = uUid;
    }

    public CashWithDrawArrivedData(long uUid, long uAmount) {
        this.uUid = uUid;
        this.uAmount = uAmount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uAmount = jceInputStream.f(this.uAmount, 1, false);

    }

    /**
     * Both longs are written unconditionally, so the output always carries tags 0 and 1. No range
     * or sign check is applied to the amount.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uAmount, 1);
    }

}
