/*
 * Response wrapping one optional JooxGuildSignupInfo struct at tag 0, read and written through
 * JCE.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.JooxGuildSignupInfo;

public final class JooxGetGuildSignupInfoRsp extends JceStruct {

    /**
     * Shared prototype passed to readStruct so the stream knows which struct type to decode; it is
     * static state common to all instances, not this response's data.
     */
    public static JooxGuildSignupInfo cache_stGuildInfo = new JooxGuildSignupInfo();
    public JooxGuildSignupInfo stGuildInfo = null;

    public JooxGetGuildSignupInfoRsp() {
    }

    public JooxGetGuildSignupInfoRsp(JooxGuildSignupInfo stGuildInfo) {
        this.stGuildInfo = stGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stGuildInfo = (JooxGuildSignupInfo) jceInputStream.readStruct(cache_stGuildInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JooxGuildSignupInfo jooxGuildSignupInfo = this.stGuildInfo;
        // When stGuildInfo is null nothing is written, so a reader sees tag 0 as absent.
        if (jooxGuildSignupInfo != null) {
            jceOutputStream.writeStruct(jooxGuildSignupInfo, 0);
        }
    }
}
