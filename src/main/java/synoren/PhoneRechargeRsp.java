/*
 * Response holding a string under tag 0 and an int under tag 255, read and written by the
 * JceStruct overrides in the same order.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PhoneRechargeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /*
     * 安全中心链接
     */
    public String strSafetyCheckUrl;
    /**
     * Uses tag 255 in both readFrom and writeTo, and it is written even when 0.
     */
    public int iPlaceholder;

    public PhoneRechargeRsp() {
        this.strSafetyCheckUrl = "";
        this.iPlaceholder = 0;
    }

    public PhoneRechargeRsp(String strSafetyCheckUrl) {
        this.iPlaceholder = 0;
        this.strSafetyCheckUrl = strSafetyCheckUrl;
    }

    public PhoneRechargeRsp(String strSafetyCheckUrl, int iPlaceholder) {
        this.strSafetyCheckUrl = strSafetyCheckUrl;
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSafetyCheckUrl = jceInputStream.y(0, false);
        // The tag must stay 255 here to match writeTo, or this field would not be read back.
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null URL leaves tag 0 out of the stream; an empty URL is still written.
        String strSafetyCheckUrl = this.strSafetyCheckUrl;
        if (strSafetyCheckUrl != null) {
            jceOutputStream.m(strSafetyCheckUrl, 0);
        }
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
