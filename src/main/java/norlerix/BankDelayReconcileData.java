/*
 * Delayed-reconciliation record holding a user id, a bill number and an app id, serialized with
 * the standard JCE streams under tags 0, 1 and 2. The constructors fill fields from left to right
 * and leave the later ones at their defaults of 0 or an empty string.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 延迟对账
 */
public class BankDelayReconcileData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BankDelayReconcileData() {

    }

    public BankDelayReconcileData(long uUid) {
        this.uUid = uUid;
    }

    public BankDelayReconcileData(long uUid, String strBillNo) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
    }

    public BankDelayReconcileData(long uUid, String strBillNo, long uAppid) {
        this.uUid = uUid;
        this.strBillNo = strBillNo;
        this.uAppid = uAppid;
    }

    public long uUid = 0L;
    public String strBillNo = "";
    public long uAppid = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The false argument marks each field as optional for the JCE reader.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strBillNo = jceInputStream.readString(1, false);
        this.uAppid = jceInputStream.read(this.uAppid, 2, false);


    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        // A null bill number is left out entirely, while both ids are always written.
        if (null != this.strBillNo) {
            jceOutputStream.write(this.strBillNo, 1);
        }
        jceOutputStream.write(this.uAppid, 2);

    }

}
