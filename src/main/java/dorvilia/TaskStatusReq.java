/*
 * Asks for a task's status on a given day, encoding the long day at tag 0 and the task name at tag
 * 1 through the JCE write and read hooks.
 */
package dorvilia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 任务状态查询
 */
public final class TaskStatusReq extends JceStruct {
    public long day = 0;
    public String taskName = "";

    public TaskStatusReq() {
    }

    public TaskStatusReq(long day, String taskName) {
        this.day = day;
        this.taskName = taskName;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.day, 0);
        // A null task name is skipped, so the reader sees tag 1 as absent.
        if (null != this.taskName) {
            oos.write(this.taskName, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.day = ois.read(this.day, 0, false);
        this.taskName = ois.readString(1, false);
    }
}
