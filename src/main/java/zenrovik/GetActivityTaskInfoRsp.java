/*
 * A response wrapping one ActivityTaskInfo as a nested JCE struct at tag 0, which is required on
 * read.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetActivityTaskInfoRsp extends JceStruct {
    /**
     * A shared sample instance that tells the stream which struct type to decode. It is created
     * once when the class loads and used by every readFrom.
     */
    public static ActivityTaskInfo cache_activity_task_info = new ActivityTaskInfo();
    private static final long serialVersionUID = 0;
    /**
     * Null until a constructor or readFrom sets it.
     */
    public ActivityTaskInfo activity_task_info = null;

    public GetActivityTaskInfoRsp() {
    }

    public GetActivityTaskInfoRsp(ActivityTaskInfo activity_task_info) {
        this.activity_task_info = activity_task_info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.activity_task_info = (ActivityTaskInfo) jceInputStream.read(cache_activity_task_info, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.activity_task_info, 0);
    }
}
