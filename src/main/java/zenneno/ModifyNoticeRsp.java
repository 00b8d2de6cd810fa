/*
 * Wraps one long result flag at JCE tag 0, always written and read back as optional with the
 * current value as the fallback.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyNoticeRsp extends JceStruct {
    public long uIsSucc;

    public ModifyNoticeRsp() {
        // A new instance holds 0 until set or decoded.
        this.uIsSucc = 0;
    }

    public ModifyNoticeRsp(long uIsSucc) {
        this.uIsSucc = uIsSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIsSucc = jceInputStream.read(this.uIsSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIsSucc, 0);
    }
}
