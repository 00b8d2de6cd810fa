/*
 * Wraps one int field named unused under number 0. Because it is an int, it goes through the e and
 * i calls rather than the f and j calls used for longs.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrCheckLoginRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int unused = 0;

    public SvrCheckLoginRsp() {
    }
 
    public SvrCheckLoginRsp(int unused) {
        this.unused = unused;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        unused = inputStream.e(unused, 0, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(unused, 0);
    }
}
