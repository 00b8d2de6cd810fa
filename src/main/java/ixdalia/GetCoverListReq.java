/*
 * Request message with a numeric type under tag 0 and a string passback under tag 1, encoded as a
 * JCE struct.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetCoverListReq extends JceStruct {
    public long uType = 0L;
    public String strPassback = "";
    public GetCoverListReq() {
    }
    public GetCoverListReq(long uType, String strPassback) {
        this.uType = uType;
        this.strPassback = strPassback;
    }
    @Override
    public void readFrom(c_2 input) {
        this.uType = input.f(this.uType, 0, false);
        this.strPassback = input.y(1, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // uType is always written, but strPassback only when it is not null, so tag 1 can be
        // absent from the output.
        output.j(this.uType, 0);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            output.m(strPassback, 1);
        }
    }
}
