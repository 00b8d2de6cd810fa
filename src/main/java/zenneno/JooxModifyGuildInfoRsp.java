/*
 * Wraps one JooxGuildSignupInfo like the matching request type, but at JCE tag 1 rather than tag
 * 0; it is written only when non-null and decoded against a static template.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.JooxGuildSignupInfo;

public final class JooxModifyGuildInfoRsp extends JceStruct {
    public static JooxGuildSignupInfo cache_newGuildInfo;
    public JooxGuildSignupInfo newGuildInfo;

    public JooxModifyGuildInfoRsp() {
        this.newGuildInfo = null;
    }

    public JooxModifyGuildInfoRsp(JooxGuildSignupInfo newGuildInfo) {
        this.newGuildInfo = newGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reading and writing both use tag 1, and the two must stay equal for a round trip to
        // restore the field.
        this.newGuildInfo = (JooxGuildSignupInfo) jceInputStream.read(cache_newGuildInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JooxGuildSignupInfo guildInfo = this.newGuildInfo;
        if (guildInfo != null) {
            jceOutputStream.write(guildInfo, 1);
        }
    }

    static {
        // Serves only as the decoder's type template for tag 1.
        cache_newGuildInfo = new JooxGuildSignupInfo();
    }
}
