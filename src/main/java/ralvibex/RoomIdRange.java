/*
 * Holds a pair of longs, start and end, as a JCE struct under tags 0 and 1; both are always
 * written, and each keeps its current value when its tag is absent on read.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomIdRange extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long start;
    public long end;

    public RoomIdRange() {
        this.start = 0L;
        this.end = 0L;
    }

    /**
     * Leaves end at 0; nothing here or in readFrom checks start against end.
     */
    public RoomIdRange(long start) {
        this.end = 0L;
        this.start = start;
    }

    public RoomIdRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.start = jceInputStream.read(this.start, 0, false);
        this.end = jceInputStream.read(this.end, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start, 0);
        jceOutputStream.write(this.end, 1);
    }
}
