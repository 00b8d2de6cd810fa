/*
 * Request holding an owner ID string at tag 0 and a guild number at tag 1; readFrom and writeTo
 * use the same tags, which the peer must share.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxGetGuildSignupInfoReq extends JceStruct {

    public String strOwnerJooxId = "";
    public int iGuildId = 0;

    public JooxGetGuildSignupInfoReq() {
    }

    public JooxGetGuildSignupInfoReq(String strOwnerJooxId, int iGuildId) {
        this.strOwnerJooxId = strOwnerJooxId;
        this.iGuildId = iGuildId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strOwnerJooxId = jceInputStream.readString(0, false);
        this.iGuildId = jceInputStream.readInt(this.iGuildId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strOwnerJooxId;
        // A null owner ID is left out of the output, while the guild number at tag 1 is always
        // written.
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
        jceOutputStream.writeInt(this.iGuildId, 1);
    }
}
