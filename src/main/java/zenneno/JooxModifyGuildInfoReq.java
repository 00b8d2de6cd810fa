/*
 * Wraps one JooxGuildSignupInfo at JCE tag 0; writeTo emits it only when non-null, and readFrom
 * decodes it using a static template instance.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.JooxGuildSignupInfo;

public final class JooxModifyGuildInfoReq extends JceStruct {
    /**
     * Built once in the static block and shared by all instances; readFrom passes it so the
     * decoder knows which struct type tag 0 holds.
     */
    public static JooxGuildSignupInfo cache_newGuildInfo;
    public JooxGuildSignupInfo newGuildInfo;

    public JooxModifyGuildInfoReq() {
        this.newGuildInfo = null;
    }

    public JooxModifyGuildInfoReq(JooxGuildSignupInfo newGuildInfo) {
        this.newGuildInfo = newGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.newGuildInfo = (JooxGuildSignupInfo) jceInputStream.read(cache_newGuildInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JooxGuildSignupInfo guildInfo = this.newGuildInfo;
        // When null, nothing is written and the output carries no tag 0.
        if (guildInfo != null) {
            jceOutputStream.write(guildInfo, 0);
        }
    }

    static {
        cache_newGuildInfo = new JooxGuildSignupInfo();
    }
}
