/*
 * Holds one sub-task's settings: ids, name, update and calculation strings, approval users, a
 * nested Task, a status code, result file details, a settle source and an execute type. readFrom
 * and writeTo map the sixteen fields to tags 0 to 15 in declaration order, so the two methods and
 * the field order must change together. It is the element type of the lists in SubTaskAddReq and
 * SubTaskGetInfoRsp.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTaskConfigInfo extends JceStruct {
    /**
     * Shared Task instance created at class load and passed with tag 8 on each read; every
     * SubTaskConfigInfo uses this same object.
     */
    public static Task cache_stTaskInfo = new Task();
    public static int cache_emStatus = 0;
    public static int cache_executeType = 0;
    public long lSubTaskId = 0;
    public String strName = "";
    public String strUpdateTime = "";
    public String strUpdateUser = "";
    /**
     * Kept as a string rather than a number, so it travels as text under tag 4; this class does
     * not parse it.
     */
    public String strTotalAmt = "";
    public String strCalcTime = "";
    public String strRulesApprovalUser = "";
    public String strResApprovalUser = "";
    /**
     * Has no initializer, so a new instance holds null here until the constructor or readFrom sets
     * it. While it is null, writeTo omits tag 8.
     */
    public Task stTaskInfo;
    public long lTaskId = 0;
    public int emStatus = 0;
    public String strApprovalResultFileUrl = "";
    public String strResultFileName = "";
    public String strResultUrl = "";
    public String strSettleSource = "";
    public int executeType = 0;

    public SubTaskConfigInfo() {

    }

    /**
     * Assigns every field as given, storing the Task argument in stTaskInfo. Null strings or a
     * null task are kept as they are, and writeTo later skips their tags.
     */
    public SubTaskConfigInfo(long lSubTaskId, String strName, String strUpdateTime, String strUpdateUser, String strTotalAmt, String strCalcTime, String strRulesApprovalUser, String strResApprovalUser, Task task, long lTaskId, int emStatus, String strApprovalResultFileUrl, String strResultFileName, String strResultUrl, String strSettleSource, int executeType) {
        this.lSubTaskId = lSubTaskId;
        this.strName = strName;
        this.strUpdateTime = strUpdateTime;
        this.strUpdateUser = strUpdateUser;
        this.strTotalAmt = strTotalAmt;
        this.strCalcTime = strCalcTime;
        this.strRulesApprovalUser = strRulesApprovalUser;
        this.strResApprovalUser = strResApprovalUser;
        this.stTaskInfo = task;
        this.lTaskId = lTaskId;
        this.emStatus = emStatus;
        this.strApprovalResultFileUrl = strApprovalResultFileUrl;
        this.strResultFileName = strResultFileName;
        this.strResultUrl = strResultUrl;
        this.strSettleSource = strSettleSource;
        this.executeType = executeType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lSubTaskId = jceInputStream.f(this.lSubTaskId, 0, false);
        this.strName = jceInputStream.y(1, false);
        this.strUpdateTime = jceInputStream.y(2, false);
        this.strUpdateUser = jceInputStream.y(3, false);
        this.strTotalAmt = jceInputStream.y(4, false);
        this.strCalcTime = jceInputStream.y(5, false);
        this.strRulesApprovalUser = jceInputStream.y(6, false);
        this.strResApprovalUser = jceInputStream.y(7, false);
        // The nested Task is read under tag 8 together with the shared cache_stTaskInfo, and the
        // result is cast back to Task.
        this.stTaskInfo = (Task) jceInputStream.g(cache_stTaskInfo, 8, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 9, false);
        this.emStatus = jceInputStream.e(this.emStatus, 10, false);
        this.strApprovalResultFileUrl = jceInputStream.y(11, false);
        this.strResultFileName = jceInputStream.y(12, false);
        this.strResultUrl = jceInputStream.y(13, false);
        this.strSettleSource = jceInputStream.y(14, false);
        this.executeType = jceInputStream.e(this.executeType, 15, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // lSubTaskId, lTaskId, emStatus and executeType (tags 0, 9, 10 and 15) are written on
        // every call. Each string and the Task go out only when non-null, so the written tags can
        // have gaps. For example, if strName is the only non-null reference, the tags written are
        // 0, 1, 9, 10 and 15.
        jceOutputStream.j(this.lSubTaskId, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        String strUpdateTime = this.strUpdateTime;
        if (strUpdateTime != null) {
            jceOutputStream.m(strUpdateTime, 2);
        }
        String strUpdateUser = this.strUpdateUser;
        if (strUpdateUser != null) {
            jceOutputStream.m(strUpdateUser, 3);
        }
        String strTotalAmt = this.strTotalAmt;
        if (strTotalAmt != null) {
            jceOutputStream.m(strTotalAmt, 4);
        }
        String strCalcTime = this.strCalcTime;
        if (strCalcTime != null) {
            jceOutputStream.m(strCalcTime, 5);
        }
        String strRulesApprovalUser = this.strRulesApprovalUser;
        if (strRulesApprovalUser != null) {
            jceOutputStream.m(strRulesApprovalUser, 6);
        }
        String strResApprovalUser = this.strResApprovalUser;
        if (strResApprovalUser != null) {
            jceOutputStream.m(strResApprovalUser, 7);
        }
        Task task = this.stTaskInfo;
        if (task != null) {
            jceOutputStream.k(task, 8);
        }
        jceOutputStream.j(this.lTaskId, 9);
        jceOutputStream.i(this.emStatus, 10);
        String strApprovalResultFileUrl = this.strApprovalResultFileUrl;
        if (strApprovalResultFileUrl != null) {
            jceOutputStream.m(strApprovalResultFileUrl, 11);
        }
        String strResultFileName = this.strResultFileName;
        if (strResultFileName != null) {
            jceOutputStream.m(strResultFileName, 12);
        }
        String strResultUrl = this.strResultUrl;
        if (strResultUrl != null) {
            jceOutputStream.m(strResultUrl, 13);
        }
        String strSettleSource = this.strSettleSource;
        if (strSettleSource != null) {
            jceOutputStream.m(strSettleSource, 14);
        }
        // executeType is the last field written, at tag 15, matching the last read in readFrom.
        jceOutputStream.i(this.executeType, 15);
    }
}
