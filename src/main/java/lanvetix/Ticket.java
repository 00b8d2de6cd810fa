/*
 * Carries two longs, uCnt and uTs, which are always written under numbers 0 and 1 and read back
 * with their current values passed in.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class Ticket
        extends JceStruct {
    public long uCnt = 0L;
    public long uTs = 0L;

    public Ticket() {
    }

    public Ticket(long uCnt, long uTs) {
        this.uCnt = uCnt;
        this.uTs = uTs;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uCnt = input.f(this.uCnt, 0, false);
        this.uTs = input.f(this.uTs, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uCnt, 0);
        output.j(this.uTs, 1);
    }
}
