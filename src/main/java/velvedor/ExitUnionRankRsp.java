/*
 * Response structure with result at position 0 and msg at position 1; constructors default result
 * to 0 and msg to an empty string.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ExitUnionRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String msg;
    public int result;

    public ExitUnionRankRsp() {
        this.result = 0;
        this.msg = "";
    }

    public ExitUnionRankRsp(int result) {
        this.msg = "";
        this.result = result;
    }

    public ExitUnionRankRsp(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, false);
        this.msg = jceInputStream.y(1, false);
    }

    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        // A null msg, possible through the two-argument constructor or readFrom, is left out
        // instead of being written.
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.m(msg, 1);
        }
    }
}
