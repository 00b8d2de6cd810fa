/*
 * A request that names one activity task by its id, sent as the required JCE tag 0.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetActivityTaskInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int activity_task_id = 0;

    public GetActivityTaskInfoReq() {
    }

    public GetActivityTaskInfoReq(int activity_task_id) {
        this.activity_task_id = activity_task_id;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The id has no fallback on read: input without tag 0 fails to decode.
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.activity_task_id, 0);
    }
}
