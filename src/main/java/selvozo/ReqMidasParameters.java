/*
 * JCE struct carrying the session and platform parameters of a payment request: session id and
 * type, platform id, platform key and pay token, under tags 0 through 4. Every field is a String,
 * so writeTo drops any field set to null, and readFrom reads each tag as optional. Both methods
 * must keep the tag order in step with the peer.
 */
package selvozo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqMidasParameters extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSessionId = "";    // 用户session ID
    public String strSessionType = "";   // 用户session 类型
    public String strPf = "";     // 用户平台ID
    public String strPfKey = "";     // 平台验证key
    public String strPayToken = "";     // 支付密钥

    public ReqMidasParameters() {
    }

    public ReqMidasParameters(String strSessionId) {
        this.strSessionId = strSessionId;
    }

    public ReqMidasParameters(String strSessionId, String strSessionType) {
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
    }

    public ReqMidasParameters(String strSessionId, String strSessionType, String strPf) {
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPf = strPf;
    }

    public ReqMidasParameters(String strSessionId, String strSessionType, String strPf, String strPfKey) {
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
    }

    /**
     * The shorter constructors above fill a prefix of these five parameters in this order. For
     * example, new ReqMidasParameters(id, type) leaves strPf, strPfKey and strPayToken as empty
     * strings.
     */
    public ReqMidasParameters(String strSessionId, String strSessionType, String strPf, String strPfKey, String strPayToken) {
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strPayToken = strPayToken;
    }

    /**
     * An empty string is still written, so only null, not "", removes a field from the output.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strSessionId = this.strSessionId;
        if (strSessionId != null) {
            outputStream.write(strSessionId, 0);
        }
        String strSessionType = this.strSessionType;
        if (strSessionType != null) {
            outputStream.write(strSessionType, 1);
        }
        String strPf = this.strPf;
        if (strPf != null) {
            outputStream.write(strPf, 2);
        }
        String strPfKey = this.strPfKey;
        if (strPfKey != null) {
            outputStream.write(strPfKey, 3);
        }
        String strPayToken = this.strPayToken;
        if (strPayToken != null) {
            outputStream.write(strPayToken, 4);
        }
    }

    /**
     * Reads tags 0 to 4 in the same order writeTo writes them; none is required, so an absent tag
     * does not raise an error.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strSessionId = inputStream.readString(0, false);
        this.strSessionType = inputStream.readString(1, false);
        this.strPf = inputStream.readString(2, false);
        this.strPfKey = inputStream.readString(3, false);
        this.strPayToken = inputStream.readString(4, false);
    }
}
