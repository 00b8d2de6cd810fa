/*
 * Carries a share id plus two ticket counts and converts them to and from the JCE tagged binary
 * format, with tag 0 for the id and tags 1 and 2 for the counts, which readFrom and writeTo must
 * keep in step.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingWithMeVoteRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strShareId = "";  // 投票给的作品id
    public long uTotalTicket = 0;  // 作品累计得票数
    public long uiLeftTickets = 0;  // 剩余多少票可以使用

    public SingWithMeVoteRsp() {
    }

    public SingWithMeVoteRsp(String strShareId) {
        this.strShareId = strShareId;
    }

    public SingWithMeVoteRsp(String strShareId, long uTotalTicket) {
        this.strShareId = strShareId;
        this.uTotalTicket = uTotalTicket;
    }

    public SingWithMeVoteRsp(String strShareId, long uTotalTicket, long uiLeftTickets) {
        this.strShareId = strShareId;
        this.uTotalTicket = uTotalTicket;
        this.uiLeftTickets = uiLeftTickets;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are read as optional; for the counts the current value is handed to the
        // stream as the fallback when a tag is absent.
        this.strShareId = jceInputStream.readString(0, false);
        this.uTotalTicket = jceInputStream.read(this.uTotalTicket, 1, false);
        this.uiLeftTickets = jceInputStream.read(this.uiLeftTickets, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id is skipped rather than written, while both counts are always written, even
        // when zero.
        String strShareId = this.strShareId;
        if (strShareId != null) {
            jceOutputStream.write(strShareId, 0);
        }
        jceOutputStream.write(this.uTotalTicket, 1);
        jceOutputStream.write(this.uiLeftTickets, 2);
    }
}
