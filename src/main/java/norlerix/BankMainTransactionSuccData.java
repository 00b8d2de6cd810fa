/*
 * Records a successful bank main transaction with a user id, a bill number, a business type and an
 * app id under tags 0 to 3. readFrom and writeTo go through the same fields in the same tag order,
 * so any new field needs a matching tag in both methods.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 银行主交易成功
 */
public class BankMainTransactionSuccData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BankMainTransactionSuccData() {

    }

    public BankMainTransactionSuccData(long uUid) {
        this.uUid = uUid;
    }

    public BankMainTransactionSuccData(long uUid, String strBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }

    /**
     * Each wider overload repeats the assignments of the narrower one instead of delegating to it.
     * Fields a constructor does not take keep their initializer defaults, 0 or an empty string.
     */
    public BankMainTransactionSuccData(long uUid, String strBillNo, long uBizType) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.uBizType = uBizType;
    }

    public BankMainTransactionSuccData(long uUid, String strBillNo, long uBizType, long uAppid) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.uBizType = uBizType;
        this.uAppid = uAppid;
    }

    public long uUid = 0L;
    public String strBillNo = "";
    public long uBizType = 0L;
    public long uAppid = 0L;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strBillNo = jceInputStream.y(1, false);
        this.uBizType = jceInputStream.f(this.uBizType, 2, false);
        this.uAppid = jceInputStream.f(this.uAppid, 3, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (null != this.strBillNo) {
            jceOutputStream.m(this.strBillNo, 1);
        }
        jceOutputStream.j(this.uBizType, 2);
        jceOutputStream.j(this.uAppid, 3);

    }

}
