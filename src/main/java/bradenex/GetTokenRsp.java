/*
 * Encodes a token reply as a JCE struct with a result code at tag 0, a token string at tag 1 and
 * an expiry number at tag 2, and readFrom reads the tags in the same order writeTo writes them.
 */
package bradenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTokenRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiExpire = 0;
    public int iResult;
    public String strToken;

    public GetTokenRsp() {
        this.iResult = 0;
        // The token is set to an empty string rather than null, so writeTo still emits tag 1 for
        // objects built without a token.
        this.strToken = "";
    }

    public GetTokenRsp(int iResult) {
        this.strToken = "";
        this.iResult = iResult;
    }

    public GetTokenRsp(int iResult, String strToken) {
        this.iResult = iResult;
        this.strToken = strToken;
    }

    public GetTokenRsp(int iResult, String strToken, long uiExpire) {
        this.iResult = iResult;
        this.strToken = strToken;
        this.uiExpire = uiExpire;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iResult = _os.read(this.iResult, 0, false);
        this.strToken = _os.readString(1, false);
        this.uiExpire = _os.read(this.uiExpire, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        String strToken = this.strToken;
        // A null token is skipped, so tag 1 is missing from the output, while uiExpire at tag 2 is
        // written regardless.
        if (strToken != null) {
            _os.write(strToken, 1);
        }
        _os.write(this.uiExpire, 2);
    }
}
