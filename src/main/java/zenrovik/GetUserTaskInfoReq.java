/*
 * Request struct with a user id at required JCE tag 0 and an activity task id at optional tag 1.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserTaskInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int activity_task_id;
    public long uid;

    public GetUserTaskInfoReq() {
        this.uid = 0L;
        this.activity_task_id = 0;
    }

    public GetUserTaskInfoReq(long uid) {
        this.activity_task_id = 0;
        this.uid = uid;
    }

    public GetUserTaskInfoReq(long uid, int activity_task_id) {
        this.uid = uid;
        this.activity_task_id = activity_task_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        // Tag 1 is optional: when it is absent, the read returns the field's current value, 0
        // after the default constructor, so input carrying only a uid still decodes.
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        // writeTo always emits tag 1, even when it is 0.
        jceOutputStream.write(this.activity_task_id, 1);
    }
}
