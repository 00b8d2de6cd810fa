/*
 * Carries four longs and two strings for an anchor-invite request at JCE tags 0 to 5. The longs
 * are always written and the strings only when non-null; readFrom reads all six tags as optional,
 * in the same order.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxInviteAnchorReq extends JceStruct {
    public long lWmid;
    public long uInviteType;
    public long lOperaUser;
    public long uSignupScene;
    public String strJooxId;
    public String strRegion;

    public JooxInviteAnchorReq() {
        this.lWmid = 0;
        this.uInviteType = 0;
        this.lOperaUser = 0;
        this.uSignupScene = 0;
        this.strJooxId = "";
        this.strRegion = "";
    }

    public JooxInviteAnchorReq(long lWmid, long uInviteType, long lOperaUser, long uSignupScene, String strJooxId, String strRegion) {
        this.lWmid = lWmid;
        this.uInviteType = uInviteType;
        this.lOperaUser = lOperaUser;
        this.uSignupScene = uSignupScene;
        this.strJooxId = strJooxId;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long is read with its current value as the fallback, so an absent tag leaves the
        // field unchanged.
        this.lWmid = jceInputStream.read(this.lWmid, 0, false);
        this.uInviteType = jceInputStream.read(this.uInviteType, 1, false);
        this.lOperaUser = jceInputStream.read(this.lOperaUser, 2, false);
        this.uSignupScene = jceInputStream.read(this.uSignupScene, 3, false);
        // Unlike the long reads, readString gets no current value to fall back on, so the field
        // takes whatever the decoder returns even when the tag is absent.
        this.strJooxId = jceInputStream.readString(4, false);
        this.strRegion = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lWmid, 0);
        jceOutputStream.write(this.uInviteType, 1);
        jceOutputStream.write(this.lOperaUser, 2);
        jceOutputStream.write(this.uSignupScene, 3);
        String jooxId = this.strJooxId;
        // A null string is left out of the output, so the reader sees tag 4 or 5 as missing.
        if (jooxId != null) {
            jceOutputStream.write(jooxId, 4);
        }
        String region = this.strRegion;
        if (region != null) {
            jceOutputStream.write(region, 5);
        }
    }
}
