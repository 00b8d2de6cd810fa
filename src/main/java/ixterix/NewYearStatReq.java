/*
 * Carries a request of five fields through a JCE stream: iUid, iIsLogin, strGiftId, iTime and
 * validate_code, under tags 0 through 4 in that order. Each constructor sets the fields it is
 * given and fills the rest with 0 or a non-null string. Each overload adds one more trailing
 * argument than the one before it.
 */
package ixterix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class NewYearStatReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public int iIsLogin;
    public int iTime;
    /**
     * iUid is a long while iIsLogin and iTime are ints, so readFrom and writeTo use different
     * stream calls for them; changing a field's type means changing both methods.
     */
    public long iUid;
    public String strGiftId;
    public String validate_code;

    public NewYearStatReq() {
        this.iUid = 0L;
        this.iIsLogin = 0;
        this.strGiftId = "";
        this.iTime = 0;
        this.validate_code = "";
    }

    public NewYearStatReq(final long iUid) {
        this.iIsLogin = 0;
        this.strGiftId = "";
        this.iTime = 0;
        this.validate_code = "";
        this.iUid = iUid;
    }

    public NewYearStatReq(final long iUid, final int iIsLogin) {
        this.strGiftId = "";
        this.iTime = 0;
        this.validate_code = "";
        this.iUid = iUid;
        this.iIsLogin = iIsLogin;
    }

    public NewYearStatReq(final long iUid, final int iIsLogin, final String strGiftId) {
        this.iTime = 0;
        this.validate_code = "";
        this.iUid = iUid;
        this.iIsLogin = iIsLogin;
        this.strGiftId = strGiftId;
    }

    public NewYearStatReq(final long iUid, final int iIsLogin, final String strGiftId, final int iTime) {
        this.validate_code = "";
        this.iUid = iUid;
        this.iIsLogin = iIsLogin;
        this.strGiftId = strGiftId;
        this.iTime = iTime;
    }

    public NewYearStatReq(final long iUid, final int iIsLogin, final String strGiftId, final int iTime, final String validate_code) {
        this.iUid = iUid;
        this.iIsLogin = iIsLogin;
        this.strGiftId = strGiftId;
        this.iTime = iTime;
        this.validate_code = validate_code;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Fields are read back in tag order from 0 to 4, and each tag matches the one writeTo uses
        // for the same field.
        this.iUid = jceInputStream.f(this.iUid, 0, false);
        this.iIsLogin = jceInputStream.e(this.iIsLogin, 1, false);
        this.strGiftId = jceInputStream.y(2, false);
        this.iTime = jceInputStream.e(this.iTime, 3, false);
        this.validate_code = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.iUid, 0);
        jceOutputStream.i(this.iIsLogin, 1);
        // Only the two string fields are guarded, so a null strGiftId or validate_code is left out
        // of the output while the three numbers are always written.
        if (this.strGiftId != null) {
            jceOutputStream.m(this.strGiftId, 2);
        }
        jceOutputStream.i(this.iTime, 3);
        if (this.validate_code != null) {
            jceOutputStream.m(this.validate_code, 4);
        }
    }
}
