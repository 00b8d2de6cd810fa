/*
 * Pairs a long, uType, with a string, strPassback, on tags 0 and 1, and both readFrom and writeTo
 * visit them in that tag order.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetCoverListReq extends JceStruct {
    public long uType;
    public String strPassback;
    
    public GetCoverListReq() {
        this.uType = 0L;
        this.strPassback = "";
    }
    
    public GetCoverListReq(final long uType, final String strPassback) {
        this.uType = uType;
        this.strPassback = strPassback;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.uType = jceInputStream.f(this.uType, 0, false);
        this.strPassback = jceInputStream.y(1, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uType, 0);
        // uType is always written, but tag 1 is skipped entirely when strPassback is null.
        if (this.strPassback != null) {
            jceOutputStream.m(this.strPassback, 1);
        }
    }
}
