/*
 * Phone recharge request carrying the phone number, product code, main-business id, and the
 * device's IMEI and QUA strings, serialized with tags 0 to 4 in field order. The four strings
 * default to empty and are written only when non-null, while iMainBusiness is always written.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrPhoneRechargeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPhone = "";            // 手机号
    public String strProductCode = "";      // 产品编号
    public int iMainBusiness = 0;           // 主业务
    public String strMobleIMEI = "";        // 用户手机的IMEI
    public String strMobleQUA = "";         // 用户手机的QUA

    public SvrPhoneRechargeReq() {

    }

    public SvrPhoneRechargeReq(String strPhone) {
        this.strPhone = strPhone;
    }

    public SvrPhoneRechargeReq(String strPhone, String strProductCode) {
        this.strPhone = strPhone;
        this.strProductCode = strProductCode;
    }

    public SvrPhoneRechargeReq(String strPhone, String strProductCode, int iMainBusiness) {
        this.strPhone = strPhone;
        this.strProductCode = strProductCode;
        this.iMainBusiness = iMainBusiness;
    }

    public SvrPhoneRechargeReq(String strPhone, String strProductCode, int iMainBusiness, String strMobleIMEI) {
        this.strPhone = strPhone;
        this.strProductCode = strProductCode;
        this.iMainBusiness = iMainBusiness;
        this.strMobleIMEI = strMobleIMEI;
    }

    /**
     * Sets all five fields; shorter constructors leave the trailing strings empty and
     * iMainBusiness at 0. A string argument passed as null stays null, and writeTo then leaves its
     * tag out.
     */
    public SvrPhoneRechargeReq(String strPhone, String strProductCode, int iMainBusiness, String strMobleIMEI, String strMobleQUA) {
        this.strPhone = strPhone;
        this.strProductCode = strProductCode;
        this.iMainBusiness = iMainBusiness;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(c_2 jce) {
        // Unlike iMainBusiness, the string reads do not pass the field's current value. Each
        // string field is therefore replaced by whatever the reader call returns for its tag.
        this.strPhone = jce.y(0, false);
        this.strProductCode = jce.y(1, false);
        this.iMainBusiness = jce.e(this.iMainBusiness, 2, false);
        this.strMobleIMEI = jce.y(3, false);
        this.strMobleQUA = jce.y(4, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        // An empty string is still written, since only null is skipped. A field left at its ""
        // default still occupies its tag in the output.
        if (null != strPhone) {
            jce.m(strPhone, 0);
        }
        if (null != strProductCode) {
            jce.m(strProductCode, 1);
        }
        jce.i(iMainBusiness, 2);
        if (null != strMobleIMEI) {
            jce.m(strMobleIMEI, 3);
        }
        if (null != strMobleQUA) {
            jce.m(strMobleQUA, 4);
        }
    }
}
