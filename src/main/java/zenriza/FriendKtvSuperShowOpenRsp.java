/*
 * Wraps one long, uPlaceHold, at tag 255. readFrom passes its current value along with the tag,
 * and writeTo writes it on every call, including when it is still 0.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvSuperShowOpenRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uPlaceHold = 0;

    public FriendKtvSuperShowOpenRsp() {
    }

    public FriendKtvSuperShowOpenRsp(long uPlaceHold) {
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
