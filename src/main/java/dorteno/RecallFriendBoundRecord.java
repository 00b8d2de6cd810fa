/*
 * Carries one record as a JCE struct: a user id, a timestamp, a bill number, an amount and a
 * result code. writeTo and readFrom use tags 0 to 3 for the four longs and tag 6 for iResult.
 * Every field is primitive, so all five are always written.
 */
package dorteno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecallFriendBoundRecord extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uTimeStamp = 0L;
    public long llBillNo = 0L;
    public long uAmount = 0L;
    public int iResult = 0;

    public RecallFriendBoundRecord() {
    }

    /**
     * Each shorter constructor sets a leading subset of the fields and leaves the rest at zero.
     * For example, new RecallFriendBoundRecord(7L, 100L) leaves llBillNo, uAmount and iResult at
     * 0.
     */
    public RecallFriendBoundRecord(long uUid) {
        this.uUid = uUid;
    }

    public RecallFriendBoundRecord(long uUid, long uTimeStamp) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    public RecallFriendBoundRecord(long uUid, long uTimeStamp, long llBillNo) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo = llBillNo;
    }

    public RecallFriendBoundRecord(long uUid, long uTimeStamp, long llBillNo, long uAmount) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
    }

    public RecallFriendBoundRecord(long uUid, long uTimeStamp, long llBillNo, long uAmount, int iResult) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 1, false);
        this.llBillNo = jceInputStream.f(this.llBillNo, 2, false);
        this.uAmount = jceInputStream.f(this.uAmount, 3, false);
        // Tags 4 and 5 are not used by this class. iResult sits at tag 6 here and in writeTo, and
        // the two must stay equal.
        this.iResult = jceInputStream.e(this.iResult, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uTimeStamp, 1);
        jceOutputStream.j(this.llBillNo, 2);
        jceOutputStream.j(this.uAmount, 3);
        jceOutputStream.i(this.iResult, 6);
    }
}
