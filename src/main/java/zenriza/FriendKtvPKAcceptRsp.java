/*
 * Carries one long under the number 255 in both readFrom and writeTo; unlike the string fields, it
 * is passed on every write, 0 included.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKAcceptRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uPlaceHold = 0;

    public FriendKtvPKAcceptRsp() {
    }

    /**
     * Sets the only field; the no-argument constructor leaves it at 0.
     */
    public FriendKtvPKAcceptRsp(long uPlaceHold) {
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
