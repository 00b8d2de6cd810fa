/*
 * Request made of two strings and an int, read and written under tags 0, 1 and 2 in the same
 * order. The strings default to empty and the int to 0, and each constructor takes a prefix of the
 * fields.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PhoneRechargeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /*
     * 手机号码
     */
    public String strPhone;
    /*
     * 充值产品id
     */
    public String strProductCode;
    /*
     * 主站产品号
     */
    public int iMainBusiness;

    public PhoneRechargeReq() {
        this.strPhone = "";
        this.strProductCode = "";
        this.iMainBusiness = 0;
    }

    /**
     * The shorter constructors set the later fields to defaults first and then assign the given
     * ones. A null strPhone passed here is kept as null and later skipped by writeTo.
     */
    public PhoneRechargeReq(String strPhone) {
        this.strProductCode = "";
        this.iMainBusiness = 0;
        this.strPhone = strPhone;
    }

    public PhoneRechargeReq(String strPhone, String strProductCode) {
        this.iMainBusiness = 0;
        this.strPhone = strPhone;
        this.strProductCode = strProductCode;
    }

    public PhoneRechargeReq(String strPhone, String strProductCode, int iMainBusiness) {
        this.strPhone = strPhone;
        this.strProductCode = strProductCode;
        this.iMainBusiness = iMainBusiness;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string reads take only the tag and false, while the int read below also passes the
        // current iMainBusiness.
        this.strPhone = jceInputStream.y(0, false);
        this.strProductCode = jceInputStream.y(1, false);
        this.iMainBusiness = jceInputStream.e(this.iMainBusiness, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped, so their tags are absent from the output. Empty strings are
        // not null, so they are still written.
        String strPhone = this.strPhone;
        if (strPhone != null) {
            jceOutputStream.m(strPhone, 0);
        }
        String strProductCode = this.strProductCode;
        if (strProductCode != null) {
            jceOutputStream.m(strProductCode, 1);
        }
        // The int is always written, even when it is 0.
        jceOutputStream.i(this.iMainBusiness, 2);
    }
}
