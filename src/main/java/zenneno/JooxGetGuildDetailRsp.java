/*
 * Carries one nested JooxGuildSignupInfo struct under JCE tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import solteza.JooxGuildSignupInfo;

public final class JooxGetGuildDetailRsp
extends JceStruct {
    /**
     * Static instance shared by all instances and passed to the reader, so it knows which struct
     * type to decode for tag 0.
     */
    public static JooxGuildSignupInfo cache_stGuildSignupInfo = new JooxGuildSignupInfo();
    public JooxGuildSignupInfo stGuildSignupInfo = null;

    public JooxGetGuildDetailRsp() {
    }

    public JooxGetGuildDetailRsp(JooxGuildSignupInfo stGuildSignupInfo) {
        this.stGuildSignupInfo = stGuildSignupInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stGuildSignupInfo = (JooxGuildSignupInfo)jceInputStream.read(cache_stGuildSignupInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null struct is skipped, which produces output with no tags.
        if (this.stGuildSignupInfo != null) {
            jceOutputStream.write(this.stGuildSignupInfo, 0);
        }
    }
}
