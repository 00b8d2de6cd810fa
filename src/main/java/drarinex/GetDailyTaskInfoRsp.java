/*
 * Carries one TaskInfo at JCE tag 0, and decodes it through the static cache_stTaskInfo template
 * instance.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import solviza.TaskInfo;

public class GetDailyTaskInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static TaskInfo cache_stTaskInfo = new TaskInfo();
    public TaskInfo stTaskInfo = null;

    public GetDailyTaskInfoRsp() {
    }

    public GetDailyTaskInfoRsp(TaskInfo taskInfo) {
        this.stTaskInfo = taskInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Since the tag is optional, input that lacks tag 0 goes through the reader's default path
        // instead of failing.
        this.stTaskInfo = (TaskInfo) jceInputStream.read(cache_stTaskInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null stTaskInfo produces an empty encoding.
        if (this.stTaskInfo != null) {
            jceOutputStream.write(this.stTaskInfo, 0);
        }
    }
}
