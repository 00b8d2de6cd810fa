/*
 * Carries the id of one activity task at tag 0 in a JceStruct request; readFrom passes true for
 * the tag, and writeTo writes it even when it is 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetActivityTaskInfoReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 unless the one-argument constructor or readFrom sets it.
     */
    public int activity_task_id = 0;

    public SvrGetActivityTaskInfoReq() {

    }

    public SvrGetActivityTaskInfoReq(int activity_task_id) {
        this.activity_task_id = activity_task_id;

    }


    @Override
    public void readFrom(JceInputStream _os) {
        this.activity_task_id = _os.e(this.activity_task_id, 0, true);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.activity_task_id, 0);

    }
}
