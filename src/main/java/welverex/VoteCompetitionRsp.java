/*
 * Response with a single long, uLeftTickets, at tag 0. It defaults to 0 and is written on every
 * call, since a primitive cannot be null.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VoteCompetitionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLeftTickets;

    public VoteCompetitionRsp() {
        this.uLeftTickets = 0L;
    }

    public VoteCompetitionRsp(long uLeftTickets) {
        this.uLeftTickets = uLeftTickets;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLeftTickets = jceInputStream.f(this.uLeftTickets, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLeftTickets, 0);
    }
}
