/*
 * Carries an offset and a size, both longs, to and from a JCE stream under the numbers 0 and 1,
 * and both are passed on every write.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKHistoryListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uOffSet = 0;
    /**
     * Stays 10 unless the two-argument constructor sets it; for example, new
     * FriendKtvPKHistoryListReq(20) carries offset 20 with size 10.
     */
    public long uSize = 10;

    public FriendKtvPKHistoryListReq() {
    }

    public FriendKtvPKHistoryListReq(long uOffSet) {
        this.uOffSet = uOffSet;
    }

    public FriendKtvPKHistoryListReq(long uOffSet, long uSize) {
        this.uOffSet = uOffSet;
        this.uSize = uSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOffSet = jceInputStream.f(this.uOffSet, 0, false);
        this.uSize = jceInputStream.f(this.uSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uOffSet, 0);
        jceOutputStream.j(this.uSize, 1);
    }
}
