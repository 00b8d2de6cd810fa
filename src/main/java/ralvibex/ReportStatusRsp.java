/*
 * Wraps one long, uPlaceHold, as a JCE struct stored under tag 255 rather than 0. readFrom and
 * writeTo must both keep that tag so the value comes back in the same field.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPlaceHold = 0;

    public ReportStatusRsp() {
    }

    public ReportStatusRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uPlaceHold = jceInputStream.f(this.uPlaceHold, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
