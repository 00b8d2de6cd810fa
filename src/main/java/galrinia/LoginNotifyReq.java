/*
 * JceStruct message with uUid, userip, strQua and iCountryCode under tags 0 to 3, read and written
 * in the same tag order. Each constructor fills a longer prefix of these fields and leaves the
 * rest at 0 or empty strings.
 */
package galrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LoginNotifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0;
    public String userip = "";
    public String strQua = "";
    public int iCountryCode = 0;

    public LoginNotifyReq() {
    }

    public LoginNotifyReq(long uUid) {
        this.uUid = uUid;
    }

    public LoginNotifyReq(long uUid, String userip) {
        this.uUid = uUid;
        this.userip = userip;
    }

    public LoginNotifyReq(long uUid, String userip, String strQua) {
        this.uUid = uUid;
        this.userip = userip;
        this.strQua = strQua;
    }

    public LoginNotifyReq(long uUid, String userip, String strQua, int iCountryCode) {
        this.uUid = uUid;
        this.userip = userip;
        this.strQua = strQua;
        this.iCountryCode = iCountryCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uUid = jceInputStream.f(uUid, 0, false);
        // Unlike the numeric reads, the string reads pass no current value, so userip and strQua
        // take whatever the reader returns.
        userip = jceInputStream.y(1, false);
        strQua = jceInputStream.y(2, false);
        iCountryCode = jceInputStream.e(iCountryCode, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uUid, 0);
        // A null string is skipped, so tags 1 or 2 can be missing from the output, while tags 0
        // and 3 are always written.
        if (userip != null) {
            jceOutputStream.m(userip, 1);
        }
        if (strQua != null) {
            jceOutputStream.m(strQua, 2);
        }
        jceOutputStream.i(iCountryCode, 3);
    }
}
