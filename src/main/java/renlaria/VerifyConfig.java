/*
 * Holds verification settings on tags 0 to 3: a needVerify flag, an interval, a delay and a
 * maximum result size. All four fields are primitives, so writeTo writes every tag with no null
 * checks.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VerifyConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    public long delaySec;
    public long intervalSec;
    public long maxResultSize;
    public boolean needVerify;

    /**
     * The default is needVerify false with all three longs at 0. Each shorter constructor keeps
     * these zero defaults for the parameters it leaves off, so VerifyConfig(true, 60) gives
     * delaySec 0 and maxResultSize 0.
     */
    public VerifyConfig() {
        this.needVerify = false;
        this.intervalSec = 0L;
        this.delaySec = 0L;
        this.maxResultSize = 0L;
    }

    public VerifyConfig(boolean needVerify) {
        this.intervalSec = 0L;
        this.delaySec = 0L;
        this.maxResultSize = 0L;
        this.needVerify = needVerify;
    }

    public VerifyConfig(boolean needVerify, long intervalSec) {
        this.delaySec = 0L;
        this.maxResultSize = 0L;
        this.needVerify = needVerify;
        this.intervalSec = intervalSec;
    }

    public VerifyConfig(boolean needVerify, long intervalSec, long delaySec) {
        this.maxResultSize = 0L;
        this.needVerify = needVerify;
        this.intervalSec = intervalSec;
        this.delaySec = delaySec;
    }

    public VerifyConfig(boolean needVerify, long intervalSec, long delaySec, long maxResultSize) {
        this.needVerify = needVerify;
        this.intervalSec = intervalSec;
        this.delaySec = delaySec;
        this.maxResultSize = maxResultSize;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Reads follow the same tag order as writeTo, and each one passes the field's present
        // value into the reader call.
        this.needVerify = jceInputStream.j(this.needVerify, 0, false);
        this.intervalSec = jceInputStream.f(this.intervalSec, 1, false);
        this.delaySec = jceInputStream.f(this.delaySec, 2, false);
        this.maxResultSize = jceInputStream.f(this.maxResultSize, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.needVerify, 0);
        jceOutputStream.j(this.intervalSec, 1);
        jceOutputStream.j(this.delaySec, 2);
        jceOutputStream.j(this.maxResultSize, 3);
    }
}
