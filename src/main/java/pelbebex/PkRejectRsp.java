/*
 * A JCE struct with one long, default 0, encoded at tag 255 in both directions. Every writeTo
 * emits it, and readFrom passes the current value as the fallback used when tag 255 is missing.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkRejectRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlaceHold;

    public PkRejectRsp() {
        this.uPlaceHold = 0L;
    }

    public PkRejectRsp(long uPlaceHold) {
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
