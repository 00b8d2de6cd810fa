/*
 * Holds the reply to an authentication request and encodes it with JCE. A result code goes at tag
 * 0, the uid string, login qua and prompt at tags 1 to 3, the numeric uid at 4, and an access
 * token with its expiry at tags 10 and 11. Constructors take a leading run of these fields in tag
 * order and default the rest to 0 or empty strings. writeTo and readFrom pair each field with the
 * same tag, and instances share no state.
 */
package PluginService;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ServiceAuthRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uiAccessTokenExpireTime;
    public String strAccessToken;
    /**
     * Set to 0 unless a constructor argument supplies it. 0 is also the value of
     * LOGIN_AUTH_RESULT._eSucc.
     */
    public int iResult;
    public String strLoginQua;
    public String strPrompt;
    public String strUid;

    public long uiUid;

    public ServiceAuthRsp() {
        this.iResult = 0;
        this.strUid = "";
        this.strLoginQua = "";
        this.strPrompt = "";
        this.uiUid = 0;
        this.strAccessToken = "";
        this.uiAccessTokenExpireTime = 0;
    }

    /**
     * The constructors form a ladder in the order iResult, strUid, strLoginQua, strPrompt, uiUid,
     * strAccessToken, uiAccessTokenExpireTime. For example, ServiceAuthRsp(-1, "x") sets iResult
     * to -1 and strUid to "x". It leaves strLoginQua, strPrompt and strAccessToken empty and uiUid
     * and the expiry at 0.
     */
    public ServiceAuthRsp(int iResult) {
        this.strUid = "";
        this.strLoginQua = "";
        this.strPrompt = "";
        this.uiUid = 0;
        this.strAccessToken = "";
        this.uiAccessTokenExpireTime = 0;
        this.iResult = iResult;
    }

    public ServiceAuthRsp(int iResult, String strUid) {
        this.strLoginQua = "";
        this.strPrompt = "";
        this.uiUid = 0;
        this.strAccessToken = "";
        this.uiAccessTokenExpireTime = 0;
        this.iResult = iResult;
        this.strUid = strUid;
    }

    public ServiceAuthRsp(int iResult, String strUid, String strLoginQua) {
        this.strPrompt = "";
        this.uiUid = 0;
        this.strAccessToken = "";
        this.uiAccessTokenExpireTime = 0;
        this.iResult = iResult;
        this.strUid = strUid;
        this.strLoginQua = strLoginQua;
    }

    public ServiceAuthRsp(int iResult, String strUid, String strLoginQua, String strPrompt) {
        this.uiUid = 0;
        this.strAccessToken = "";
        this.uiAccessTokenExpireTime = 0;
        this.iResult = iResult;
        this.strUid = strUid;
        this.strLoginQua = strLoginQua;
        this.strPrompt = strPrompt;
    }

    public ServiceAuthRsp(int iResult, String strUid, String strLoginQua, String strPrompt, long uiUid) {
        this.strAccessToken = "";
        this.uiAccessTokenExpireTime = 0;
        this.iResult = iResult;
        this.strUid = strUid;
        this.strLoginQua = strLoginQua;
        this.strPrompt = strPrompt;
        this.uiUid = uiUid;
    }

    public ServiceAuthRsp(int iResult, String strUid, String strLoginQua, String strPrompt, long uiUid, String strAccessToken) {
        this.uiAccessTokenExpireTime = 0;
        this.iResult = iResult;
        this.strUid = strUid;
        this.strLoginQua = strLoginQua;
        this.strPrompt = strPrompt;
        this.uiUid = uiUid;
        this.strAccessToken = strAccessToken;
    }

    public ServiceAuthRsp(int iResult, String strUid, String strLoginQua, String strPrompt, long uiUid, String strAccessToken, long uiAccessTokenExpireTime) {
        this.iResult = iResult;
        this.strUid = strUid;
        this.strLoginQua = strLoginQua;
        this.strPrompt = strPrompt;
        this.uiUid = uiUid;
        this.strAccessToken = strAccessToken;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
    }

    /**
     * Tags jump from 4 to 10, so the token pair sits apart from the identity fields. Null strings
     * are left out, while iResult, uiUid and the expiry are always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        if (this.strUid != null) {
            _os.write(this.strUid, 1);
        }
        if (this.strLoginQua != null) {
            _os.write(this.strLoginQua, 2);
        }
        if (this.strPrompt != null) {
            _os.write(this.strPrompt, 3);
        }
        _os.write(this.uiUid, 4);
        if (this.strAccessToken != null) {
            _os.write(this.strAccessToken, 10);
        }
        // The expiry is written even when strAccessToken is null and omitted, so a reader can see
        // tag 11 without tag 10.
        _os.write(this.uiAccessTokenExpireTime, 11);
    }

    /**
     * Missing numeric tags keep the value the field already held. For example, a stream carrying
     * only tag 0 set to -1004 leaves uiUid and uiAccessTokenExpireTime at 0 on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.iResult = _is.read(this.iResult, 0, false);
        this.strUid = _is.readString(1, false);
        this.strLoginQua = _is.readString(2, false);
        this.strPrompt = _is.readString(3, false);
        this.uiUid = _is.read(this.uiUid, 4, false);
        this.strAccessToken = _is.readString(10, false);
        this.uiAccessTokenExpireTime = _is.read(this.uiAccessTokenExpireTime, 11, false);
    }
}
