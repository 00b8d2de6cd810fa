/*
 * Pairs a long uBizID (tag 0) with a string sUkey (tag 1) as a JCE struct. QnuUploadParam nests it
 * under its tag 6 and uses a default instance as its decoding template.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvpInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uBizID;
    public String sUkey;

    public SvpInfo() {
        this.uBizID = 0L;
        this.sUkey = "";
    }

    public SvpInfo(long uBizID) {
        this.sUkey = "";
        this.uBizID = uBizID;
    }

    public SvpInfo(long uBizID, String sUkey) {
        this.uBizID = uBizID;
        this.sUkey = sUkey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBizID = jceInputStream.read(this.uBizID, 0, false);
        this.sUkey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBizID, 0);
        // A null sUkey is left out, so the encoded struct then holds only tag 0.
        if (this.sUkey != null) {
            jceOutputStream.write(this.sUkey, 1);
        }
    }
}
