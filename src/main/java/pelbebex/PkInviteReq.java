/*
 * A JCE struct holding two longs at tags 0 and 1, both defaulting to 0 and both always written in
 * tag order. readFrom passes each current value as the fallback, so a missing tag leaves that
 * field as it was.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkInviteReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uInviteeUid;

    public long uSource;

    public PkInviteReq() {
        this.uInviteeUid = 0L;
        this.uSource = 0L;
    }

    public PkInviteReq(long uInviteeUid) {
        this.uInviteeUid = 0L;
        this.uSource = 0L;
        this.uInviteeUid = uInviteeUid;
    }

    /**
     * For example, (1001, 3) sets the tag 0 field to 1001 and the tag 1 field to 3.
     */
    public PkInviteReq(long uInviteeUid, long uSource) {
        this.uInviteeUid = 0L;
        this.uSource = 0L;
        this.uInviteeUid = uInviteeUid;
        this.uSource = uSource;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uInviteeUid = paramJceInputStream.read(this.uInviteeUid, 0, false);
        this.uSource = paramJceInputStream.read(this.uSource, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uInviteeUid, 0);
        paramJceOutputStream.write(this.uSource, 1);
    }
}
