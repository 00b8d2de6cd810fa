/*
 * Holds a task report as a JceStruct with seven scalar fields at tags 0 to 3 and 5 to 7, plus a
 * list of TaskConfItem at tag 8. Neither readFrom nor writeTo uses tag 4, so the two methods stay
 * aligned across the gap.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TaskReportBill extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uStatus = 0;
    public long uUid = 0;
    public int iActId = 0;
    public int iConditionId = 0;
    public int iExtraLuck = 0;
    public long uTs = 0;
    public int iTimeZone = 0;
    /**
     * Starts null rather than empty, so writeTo omits tag 8 until it is set, and readFrom replaces
     * it with whatever the tag 8 call returns.
     */
    public ArrayList<TaskConfItem> vctTask = null;
    /**
     * One static list shared by every instance and passed to each readFrom call for tag 8. The
     * static block gives it a single default TaskConfItem before any instance reads.
     */
    public static ArrayList<TaskConfItem> cache_vctTask = new ArrayList<>();

    static {
        cache_vctTask.add(new TaskConfItem());
    }

    /**
     * Each constructor sets a prefix of the fields in declaration order and leaves the rest at 0
     * or null.
     */
    public TaskReportBill() {
    }

    public TaskReportBill(long uStatus) {
        this.uStatus = uStatus;
    }

    public TaskReportBill(long uStatus, long uUid) {
        this.uStatus = uStatus;
        this.uUid = uUid;
    }

    public TaskReportBill(long uStatus, long uUid, int iActId) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
    }

    public TaskReportBill(long uStatus, long uUid, int iActId, int iConditionId) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
    }

    public TaskReportBill(long uStatus, long uUid, int iActId, int iConditionId, int iExtraLuck) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
        this.iExtraLuck = iExtraLuck;
    }

    public TaskReportBill(long uStatus, long uUid, int iActId, int iConditionId, int iExtraLuck, long uTs) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
        this.iExtraLuck = iExtraLuck;
        this.uTs = uTs;
    }

    public TaskReportBill(long uStatus, long uUid, int iActId, int iConditionId, int iExtraLuck, long uTs, int iTimeZone) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
        this.iExtraLuck = iExtraLuck;
        this.uTs = uTs;
        this.iTimeZone = iTimeZone;
    }

    public TaskReportBill(long uStatus, long uUid, int iActId, int iConditionId, int iExtraLuck, long uTs, int iTimeZone, ArrayList<TaskConfItem> vctTask) {
        this.uStatus = uStatus;
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
        this.iExtraLuck = iExtraLuck;
        this.uTs = uTs;
        this.iTimeZone = iTimeZone;
        this.vctTask = vctTask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uStatus = jceInputStream.f(this.uStatus, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.iActId = jceInputStream.e(this.iActId, 2, false);
        this.iConditionId = jceInputStream.e(this.iConditionId, 3, false);
        // iExtraLuck uses tag 5, not 4, so its tag does not match its position in the field list.
        this.iExtraLuck = jceInputStream.e(this.iExtraLuck, 5, false);
        this.uTs = jceInputStream.f(this.uTs, 6, false);
        this.iTimeZone = jceInputStream.e(this.iTimeZone, 7, false);
        // The result is cast to a raw ArrayList and stored without any check of its element types.
        this.vctTask = (ArrayList) jceInputStream.h(cache_vctTask, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uStatus, 0);
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.i(this.iActId, 2);
        jceOutputStream.i(this.iConditionId, 3);
        jceOutputStream.i(this.iExtraLuck, 5);
        jceOutputStream.j(this.uTs, 6);
        jceOutputStream.i(this.iTimeZone, 7);
        ArrayList<TaskConfItem> arrayList = this.vctTask;
        // A null list skips tag 8, while every scalar tag is written on each call.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 8);
        }
    }
}
