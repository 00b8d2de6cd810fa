/*
 * Pairs a long uid under number 0 with an int err_code under number 1. Both are read through f and
 * e and written through j and i, in that order. The constructors take nothing, the uid, or both,
 * and any field not passed stays 0.
 */
package lantevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RalrozaLbsSettingRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;
    public int err_code;

    public RalrozaLbsSettingRsp() {
        this.uid = 0;
        this.err_code = 0;
    }

    public RalrozaLbsSettingRsp(long uid) {
        this.uid = 0;
        this.err_code = 0;
        this.uid = uid;
    }

    public RalrozaLbsSettingRsp(long uid, int err_code) {
        this.uid = 0;
        this.err_code = 0;
        this.uid = uid;
        this.err_code = err_code;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.err_code = jceInputStream.e(this.err_code, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.err_code, 1);
    }
}
