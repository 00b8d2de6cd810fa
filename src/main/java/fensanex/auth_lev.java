/*
 * Pairs a long lev with an int opt_num and serializes them as tags 0 and 1 of a JceStruct. Each
 * constructor fills any field it is not given with 0.
 */
package fensanex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class auth_lev extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lev;
    public int opt_num;

    public auth_lev() {
        this.lev = 0L;
        this.opt_num = 0;
    }

    /**
     * When only the level is given, opt_num is left at 0.
     */
    public auth_lev(long lev) {
        this.opt_num = 0;
        this.lev = lev;
    }

    public auth_lev(long lev, int opt_num) {
        this.lev = lev;
        this.opt_num = opt_num;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Both reads pass false, and each passes the field's current value as its first argument.
        // The tag order 0 then 1 matches writeTo.
        this.lev = inputStream.f(this.lev, 0, false);
        this.opt_num = inputStream.e(this.opt_num, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lev, 0);
        outputStream.i(this.opt_num, 1);
    }
}
