/*
 * Response holding a list of TaskConfigInfo and a total count under numbers 0 and 1. The list is
 * read against a one-element static sample list.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class TaskGetInfoRsp extends JceStruct
{
    public static ArrayList<TaskConfigInfo> cache_vecTaskInfo;
    public ArrayList<TaskConfigInfo> vecTaskInfo;
    /**
     * uTotalNum is carried separately and is not derived from the size of vecTaskInfo.
     */
    public long uTotalNum;

    static
    {
        cache_vecTaskInfo = new ArrayList();
        TaskConfigInfo localTaskConfigInfo = new TaskConfigInfo();
        cache_vecTaskInfo.add(localTaskConfigInfo);
    }

    public TaskGetInfoRsp()
    {
        this.vecTaskInfo = null;
        this.uTotalNum = 0L;
    }
    public TaskGetInfoRsp(ArrayList<TaskConfigInfo> vecTaskInfo, long uTotalNum) {
        this.vecTaskInfo = vecTaskInfo; this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecTaskInfo = ((ArrayList)jceInputStream.h(cache_vecTaskInfo, 0, false));
        this.uTotalNum = jceInputStream.f(this.uTotalNum, 1, false);
    }
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is skipped but uTotalNum is always written, so an empty result still carries
        // its count.
        if (this.vecTaskInfo != null)
            jceOutputStream.n(this.vecTaskInfo, 0);
        jceOutputStream.j(this.uTotalNum, 1);
    }

}
