/*
 * Holds one bill record under tags 0 to 9: an anchor id, an open id, two bill numbers, two
 * amounts, an operation type, a reason code and two free-text strings. readFrom and writeTo give
 * each field the same tag, so a new field needs the next free tag in both methods. The five
 * numeric fields are written every time, and the five strings only when they are non-null.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BillInfo extends JceStruct {
    public static int cache_emAcctOpType = 0;
    public int emAcctOpType;
    public int iOpReason;
    public long lAnchorId;
    public long lBusinessAmt;
    public long lMidasAmt;
    public String strBusinessBillNo;
    public String strAppRemark;
    public String strMidasBillNo;
    public String strOpenId;
    public String strExtInfo;

    /**
     * Sets every string to empty rather than null, so a freshly built instance writes all ten
     * tags.
     */
    public BillInfo() {
        this.lAnchorId = 0L;
        this.strOpenId = "";
        this.strMidasBillNo = "";
        this.strBusinessBillNo = "";
        this.lMidasAmt = 0L;
        this.lBusinessAmt = 0L;
        this.emAcctOpType = 0;
        this.iOpReason = 0;
        this.strExtInfo = "";
        this.strAppRemark = "";
    }

    /**
     * Stores the ten arguments as given. Any null string passed here makes writeTo omit that
     * string's tag.
     */
    public BillInfo(long lAnchorId, String strOpenId, String strMidasBillNo, String strBusinessBillNo, long lMidasAmt, long lBusinessAmt, int emAcctOpType, int iOpReason, String strExtInfo, String strAppRemark) {
        this.lAnchorId = lAnchorId;
        this.strOpenId = strOpenId;
        this.strMidasBillNo = strMidasBillNo;
        this.strBusinessBillNo = strBusinessBillNo;
        this.lMidasAmt = lMidasAmt;
        this.lBusinessAmt = lBusinessAmt;
        this.emAcctOpType = emAcctOpType;
        this.iOpReason = iOpReason;
        this.strExtInfo = strExtInfo;
        this.strAppRemark = strAppRemark;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Numeric reads pass the field's current value together with its tag, while string reads
        // pass only the tag.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.strOpenId = jceInputStream.y(1, false);
        this.strMidasBillNo = jceInputStream.y(2, false);
        this.strBusinessBillNo = jceInputStream.y(3, false);
        this.lMidasAmt = jceInputStream.f(this.lMidasAmt, 4, false);
        this.lBusinessAmt = jceInputStream.f(this.lBusinessAmt, 5, false);
        this.emAcctOpType = jceInputStream.e(this.emAcctOpType, 6, false);
        this.iOpReason = jceInputStream.e(this.iOpReason, 7, false);
        this.strExtInfo = jceInputStream.y(8, false);
        this.strAppRemark = jceInputStream.y(9, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        String openId = this.strOpenId;
        if (openId != null) {
            jceOutputStream.m(openId, 1);
        }
        String midasBillNo = this.strMidasBillNo;
        if (midasBillNo != null) {
            jceOutputStream.m(midasBillNo, 2);
        }
        String businessBillNo = this.strBusinessBillNo;
        if (businessBillNo != null) {
            jceOutputStream.m(businessBillNo, 3);
        }
        // Both amounts are written as longs under tags 4 and 5 whatever their value, so a zero
        // amount still appears.
        jceOutputStream.j(this.lMidasAmt, 4);
        jceOutputStream.j(this.lBusinessAmt, 5);
        jceOutputStream.i(this.emAcctOpType, 6);
        jceOutputStream.i(this.iOpReason, 7);
        String extInfo = this.strExtInfo;
        if (extInfo != null) {
            jceOutputStream.m(extInfo, 8);
        }
        String appRemark = this.strAppRemark;
        if (appRemark != null) {
            jceOutputStream.m(appRemark, 9);
        }
    }
}
