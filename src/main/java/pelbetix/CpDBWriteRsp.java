/*
 * Response payload holding an int result code and an optional error message, placed at positions 0
 * and 1 by both readFrom and writeTo.
 */
package pelbetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CpDBWriteRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String errmsg;
    public int result;

    /**
     * Starts at result 0 with an empty message, so a fresh instance writes both positions.
     */
    public CpDBWriteRsp() {
        this.result = 0;
        this.errmsg = "";
    }

    public CpDBWriteRsp(int result) {
        this.errmsg = "";
        this.result = result;
    }

    public CpDBWriteRsp(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(c_2 in) {
        this.result = in.e(this.result, 0, false);
        this.errmsg = in.y(1, false);
    }

    @Override
    public void writeTo(d_2 out) {
        out.i(this.result, 0);
        String errmsg = this.errmsg;
        // result is always written, while errmsg is written only when it is non-null.
        if (errmsg != null) {
            out.m(errmsg, 1);
        }
    }
}
