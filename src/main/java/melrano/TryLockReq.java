/*
 * JCE request carrying two strings (tags 0 and 1) and a long timeout (tag 2). The constructors
 * fill the fields in that order. Strings not given stay "", and the timeout stays 0.
 */
package melrano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TryLockReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strAppID;
    public String strKey;
    public long uiTimeout;

    public TryLockReq() {
        this.strAppID = "";
        this.strKey = "";
        this.uiTimeout = 0;
    }

    public TryLockReq(String strAppID) {
        this.strAppID = "";
        this.strKey = "";
        this.uiTimeout = 0;
        this.strAppID = strAppID;
    }

    public TryLockReq(String strAppID, String strKey) {
        this.strAppID = "";
        this.strKey = "";
        this.uiTimeout = 0;
        this.strAppID = strAppID;
        this.strKey = strKey;
    }

    public TryLockReq(String strAppID, String strKey, long uiTimeout) {
        this.strAppID = "";
        this.strKey = "";
        this.uiTimeout = 0;
        this.strAppID = strAppID;
        this.strKey = strKey;
        this.uiTimeout = uiTimeout;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string reads pass no fallback, while the timeout read keeps the current value when
        // tag 2 is absent.
        this.strAppID = jceInputStream.y(0, false);
        this.strKey = jceInputStream.y(1, false);
        this.uiTimeout = jceInputStream.f(this.uiTimeout, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are left out of the output. The timeout is always written, even when it is
        // 0.
        if (this.strAppID != null) {
            jceOutputStream.m(this.strAppID, 0);
        }
        if (this.strKey != null) {
            jceOutputStream.m(this.strKey, 1);
        }
        jceOutputStream.j(this.uiTimeout, 2);
    }
}
