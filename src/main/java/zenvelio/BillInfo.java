/*
 * Describes one bill as a JCE struct, with strings at numbers 0 and 3 and longs at 1, 2 and 4.
 * readFrom and writeTo walk these numbers in the same rising order.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BillInfo extends JceStruct {
    public String strBillNo = "";
    public long lAmt = 0L;
    public long lCreateTimeStamp = 0L;
    public String strTitle = "";
    public long lBalance = 0L;

    public BillInfo() {
    }

    public BillInfo(String strBillNo, long lAmt, long lCreateTimeStamp, String strTitle, long lBalance) {
        this.strBillNo = strBillNo;
        this.lAmt = lAmt;
        this.lCreateTimeStamp = lCreateTimeStamp;
        this.strTitle = strTitle;
        this.lBalance = lBalance;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string reads at 0 and 3 pass no current value, unlike the long reads.
        this.strBillNo = jceInputStream.y(0, false);
        this.lAmt = jceInputStream.f(this.lAmt, 1, false);
        this.lCreateTimeStamp = jceInputStream.f(this.lCreateTimeStamp, 2, false);
        this.strTitle = jceInputStream.y(3, false);
        this.lBalance = jceInputStream.f(this.lBalance, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings at 0 and 3 are written only when non-null, but the longs are always written, so
        // a bill with null strings still carries lAmt, lCreateTimeStamp and lBalance.
        String str = this.strBillNo;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.lAmt, 1);
        jceOutputStream.j(this.lCreateTimeStamp, 2);
        String str2 = this.strTitle;
        if (str2 != null) {
            jceOutputStream.m(str2, 3);
        }
        jceOutputStream.j(this.lBalance, 4);
    }
}
