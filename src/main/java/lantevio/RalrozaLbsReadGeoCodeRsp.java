/*
 * Carries one int, err_code, under number 0. It goes out through the writer's i and comes back
 * through the reader's e. Both constructors start it at 0, and the one-argument form then
 * overwrites it.
 */
package lantevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RalrozaLbsReadGeoCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int err_code;

    public RalrozaLbsReadGeoCodeRsp() {
        this.err_code = 0;
    }

    public RalrozaLbsReadGeoCodeRsp(int err_code) {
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
