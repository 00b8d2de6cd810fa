/*
 * Returns a page of SettleTaskProcessInfo entries at tag 0 together with an int iTotalNum at tag
 * 1. readFrom loads them from a JCE input stream and writeTo emits them under the same tags.
 * iTotalNum is stored separately from the list, and the code never ties it to the list's size.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettleTaskManagerRsp extends JceStruct {
    /**
     * Static and shared across instances. It is seeded once with one default-built
     * SettleTaskProcessInfo and passed to the tag-0 read in every readFrom.
     */
    public static ArrayList<SettleTaskProcessInfo> cache_taskProcesses;

    static {
        SettleTaskProcessInfo info = new SettleTaskProcessInfo();
        SettleTaskManagerRsp.cache_taskProcesses = new ArrayList<SettleTaskProcessInfo>();
        SettleTaskManagerRsp.cache_taskProcesses.add(info);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The result is cast unchecked to a list of SettleTaskProcessInfo.
        this.taskProcesses = (ArrayList<SettleTaskProcessInfo>)jceInputStream.h(SettleTaskManagerRsp.cache_taskProcesses, 0, false);
        this.iTotalNum = jceInputStream.e(this.iTotalNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SettleTaskProcessInfo> taskProcesses = this.taskProcesses;
        if(taskProcesses != null) {
            jceOutputStream.n(taskProcesses, 0);
        }

        // iTotalNum is written even when the list is null and tag 0 has been skipped.
        jceOutputStream.i(this.iTotalNum, 1);
    }

    /**
     * Starts with a null list and a count of 0, so a fresh instance emits only tag 1.
     */
    public SettleTaskManagerRsp() {
        this.taskProcesses = null;
        this.iTotalNum = 0;
    }

    public SettleTaskManagerRsp(ArrayList<SettleTaskProcessInfo> taskProcesses, int iTotalNum) {
        this.taskProcesses = taskProcesses;
        this.iTotalNum = iTotalNum;
    }

    public ArrayList<SettleTaskProcessInfo> taskProcesses;
    public int iTotalNum;
}
