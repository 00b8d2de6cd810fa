/*
 * Request holding a single int guild id, written and read as JCE tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetGuildDetailReq extends JceStruct {
    public int iGuildId;

    public RalroZaGetGuildDetailReq() {
        this.iGuildId = 0;
    }

    public RalroZaGetGuildDetailReq(int iGuildId) {
        this.iGuildId = iGuildId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Passing the current value as the default keeps it when tag 0 is absent, which is 0 after
        // the no-arg constructor.
        this.iGuildId = _os.read(this.iGuildId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iGuildId, 0);
    }
}
