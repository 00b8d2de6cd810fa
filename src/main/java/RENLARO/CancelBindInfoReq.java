/*
 * A JCE request holding an int type at tag 0 and an open id string at tag 1. Both fields default
 * to 0 and "".
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CancelBindInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int import_type = 0;
    public String import_openid = "";

    public CancelBindInfoReq() {
    }

    public CancelBindInfoReq(int import_type) {
        this.import_type = import_type;
    }

    public CancelBindInfoReq(int import_type, String import_openid) {
        this.import_type = import_type;
        this.import_openid = import_openid;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        this.import_type = jceReader.readInt(this.import_type, 0, false);
        this.import_openid = jceReader.readString(1, false);
    }

    /**
     * The int is always written; the string is written only when non-null, so a null id produces a
     * stream with tag 0 alone.
     */
    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeInt(this.import_type, 0);
        String import_openid = this.import_openid;
        if (import_openid != null) {
            jceWriter.writeString(import_openid, 1);
        }
    }
}
