/*
 * Bank recall record with a user id (tag 0), a bill number (tag 1) and an app id (tag 2). Its
 * layout matches BankRedoData and BankDelayReconcileData, but this class uses the o7 stream types.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 银行撤回
 */
public class BankRecallData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BankRecallData() {

    }

    public BankRecallData(long uUid) {
        this.uUid = uUid;
    }

    public BankRecallData(long uUid, String strBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }

    public BankRecallData(long uUid, String strBillNo, long uAppid) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.uAppid = uAppid;
    }

    public long uUid = 0L;
    public String strBillNo = "";
    public long uAppid = 0L;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strBillNo = jceInputStream.y(1, false);
        this.uAppid = jceInputStream.f(this.uAppid, 2, false);


    }

    /**
     * The longs are always written. The bill number is written only when it is non-null, so its
     * tag may be missing from the output.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (null != this.strBillNo) {
            jceOutputStream.m(this.strBillNo, 1);
        }
        jceOutputStream.j(this.uAppid, 2);

    }

}
