/*
 * Holds an on/off flag and three longs named mod, begin and end, tagged 0 to 3 for JceStruct
 * reading and writing. The constructors take a growing prefix of those four values in that order
 * and set each value left out to false or 0.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GrayRange extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bOpen;
    public long uBegin;
    public long uEnd;
    public long uMod;

    public GrayRange() {
        this.bOpen = false;
        this.uMod = 0;
        this.uBegin = 0;
        this.uEnd = 0;
    }

    public GrayRange(boolean open) {
        this.uMod = 0;
        this.uBegin = 0;
        this.uEnd = 0;
        this.bOpen = open;
    }

    public GrayRange(boolean open, long mod) {
        this.uBegin = 0;
        this.uEnd = 0;
        this.bOpen = open;
        this.uMod = mod;
    }

    /**
     * For example, new GrayRange(true, 10, 3) gives bOpen true, uMod 10, uBegin 3 and uEnd 0.
     */
    public GrayRange(boolean open, long mod, long begin) {
        this.uEnd = 0;
        this.bOpen = open;
        this.uMod = mod;
        this.uBegin = begin;
    }

    public GrayRange(boolean open, long mod, long begin, long end) {
        this.bOpen = open;
        this.uMod = mod;
        this.uBegin = begin;
        this.uEnd = end;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The flag uses its own boolean read call, while the three longs share one call and differ
        // only by tag.
        this.bOpen = jceInputStream.j(this.bOpen, 0, false);
        this.uMod = jceInputStream.f(this.uMod, 1, false);
        this.uBegin = jceInputStream.f(this.uBegin, 2, false);
        this.uEnd = jceInputStream.f(this.uEnd, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All four fields are written with no null check, since primitives cannot be null.
        jceOutputStream.q(this.bOpen, 0);
        jceOutputStream.j(this.uMod, 1);
        jceOutputStream.j(this.uBegin, 2);
        jceOutputStream.j(this.uEnd, 3);
    }
}
