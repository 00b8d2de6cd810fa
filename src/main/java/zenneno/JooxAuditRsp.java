/*
 * Holds one long result flag, written and read under JCE tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class JooxAuditRsp
extends JceStruct {
    public long uIsSucc = 0L;

    public JooxAuditRsp() {
    }

    public JooxAuditRsp(long uIsSucc) {
        this.uIsSucc = uIsSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, read returns the passed-in current value, so uIsSucc keeps its
        // prior setting.
        this.uIsSucc = jceInputStream.read(this.uIsSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIsSucc, 0);
    }
}
