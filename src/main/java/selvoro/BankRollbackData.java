/*
 * Describes a rollback record holding a user id, a bill number and an origin bill number,
 * serialised through JCE tags 0 to 2. Each constructor sets a leading prefix of the fields in
 * declaration order, and readFrom and writeTo must keep the same tag for each field.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BankRollbackData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strBillNo = "";
    public String strOriginBillNo = "";

    public BankRollbackData() {
    }

    public BankRollbackData(long uUid) {
        this.uUid = uUid;
    }

    public BankRollbackData(long uUid, String strBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }

    public BankRollbackData(long uUid, String strBillNo, String strOriginBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.strOriginBillNo = strOriginBillNo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strBillNo = jceInputStream.y(1, false);
        this.strOriginBillNo = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 1);
        }
        // Each string is checked on its own, so a null origin bill number drops only tag 2 while a
        // non-null bill number is still written under tag 1.
        String strOriginBillNo = this.strOriginBillNo;
        if (strOriginBillNo != null) {
            jceOutputStream.m(strOriginBillNo, 2);
        }
    }
}
