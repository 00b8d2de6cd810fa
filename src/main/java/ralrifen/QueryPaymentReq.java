/*
 * Uses the same two-tag layout as the bill-status request, except that tag 1 holds a bill-number
 * string instead of a date. writeTo and readFrom must use the same tags for the struct to
 * round-trip.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryPaymentReq extends JceStruct {
    public static int cache_emBusinessType;
    public int emBusinessType = 0;
    public String strBillNo = "";

    public QueryPaymentReq() {
    }

    public QueryPaymentReq(int emBusinessType, String strBillNo) {
        this.emBusinessType = emBusinessType;
        this.strBillNo = strBillNo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emBusinessType = jceInputStream.read(this.emBusinessType, 0, false);
        this.strBillNo = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emBusinessType, 0);
        String strBillNo = this.strBillNo;
        // A null bill number is left out of the stream rather than written, so a reader sees tag 1
        // as absent.
        if (strBillNo != null) {
            jceOutputStream.write(strBillNo, 1);
        }
    }
}
