/*
 * Carries an int modid, an int cmdid and a double timeout as tags 0, 1 and 2 of a JceStruct. The
 * narrower constructors fill the trailing fields they are not given with zero. For example, new
 * safety_callback(3) leaves cmdid at 0 and timeout at 0.0.
 */
package fensanex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class safety_callback extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int modid;
    public int cmdid;
    public double timeout;

    public safety_callback() {
        this.modid = 0;
        this.cmdid = 0;
        this.timeout = 0.0;
    }

    public safety_callback(int modid) {
        this.cmdid = 0;
        this.timeout = 0.0;
        this.modid = modid;
    }

    public safety_callback(int modid, int cmdid) {
        this.timeout = 0.0;
        this.modid = modid;
        this.cmdid = cmdid;
    }

    public safety_callback(int modid, int cmdid, double timeout) {
        this.modid = modid;
        this.cmdid = cmdid;
        this.timeout = timeout;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.modid = inputStream.e(this.modid, 0, true);
        this.cmdid = inputStream.e(this.cmdid, 1, true);
        // timeout is the only double, so it uses a different read call than the two ints. readFrom
        // and writeTo keep the same tag order: 0, 1, 2.
        this.timeout = inputStream.c(this.timeout, 2, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.modid, 0);
        outputStream.i(this.cmdid, 1);
        outputStream.g(this.timeout, 2);
    }
}
