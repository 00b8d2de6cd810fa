/*
 * Pairs a flower count with a timestamp, both longs, passed through the JCE struct interface as
 * numbers 0 and 1 with no null checks needed.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class stCmemCPFlower extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uFlowers = 0;
    public long uTimestamp = 0;

    public stCmemCPFlower() {
    }

    public stCmemCPFlower(long uFlowers) {
        this.uFlowers = uFlowers;
    }

    public stCmemCPFlower(long uFlowers, long uTimestamp) {
        this.uFlowers = uFlowers;
        this.uTimestamp = uTimestamp;
    }

    /**
     * Each field passes its current value in, so a value set by a constructor goes along with the
     * read call.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uFlowers = jceInputStream.f(this.uFlowers, 0, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uFlowers, 0);
        jceOutputStream.j(this.uTimestamp, 1);
    }
}
