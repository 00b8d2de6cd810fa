/*
 * Carries an SMS record through the JceStruct readFrom and writeTo overrides: an int status at tag
 * 0, and phone and verification-code strings at tags 1 and 2.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SmsInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int status = 0;

    public String phone = "";

    public String verifyCode = "";

    public SmsInfo() {
    }

    public SmsInfo(int status) {
        this.status = status;
    }

    public SmsInfo(int status, String phone) {
        this.status = status;
        this.phone = phone;
    }

    public SmsInfo(int status, String phone, String verifyCode) {
        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public void readFrom(c_2 _is) {
        // status is read with its current value passed in, while phone and verifyCode are read by
        // tag only.
        this.status = _is.e(this.status, 0, false);
        this.phone = _is.y(1, false);
        this.verifyCode = _is.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // status is always written, even at its default of 0, while each string is written only
        // when non-null.
        _os.i(this.status, 0);
        if (null != this.phone) {
            _os.m(this.phone, 1);
        }
        if (null != this.verifyCode) {
            _os.m(this.verifyCode, 2);
        }
    }
}
