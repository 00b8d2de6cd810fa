/*
 * Response struct with one boolean, written and read as field 0 and defaulting to true, the same
 * layout as the get-flag response.
 */
package ALVIVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetFlagRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bOldBit = true;

    public SetFlagRsp() {
    }

    public SetFlagRsp(boolean bOldBit2) {
        this.bOldBit = bOldBit2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bOldBit = jceInputStream.j(this.bOldBit, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bOldBit, 0);
    }
}
