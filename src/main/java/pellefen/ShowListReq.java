/*
 * Request carrying a uid at tag 0, a size at tag 1 and a pass-back string at tag 2. The string is
 * omitted from the output when it is null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShowListReq extends JceStruct {

    /**
     * The field is named LUid while the constructor parameter is lUid; both refer to the value at
     * tag 0.
     */
    public long LUid;
    public String strPassBack;

    public long uSize;

    public ShowListReq() {
        this.LUid = 0L;
        this.uSize = 0L;
        // Because this default is non-null, a freshly built request still writes tag 2.
        this.strPassBack = "";
    }

    public ShowListReq(long lUid, long uSize, String strPassBack) {
        this.LUid = lUid;
        this.uSize = uSize;
        this.strPassBack = strPassBack;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.LUid = jceInputStream.read(this.LUid, 0, false);
        this.uSize = jceInputStream.read(this.uSize, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.LUid, 0);
        jceOutputStream.write(this.uSize, 1);
        String passBack = this.strPassBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 2);
        }
    }
}
