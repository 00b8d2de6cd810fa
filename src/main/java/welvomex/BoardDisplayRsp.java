/*
 * Response holding one long, timeNow, read and written under number 0 with a default of 0; writeTo
 * always includes it, since a long cannot be null.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoardDisplayRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long timeNow;

    public BoardDisplayRsp() {
        this.timeNow = 0;
    }

    public BoardDisplayRsp(long timeNow) {
        this.timeNow = timeNow;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.timeNow = jceInputStream.f(this.timeNow, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.timeNow, 0);
    }
}
