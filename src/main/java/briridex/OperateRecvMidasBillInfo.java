/*
 * Holds one bill record and moves it to and from a JCE stream. The record has account identifiers,
 * transaction type codes, amounts, balances, a creation time and remark text. Callers either build
 * an empty instance and let readFrom fill it, or pass all nineteen values to the full constructor.
 * writeTo then emits each field under the same numeric tag that readFrom reads it from, tags 0
 * through 18 in declaration order.
 */
package briridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class OperateRecvMidasBillInfo extends JceStruct {

    /**
     * String fields start as empty strings rather than null, so a default-built instance writes
     * every tag. Only an explicit null, set through the constructor or by direct assignment, makes
     * writeTo skip a string tag.
     */
    public String strAcctId = "";//米大师账户
    public String strServiceCode = "";
    public String strAcctKey = "";//账户key
    public String strUin = "";
    public long uZoneId = 0L;
    public String strSubAcctId = "";//子账户
    public String strExtendKey1 = "";
    public long uExternTranType = 0L;//外部交易类型id
    public long uBaseTranType = 0L;//基础交易类型id
    public long uIoFlag = 0L;//收支标识
    public String strBillNo = "";
    public long lTranAmt = 0L;//交易金额
    public long lBalance = 0L;//账户余额
    public long lGenTranAmt = 0L;//虚拟货币金额
    public long lGenBalance = 0L;//虚拟货币余额
    public long uCreateTime = 0L;//创建时间
    public String strRemark = "";//备注
    public String strReserve1 = "";
    public String strReserve5 = "";

    public OperateRecvMidasBillInfo() {

    }

    /**
     * Assigns each argument as given, with no checks. Passing null for a string field makes
     * writeTo omit that tag later; for example, a null strRemark drops tag 16 while tags 17 and 18
     * are still written.
     */
    public OperateRecvMidasBillInfo(String strAcctId, String strServiceCode, String strAcctKey, String strUin, long uZoneId, String strSubAcctId, String strExtendKey1, long uExternTranType, long uBaseTranType, long uIoFlag, String strBillNo, long lTranAmt, long lBalance, long lGenTranAmt, long lGenBalance, long uCreateTime, String strRemark, String strReserve1, String strReserve5) {
        this.strAcctId = strAcctId;
        this.strServiceCode = strServiceCode;
        this.strAcctKey = strAcctKey;
        this.strUin = strUin;
        this.uZoneId = uZoneId;
        this.strSubAcctId = strSubAcctId;
        this.strExtendKey1 = strExtendKey1;
        this.uExternTranType = uExternTranType;
        this.uBaseTranType = uBaseTranType;
        this.uIoFlag = uIoFlag;
        this.strBillNo = strBillNo;
        this.lTranAmt = lTranAmt;
        this.lBalance = lBalance;
        this.lGenTranAmt = lGenTranAmt;
        this.lGenBalance = lGenBalance;
        this.uCreateTime = uCreateTime;
        this.strRemark = strRemark;
        this.strReserve1 = strReserve1;
        this.strReserve5 = strReserve5;
    }

    /**
     * Each assignment must use the same tag as its writeTo counterpart, or a value lands in the
     * wrong field on the other side, such as a balance read into the amount. The numeric reads
     * also receive the field's current value; the string reads do not.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strAcctId = jceInputStream.y(0, false);
        this.strServiceCode = jceInputStream.y(1, false);
        this.strAcctKey = jceInputStream.y(2, false);
        this.strUin = jceInputStream.y(3, false);
        this.uZoneId = jceInputStream.f(this.uZoneId, 4, false);
        this.strSubAcctId = jceInputStream.y(5, false);
        this.strExtendKey1 = jceInputStream.y(6, false);
        this.uExternTranType = jceInputStream.f(this.uExternTranType, 7, false);
        this.uBaseTranType = jceInputStream.f(this.uBaseTranType, 8, false);
        this.uIoFlag = jceInputStream.f(this.uIoFlag, 9, false);
        this.strBillNo = jceInputStream.y(10, false);
        this.lTranAmt = jceInputStream.f(this.lTranAmt, 11, false);
        this.lBalance = jceInputStream.f(this.lBalance, 12, false);
        this.lGenTranAmt = jceInputStream.f(this.lGenTranAmt, 13, false);
        this.lGenBalance = jceInputStream.f(this.lGenBalance, 14, false);
        this.uCreateTime = jceInputStream.f(this.uCreateTime, 15, false);
        this.strRemark = jceInputStream.y(16, false);
        this.strReserve1 = jceInputStream.y(17, false);
        this.strReserve5 = jceInputStream.y(18, false);
    }

    /**
     * Writes fields in ascending tag order. The ten string fields are null-checked and skipped
     * when null, while the nine long fields are always written, so a zero amount or balance still
     * appears in the output.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strAcctId != null) {
            jceOutputStream.m(this.strAcctId, 0);
        }
        if (this.strServiceCode != null) {
            jceOutputStream.m(this.strServiceCode, 1);
        }
        if (this.strAcctKey != null) {
            jceOutputStream.m(this.strAcctKey, 2);
        }
        if (this.strUin != null) {
            jceOutputStream.m(this.strUin, 3);
        }
        jceOutputStream.j(this.uZoneId, 4);
        if (this.strSubAcctId != null) {
            jceOutputStream.m(this.strSubAcctId, 5);
        }
        if (this.strExtendKey1 != null) {
            jceOutputStream.m(this.strExtendKey1, 6);
        }
        jceOutputStream.j(this.uExternTranType, 7);
        jceOutputStream.j(this.uBaseTranType, 8);
        jceOutputStream.j(this.uIoFlag, 9);
        if (this.strBillNo != null) {
            jceOutputStream.m(this.strBillNo, 10);
        }
        jceOutputStream.j(this.lTranAmt, 11);
        jceOutputStream.j(this.lBalance, 12);
        jceOutputStream.j(this.lGenTranAmt, 13);
        jceOutputStream.j(this.lGenBalance, 14);
        jceOutputStream.j(this.uCreateTime, 15);
        if (this.strRemark != null) {
            jceOutputStream.m(this.strRemark, 16);
        }
        if (this.strReserve1 != null) {
            jceOutputStream.m(this.strReserve1, 17);
        }
        if (this.strReserve5 != null) {
            jceOutputStream.m(this.strReserve5, 18);
        }
    }
}
