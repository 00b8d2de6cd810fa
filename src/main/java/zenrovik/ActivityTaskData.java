/*
 * Bundles one activity's ActivityTaskInfo with a map from Integer keys to lists of TaskInfo and
 * converts both to and from the JCE tagged format at tags 0 and 1.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 活动 - 任务信息
 */
public class ActivityTaskData extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Type prototype for decoding tag 0; readFrom passes it to the stream in place of the field.
     */
    public static ActivityTaskInfo cache_activity_task_info = new ActivityTaskInfo();

    /**
     * Prototype for tag 1, filled in the static block with one key mapped to a one-item list, so
     * the decoder learns both the key type and the nested element type.
     */
    public static Map<Integer, ArrayList<TaskInfo>> cache_task_info_map = new HashMap<>();

    /**
     * activity_task_info 活动信息
     */
    public ActivityTaskInfo activity_task_info = null;

    /**
     * task_info_map 任务信息map
     */
    public Map<Integer, ArrayList<TaskInfo>> task_info_map = null;

    public ActivityTaskData() {
    }

    public ActivityTaskData(ActivityTaskInfo activity_task_info) {
        this.activity_task_info = activity_task_info;
    }

    public ActivityTaskData(ActivityTaskInfo activity_task_info, Map<Integer, ArrayList<TaskInfo>> task_info_map) {
        this.activity_task_info = activity_task_info;
        this.task_info_map = task_info_map;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.activity_task_info = (ActivityTaskInfo) jceInputStream.read(cache_activity_task_info, 0, true);
        this.task_info_map = (Map) jceInputStream.read(cache_task_info_map, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.activity_task_info, 0);
        // Tag 1 is optional, so a null map is left out, while tag 0 is written with no null check.
        if (this.task_info_map != null) {
            jceOutputStream.write(this.task_info_map, 1);
        }
    }

    static {
        ArrayList<TaskInfo> list = new ArrayList<>();
        list.add(new TaskInfo());
        cache_task_info_map.put(0, list);
    }
}
