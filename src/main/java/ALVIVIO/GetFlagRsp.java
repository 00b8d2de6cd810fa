/*
 * Response struct with a single boolean, written and read as field 0.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFlagRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to true, so a fresh instance holds true until readFrom or a constructor sets it.
     */
    public boolean bBit = true;

    public GetFlagRsp() {
    }

    public GetFlagRsp(boolean bBit2) {
        this.bBit = bBit2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bBit = jceInputStream.j(this.bBit, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bBit, 0);
    }
}
