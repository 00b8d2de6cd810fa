/*
 * Response wrapping one optional RalroZaGuildSignupInfo struct at tag 0, read and written through
 * JCE.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaGetGuildSignupInfoRsp extends JceStruct {

    /**
     * Static prototype that tells readStruct which struct type to decode; every instance of this
     * class shares it.
     */
    public static RalroZaGuildSignupInfo cache_stGuildInfo = new RalroZaGuildSignupInfo();
    public RalroZaGuildSignupInfo stGuildInfo = null;

    public RalroZaGetGuildSignupInfoRsp() {
    }

    public RalroZaGetGuildSignupInfoRsp(RalroZaGuildSignupInfo stGuildInfo) {
        this.stGuildInfo = stGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.readStruct(cache_stGuildInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RalroZaGuildSignupInfo ralroZaGuildSignupInfo = this.stGuildInfo;
        // Nothing is written for a null stGuildInfo, so tag 0 is then absent on the wire.
        if (ralroZaGuildSignupInfo != null) {
            jceOutputStream.writeStruct(ralroZaGuildSignupInfo, 0);
        }
    }
}
