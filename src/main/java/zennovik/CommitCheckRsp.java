/*
 * Response body holding one int, read and written under tag 0 through the JceStruct
 * readFrom/writeTo pair, with the current value passed in on read.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommitCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int unused;

    public CommitCheckRsp() {
        this.unused = 0;
    }

    public CommitCheckRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.unused = jceInputStream.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.unused, 0);
    }
}
