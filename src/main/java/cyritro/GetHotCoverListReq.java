/*
 * Carries only strPassback on tag 0; readFrom replaces it, and writeTo writes it only when it is
 * non-null.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetHotCoverListReq extends JceStruct {
    public String strPassback;
    
    public GetHotCoverListReq() {
        this.strPassback = "";
    }
    
    /**
     * A null argument is kept as is, which leaves tag 0 unwritten.
     */
    public GetHotCoverListReq(final String strPassback) {
        this.strPassback = strPassback;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strPassback = jceInputStream.y(0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.strPassback != null) {
            jceOutputStream.m(this.strPassback, 0);
        }
    }
}
