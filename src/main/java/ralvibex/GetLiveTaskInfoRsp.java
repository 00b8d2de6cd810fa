/*
 * Decodes and encodes a live-task reply with two optional fields: a TaskProgress struct at tag 0
 * and a map from Long keys to TaskTarget at tag 1. Static templates give the input stream the
 * struct type and the map's key and value types. readFrom takes the tags in ascending order, as
 * writeTo does, and writeTo drops either tag when its field is null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lanrotec.TaskProgress;
import lanrotec.TaskTarget;

public class GetLiveTaskInfoRsp extends JceStruct {
    public static TaskProgress cache_stTaskProgress = new TaskProgress();
    public static Map<Long, TaskTarget> cache_mapLevel2TaskTargets = new HashMap<>();

    static {
        // The single entry is what tells the reader that the map holds Long keys and TaskTarget
        // values.
        cache_mapLevel2TaskTargets.put(0L, new TaskTarget());
    }

    private static final long serialVersionUID = 0L;
    public TaskProgress stTaskProgress = null;
    public Map<Long, TaskTarget> mapLevel2TaskTargets = null;


    public GetLiveTaskInfoRsp() {

    }

    /**
     * Leaves the map null, so with a non-null progress writeTo encodes tag 0 only.
     */
    public GetLiveTaskInfoRsp(TaskProgress stTaskProgress) {
        this.stTaskProgress = stTaskProgress;
    }

    public GetLiveTaskInfoRsp(TaskProgress stTaskProgress, Map<Long, TaskTarget> mapLevel2TaskTargets) {
        this.stTaskProgress = stTaskProgress;
        this.mapLevel2TaskTargets = mapLevel2TaskTargets;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stTaskProgress = (TaskProgress) jceInputStream.read(cache_stTaskProgress, 0, false);
        this.mapLevel2TaskTargets = (Map<Long, TaskTarget>) jceInputStream
                .read(cache_mapLevel2TaskTargets, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stTaskProgress != null) {
            jceOutputStream.write(this.stTaskProgress, 0);
        }
        if (this.mapLevel2TaskTargets != null) {
            jceOutputStream.write(this.mapLevel2TaskTargets, 1);
        }
    }
}
