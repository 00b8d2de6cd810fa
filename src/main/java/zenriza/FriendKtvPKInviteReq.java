/*
 * Carries two longs, uInviteeUid and uSource, to and from a JCE stream under the numbers 0 and 1;
 * both are passed on every write, in that order.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKInviteReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uInviteeUid = 0;
    public long uSource = 0;

    public FriendKtvPKInviteReq() {
    }

    public FriendKtvPKInviteReq(long uInviteeUid) {
        this.uInviteeUid = uInviteeUid;
    }

    /**
     * The one-argument constructor leaves uSource at 0, which is still passed on write, while this
     * constructor sets both fields.
     */
    public FriendKtvPKInviteReq(long uInviteeUid, long uSource) {
        this.uInviteeUid = uInviteeUid;
        this.uSource = uSource;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uInviteeUid = jceInputStream.f(this.uInviteeUid, 0, false);
        this.uSource = jceInputStream.f(this.uSource, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uInviteeUid, 0);
        jceOutputStream.j(this.uSource, 1);
    }
}
