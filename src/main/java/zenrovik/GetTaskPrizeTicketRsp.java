/*
 * Response with a result code at required JCE tag 0 and a prize ticket count at optional tag 1.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTaskPrizeTicketRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int prize_ticket_num;
    public int result;

    public GetTaskPrizeTicketRsp() {
        this.result = 0;
        this.prize_ticket_num = 0;
    }

    public GetTaskPrizeTicketRsp(int result) {
        this.prize_ticket_num = 0;
        this.result = result;
    }

    public GetTaskPrizeTicketRsp(int result, int prize_ticket_num) {
        this.result = result;
        this.prize_ticket_num = prize_ticket_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, true);
        // Tag 1 is optional: if it is absent, the read returns the current value, which is 0 after
        // the default constructor, so a response carrying only a result still decodes.
        this.prize_ticket_num = jceInputStream.read(this.prize_ticket_num, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        // Tag 1 is written every time, even when the count is 0.
        jceOutputStream.write(this.prize_ticket_num, 1);
    }
}
