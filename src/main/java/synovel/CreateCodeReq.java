/*
 * Wraps a single openid string at tag 0 as a JCE struct; the no-argument constructor sets it to
 * "".
 */
package synovel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CreateCodeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strOpenid;

    public CreateCodeReq() {
        this.strOpenid = "";
    }

    public CreateCodeReq(String strOpenid) {
        this.strOpenid = strOpenid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strOpenid = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strOpenid = this.strOpenid;
        // When the openid is null, this call writes no fields at all.
        if (strOpenid != null) {
            _os.write(strOpenid, 0);
        }
    }
}
