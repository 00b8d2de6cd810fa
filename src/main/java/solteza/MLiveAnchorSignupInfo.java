/*
 * Anchor signup entry linking a user id to a guild id, an anchor type and a signup status, under
 * tags 0 through 3. readFrom and writeTo use the same tags. The long uid goes through one pair of
 * calls and the three ints through another, and all four are always written.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MLiveAnchorSignupInfo extends JceStruct {
    public long lUid;
    public int iGuildId;
    public int iAnchorType;
    public int iSignupStatus;

    /**
     * All four fields start at 0, so a default instance writes zeros under every tag.
     */
    public MLiveAnchorSignupInfo() {
        this.lUid = 0L;
        this.iGuildId = 0;
        this.iAnchorType = 0;
        this.iSignupStatus = 0;
    }

    public MLiveAnchorSignupInfo(long lUid, int iGuildId, int iAnchorType, int iSignupStatus) {
        this.lUid = lUid;
        this.iGuildId = iGuildId;
        this.iAnchorType = iAnchorType;
        this.iSignupStatus = iSignupStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.iGuildId = jceInputStream.e(this.iGuildId, 1, false);
        this.iAnchorType = jceInputStream.e(this.iAnchorType, 2, false);
        this.iSignupStatus = jceInputStream.e(this.iSignupStatus, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.i(this.iGuildId, 1);
        jceOutputStream.i(this.iAnchorType, 2);
        jceOutputStream.i(this.iSignupStatus, 3);
    }
}
