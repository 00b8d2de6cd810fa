/*
 * Serializes one long, uPlaceHold, as a JCE struct under tag 255 in both readFrom and writeTo, so
 * the two directions stay matched.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CloseTipByUserRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uPlaceHold = 0;

    public CloseTipByUserRsp() {
    }

    public CloseTipByUserRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 255 is absent, the optional read returns the value passed in, so a new instance
        // keeps 0.
        this.uPlaceHold = jceInputStream.read(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlaceHold, 255);
    }
}
