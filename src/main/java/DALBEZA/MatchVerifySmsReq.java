/*
 * Carries a request to match an SMS verification, encoded in the JCE tagged format where every
 * field has a fixed numeric tag from 0 to 6. readFrom and writeTo must agree on each field's tag,
 * so renumbering a tag breaks any peer that decodes this struct. Each constructor fills a leading
 * run of the fields in declaration order and leaves the rest at their initializers. Nothing here
 * validates the values; they are stored and sent as given.
 */
package DALBEZA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MatchVerifySmsReq extends JceStruct {
    public static int cache_eVerifyType;
    private static final long serialVersionUID = 0;
    public long uAppId = 0;
    public String strMobile = "";
    public String strToken = "";
    public String strTokenSecret = "";
    public String strSessionId = "";
    public String strSmsId = "";
    /**
     * Plain int with no range check, so any value, including one that is not among the
     * verification codes, is written and read back unchanged.
     */
    public int eVerifyType = 0;

    public MatchVerifySmsReq() {
    }

    public MatchVerifySmsReq(long uAppId) {
        this.uAppId = uAppId;
    }

    public MatchVerifySmsReq(long uAppId, String strMobile) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
    }

    public MatchVerifySmsReq(long uAppId, String strMobile, String strToken) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.strToken = strToken;
    }

    public MatchVerifySmsReq(long uAppId, String strMobile, String strToken, String strTokenSecret) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.strToken = strToken;
        this.strTokenSecret = strTokenSecret;
    }

    public MatchVerifySmsReq(long uAppId, String strMobile, String strToken, String strTokenSecret, String strSessionId) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.strToken = strToken;
        this.strTokenSecret = strTokenSecret;
        this.strSessionId = strSessionId;
    }

    public MatchVerifySmsReq(long uAppId, String strMobile, String strToken, String strTokenSecret, String strSessionId, String strSmsId) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.strToken = strToken;
        this.strTokenSecret = strTokenSecret;
        this.strSessionId = strSessionId;
        this.strSmsId = strSmsId;
    }

    public MatchVerifySmsReq(long uAppId, String strMobile, String strToken, String strTokenSecret, String strSessionId, String strSmsId, int eVerifyType) {
        this.uAppId = uAppId;
        this.strMobile = strMobile;
        this.strToken = strToken;
        this.strTokenSecret = strTokenSecret;
        this.strSessionId = strSessionId;
        this.strSmsId = strSmsId;
        this.eVerifyType = eVerifyType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false for the required flag, so a missing tag does not fail decoding;
        // for primitives the current field value is passed in as the fallback.
        this.uAppId = jceInputStream.read(this.uAppId, 0, false);
        this.strMobile = jceInputStream.readString(1, false);
        this.strToken = jceInputStream.readString(2, false);
        this.strTokenSecret = jceInputStream.readString(3, false);
        this.strSessionId = jceInputStream.readString(4, false);
        this.strSmsId = jceInputStream.readString(5, false);
        this.eVerifyType = jceInputStream.read(this.eVerifyType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are written unconditionally, so an app id of 0 still appears on the
        // wire at tag 0.
        jceOutputStream.write(this.uAppId, 0);
        String strMobile = this.strMobile;
        // A null string is skipped and its tag left out entirely, while an empty string, the
        // initial value, is still written.
        if (strMobile != null) {
            jceOutputStream.write(strMobile, 1);
        }
        String strToken = this.strToken;
        if (strToken != null) {
            jceOutputStream.write(strToken, 2);
        }
        String strTokenSecret = this.strTokenSecret;
        if (strTokenSecret != null) {
            jceOutputStream.write(strTokenSecret, 3);
        }
        String strSessionId = this.strSessionId;
        if (strSessionId != null) {
            jceOutputStream.write(strSessionId, 4);
        }
        String strSmsId = this.strSmsId;
        if (strSmsId != null) {
            jceOutputStream.write(strSmsId, 5);
        }
        // Tags are written in ascending order, 0 through 6, matching the order readFrom reads
        // them.
        jceOutputStream.write(this.eVerifyType, 6);
    }
}
