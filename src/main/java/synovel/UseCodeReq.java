/*
 * Encodes a code string at tag 0 and an openid at tag 1 as a JCE struct; constructors fill them in
 * that order, with "" for any not given.
 */
package synovel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UseCodeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strCode;
    public String strOpenid;

    public UseCodeReq() {
        this.strCode = "";
        this.strOpenid = "";
    }

    public UseCodeReq(String strCode) {
        this.strOpenid = "";
        this.strCode = strCode;
    }

    public UseCodeReq(String strCode, String strOpenid) {
        this.strCode = strCode;
        this.strOpenid = strOpenid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strCode = _os.readString(0, false);
        this.strOpenid = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strCode = this.strCode;
        // Each string is written only when it is non-null, so a null passed to a constructor drops
        // that string's tag from the output.
        if (strCode != null) {
            _os.write(strCode, 0);
        }
        String strOpenid = this.strOpenid;
        if (strOpenid != null) {
            _os.write(strOpenid, 1);
        }
    }
}
