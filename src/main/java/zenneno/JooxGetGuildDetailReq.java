/*
 * Wraps a single int guild id for a guild detail lookup, sent and read under JCE tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class JooxGetGuildDetailReq
extends JceStruct {
    public int iGuildId = 0;

    public JooxGetGuildDetailReq() {
    }

    public JooxGetGuildDetailReq(int iGuildId) {
        this.iGuildId = iGuildId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves iGuildId unchanged because the current value is passed as the
        // default.
        this.iGuildId = jceInputStream.read(this.iGuildId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGuildId, 0);
    }
}
