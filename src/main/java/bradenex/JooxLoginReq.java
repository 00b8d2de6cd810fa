/*
 * Encodes a login request as a JCE struct: token type at tag 0, open id at tag 1, token at tag 2
 * and a numeric uid at tag 3. Constructors fill the fields in that order and set any string not
 * given to "", while lUid starts at 0. readFrom reads the tags in the order writeTo writes them.
 */
package bradenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JooxLoginReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iTokenType;
    public long lUid = 0;
    public String strOpenID;
    public String strToken;

    public JooxLoginReq() {
        this.iTokenType = 0;
        this.strOpenID = "";
        this.strToken = "";
    }

    public JooxLoginReq(int iTokenType) {
        this.strOpenID = "";
        this.strToken = "";
        this.iTokenType = iTokenType;
    }

    public JooxLoginReq(int iTokenType, String strOpenID) {
        this.strToken = "";
        this.iTokenType = iTokenType;
        this.strOpenID = strOpenID;
    }

    public JooxLoginReq(int iTokenType, String strOpenID, String strToken) {
        this.iTokenType = iTokenType;
        this.strOpenID = strOpenID;
        this.strToken = strToken;
    }

    public JooxLoginReq(int iTokenType, String strOpenID, String strToken, long lUid) {
        this.iTokenType = iTokenType;
        this.strOpenID = strOpenID;
        this.strToken = strToken;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each optional read passes the field's current value as the default, so an absent tag
        // leaves that value in place.
        this.iTokenType = _os.read(this.iTokenType, 0, false);
        this.strOpenID = _os.readString(1, false);
        this.strToken = _os.readString(2, false);
        this.lUid = _os.read(this.lUid, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iTokenType, 0);
        String strOpenID = this.strOpenID;
        // A null string is left out, so its tag goes missing from the output, while tags 0 and 3
        // are written on every call.
        if (strOpenID != null) {
            _os.write(strOpenID, 1);
        }
        String strToken = this.strToken;
        if (strToken != null) {
            _os.write(strToken, 2);
        }
        _os.write(this.lUid, 3);
    }
}
