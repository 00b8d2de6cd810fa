/*
 * Wraps one long field named unused, read and written under number 0. It goes through the same f
 * and j calls as the long in CheckLoginRsp.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrCheckLoginReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long unused = 0;

    public SvrCheckLoginReq() {
    }
 
    public SvrCheckLoginReq(long unused) {
        this.unused = unused;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        unused = inputStream.f(unused, 0, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(unused, 0);
    }
}
