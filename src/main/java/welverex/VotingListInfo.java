/*
 * One voting entry of uid, tickets and ugcid at tags 0, 1 and 2, used as the element type in
 * VotingList.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VotingListInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long tickets;
    public long uid;
    public String ugcid;

    public VotingListInfo() {
        this.uid = 0L;
        this.tickets = 0L;
        this.ugcid = "";
    }

    public VotingListInfo(long uid) {
        this.tickets = 0L;
        this.ugcid = "";
        this.uid = uid;
    }

    public VotingListInfo(long uid, long tickets) {
        this.ugcid = "";
        this.uid = uid;
        this.tickets = tickets;
    }

    public VotingListInfo(long uid, long tickets, String str) {
        this.uid = uid;
        this.tickets = tickets;
        this.ugcid = str;
    }

    /**
     * The two longs pass their current values as the first argument, and the string passes its tag
     * only; all three reads pass false.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.tickets = jceInputStream.f(this.tickets, 1, false);
        this.ugcid = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.tickets, 1);
        // A null ugcid drops tag 2 from the output, leaving only the two long tags.
        String str = this.ugcid;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }
}
