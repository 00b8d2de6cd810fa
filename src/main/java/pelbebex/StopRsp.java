/*
 * Holds a single long at JCE tag 255, default 0. writeTo always writes it, and readFrom falls back
 * to the current value when the tag is missing.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class StopRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlaceHold;

    public StopRsp() {
        this.uPlaceHold = 0L;
    }

    public StopRsp(long uPlaceHold) {
        this.uPlaceHold = 0L;
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uPlaceHold = paramJceInputStream.read(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uPlaceHold, 255);
    }
}
