/*
 * Encodes a code session as a JCE struct: openid at tag 0, token at tag 1, and create and update
 * times at tags 2 and 3. Constructors fill the fields in that order, with omitted strings set to
 * "" and the two times starting at 0 from their initializers. readFrom reads the tags in the order
 * writeTo writes them.
 */
package synovel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CodeSession extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiCreateTime = 0;
    public long uiUpdateTime = 0;
    public String strOpenid;
    public String strToken;

    public CodeSession() {
        this.strOpenid = "";
        this.strToken = "";
    }

    public CodeSession(String strOpenid) {
        this.strToken = "";
        this.strOpenid = strOpenid;
    }

    public CodeSession(String strOpenid, String strToken) {
        this.strOpenid = strOpenid;
        this.strToken = strToken;
    }

    public CodeSession(String strOpenid, String strToken, long uiCreateTime) {
        this.strOpenid = strOpenid;
        this.strToken = strToken;
        this.uiCreateTime = uiCreateTime;
    }

    public CodeSession(String strOpenid, String strToken, long uiCreateTime, long uiUpdateTime) {
        this.strOpenid = strOpenid;
        this.strToken = strToken;
        this.uiCreateTime = uiCreateTime;
        this.uiUpdateTime = uiUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strOpenid = _os.readString(0, false);
        this.strToken = _os.readString(1, false);
        this.uiCreateTime = _os.read(this.uiCreateTime, 2, false);
        this.uiUpdateTime = _os.read(this.uiUpdateTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strOpenid = this.strOpenid;
        // A null string is left out of the output, while both time fields are written on every
        // call, even when they are 0.
        if (strOpenid != null) {
            _os.write(strOpenid, 0);
        }
        String strToken = this.strToken;
        if (strToken != null) {
            _os.write(strToken, 1);
        }
        _os.write(this.uiCreateTime, 2);
        _os.write(this.uiUpdateTime, 3);
    }
}
