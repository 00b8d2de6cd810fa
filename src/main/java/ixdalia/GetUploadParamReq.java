/*
 * Request message with three longs (a type, a subtype and a video length in seconds), encoded as a
 * JCE struct under tags 0, 1 and 2.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetUploadParamReq extends JceStruct {
    public long uType = 0L;
    public long uSubType = 0L;
    public long uVideoLengthSec = 0L;
    public GetUploadParamReq() {
    }
    public GetUploadParamReq(long uType, long uSubType, long uVideoLengthSec) {
        this.uType = uType;
        this.uSubType = uSubType;
        this.uVideoLengthSec = uVideoLengthSec;
    }
    @Override
    public void readFrom(c_2 input) {
        this.uType = input.f(this.uType, 0, false);
        this.uSubType = input.f(this.uSubType, 1, false);
        this.uVideoLengthSec = input.f(this.uVideoLengthSec, 2, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // All three are primitives, so writeTo always emits every tag, even for a value of 0, and
        // readFrom passes each current value along with its tag.
        output.j(this.uType, 0);
        output.j(this.uSubType, 1);
        output.j(this.uVideoLengthSec, 2);
    }
}
