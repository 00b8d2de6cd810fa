/*
 * Holds two longs, start under number 0 and end under number 1, as a JceStruct. writeTo always
 * writes both, and readFrom reads them back under the same numbers. The class imposes no order
 * between the two values; either may hold any long.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Id范围
 */
public class GroupIdRange extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long start;
    public long end;

    public GroupIdRange() {
        this.start = 0L;
        this.end = 0L;
    }

    /**
     * Sets only start and leaves end at 0. For example, new GroupIdRange(100) writes start 100 and
     * end 0.
     */
    public GroupIdRange(long start) {
        this.end = 0L;
        this.start = start;
    }

    public GroupIdRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.start = jceInputStream.f(this.start, 0, false);
        this.end = jceInputStream.f(this.end, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.start, 0);
        jceOutputStream.j(this.end, 1);
    }
}
