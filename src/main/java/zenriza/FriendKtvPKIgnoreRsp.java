/*
 * Carries one long under the number 255 in both directions, and it is passed on every write, even
 * at its default of 0.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKIgnoreRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uPlaceHold = 0;

    public FriendKtvPKIgnoreRsp() {
    }

    /**
     * Sets the only field, which otherwise stays 0.
     */
    public FriendKtvPKIgnoreRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlaceHold = jceInputStream.f(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
