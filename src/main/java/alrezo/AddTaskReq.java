/*
 * Wraps one TaskInfo in a JCE struct. readFrom fills task from tag 0, and writeTo writes task back
 * under tag 0 only when it is not null.
 */
package alrezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddTaskReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A single static TaskInfo shared by every AddTaskReq and handed to the stream each time task
     * is read.
     */
    public static TaskInfo cache_task = new TaskInfo();
    public TaskInfo task;

    public AddTaskReq() {
        this.task = null;
    }

    public AddTaskReq(TaskInfo task) {
        this.task = task;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.task = (TaskInfo) jceInputStream.g(cache_task, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        TaskInfo taskInfo = this.task;
        if (taskInfo != null) {
            jceOutputStream.k(taskInfo, 0);
        }
    }
}
