/*
 * Carries three longs, uType, uSubType and uVideoLengthSec, on tags 0, 1 and 2. readFrom passes
 * each field's current value with its tag, and writeTo writes all three with no checks, since
 * primitives are never null.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetUploadParamReq extends JceStruct {
    public long uType;
    public long uSubType;
    public long uVideoLengthSec;
    
    /**
     * All three default to zero, so a freshly built request writes tags 0 to 2, each with value 0.
     */
    public GetUploadParamReq() {
        this.uType = 0L;
        this.uSubType = 0L;
        this.uVideoLengthSec = 0L;
    }
    
    public GetUploadParamReq(final long uType, final long uSubType, final long uVideoLengthSec) {
        this.uType = uType;
        this.uSubType = uSubType;
        this.uVideoLengthSec = uVideoLengthSec;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.uType = jceInputStream.f(this.uType, 0, false);
        this.uSubType = jceInputStream.f(this.uSubType, 1, false);
        this.uVideoLengthSec = jceInputStream.f(this.uVideoLengthSec, 2, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uType, 0);
        jceOutputStream.j(this.uSubType, 1);
        jceOutputStream.j(this.uVideoLengthSec, 2);
    }
}
