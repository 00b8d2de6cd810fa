/*
 * Holds a two-field reply, an identifier string at JCE tag 0 and a long at tag 1, and converts it
 * to and from the JCE stream in that tag order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoPlayCurSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid;
    public long reqtimestamp;

    public DoPlayCurSongRsp() {
        this.strShowid = "";
        this.reqtimestamp = 0L;
    }

    public DoPlayCurSongRsp(String strShowid) {
        this.reqtimestamp = 0L;
        this.strShowid = strShowid;
    }

    public DoPlayCurSongRsp(String strShowid, long reqtimestamp) {
        this.strShowid = strShowid;
        this.reqtimestamp = reqtimestamp;
    }

    /**
     * Neither tag is required; if tag 1 is absent, the current reqtimestamp is kept, which is 0
     * after the default constructor.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.readString(0, false);
        this.reqtimestamp = jceInputStream.read(this.reqtimestamp, 1, false);
    }

    /**
     * A null strShowid leaves tag 0 out, while reqtimestamp is written at tag 1 in every case.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strShowid != null) {
            jceOutputStream.write(this.strShowid, 0);
        }

        jceOutputStream.write(this.reqtimestamp, 1);
    }
}
