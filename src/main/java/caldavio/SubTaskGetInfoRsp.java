/*
 * Response to a sub-task query, bundling lists of SubTaskConfigInfo, SubListInfo, Source and
 * Integer values, a TaskConfigInfo and a total count. readFrom reads tags 0 to 5 in that order,
 * and writeTo writes them under the same numbers. writeTo leaves out any list that is null and the
 * TaskConfigInfo when it is null, while uTotalNum at tag 5 is written on every call.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SubTaskGetInfoRsp extends JceStruct {
    /**
     * Each cache_ field is a single class-wide object, passed with its matching tag on every read.
     */
    public static ArrayList<SubTaskConfigInfo> cache_vecSubTaskInfo = new ArrayList<SubTaskConfigInfo>();
    public static ArrayList<SubListInfo> cache_vecListInfo;
    public static ArrayList<Source> cache_vecSourceData;
    public static ArrayList<Integer> cache_vecOpType;
    public static TaskConfigInfo cache_stTaskInfo;
    public ArrayList<SubTaskConfigInfo> vecSubTaskInfo = null;
    public ArrayList<SubListInfo> vecListInfo = null;
    public ArrayList<Source> vecSourceData = null;
    public ArrayList<Integer> vecOpType = null;
    public TaskConfigInfo stTaskInfo;
    /**
     * Nothing in this class ties uTotalNum to the size of any of the lists.
     */
    public long uTotalNum = 0;

    static {
        // cache_vecSubTaskInfo is created at its declaration and the other four here. The block
        // runs at class initialization, so all five exist before any instance's readFrom can use
        // them.
        cache_vecSubTaskInfo.add(new SubTaskConfigInfo());
        cache_vecListInfo = new ArrayList<SubListInfo>();
        cache_vecListInfo.add(new SubListInfo());
        cache_vecSourceData = new ArrayList<Source>();
        cache_vecSourceData.add(new Source());
        cache_vecOpType = new ArrayList<Integer>();
        // Seeded with the boxed value 0, the same way each of the other lists gets one default
        // element.
        cache_vecOpType.add(0);
        cache_stTaskInfo = new TaskConfigInfo();
    }

    public SubTaskGetInfoRsp() {

    }

    public SubTaskGetInfoRsp(ArrayList<SubTaskConfigInfo> vecSubTaskInfo, ArrayList<SubListInfo> vecListInfo, ArrayList<Source> vecSourceData, ArrayList<Integer> vecOpType, TaskConfigInfo stTaskInfo, long uTotalNum) {
        this.vecSubTaskInfo = vecSubTaskInfo;
        this.vecListInfo = vecListInfo;
        this.vecSourceData = vecSourceData;
        this.vecOpType = vecOpType;
        this.stTaskInfo = stTaskInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecSubTaskInfo = (ArrayList<SubTaskConfigInfo>) jceInputStream.h(cache_vecSubTaskInfo, 0, false);
        this.vecListInfo = (ArrayList<SubListInfo>) jceInputStream.h(cache_vecListInfo, 1, false);
        this.vecSourceData = (ArrayList<Source>) jceInputStream.h(cache_vecSourceData, 2, false);
        this.vecOpType = (ArrayList<Integer>) jceInputStream.h(cache_vecOpType, 3, false);
        this.stTaskInfo = (TaskConfigInfo) jceInputStream.g(cache_stTaskInfo, 4, false);
        this.uTotalNum = jceInputStream.f(this.uTotalNum, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SubTaskConfigInfo> vecSubTaskInfo = this.vecSubTaskInfo;
        if (vecSubTaskInfo != null) {
            jceOutputStream.n(vecSubTaskInfo, 0);
        }
        ArrayList<SubListInfo> vecListInfo = this.vecListInfo;
        if (vecListInfo != null) {
            jceOutputStream.n(vecListInfo, 1);
        }
        ArrayList<Source> vecSourceData = this.vecSourceData;
        if (vecSourceData != null) {
            jceOutputStream.n(vecSourceData, 2);
        }
        ArrayList<Integer> vecOpType = this.vecOpType;
        if (vecOpType != null) {
            jceOutputStream.n(vecOpType, 3);
        }
        // The TaskConfigInfo at tag 4 is written as a single struct, not a list, and only when
        // non-null.
        TaskConfigInfo taskConfigInfo = this.stTaskInfo;
        if (taskConfigInfo != null) {
            jceOutputStream.k(taskConfigInfo, 4);
        }
        jceOutputStream.j(this.uTotalNum, 5);
    }
}
