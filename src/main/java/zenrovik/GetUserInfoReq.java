/*
 * Request struct pairing a user id (tag 0, a long) with an activity task id (tag 1); both tags are
 * required when reading.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int activity_task_id;
    public long uid;

    public GetUserInfoReq() {
        this.uid = 0L;
        this.activity_task_id = 0;
    }

    /**
     * The shorter constructors set any field not given to 0, so new GetUserInfoReq(7L) encodes uid
     * 7 and activity_task_id 0.
     */
    public GetUserInfoReq(long uid) {
        this.activity_task_id = 0;
        this.uid = uid;
    }

    public GetUserInfoReq(long uid, int activity_task_id) {
        this.uid = uid;
        this.activity_task_id = activity_task_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Write order and tag numbers match readFrom; the two methods must change together.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.activity_task_id, 1);
    }
}
