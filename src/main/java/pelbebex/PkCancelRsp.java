/*
 * Carries one long, default 0, that both readFrom and writeTo place at tag 255. readFrom keeps the
 * current value when tag 255 is absent, and the tag must stay the same in both methods.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkCancelRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlaceHold;

    public PkCancelRsp() {
        this.uPlaceHold = 0L;
    }

    public PkCancelRsp(long uPlaceHold) {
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
