/*
 * Request struct with one field, the activity task id, written and read as required JCE tag 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPrizeInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int activity_task_id;

    public GetPrizeInfoReq() {
        this.activity_task_id = 0;
    }

    public GetPrizeInfoReq(int activity_task_id) {
        this.activity_task_id = activity_task_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Because tag 0 is required, input without it fails to decode rather than keeping the
        // default of 0.
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.activity_task_id, 0);
    }
}
