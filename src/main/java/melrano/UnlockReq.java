/*
 * JCE request carrying two strings under tags 0 and 1, the same first two fields as TryLockReq but
 * with no timeout. Strings not given to a constructor stay "".
 */
package melrano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UnlockReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strAppID;
    public String strKey;

    public UnlockReq() {
        this.strAppID = "";
        this.strKey = "";
    }

    public UnlockReq(String strAppID) {
        this.strAppID = "";
        this.strKey = "";
        this.strAppID = strAppID;
    }

    public UnlockReq(String strAppID, String strKey) {
        this.strAppID = "";
        this.strKey = "";
        this.strAppID = strAppID;
        this.strKey = strKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads pass no fallback, unlike the long fields elsewhere.
        this.strAppID = jceInputStream.y(0, false);
        this.strKey = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null string is omitted, so an instance with both fields null writes nothing.
        if (this.strAppID != null) {
            jceOutputStream.m(this.strAppID, 0);
        }
        if (this.strKey != null) {
            jceOutputStream.m(this.strKey, 1);
        }
    }
}
