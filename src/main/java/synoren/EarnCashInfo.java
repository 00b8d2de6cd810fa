/*
 * Describes one cash earning entry for the JCE protocol: a user id, a bill number, an amount, a
 * linked user id, an original bill number and a description, at tags 0 to 5 in that order. The six
 * constructors each take one more field than the last, in tag order, and leave the rest at 0 or
 * the empty string. readFrom and writeTo walk the same tags.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EarnCashInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long llBillNo = 0;
    public long uAmount = 0;
    public long uLinkUid = 0;
    public long llOriBillNo = 0;
    public String strDesc = "";

    public EarnCashInfo() {

    }

    public EarnCashInfo(long uUid) {
        this.uUid = uUid;
    }

    public EarnCashInfo(long uUid, long llBillNo) {
        this.uUid = uUid;
        this.llBillNo = llBillNo;
    }

    public EarnCashInfo(long uUid, long llBillNo, long uAmount) {
        this.uUid = uUid;
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
    }

    public EarnCashInfo(long uUid, long llBillNo, long uAmount, long uLinkUid) {
        this.uUid = uUid;
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.uLinkUid = uLinkUid;
    }

    public EarnCashInfo(long uUid, long llBillNo, long uAmount, long uLinkUid, long llOriBillNo) {
        this.uUid = uUid;
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.uLinkUid = uLinkUid;
        this.llOriBillNo = llOriBillNo;
    }

    public EarnCashInfo(long uUid, long llBillNo, long uAmount, long uLinkUid, long llOriBillNo, String strDesc) {
        this.uUid = uUid;
        this.llBillNo = llBillNo;
        this.uAmount = uAmount;
        this.uLinkUid = uLinkUid;
        this.llOriBillNo = llOriBillNo;
        this.strDesc = strDesc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every long read passes its current value as the fallback, so a partly populated stream
        // only overwrites the tags it carries; for example, a stream holding tags 0 and 2 updates
        // uUid and uAmount and leaves llBillNo as before.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.llBillNo = jceInputStream.read(this.llBillNo, 1, false);
        this.uAmount = jceInputStream.read(this.uAmount, 2, false);
        this.uLinkUid = jceInputStream.read(this.uLinkUid, 3, false);
        this.llOriBillNo = jceInputStream.read(this.llOriBillNo, 4, false);
        this.strDesc = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.llBillNo, 1);
        jceOutputStream.write(this.uAmount, 2);
        jceOutputStream.write(this.uLinkUid, 3);
        jceOutputStream.write(this.llOriBillNo, 4);
        // strDesc is the only field that can be left out when writing; the five long fields are
        // always emitted, zero or not.
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 5);
        }
    }
}
