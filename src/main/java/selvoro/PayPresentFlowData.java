/*
 * Holds one present-flow payment record (user id, open id, bill number, amount, transaction time
 * and activity id) and moves it through the streams passed to readFrom and writeTo, keyed by tags
 * 0 to 5 in field order. The constructors set the leading fields from their arguments and give the
 * rest zero or an empty string.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PayPresentFlowData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strOpenId;
    public String strBillno;
    public long uAmount;
    public long uTransactionTimestamp;
    public long uActivityId;

    public PayPresentFlowData() {
        this.uUid = 0L;
        this.strOpenId = "";
        this.strBillno = "";
        this.uAmount = 0L;
        this.uTransactionTimestamp = 0L;
        this.uActivityId = 0L;
    }

    @Override
    public void readFrom(c_2 input) {
        // Each numeric field passes its current value along with its tag, and every call passes
        // false; the two string fields pass only the tag and false. A field changed here must
        // change in writeTo under the same tag.
        this.uUid = input.f(this.uUid, 0, false);
        this.strOpenId = input.y(1, false);
        this.strBillno = input.y(2, false);
        this.uAmount = input.f(this.uAmount, 3, false);
        this.uTransactionTimestamp = input.f(this.uTransactionTimestamp, 4, false);
        this.uActivityId = input.f(this.uActivityId, 5, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uUid, 0);
        // Only the two strings are guarded: a null one is not written, so its tag is missing from
        // the output, while the four longs are written unconditionally.
        if (this.strOpenId != null) {
            output.m(this.strOpenId, 1);
        }
        if (this.strBillno != null) {
            output.m(this.strBillno, 2);
        }
        output.j(this.uAmount, 3);
        output.j(this.uTransactionTimestamp, 4);
        output.j(this.uActivityId, 5);
    }

    /**
     * Constructors with fewer arguments leave later fields at 0L or an empty string, matching the
     * no-argument form.
     */
    public PayPresentFlowData(long uUid) {
        this.strOpenId = "";
        this.strBillno = "";
        this.uAmount = 0L;
        this.uTransactionTimestamp = 0L;
        this.uActivityId = 0L;
        this.uUid = uUid;
    }

    public PayPresentFlowData(long uUid, String strOpenId) {
        this.strBillno = "";
        this.uAmount = 0L;
        this.uTransactionTimestamp = 0L;
        this.uActivityId = 0L;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
    }

    public PayPresentFlowData(long uUid, String strOpenId, String strBillno) {
        this.uAmount = 0L;
        this.uTransactionTimestamp = 0L;
        this.uActivityId = 0L;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.strBillno = strBillno;
    }

    public PayPresentFlowData(long uUid, String strOpenId, String strBillno, long uAmount) {
        this.uTransactionTimestamp = 0L;
        this.uActivityId = 0L;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.strBillno = strBillno;
        this.uAmount = uAmount;
    }

    public PayPresentFlowData(long uUid, String strOpenId, String strBillno, long uAmount, long uTransactionTimestamp) {
        this.uActivityId = 0L;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.strBillno = strBillno;
        this.uAmount = uAmount;
        this.uTransactionTimestamp = uTransactionTimestamp;
    }

    public PayPresentFlowData(long uUid, String strOpenId, String strBillno, long uAmount, long uTransactionTimestamp, long uActivityId) {
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.strBillno = strBillno;
        this.uAmount = uAmount;
        this.uTransactionTimestamp = uTransactionTimestamp;
        this.uActivityId = uActivityId;
    }
}
