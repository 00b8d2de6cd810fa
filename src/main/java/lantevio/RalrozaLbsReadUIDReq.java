/*
 * Wraps one uid value for the stream pair. readFrom hands the current uid to f as its first
 * argument, together with false. writeTo emits it through j.
 */
package lantevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Same shape as RalrozaLbsReadGeoCodeReq, but the single long under number 0 is uid.
 */
public class RalrozaLbsReadUIDReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid;

    public RalrozaLbsReadUIDReq() {
        this.uid = 0;
    }

    public RalrozaLbsReadUIDReq(long uid) {
        this.uid = 0;
        // The zero set just before is overwritten here, so the argument is always the value that
        // gets stored.
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
    }
}
