/*
 * Pairs a string key with a list of TaskConfInfo entries and serializes them as tag 0 (key) and
 * tag 1 (list) through JceStruct writeTo and readFrom.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskConfCKVInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Class-wide sample holding one default TaskConfInfo, passed to the list read for tag 1 in
     * readFrom.
     */
    public static ArrayList<TaskConfInfo> cache_tasks = null;
    public String taskKey = "";
    public ArrayList<TaskConfInfo> tasks = null;

    // Sample list that tells the decoder the element type of tasks
    static {
        cache_tasks = new ArrayList<>();
        cache_tasks.add(new TaskConfInfo());
    }

    public TaskConfCKVInfo() {
    }

    public TaskConfCKVInfo(String taskKey) {
        this.taskKey = taskKey;
    }

    public TaskConfCKVInfo(String taskKey, ArrayList<TaskConfInfo> tasks) {
        this.taskKey = taskKey;
        this.tasks = tasks;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // taskKey starts as an empty string, so it is written unless a caller sets it to null. A
        // null tasks list leaves tag 1 out.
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
