/*
 * Request struct naming a user, an activity task and a task, encoded as JCE tags 0 (uid, a long),
 * 1 and 2, all three required on read. Constructors fill leading arguments in the order uid,
 * activity_task_id, task_id and set the rest to 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTaskPrizeTicketReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int activity_task_id;
    public int task_id;
    public long uid;

    public GetTaskPrizeTicketReq() {
        this.uid = 0L;
        this.activity_task_id = 0;
        this.task_id = 0;
    }

    public GetTaskPrizeTicketReq(long uid) {
        this.activity_task_id = 0;
        this.task_id = 0;
        this.uid = uid;
    }

    public GetTaskPrizeTicketReq(long uid, int activity_task_id) {
        this.task_id = 0;
        this.uid = uid;
        this.activity_task_id = activity_task_id;
    }

    public GetTaskPrizeTicketReq(long uid, int activity_task_id, int task_id) {
        this.uid = uid;
        this.activity_task_id = activity_task_id;
        this.task_id = task_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The wire order is uid, activity_task_id, task_id, not the field declaration order;
        // readFrom and writeTo must stay in step with each other and with the peer.
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 1, true);
        this.task_id = jceInputStream.read(this.task_id, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.activity_task_id, 1);
        jceOutputStream.write(this.task_id, 2);
    }
}
