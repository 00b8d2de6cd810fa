package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Tags: 0 lUId, 1 uSignupScene, 2 strRalroZaId, 3 iGuildId. The numbers must stay aligned between
 * readFrom, writeTo and the peer.
 */
public final class RalroZaInviteAnchorReq extends JceStruct {

    public long lUId = 0L;
    public long uSignupScene = 0L;
    public String strRalroZaId = "";
    public int iGuildId = 0;

    public RalroZaInviteAnchorReq() {
    }

    public RalroZaInviteAnchorReq(long lUId, long uSignupScene, String strRalroZaId, int iGuildId) {
        this.lUId = lUId;
        this.uSignupScene = uSignupScene;
        this.strRalroZaId = strRalroZaId;
        this.iGuildId = iGuildId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUId = jceInputStream.readLong(this.lUId, 0, false);
        this.uSignupScene = jceInputStream.readLong(this.uSignupScene, 1, false);
        // No current value is passed for the string, unlike the numeric fields around it.
        this.strRalroZaId = jceInputStream.readString(2, false);
        this.iGuildId = jceInputStream.readInt(this.iGuildId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUId, 0);
        jceOutputStream.writeLong(this.uSignupScene, 1);
        String str = this.strRalroZaId;
        // Only a null strRalroZaId is left out. The other three fields are always written.
        if (str != null) {
            jceOutputStream.writeString(str, 2);
        }
        jceOutputStream.writeInt(this.iGuildId, 3);
    }
}
