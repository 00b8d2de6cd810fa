/*
 * Carries a request to send a verification SMS, encoded in the JCE tagged format with fields at
 * fixed tags 0 through 10. Its tags do not line up with the match request's: the session id is tag
 * 3 here but tag 4 there, so tags must be checked per struct. Constructors fill a leading run of
 * fields in declaration order; fields past that run keep their initializers. Strings are sent only
 * when non-null, while the numeric and boolean fields are always sent.
 */
package DALBEZA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SendVerifySmsReq extends JceStruct {
    public static int cache_eVerifyType;
    private static final long serialVersionUID = 0;
    public long uAppId = 0;
    public String strMobile = "";
    public long lUid = 0;
    public String strSessionId = "";
    public String strLang = "";
    public String strSmsId = "";
    public String strQua = "";
    public String strDeviceInfo = "";
    /**
     * Written and read as a raw long at tag 8; no conversion happens in this struct.
     */
    public long uCleintIp = 0;
    public int eVerifyType = 0;
    /**
     * Defaults to true, unlike every other field, so any instance built without the
     * eleven-argument constructor sends true at tag 10 unless the field is set afterwards.
     */
    public boolean bIgnoreSafetyUrl = true;

    public SendVerifySmsReq() {
    }

    public SendVerifySmsReq(long uAppId) {
        this.uAppId = uAppId;
    }

    public SendVerifySmsReq(long uAppId, String strMobile) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang, String strSmsId) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
        this.strSmsId = strSmsId;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang, String strSmsId, String strQua) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
        this.strSmsId = strSmsId;
        this.strQua = strQua;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang, String strSmsId, String strQua, String strDeviceInfo) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
        this.strSmsId = strSmsId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang, String strSmsId, String strQua, String strDeviceInfo, long uCleintIp) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
        this.strSmsId = strSmsId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.uCleintIp = uCleintIp;
    }

    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang, String strSmsId, String strQua, String strDeviceInfo, long uCleintIp, int eVerifyType) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
        this.strSmsId = strSmsId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.uCleintIp = uCleintIp;
        this.eVerifyType = eVerifyType;
    }

    /**
     * The only constructor that sets bIgnoreSafetyUrl, so it is the one to use for sending false
     * at construction time.
     */
    public SendVerifySmsReq(long uAppId, String strMobile, long lUid, String strSessionId, String strLang, String strSmsId, String strQua, String strDeviceInfo, long uCleintIp, int eVerifyType, boolean bIgnoreSafetyUrl) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.lUid = lUid;
        this.strSessionId = strSessionId;
        this.strLang = strLang;
        this.strSmsId = strSmsId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.uCleintIp = uCleintIp;
        this.eVerifyType = eVerifyType;
        this.bIgnoreSafetyUrl = bIgnoreSafetyUrl;
    }

    /**
     * Reads tags 0 to 10 in the same order writeTo emits them, each marked optional, so a message
     * lacking later tags still decodes.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAppId = jceInputStream.read(this.uAppId, 0, false);
        this.strMobile = jceInputStream.readString(1, false);
        // The user id is read at tag 2, between two strings, mirroring its write position.
        this.lUid = jceInputStream.read(this.lUid, 2, false);
        this.strSessionId = jceInputStream.readString(3, false);
        this.strLang = jceInputStream.readString(4, false);
        this.strSmsId = jceInputStream.readString(5, false);
        this.strQua = jceInputStream.readString(6, false);
        this.strDeviceInfo = jceInputStream.readString(7, false);
        this.uCleintIp = jceInputStream.read(this.uCleintIp, 8, false);
        this.eVerifyType = jceInputStream.read(this.eVerifyType, 9, false);
        // The current value, true after default construction, is passed as the fallback, so a
        // message without tag 10 leaves the flag true.
        this.bIgnoreSafetyUrl = jceInputStream.read(this.bIgnoreSafetyUrl, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields go out on every call even when zero: app id here, user id at tag 2, the
        // long at tag 8 and the verify type at tag 9.
        jceOutputStream.write(this.uAppId, 0);
        String strMobile = this.strMobile;
        // Null strings are omitted from the stream; empty strings, the initial values, are still
        // written.
        if (strMobile != null) {
            jceOutputStream.write(strMobile, 1);
        }
        jceOutputStream.write(this.lUid, 2);
        String strSessionId = this.strSessionId;
        if (strSessionId != null) {
            jceOutputStream.write(strSessionId, 3);
        }
        String strLang = this.strLang;
        if (strLang != null) {
            jceOutputStream.write(strLang, 4);
        }
        String strSmsId = this.strSmsId;
        if (strSmsId != null) {
            jceOutputStream.write(strSmsId, 5);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 6);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 7);
        }
        jceOutputStream.write(this.uCleintIp, 8);
        jceOutputStream.write(this.eVerifyType, 9);
        // The boolean goes out last at tag 10 regardless of its value.
        jceOutputStream.write(this.bIgnoreSafetyUrl, 10);
    }
}
