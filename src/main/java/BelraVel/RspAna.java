/*
 * Response holding an int result and an error message, with result on tag 0 and errmsg on tag 1 in
 * both readFrom and writeTo.
 */
package BelraVel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspAna extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Starts at 0 unless a constructor sets it. readFrom passes this current value along with tag
     * 0.
     */
    public int result = 0;

    /**
     * 错误信息
     */
    public String errmsg = "";

    public RspAna() {
    }

    public RspAna(int result) {
        this.result = result;
    }

    public RspAna(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
        this.errmsg = jceInputStream.y(1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        jceOutputStream.m(this.errmsg, 1);
    }
}
