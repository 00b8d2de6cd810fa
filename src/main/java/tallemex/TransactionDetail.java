/*
 * Describes one transaction entry as a JCE struct under tags 0 to 6: a bill number, a signed int
 * amount, a timestamp, a title, a description, a balance and strWid. writeTo and readFrom walk the
 * tags in the same order. GetTransactionRecordRsp decodes a list of these, using an empty instance
 * as its sample. The constructors fill a leading run of fields and leave the rest at the empty
 * string or 0.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransactionDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strBillNo = "";
    /**
     * This is a signed int, unlike the long timestamp and balance, so values beyond about 2.1
     * billion in either direction cannot be held. writeTo always emits it under tag 1.
     */
    public int iAmount = 0;
    public long uTimeStamp = 0;
    public String strTitle = "";
    public String strDesc = "";
    public long uBalance = 0;
    public String strWid = "";

    public TransactionDetail() {
    }

    public TransactionDetail(String strBillNo) {
        this.strBillNo = strBillNo;
    }

    public TransactionDetail(String strBillNo, int iAmount) {
        this.strBillNo = strBillNo;
        this.iAmount = iAmount;
    }

    public TransactionDetail(String strBillNo, int iAmount, long uTimeStamp) {
        this.strBillNo = strBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
    }

    public TransactionDetail(String strBillNo, int iAmount, long uTimeStamp, String strTitle) {
        this.strBillNo = strBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
        this.strTitle = strTitle;
    }

    public TransactionDetail(String strBillNo, int iAmount, long uTimeStamp, String strTitle, String strDesc) {
        this.strBillNo = strBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    public TransactionDetail(String strBillNo, int iAmount, long uTimeStamp, String strTitle, String strDesc, long uBalance) {
        this.strBillNo = strBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uBalance = uBalance;
    }

    public TransactionDetail(String strBillNo, int iAmount, long uTimeStamp, String strTitle, String strDesc, long uBalance, String strWid) {
        this.strBillNo = strBillNo;
        this.iAmount = iAmount;
        this.uTimeStamp = uTimeStamp;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uBalance = uBalance;
        this.strWid = strWid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The string reads take only a tag and no fallback value. Unlike the numeric reads, the
        // string held before readFrom is not what a missing tag yields.
        this.strBillNo = jceInputStream.y(0, false);
        // The numeric reads pass the current value as the fallback. On a fresh instance, a missing
        // tag 1, 2 or 5 leaves 0.
        this.iAmount = jceInputStream.e(this.iAmount, 1, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 2, false);
        this.strTitle = jceInputStream.y(3, false);
        this.strDesc = jceInputStream.y(4, false);
        this.uBalance = jceInputStream.f(this.uBalance, 5, false);
        this.strWid = jceInputStream.y(6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The strings are written only when non-null, so a field a caller sets to null is left out
        // entirely. The numeric fields at tags 1, 2 and 5 are always written, even when they are
        // 0.
        String str = this.strBillNo;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.i(this.iAmount, 1);
        jceOutputStream.j(this.uTimeStamp, 2);
        String str2 = this.strTitle;
        if (str2 != null) {
            jceOutputStream.m(str2, 3);
        }
        String str3 = this.strDesc;
        if (str3 != null) {
            jceOutputStream.m(str3, 4);
        }
        jceOutputStream.j(this.uBalance, 5);
        String str4 = this.strWid;
        if (str4 != null) {
            jceOutputStream.m(str4, 6);
        }
    }
}
