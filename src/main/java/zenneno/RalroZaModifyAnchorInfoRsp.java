package zenneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Carries one int, iIsSucc, read and written under number 0 and always present in the output.
 */
public final class RalroZaModifyAnchorInfoRsp extends JceStruct {
    public int iIsSucc;

    public RalroZaModifyAnchorInfoRsp() {
        this.iIsSucc = 0;
    }

    public RalroZaModifyAnchorInfoRsp(int iIsSucc) {
        this.iIsSucc = iIsSucc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Passes the current iIsSucc, zero after the default constructor, together with number 0.
        this.iIsSucc = jceInputStream.e(this.iIsSucc, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iIsSucc, 0);
    }
}
