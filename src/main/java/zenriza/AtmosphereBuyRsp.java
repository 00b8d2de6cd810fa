/*
 * Response holding only one long, uPlaceHold, under number 255 in both readFrom and writeTo, so
 * the two numbers must change together.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AtmosphereBuyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPlaceHold = 0;

    public AtmosphereBuyRsp() {
    }

    public AtmosphereBuyRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uPlaceHold = jceInputStream.f(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
