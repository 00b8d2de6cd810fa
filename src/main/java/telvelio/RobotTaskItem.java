/*
 * Holds one task record that is written to and read from a JCE stream. writeTo emits its sixteen
 * fields under indexes 0 to 15 in declaration order, and readFrom reads them back under the same
 * indexes. Thirteen of the fields are longs, bStatus is a boolean, strTaskDesc is a String, and
 * stSafetyConfig is a nested SafetyConfig that carries its own filter and gray range. The
 * telescoping constructors set a leading run of fields from their arguments and leave the rest at
 * the defaults. A field's index in readFrom must match its index in writeTo, or readFrom looks
 * under one index for a value that writeTo put under another.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * The field order matters in two places. It is the order of the constructor parameters, and it is
 * the order of the stream indexes 0 to 15, so adding a field at the end keeps both in step.
 */
public class RobotTaskItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Each initializer here gives the same default that every constructor assigns again: 0 for the
     * longs, true for bStatus, null for stSafetyConfig and "" for strTaskDesc.
     */
    public long uId = 0L;               // 任务id
    /**
     * bStatus is the one default that is not zero-like. Only the no-arg constructor and the
     * single-argument constructor leave it true; every longer constructor takes it as an argument.
     */
    public boolean bStatus = true;        // 任务状态
    public long uBeginTime = 0L;        // 任务开始时间
    public long uEndTime = 0L;          // 任务结束时间
    public long uLastExecTime = 0L;     // 任务最后执行时间
    /**
     * Null by default. While it stays null, writeTo leaves index 5 out of the stream entirely.
     */
    public SafetyConfig stSafetyConfig;      // 安全配置
    public long uDataType = 0L;         // 数据类型
    public long uTaskType = 0L;         // 任务类型
    public long uExecMode = 0L;         // 执行模式
    public long uWeek = 0L;             // 执行模式是按周执行，表示每周周几
    public long uMonth = 0L;            // 执行模式是按月执行，表示每月几号
    public long uTaskReason = 0L;
    public long uCommentLang = 0L;
    /**
     * writeTo skips this field only when it is null, so the default empty string is still written
     * under index 13.
     */
    public String strTaskDesc = "";
    public long uAutoLang = 0L;
    public long uReportType = 0L;

    /**
     * The body repeats the field initializers. readFrom passes the current values of the long and
     * boolean fields into each read call, so these defaults are what those calls are given on a
     * fresh object.
     */
    public RobotTaskItem() {
        this.uId = 0L;
        this.bStatus = true;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uLastExecTime = 0L;
        this.stSafetyConfig = null;
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
    }

    /**
     * Each later constructor takes one more parameter, following the field declaration order. It
     * first assigns defaults to the fields it does not take, then assigns its arguments. For
     * example, new RobotTaskItem(7L, false) yields uId 7, bStatus false, stSafetyConfig null,
     * strTaskDesc "" and every other long 0.
     */
    public RobotTaskItem(long uId) {
        this.bStatus = true;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uLastExecTime = 0L;
        this.stSafetyConfig = null;
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
    }

    public RobotTaskItem(long uId, boolean bStatus) {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uLastExecTime = 0L;
        this.stSafetyConfig = null;
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime) {
        this.uEndTime = 0L;
        this.uLastExecTime = 0L;
        this.stSafetyConfig = null;
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime) {
        this.uLastExecTime = 0L;
        this.stSafetyConfig = null;
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime) {
        this.stSafetyConfig = null;
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
    }

    /**
     * stSafetyConfig is stored by reference, not copied. Later changes to the passed SafetyConfig
     * therefore show up in this item and in what writeTo emits.
     */
    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig) {
        this.uDataType = 0L;
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType) {
        this.uTaskType = 0L;
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType) {
        this.uExecMode = 0L;
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode) {
        this.uWeek = 0L;
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek) {
        this.uMonth = 0L;
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek, long uMonth) {
        this.uTaskReason = 0L;
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek, long uMonth, long uTaskReason) {
        this.uCommentLang = 0L;
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
        this.uTaskReason = uTaskReason;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek, long uMonth, long uTaskReason, long uCommentLang) {
        this.strTaskDesc = "";
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
        this.uTaskReason = uTaskReason;
        this.uCommentLang = uCommentLang;
    }

    /**
     * A null strTaskDesc is accepted here, and writeTo then leaves index 13 out.
     */
    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek, long uMonth, long uTaskReason, long uCommentLang, String strTaskDesc) {
        this.uAutoLang = 0;
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
        this.uTaskReason = uTaskReason;
        this.uCommentLang = uCommentLang;
        this.strTaskDesc = strTaskDesc;
    }

    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek, long uMonth, long uTaskReason, long uCommentLang, String strTaskDesc, long uAutoLang) {
        this.uReportType = 0;
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
        this.uTaskReason = uTaskReason;
        this.uCommentLang = uCommentLang;
        this.strTaskDesc = strTaskDesc;
        this.uAutoLang = uAutoLang;
    }

    /**
     * Every field comes from an argument, so no constructor default survives. The initializers
     * still run first but are all overwritten.
     */
    public RobotTaskItem(long uId, boolean bStatus, long uBeginTime, long uEndTime, long uLastExecTime, SafetyConfig stSafetyConfig, long uDataType, long uTaskType, long uExecMode, long uWeek, long uMonth, long uTaskReason, long uCommentLang, String strTaskDesc, long uAutoLang, long uReportType) {
        this.uId = uId;
        this.bStatus = bStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uLastExecTime = uLastExecTime;
        this.stSafetyConfig = stSafetyConfig;
        this.uDataType = uDataType;
        this.uTaskType = uTaskType;
        this.uExecMode = uExecMode;
        this.uWeek = uWeek;
        this.uMonth = uMonth;
        this.uTaskReason = uTaskReason;
        this.uCommentLang = uCommentLang;
        this.strTaskDesc = strTaskDesc;
        this.uAutoLang = uAutoLang;
        this.uReportType = uReportType;
    }

    /**
     * Reads fields in the same index order, 0 to 15, that writeTo uses. The third argument is
     * false for every field.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long or boolean read passes the field's current value as its first argument,
        // together with its index.
        this.uId = jceInputStream.f(this.uId, 0, false);
        this.bStatus = jceInputStream.j(this.bStatus, 1, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 2, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 3, false);
        this.uLastExecTime = jceInputStream.f(this.uLastExecTime, 4, false);
        // The shared static cache_stSafetyConfig, not this.stSafetyConfig, is passed for index 5.
        // The returned object is cast to SafetyConfig and replaces the field.
        this.stSafetyConfig = (SafetyConfig) jceInputStream.g(cache_stSafetyConfig, 5, false);
        this.uDataType = jceInputStream.f(this.uDataType, 6, false);
        this.uTaskType = jceInputStream.f(this.uTaskType, 7, false);
        this.uExecMode = jceInputStream.f(this.uExecMode, 8, false);
        this.uWeek = jceInputStream.f(this.uWeek, 9, false);
        this.uMonth = jceInputStream.f(this.uMonth, 10, false);
        this.uTaskReason = jceInputStream.f(this.uTaskReason, 11, false);
        this.uCommentLang = jceInputStream.f(this.uCommentLang, 12, false);
        // Unlike the other reads, the string read for index 13 receives no current value, only the
        // index and false.
        this.strTaskDesc = jceInputStream.y(13, false);
        this.uAutoLang = jceInputStream.f(this.uAutoLang, 14, false);
        this.uReportType = jceInputStream.f(this.uReportType, 15, false);
    }

    /**
     * All thirteen longs and the boolean are written unconditionally. Only stSafetyConfig and
     * strTaskDesc can be absent from the output.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uId, 0);
        jceOutputStream.q(this.bStatus, 1);
        jceOutputStream.j(this.uBeginTime, 2);
        jceOutputStream.j(this.uEndTime, 3);
        jceOutputStream.j(this.uLastExecTime, 4);
        // The field is copied to a local once, so the null check and the write use the same
        // reference.
        SafetyConfig stSafetyConfig = this.stSafetyConfig;
        if (stSafetyConfig != null) {
            jceOutputStream.k(stSafetyConfig, 5);
        }

        jceOutputStream.j(this.uDataType, 6);
        jceOutputStream.j(this.uTaskType, 7);
        jceOutputStream.j(this.uExecMode, 8);
        jceOutputStream.j(this.uWeek, 9);
        jceOutputStream.j(this.uMonth, 10);
        jceOutputStream.j(this.uTaskReason, 11);
        jceOutputStream.j(this.uCommentLang, 12);
        // Only null is skipped; "" counts as a value and is written under index 13.
        String strTaskDesc = this.strTaskDesc;
        if (strTaskDesc != null) {
            jceOutputStream.m(strTaskDesc, 13);
        }

        jceOutputStream.j(this.uAutoLang, 14);
        jceOutputStream.j(this.uReportType, 15);
    }

    /**
     * A single instance is created when the class is initialized, before any RobotTaskItem exists.
     * Every readFrom call on any RobotTaskItem passes this same object for index 5, so changing or
     * replacing it changes what all later reads are given.
     */
    public static SafetyConfig cache_stSafetyConfig = new SafetyConfig();
}
