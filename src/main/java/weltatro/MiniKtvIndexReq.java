/*
 * One number, uPeriod, is read and written under tag 0 of the tagged stream format.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MiniKtvIndexReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uPeriod = 0L;

    public MiniKtvIndexReq() {
    }

    public MiniKtvIndexReq(long uPeriod) {
        this.uPeriod = uPeriod;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uPeriod = jceInputStream.f(this.uPeriod, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Written without a check, so a 0 period is still sent under tag 0.
        jceOutputStream.j(this.uPeriod, 0);
    }
}
