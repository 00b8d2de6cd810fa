/*
 * Request struct carrying an activity task id and a user count, encoded as JCE tags 0 and 1; both
 * tags are required when decoding, so input lacking either one makes the reader fail.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLatestCashPrizeListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int activity_task_id;
    public int user_num;

    public GetLatestCashPrizeListReq() {
        this.activity_task_id = 0;
        this.user_num = 0;
    }

    public GetLatestCashPrizeListReq(int activity_task_id) {
        this.user_num = 0;
        this.activity_task_id = activity_task_id;
    }

    public GetLatestCashPrizeListReq(int activity_task_id, int user_num) {
        this.activity_task_id = activity_task_id;
        this.user_num = user_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // readFrom and writeTo must keep the same tag numbers; the current field value passed to
        // read serves only as a fallback for optional tags, and there are none here.
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 0, true);
        this.user_num = jceInputStream.read(this.user_num, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.activity_task_id, 0);
        jceOutputStream.write(this.user_num, 1);
    }
}
