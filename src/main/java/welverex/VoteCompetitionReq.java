/*
 * Vote request holding tickets, ugcId, actId, fromUid and toUid at tags 0 to 4. Constructors take
 * the fields in that same order, and each longer one adds the next tag's value while leaving the
 * rest at 0. readFrom and writeTo walk the tags in ascending order.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VoteCompetitionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long actId;
    public long fromUid;
    public long tickets;
    public long toUid;
    public String ugcId;

    /**
     * Sets every long to 0 and gives ugcId a starting string, so an instance from this constructor
     * writes all five tags.
     */
    public VoteCompetitionReq() {
        this.tickets = 0L;
        this.ugcId = "";
        this.actId = 0L;
        this.fromUid = 0L;
        this.toUid = 0L;
    }

    public VoteCompetitionReq(long tickets) {
        this.ugcId = "";
        this.actId = 0L;
        this.fromUid = 0L;
        this.toUid = 0L;
        this.tickets = tickets;
    }

    public VoteCompetitionReq(long tickets, String str) {
        this.actId = 0L;
        this.fromUid = 0L;
        this.toUid = 0L;
        this.tickets = tickets;
        this.ugcId = str;
    }

    public VoteCompetitionReq(long tickets, String str, long actId) {
        this.fromUid = 0L;
        this.toUid = 0L;
        this.tickets = tickets;
        this.ugcId = str;
        this.actId = actId;
    }

    public VoteCompetitionReq(long tickets, String str, long actId, long fromUid) {
        this.toUid = 0L;
        this.tickets = tickets;
        this.ugcId = str;
        this.actId = actId;
        this.fromUid = fromUid;
    }

    public VoteCompetitionReq(long tickets, String str, long actId, long fromUid, long toUid) {
        this.tickets = tickets;
        this.ugcId = str;
        this.actId = actId;
        this.fromUid = fromUid;
        this.toUid = toUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.tickets = jceInputStream.f(this.tickets, 0, false);
        // ugcId is the one read that takes no current value, only the tag and false.
        this.ugcId = jceInputStream.y(1, false);
        this.actId = jceInputStream.f(this.actId, 2, false);
        this.fromUid = jceInputStream.f(this.fromUid, 3, false);
        this.toUid = jceInputStream.f(this.toUid, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.tickets, 0);
        // ugcId is the only field with a null check. A null string leaves tag 1 unwritten, while
        // tags 2 to 4 are still written.
        String str = this.ugcId;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        jceOutputStream.j(this.actId, 2);
        jceOutputStream.j(this.fromUid, 3);
        jceOutputStream.j(this.toUid, 4);
    }
}
