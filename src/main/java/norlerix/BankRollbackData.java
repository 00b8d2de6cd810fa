/*
 * Bank rollback record carrying a bill number and an original bill number along with the user id
 * and app id. The tags run from 0 to 3: user id, bill number, original bill number, app id. Each
 * string field is left out of the output when it is null.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 银行回滚
 */
public class BankRollbackData extends JceStruct {
    private static final long serialVersionUID = 0L;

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

    public BankRollbackData(long uUid, String strBillNo, String strOriginBillNo, long uAppid) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.strOriginBillNo = strOriginBillNo;
        this.uAppid = uAppid;
    }

    /**
     * Both bill numbers default to empty strings, so an instance built with a shorter constructor
     * still writes both string tags.
     */
    public long uUid = 0L;
    public String strBillNo = "";
    public String strOriginBillNo = "";
    public long uAppid = 0L;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strBillNo = jceInputStream.y(1, false);
        this.strOriginBillNo = jceInputStream.y(2, false);
        this.uAppid = jceInputStream.f(this.uAppid, 3, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        if (null != this.strBillNo) {
            jceOutputStream.m(this.strBillNo, 1);
        }
        // This check is separate from the one for strBillNo, so one string can be null while the
        // other is still written.
        if (null != this.strOriginBillNo) {
            jceOutputStream.m(this.strOriginBillNo, 2);
        }
        jceOutputStream.j(this.uAppid, 3);

    }

}
