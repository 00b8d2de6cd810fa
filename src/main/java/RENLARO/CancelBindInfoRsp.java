/*
 * A JCE reply holding a short result code at tag 0 and a message string at tag 1. It mirrors the
 * request's read and write order.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CancelBindInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public short sRes = 0;
    public String errmsg = "";

    public CancelBindInfoRsp() {
    }

    public CancelBindInfoRsp(short sRes) {
        this.sRes = sRes;
    }

    public CancelBindInfoRsp(short sRes, String errmsg) {
        this.sRes = sRes;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        // The short is read with its current value as the default, so a reply without tag 0 leaves
        // sRes at 0 on a new object.
        this.sRes = jceReader.readShort(this.sRes, 0, false);
        this.errmsg = jceReader.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeShort(this.sRes, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceWriter.writeString(errmsg, 1);
        }
    }
}
