/*
 * Wraps one map from Integer keys to TaskProgress at tag 0. It is read with a shared static map
 * passed to the tag 0 call, and written only when non-null.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserActTaskInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public Map<Integer, TaskProgress> mapTaskProgress = null;
    public static Map<Integer, TaskProgress> cache_mapTaskProgress = new HashMap<>();

    static {
        // The shared map holds one entry, key 0 with a default TaskProgress, set before any
        // readFrom passes it for tag 0.
        cache_mapTaskProgress.put(0, new TaskProgress());
    }

    public UserActTaskInfo() {
    }

    public UserActTaskInfo(Map<Integer, TaskProgress> mapTaskProgress) {
        this.mapTaskProgress = mapTaskProgress;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapTaskProgress = (Map) jceInputStream.h(cache_mapTaskProgress, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, TaskProgress> map = this.mapTaskProgress;
        // A null map makes no call for tag 0, so nothing is written for it.
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
