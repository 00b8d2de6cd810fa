/*
 * Registration request with an OpenID struct at tag 0, required on read and always written, plus
 * three optional strings at tags 1 to 3. A string that is null is skipped on write. On read, an
 * absent string tag sets that field to null instead of keeping the empty-string default, so code
 * using a decoded instance must allow for null.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RegisterUserReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype telling the reader to decode tag 0 as an OpenID through OpenID.readFrom; it is
     * shared across all instances.
     */
    public static OpenID cache_openId = new OpenID();
    public OpenID openId = null;
    public String strPhoneNumber = "";
    public String strEmail = "";
    public String strAccountIdentifier = "";

    public RegisterUserReq() {
    }

    public RegisterUserReq(OpenID openId) {
        this.openId = openId;
    }

    public RegisterUserReq(OpenID openId, String strPhoneNumber) {
        this.openId = openId;
        this.strPhoneNumber = strPhoneNumber;
    }

    public RegisterUserReq(OpenID openId, String strPhoneNumber, String strEmail) {
        this.openId = openId;
        this.strPhoneNumber = strPhoneNumber;
        this.strEmail = strEmail;
    }

    public RegisterUserReq(OpenID openId, String strPhoneNumber, String strEmail, String strAccountIdentifier) {
        this.openId = openId;
        this.strPhoneNumber = strPhoneNumber;
        this.strEmail = strEmail;
        this.strAccountIdentifier = strAccountIdentifier;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.openId = (OpenID) _ois.read((JceStruct) cache_openId, 0, true);
        this.strPhoneNumber = _ois.readString(1, false);
        this.strEmail = _ois.readString(2, false);
        this.strAccountIdentifier = _ois.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        // openId is written without a null check, unlike the three strings below, and the reader
        // requires it.
        _oos.write(this.openId, 0);
        if (this.strPhoneNumber != null) {
            _oos.write(this.strPhoneNumber, 1);
        }
        if (this.strEmail != null) {
            _oos.write(this.strEmail, 2);
        }
        if (this.strAccountIdentifier != null) {
            _oos.write(this.strAccountIdentifier, 3);
        }
    }
}
