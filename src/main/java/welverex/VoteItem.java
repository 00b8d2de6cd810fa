/*
 * Record of three long counters, uLeftTicket, uSharedTimes and uMaxShareTimes, plus a string,
 * strLastGetTicTs, at tags 0 to 3. Constructors take the fields in tag order and fill the rest
 * with 0 or a starting string. readFrom and writeTo visit tags 0 through 3 in sequence.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VoteItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLeftTicket;
    public long uMaxShareTimes;
    public long uSharedTimes;
    public String strLastGetTicTs;

    public VoteItem() {
        this.uLeftTicket = 0L;
        this.uSharedTimes = 0L;
        this.uMaxShareTimes = 0L;
        this.strLastGetTicTs = "";
    }

    public VoteItem(long uLeftTicket) {
        this.uSharedTimes = 0L;
        this.uMaxShareTimes = 0L;
        this.strLastGetTicTs = "";
        this.uLeftTicket = uLeftTicket;
    }

    public VoteItem(long uLeftTicket, long uSharedTimes) {
        this.uMaxShareTimes = 0L;
        this.strLastGetTicTs = "";
        this.uLeftTicket = uLeftTicket;
        this.uSharedTimes = uSharedTimes;
    }

    public VoteItem(long uLeftTicket, long uSharedTimes, long uMaxShareTimes) {
        this.strLastGetTicTs = "";
        this.uLeftTicket = uLeftTicket;
        this.uSharedTimes = uSharedTimes;
        this.uMaxShareTimes = uMaxShareTimes;
    }

    public VoteItem(long uLeftTicket, long uSharedTimes, long uMaxShareTimes, String str) {
        this.uLeftTicket = uLeftTicket;
        this.uSharedTimes = uSharedTimes;
        this.uMaxShareTimes = uMaxShareTimes;
        this.strLastGetTicTs = str;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLeftTicket = jceInputStream.f(this.uLeftTicket, 0, false);
        this.uSharedTimes = jceInputStream.f(this.uSharedTimes, 1, false);
        this.uMaxShareTimes = jceInputStream.f(this.uMaxShareTimes, 2, false);
        // The string is read by tag alone, whereas each long above passes its current value first.
        this.strLastGetTicTs = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLeftTicket, 0);
        jceOutputStream.j(this.uSharedTimes, 1);
        jceOutputStream.j(this.uMaxShareTimes, 2);
        // Only the string can be skipped. Passing null through the four-argument constructor
        // leaves tag 3 out of the output, while tags 0 to 2 are still written.
        String str = this.strLastGetTicTs;
        if (str != null) {
            jceOutputStream.m(str, 3);
        }
    }
}
