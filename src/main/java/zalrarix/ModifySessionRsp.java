/*
 * Holds a single int under tag 0. It is read with its current value passed to the stream and is
 * always written, even when it is 0.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ModifySessionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int unused;

    public ModifySessionRsp() {
        this.unused = 0;
    }

    public ModifySessionRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        unused = jceInputStream.e(unused, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(unused, 0);
    }
}
