/*
 * Response wrapping one optional RalroZaGuildSignupInfo at tag 0, the same layout as
 * RalroZaGetGuildSignupInfoRsp, read and written through JCE.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaGetGuildInfoRsp extends JceStruct {

    /**
     * Static prototype passed to readStruct to name the struct type to decode; shared across
     * instances.
     */
    public static RalroZaGuildSignupInfo cache_stGuildInfo = new RalroZaGuildSignupInfo();
    public RalroZaGuildSignupInfo stGuildInfo = null;

    public RalroZaGetGuildInfoRsp() {
    }

    public RalroZaGetGuildInfoRsp(RalroZaGuildSignupInfo stGuildInfo) {
        this.stGuildInfo = stGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.readStruct(cache_stGuildInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RalroZaGuildSignupInfo ralroZaGuildSignupInfo = this.stGuildInfo;
        // A null stGuildInfo writes nothing, leaving tag 0 absent.
        if (ralroZaGuildSignupInfo != null) {
            jceOutputStream.writeStruct(ralroZaGuildSignupInfo, 0);
        }
    }
}
