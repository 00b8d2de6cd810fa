/*
 * Holds one int, err_code, and has no uid field of its own. readFrom and writeTo move it through
 * the reader's e and the writer's i. If number 0 changed on only one side, a written value would
 * not read back into err_code.
 */
package lantevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Same layout as RalrozaLbsReadGeoCodeRsp: err_code alone under number 0, starting at 0.
 */
public class RalrozaLbsReadUIDRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int err_code;

    public RalrozaLbsReadUIDRsp() {
        this.err_code = 0;
    }

    public RalrozaLbsReadUIDRsp(int err_code) {
        this.err_code = 0;
        this.err_code = err_code;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.err_code = jceInputStream.e(this.err_code, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.err_code, 0);
    }
}
