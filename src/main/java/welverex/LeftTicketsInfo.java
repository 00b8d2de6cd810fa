/*
 * Holds three numeric counters as a JCE struct under tags 0, 1 and 2, read and written in that
 * order. Every field is a long, so writeTo always emits all three tags, and readFrom passes each
 * field's current value as its fallback so a missing tag leaves that field as it was.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LeftTicketsInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long leftTickets = 0;
    public long lastTm = 0;
    public long leftShareTimes = 0;

    public LeftTicketsInfo() {

    }

    public LeftTicketsInfo(long leftTickets) {
        this.leftTickets = leftTickets;
    }

    public LeftTicketsInfo(long leftTickets, long lastTm) {
        this.leftTickets = leftTickets;
        this.lastTm = lastTm;
    }

    public LeftTicketsInfo(long leftTickets, long lastTm, long leftShareTimes) {
        this.leftTickets = leftTickets;
        this.lastTm = lastTm;
        this.leftShareTimes = leftShareTimes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The fields start at zero, so a fresh instance decoded from a stream without these tags
        // keeps every counter at zero.
        this.leftTickets = jceInputStream.read(this.leftTickets, 0, false);
        this.lastTm = jceInputStream.read(this.lastTm, 1, false);
        this.leftShareTimes = jceInputStream.read(this.leftShareTimes, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.leftTickets, 0);
        jceOutputStream.write(this.lastTm, 1);
        jceOutputStream.write(this.leftShareTimes, 2);
    }
}
