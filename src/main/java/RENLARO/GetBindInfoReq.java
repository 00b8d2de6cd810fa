/*
 * A JCE request with a long uid at tag 0 and a version string at tag 1. The long is always
 * written, and the string only when non-null.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetBindInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0;
    public String strVersion = "";

    public GetBindInfoReq() {
    }

    public GetBindInfoReq(long uid) {
        this.uid = uid;
    }

    public GetBindInfoReq(long uid, String strVersion) {
        this.uid = uid;
        this.strVersion = strVersion;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        // An absent tag 0 keeps uid at its current value, which is 0 on a new object.
        this.uid = jceReader.readLong(this.uid, 0, false);
        this.strVersion = jceReader.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeLong(this.uid, 0);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceWriter.writeString(strVersion, 1);
        }
    }
}
