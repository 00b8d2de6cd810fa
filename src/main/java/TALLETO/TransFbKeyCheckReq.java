/*
 * Carries an open id string and an open key string as JCE tags 0 and 1, both optional on read.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransFbKeyCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strOpenId = "";
    public String strOpenKey = "";

    public TransFbKeyCheckReq() {
    }

    public TransFbKeyCheckReq(String strOpenId) {
        this.strOpenId = strOpenId;
    }

    /**
     * Arguments follow tag order: strOpenId is tag 0 and strOpenKey is tag 1.
     */
    public TransFbKeyCheckReq(String strOpenId, String strOpenKey) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tags are absent from the output. readFrom accepts
        // this because both reads pass false.
        if (this.strOpenId != null) {
            jceOutputStream.write(this.strOpenId, 0);
        }
        if (this.strOpenKey != null) {
            jceOutputStream.write(this.strOpenKey, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strOpenId = jceInputStream.readString(0, false);
        this.strOpenKey = jceInputStream.readString(1, false);
    }
}
