/*
 * Response holding a long timeNow at number 0 and an int iReCode at number 1, both 0 by default
 * and both always written; readFrom passes each field's current value into its read.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoardEditRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iReCode;
    public long timeNow;

    public BoardEditRsp() {
        this.timeNow = 0;
        this.iReCode = 0;
    }

    public BoardEditRsp(long timeNow) {
        this.iReCode = 0;
        this.timeNow = timeNow;
    }

    public BoardEditRsp(long timeNow, int iReCode) {
        this.timeNow = timeNow;
        this.iReCode = iReCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.timeNow = jceInputStream.f(this.timeNow, 0, false);
        this.iReCode = jceInputStream.e(this.iReCode, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.timeNow, 0);
        jceOutputStream.i(this.iReCode, 1);
    }
}
