/*
 * Wraps one TaskInfo at JCE tag 0. The shared static cache_stTaskInfo instance is given to the
 * reader as the template for decoding that field.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import solviza.TaskInfo;

public class CheckInRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static TaskInfo cache_stTaskInfo = new TaskInfo();
    public TaskInfo stTaskInfo = null;

    public CheckInRsp() {
    }

    public CheckInRsp(TaskInfo taskInfo) {
        this.stTaskInfo = taskInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is needed because the reader returns the template's general type rather than
        // TaskInfo.
        this.stTaskInfo = (TaskInfo) jceInputStream.read(cache_stTaskInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When stTaskInfo is null nothing is written, so the encoded struct is empty.
        if (this.stTaskInfo != null) {
            jceOutputStream.write(this.stTaskInfo, 0);
        }
    }
}
