/*
 * Wraps one long time value that writeTo always passes under number 0 and readFrom refills from
 * number 0, handing in its current value.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemCharmUpdateLock extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLastUpdateTime = 0L;

    public CmemCharmUpdateLock() {
    }

    public CmemCharmUpdateLock(long uLastUpdateTime) {
        this.uLastUpdateTime = uLastUpdateTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLastUpdateTime = jceInputStream.f(this.uLastUpdateTime, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLastUpdateTime, 0);
    }
}
