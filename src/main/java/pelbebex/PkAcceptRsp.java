/*
 * A JCE struct with a single long, defaulting to 0, read and written under tag 255 rather than 0.
 * Both methods use the same tag, so changing one alone would stop the value from round-tripping.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkAcceptRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlaceHold;

    public PkAcceptRsp() {
        this.uPlaceHold = 0L;
    }

    public PkAcceptRsp(long uPlaceHold) {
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
