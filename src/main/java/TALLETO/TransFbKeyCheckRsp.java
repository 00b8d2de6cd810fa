/*
 * Returns a check code, an expiry number, a message string and a subcode as JCE tags 0 to 3. The
 * constructors set a prefix of these fields in tag order.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransFbKeyCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCheckCode = 0;
    public int iFbSubcode = 0;
    public String strCheckMsg = "";
    public long uExpire = 0;

    public TransFbKeyCheckRsp() {
    }

    public TransFbKeyCheckRsp(int iCheckCode) {
        this.iCheckCode = iCheckCode;
    }

    public TransFbKeyCheckRsp(int iCheckCode, long uExpire) {
        this.iCheckCode = iCheckCode;
        this.uExpire = uExpire;
    }

    public TransFbKeyCheckRsp(int iCheckCode, long uExpire, String strCheckMsg) {
        this.iCheckCode = iCheckCode;
        this.uExpire = uExpire;
        this.strCheckMsg = strCheckMsg;
    }

    public TransFbKeyCheckRsp(int iCheckCode, long uExpire, String strCheckMsg, int iFbSubcode) {
        this.iCheckCode = iCheckCode;
        this.uExpire = uExpire;
        this.strCheckMsg = strCheckMsg;
        this.iFbSubcode = iFbSubcode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only strCheckMsg can be left off, since the three numbers are always written. A
        // default-built object emits tags 0, 1 and 3 as zeros and tag 2 as an empty string.
        jceOutputStream.write(this.iCheckCode, 0);
        jceOutputStream.write(this.uExpire, 1);
        if (this.strCheckMsg != null) {
            jceOutputStream.write(this.strCheckMsg, 2);
        }
        jceOutputStream.write(this.iFbSubcode, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read falls back to the field's current value when its tag is absent. None
        // of the four tags is required.
        this.iCheckCode = jceInputStream.read(this.iCheckCode, 0, false);
        this.uExpire = jceInputStream.read(this.uExpire, 1, false);
        this.strCheckMsg = jceInputStream.readString(2, false);
        this.iFbSubcode = jceInputStream.read(this.iFbSubcode, 3, false);
    }
}
