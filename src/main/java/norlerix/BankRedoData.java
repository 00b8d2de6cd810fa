/*
 * Bank redo-order record with the same shape as BankRecallData: a user id, a bill number and an
 * app id, tied to tags 0, 1 and 2 in both readFrom and writeTo.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 银行补单
 */
public class BankRedoData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BankRedoData() {

    }

    public BankRedoData(long uUid) {
        this.uUid = uUid;
    }

    public BankRedoData(long uUid, String strBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }

    /**
     * Arguments map to fields in declaration order. A null bill number is stored as given and
     * later skipped by writeTo.
     */
    public BankRedoData(long uUid, String strBillNo, long uAppid) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.uAppid = uAppid;
    }

    public long uUid = 0L;
    public String strBillNo = "";
    public long uAppid = 0L;

    /**
     * Reads in ascending tag order, matching writeTo.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strBillNo = jceInputStream.y(1, false);
        this.uAppid = jceInputStream.f(this.uAppid, 2, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (null != this.strBillNo) {
            jceOutputStream.m(this.strBillNo, 1);
        }
        jceOutputStream.j(this.uAppid, 2);

    }

}
