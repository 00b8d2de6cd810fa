/*
 * Carries a short JCE reply holding a string under tag 0 and a long under tag 1, with the same
 * field names and types as the first and fifth fields of SvrOprSongReq.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrOprSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid = "";
    public long reqtimestamp = 0L;

    public SvrOprSongRsp() {
    }

    public SvrOprSongRsp(String strShowid) {
        this.strShowid = strShowid;
    }

    public SvrOprSongRsp(String strShowid, long reqtimestamp) {
        this.strShowid = strShowid;
        this.reqtimestamp = reqtimestamp;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.strShowid = reader.readString(0, false);
        this.reqtimestamp = reader.readLong(this.reqtimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        // A null strShowid leaves tag 0 out; reqtimestamp is always written.
        String strShowid = this.strShowid;
        if (strShowid != null) {
            writer.writeString(strShowid, 0);
        }
        writer.writeLong(this.reqtimestamp, 1);
    }
}
