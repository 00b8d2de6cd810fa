/*
 * Wraps a single int guild id as a JCE struct under tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class JooxBindGuildUserAccountReq
extends JceStruct {
    public int iGuildId = 0;

    public JooxBindGuildUserAccountReq() {
    }

    public JooxBindGuildUserAccountReq(int iGuildId) {
        this.iGuildId = iGuildId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A stream without tag 0 leaves iGuildId at its existing value, which is 0 for a
        // default-constructed instance.
        this.iGuildId = jceInputStream.read(this.iGuildId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGuildId, 0);
    }
}
