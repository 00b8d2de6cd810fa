/*
 * A one-field JCE struct: a long at tag 255, default 0, always written. On read, the present value
 * is passed as the fallback, so a stream without tag 255 leaves the field unchanged.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkIgnoreRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlaceHold;

    public PkIgnoreRsp() {
        this.uPlaceHold = 0L;
    }

    public PkIgnoreRsp(long uPlaceHold) {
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
