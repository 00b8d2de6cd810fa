/*
 * Pairs a string id under tag 0 with a ticket count under tag 1 as a JCE struct and serves as the
 * element type of PersonalVoteInfoList. writeTo skips tag 0 when ugcid is null but always writes
 * the count.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PersonalVoteInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String ugcid = "";
    public long tickets = 0;

    public PersonalVoteInfo() {

    }

    public PersonalVoteInfo(String ugcid) {
        this.ugcid = ugcid;
    }

    public PersonalVoteInfo(String ugcid, long tickets) {
        this.ugcid = ugcid;
        this.tickets = tickets;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 gets no fallback here, unlike the count read just after.
        this.ugcid = jceInputStream.readString(0, false);
        this.tickets = jceInputStream.read(this.tickets, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.write(ugcid, 0);
        }
        jceOutputStream.write(this.tickets, 1);
    }
}
