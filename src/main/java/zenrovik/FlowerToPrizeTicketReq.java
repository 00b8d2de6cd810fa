/*
 * A request carrying a user id, an activity task id and a ticket count as JCE tags 0, 1 and 2, all
 * required on read.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FlowerToPrizeTicketReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int activity_task_id;
    public int cash_prize_ticket_num;
    public long uid;

    /**
     * Every constructor first sets all three fields to 0, so any value a shorter constructor omits
     * stays 0.
     */
    public FlowerToPrizeTicketReq() {
        this.uid = 0;
        this.activity_task_id = 0;
        this.cash_prize_ticket_num = 0;
    }

    public FlowerToPrizeTicketReq(long uid) {
        this.uid = 0;
        this.activity_task_id = 0;
        this.cash_prize_ticket_num = 0;
        this.uid = uid;
    }

    public FlowerToPrizeTicketReq(long uid, int activity_task_id) {
        this.uid = 0;
        this.activity_task_id = 0;
        this.cash_prize_ticket_num = 0;
        this.uid = uid;
        this.activity_task_id = activity_task_id;
    }

    /**
     * After zeroing, arguments are assigned in tag order, uid first.
     */
    public FlowerToPrizeTicketReq(long uid, int activity_task_id, int cash_prize_ticket_num) {
        this.uid = 0;
        this.activity_task_id = 0;
        this.cash_prize_ticket_num = 0;
        this.uid = uid;
        this.activity_task_id = activity_task_id;
        this.cash_prize_ticket_num = cash_prize_ticket_num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 1, true);
        // A missing tag 2 fails decoding, so a sender cannot leave the count out.
        this.cash_prize_ticket_num = jceInputStream.read(this.cash_prize_ticket_num, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.activity_task_id, 1);
        jceOutputStream.write(this.cash_prize_ticket_num, 2);
    }
}
