/*
 * Carries one boolean, bNew, under number 0; readFrom reads it and writeTo always hands it on.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GrayRsp extends JceStruct {
    public boolean bNew;

    public GrayRsp() {
        // Starts true, unlike the zero defaults used by the numeric fields elsewhere.
        this.bNew = true;
    }

    public GrayRsp(boolean bNew) {
        this.bNew = bNew;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bNew = jceInputStream.j(this.bNew, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bNew, 0);
    }
}
