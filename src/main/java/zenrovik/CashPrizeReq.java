/*
 * A request carrying a user id, a prize id and an activity task id as JCE tags 0, 1 and 2.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CashPrizeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int activity_task_id = 0;
    public int prize_id = 0;
    public long uid = 0;

    public CashPrizeReq() {
    }

    public CashPrizeReq(long uid) {
        this.uid = uid;
    }

    public CashPrizeReq(long uid, int prize_id) {
        this.uid = uid;
        this.prize_id = prize_id;
    }

    /**
     * Arguments follow tag order: uid, then prize_id, then activity_task_id.
     */
    public CashPrizeReq(long uid, int prize_id, int activity_task_id) {
        this.uid = uid;
        this.prize_id = prize_id;
        this.activity_task_id = activity_task_id;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are required on read, so input missing any of them fails to decode.
        // writeTo always sends all three, zeros included.
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.prize_id = jceInputStream.read(this.prize_id, 1, true);
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.prize_id, 1);
        jceOutputStream.write(this.activity_task_id, 2);
    }
}
