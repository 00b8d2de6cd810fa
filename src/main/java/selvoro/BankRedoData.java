/*
 * Carries a user id and a bill number as a JCE struct, mapping them to tags 0 and 1 in readFrom
 * and writeTo.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankRedoData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strBillNo = "";

    public BankRedoData() {
    }

    public BankRedoData(long uUid) {
        this.uUid = uUid;
    }

    public BankRedoData(long uUid, String strBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strBillNo = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strBillNo = this.strBillNo;
        // Only null is skipped, so the default empty bill number is still written under tag 1.
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 1);
        }
    }
}
