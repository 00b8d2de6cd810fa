/*
 * Response carrying a single int status at tag 0, serialized with JCE.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxSubmitGuildSignupInfoRsp extends JceStruct {

    public int iIsSucc = 0;

    public JooxSubmitGuildSignupInfoRsp() {
    }

    public JooxSubmitGuildSignupInfoRsp(int iIsSucc) {
        this.iIsSucc = iIsSucc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, the current value, 0 on a new instance, is kept.
        this.iIsSucc = jceInputStream.readInt(this.iIsSucc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Always written, so a 0 status still appears on the wire.
        jceOutputStream.writeInt(this.iIsSucc, 0);
    }
}
