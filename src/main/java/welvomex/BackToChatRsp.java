/*
 * Response holding a single long, read and written under number 255 rather than 0, so both methods
 * must keep that number in step; its default is 0.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BackToChatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPlaceHold;

    public BackToChatRsp() {
        this.uPlaceHold = 0;
    }

    public BackToChatRsp(long uPlaceHold) {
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
