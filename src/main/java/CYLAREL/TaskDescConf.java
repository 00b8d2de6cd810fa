/*
 * Pairs a string key with a list of TaskDescConfItem entries. writeTo emits them as tags 0 and 1,
 * and readFrom reads the same tags back.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskDescConf extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static sample holding one default TaskDescConfItem, shared by every instance and used by
     * readFrom for tag 1.
     */
    public static ArrayList<TaskDescConfItem> cache_tasks = null;
    public String taskKey = "";
    public ArrayList<TaskDescConfItem> tasks = null;

    // Sample list that tells the decoder the element type of tasks
    static {
        cache_tasks = new ArrayList<>();
        cache_tasks.add(new TaskDescConfItem());
    }

    public TaskDescConf() {
    }

    public TaskDescConf(String taskKey) {
        this.taskKey = taskKey;
    }

    public TaskDescConf(String taskKey, ArrayList<TaskDescConfItem> tasks) {
        this.taskKey = taskKey;
        this.tasks = tasks;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // An empty taskKey is still written; only null skips tag 0. In the same way, a null tasks
        // list skips tag 1, while an empty list is still written.
        if (this.taskKey != null) {
            _os.m(this.taskKey, 0);
        }
        if (this.tasks != null) {
            _os.n(this.tasks, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.taskKey = _is.y(0, false);
        this.tasks = (ArrayList) _is.h(cache_tasks, 1, false);
    }
}
