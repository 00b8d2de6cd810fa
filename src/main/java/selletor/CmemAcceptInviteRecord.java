/*
 * Holds one seven-field record as a JceStruct: a uid, a timestamp, two bill-number and amount
 * pairs, and an int result. Tags 0 to 6 follow that order in both writeTo and readFrom. As with
 * the other Jce struct in this package, each constructor sets the first n fields in tag order from
 * its arguments and zeroes the rest.
 */
package selletor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemAcceptInviteRecord extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically; their tags are uUid 0, uTimeStamp 1, llBillNo1 2,
     * uAmount1 3, llBillNo2 4, uAmount2 5 and iResult 6, the only int among them.
     */
    public int iResult;
    public long llBillNo1;
    public long llBillNo2;
    public long uAmount1;
    public long uAmount2;
    public long uTimeStamp;
    public long uUid;

    /**
     * All fields start at 0, which readFrom keeps for any tag missing from the stream.
     */
    public CmemAcceptInviteRecord() {
        this.uUid = 0;
        this.uTimeStamp = 0;
        this.llBillNo1 = 0;
        this.uAmount1 = 0;
        this.llBillNo2 = 0;
        this.uAmount2 = 0;
        this.iResult = 0;
    }

    public CmemAcceptInviteRecord(long uUid) {
        this.uTimeStamp = 0;
        this.llBillNo1 = 0;
        this.uAmount1 = 0;
        this.llBillNo2 = 0;
        this.uAmount2 = 0;
        this.iResult = 0;
        this.uUid = uUid;
    }

    public CmemAcceptInviteRecord(long uUid, long uTimeStamp) {
        this.llBillNo1 = 0;
        this.uAmount1 = 0;
        this.llBillNo2 = 0;
        this.uAmount2 = 0;
        this.iResult = 0;
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    public CmemAcceptInviteRecord(long uUid, long uTimeStamp, long llBillNo1) {
        this.uAmount1 = 0;
        this.llBillNo2 = 0;
        this.uAmount2 = 0;
        this.iResult = 0;
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo1 = llBillNo1;
    }

    /**
     * Example: (7, 1000, 11, 300) gives uid 7, timestamp 1000, first bill 11 with amount 300, and
     * leaves the second pair and iResult at 0.
     */
    public CmemAcceptInviteRecord(long uUid, long uTimeStamp, long llBillNo1, long uAmount1) {
        this.llBillNo2 = 0;
        this.uAmount2 = 0;
        this.iResult = 0;
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo1 = llBillNo1;
        this.uAmount1 = uAmount1;
    }

    public CmemAcceptInviteRecord(long uUid, long uTimeStamp, long llBillNo1, long uAmount1, long llBillNo2) {
        this.uAmount2 = 0;
        this.iResult = 0;
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo1 = llBillNo1;
        this.uAmount1 = uAmount1;
        this.llBillNo2 = llBillNo2;
    }

    public CmemAcceptInviteRecord(long uUid, long uTimeStamp, long llBillNo1, long uAmount1, long llBillNo2, long uAmount2) {
        this.iResult = 0;
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo1 = llBillNo1;
        this.uAmount1 = uAmount1;
        this.llBillNo2 = llBillNo2;
        this.uAmount2 = uAmount2;
    }

    /**
     * The full form; argument order is tag order, not declaration order.
     */
    public CmemAcceptInviteRecord(long uUid, long uTimeStamp, long llBillNo1, long uAmount1, long llBillNo2, long uAmount2, int iResult) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.llBillNo1 = llBillNo1;
        this.uAmount1 = uAmount1;
        this.llBillNo2 = llBillNo2;
        this.uAmount2 = uAmount2;
        this.iResult = iResult;
    }

    @Override
    public void writeTo(JceOutputStream collector) {
        // Writes every field, zero or not; each tag must stay paired with the same field in
        // readFrom.
        collector.write(this.uUid, 0);
        collector.write(this.uTimeStamp, 1);
        collector.write(this.llBillNo1, 2);
        collector.write(this.uAmount1, 3);
        collector.write(this.llBillNo2, 4);
        collector.write(this.uAmount2, 5);
        collector.write(this.iResult, 6);
    }

    @Override
    public void readFrom(JceInputStream jce_is) {
        // Each tag is optional and falls back to the field's current value, so reading into a
        // fresh instance leaves absent fields at 0.
        this.uUid = jce_is.read(this.uUid, 0, false);
        this.uTimeStamp = jce_is.read(this.uTimeStamp, 1, false);
        this.llBillNo1 = jce_is.read(this.llBillNo1, 2, false);
        this.uAmount1 = jce_is.read(this.uAmount1, 3, false);
        this.llBillNo2 = jce_is.read(this.llBillNo2, 4, false);
        this.uAmount2 = jce_is.read(this.uAmount2, 5, false);
        this.iResult = jce_is.read(this.iResult, 6, false);
    }
}
