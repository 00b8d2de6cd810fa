/*
 * Response wrapping a single list of TaskInfo under tag 0. writeTo writes nothing at all when the
 * list is null, and readFrom passes the shared one-element static list to the list read.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserTaskInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<TaskInfo> vecTaskInfo;

    public GetUserTaskInfoRsp() {
        vecTaskInfo = null;
    }

    public GetUserTaskInfoRsp(ArrayList<TaskInfo> vecTaskInfo) {
        this.vecTaskInfo = vecTaskInfo;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        vecTaskInfo = (ArrayList<TaskInfo>) inputStream.h(cache_vecTaskInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (vecTaskInfo != null)
            outputStream.n(vecTaskInfo, 0);
    }

    /**
     * Public, static and mutable, holding one default TaskInfo added at class load and shared by
     * every instance.
     */
    public static ArrayList<TaskInfo> cache_vecTaskInfo = new ArrayList<>();

    static {
        cache_vecTaskInfo.add(new TaskInfo());
    }
}
