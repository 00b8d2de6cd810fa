/*
 * Request holding one int guild number at tag 0, serialized with JCE.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetGuildInfoReq extends JceStruct {

    public int iGuildId = 0;

    public RalroZaGetGuildInfoReq() {
    }

    public RalroZaGetGuildInfoReq(int iGuildId) {
        this.iGuildId = iGuildId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the fallback, so a missing tag 0 leaves iGuildId at 0 on a new
        // instance.
        this.iGuildId = jceInputStream.readInt(this.iGuildId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iGuildId, 0);
    }
}
