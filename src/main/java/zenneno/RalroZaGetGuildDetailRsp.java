/*
 * Wraps one RalroZaGuildSignupInfo struct at JCE tag 0. writeTo omits it when it is null, and
 * readFrom decodes it using the static prototype instance.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaGetGuildDetailRsp extends JceStruct {
    public RalroZaGuildSignupInfo stGuildSignupInfo;
    /**
     * This static prototype is shared by all instances and is passed to the stream so it knows
     * which struct type to decode at tag 0.
     */
    public static RalroZaGuildSignupInfo cache_stGuildSignupInfo;

    public RalroZaGetGuildDetailRsp() {
        this.stGuildSignupInfo = null;
    }

    public RalroZaGetGuildDetailRsp(RalroZaGuildSignupInfo stGuildSignupInfo) {
        this.stGuildSignupInfo = stGuildSignupInfo;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.stGuildSignupInfo = (RalroZaGuildSignupInfo) _os.read(cache_stGuildSignupInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stGuildSignupInfo) {
            _os.write(this.stGuildSignupInfo, 0);
        }
    }

    static {
        cache_stGuildSignupInfo = new RalroZaGuildSignupInfo();
    }
}
