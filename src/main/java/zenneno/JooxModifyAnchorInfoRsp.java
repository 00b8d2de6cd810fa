/*
 * Wraps one int result flag at JCE tag 0, always written and read back as optional with its
 * current value as the fallback.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxModifyAnchorInfoRsp extends JceStruct {
    public int iIsSucc;

    public JooxModifyAnchorInfoRsp() {
        // Stays 0 until set or decoded.
        this.iIsSucc = 0;
    }

    public JooxModifyAnchorInfoRsp(int iIsSucc) {
        this.iIsSucc = iIsSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iIsSucc = jceInputStream.read(this.iIsSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iIsSucc, 0);
    }
}
