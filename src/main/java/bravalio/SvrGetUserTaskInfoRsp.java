/*
 * A JceStruct message holding a list of TaskInfo. A static list containing one default TaskInfo is
 * built once, when the class loads, and is passed to the c_2 argument's call in readFrom; that
 * call's result is cast to ArrayList and stored. writeTo sends the list at number 0 only when it
 * is not null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SvrGetUserTaskInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<TaskInfo> cache_vecTaskInfo;
    /**
     * Starts as null, unlike the string fields in these messages, which start empty, so writeTo
     * makes no call for this field until it is set.
     */
    public ArrayList<TaskInfo> vecTaskInfo = null;

    static {
        ArrayList<TaskInfo> arrayList = new ArrayList<>();
        cache_vecTaskInfo = arrayList;
        arrayList.add(new TaskInfo());
    }

    public SvrGetUserTaskInfoRsp() {
    }

    public SvrGetUserTaskInfoRsp(ArrayList<TaskInfo> vecTaskInfo) {
        this.vecTaskInfo = vecTaskInfo;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.vecTaskInfo = (ArrayList) _os.h(cache_vecTaskInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        ArrayList<TaskInfo> arrayList = this.vecTaskInfo;
        if (arrayList != null) {
            _os.n(arrayList, 0);
        }
    }
}
