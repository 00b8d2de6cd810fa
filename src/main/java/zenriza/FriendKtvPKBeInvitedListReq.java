/*
 * Carries three longs, an offset, a size and uIsCancleRed, to and from a JCE stream under the
 * numbers 0 to 2, and all three are passed on every write.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKBeInvitedListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uOffSet = 0;
    /**
     * Starts at 10, so a request built with the no-argument or one-argument constructor carries 10
     * here; readFrom passes this current value in with number 1.
     */
    public long uSize = 10;
    public long uIsCancleRed = 0;

    public FriendKtvPKBeInvitedListReq() {
    }

    public FriendKtvPKBeInvitedListReq(long uOffSet) {
        this.uOffSet = uOffSet;
    }

    public FriendKtvPKBeInvitedListReq(long uOffSet, long uSize) {
        this.uOffSet = uOffSet;
        this.uSize = uSize;
    }

    /**
     * Only this three-argument form sets uIsCancleRed; the other constructors leave it at 0.
     */
    public FriendKtvPKBeInvitedListReq(long uOffSet, long uSize, long uIsCancleRed) {
        this.uOffSet = uOffSet;
        this.uSize = uSize;
        this.uIsCancleRed = uIsCancleRed;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOffSet = jceInputStream.f(this.uOffSet, 0, false);
        this.uSize = jceInputStream.f(this.uSize, 1, false);
        this.uIsCancleRed = jceInputStream.f(this.uIsCancleRed, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uOffSet, 0);
        jceOutputStream.j(this.uSize, 1);
        jceOutputStream.j(this.uIsCancleRed, 2);
    }
}
