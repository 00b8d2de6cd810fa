/*
 * Describes one award entry as a JceStruct with eight fields: five longs, two strings and an int.
 * readFrom and writeTo visit them in declaration order with indexes 0 to 7. The strings at 3 and 6
 * use different calls from the numeric fields and are skipped on write when null, while every
 * number is always passed. Instances fill the list in CacheLiveTaskAward, whose static block
 * builds one with the no-argument constructor.
 */
package bralalor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveTaskAward extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLevel = 0;
    public long uAwardType = 0;
    public long uAmount = 0;
    public String strBillNo = "";
    public long uStatus = 0;
    public long uRetrys = 0;
    public String strErrInfo = "";
    public int iErrCode = 0;

    public LiveTaskAward() {

    }

    /**
     * Each constructor sets the first n fields in declaration order, up to iErrCode for the
     * eight-argument form, and leaves the rest at their initializers. For example,
     * LiveTaskAward(2, 1, 100) sets uLevel, uAwardType and uAmount, while uStatus, uRetrys and
     * iErrCode stay 0.
     */
    public LiveTaskAward(long uLevel) {
        this.uLevel = uLevel;
    }

    public LiveTaskAward(long uLevel, long uAwardType) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
    }

    public LiveTaskAward(long uLevel, long uAwardType, long uAmount) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
        this.uAmount = uAmount;
    }

    public LiveTaskAward(long uLevel, long uAwardType, long uAmount, String strBillNo) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
        this.uAmount = uAmount;
        this.strBillNo = strBillNo;
    }

    public LiveTaskAward(long uLevel, long uAwardType, long uAmount, String strBillNo, long uStatus) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
        this.uAmount = uAmount;
        this.strBillNo = strBillNo;
        this.uStatus = uStatus;
    }

    public LiveTaskAward(long uLevel, long uAwardType, long uAmount, String strBillNo, long uStatus, long uRetrys) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
        this.uAmount = uAmount;
        this.strBillNo = strBillNo;
        this.uStatus = uStatus;
        this.uRetrys = uRetrys;
    }

    public LiveTaskAward(long uLevel, long uAwardType, long uAmount, String strBillNo, long uStatus, long uRetrys, String strErrInfo) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
        this.uAmount = uAmount;
        this.strBillNo = strBillNo;
        this.uStatus = uStatus;
        this.uRetrys = uRetrys;
        this.strErrInfo = strErrInfo;
    }

    public LiveTaskAward(long uLevel, long uAwardType, long uAmount, String strBillNo, long uStatus, long uRetrys, String strErrInfo, int iErrCode) {
        this.uLevel = uLevel;
        this.uAwardType = uAwardType;
        this.uAmount = uAmount;
        this.strBillNo = strBillNo;
        this.uStatus = uStatus;
        this.uRetrys = uRetrys;
        this.strErrInfo = strErrInfo;
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLevel = jceInputStream.f(this.uLevel, 0, false);
        this.uAwardType = jceInputStream.f(this.uAwardType, 1, false);
        this.uAmount = jceInputStream.f(this.uAmount, 2, false);
        // Unlike the numeric reads, the string reads receive no current value, so the field's
        // initializer is not passed to the call; the field takes whatever the call returns.
        this.strBillNo = jceInputStream.y(3, false);
        this.uStatus = jceInputStream.f(this.uStatus, 4, false);
        this.uRetrys = jceInputStream.f(this.uRetrys, 5, false);
        this.strErrInfo = jceInputStream.y(6, false);
        // iErrCode is the only int field and uses a different read call from the longs; on write
        // it likewise goes through i rather than j, at index 7.
        this.iErrCode = jceInputStream.e(this.iErrCode, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLevel, 0);
        jceOutputStream.j(this.uAwardType, 1);
        jceOutputStream.j(this.uAmount, 2);
        if (this.strBillNo != null) {
            jceOutputStream.m(this.strBillNo, 3);
        }
        jceOutputStream.j(this.uStatus, 4);
        jceOutputStream.j(this.uRetrys, 5);
        if (this.strErrInfo != null) {
            jceOutputStream.m(this.strErrInfo, 6);
        }
        jceOutputStream.i(this.iErrCode, 7);
    }
}
