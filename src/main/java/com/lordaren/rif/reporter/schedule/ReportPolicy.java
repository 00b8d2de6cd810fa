package com.lordaren.rif.reporter.schedule;

import android.os.SystemClock;

import com.lordaren.rif.reporter.data.ReportPolicyParams;
import com.lordaren.rif.reporter.env.ReportEnv;
import com.lordaren.rif.reporter.log.RLog;

/**
 * The sending rules of one ReportManagerInternal, taken from ReportPolicyParams: the default
 * params, or the report-now params while the environment asks to report directly. Times are in
 * milliseconds.
 */
class ReportPolicy {
    private final String TAG;

    /** Items kept in memory before they are sent together. */
    volatile int mCacheMaxNum;
    /** Most items in one send, counting the database rows that go with it. */
    volatile int mDBReportMaxNum;
    /** Stored rows that make a database read worth sending on its own. */
    volatile int mDBReportMinNum;
    /** Least time between two reads of the database. */
    volatile long mDBReportMinInternal;
    /** Period of the timer that sends stored reports. */
    volatile long mDBCheckDuration;
    /** Age after which a stored report is dropped. */
    volatile long mCacheMaxTime;

    private volatile boolean mReportDirectly;
    private volatile boolean mLastTaskSucceeded = true;

    ReportPolicy(int index) {
        TAG = "ReportPolicy" + index;
        apply(ReportEnv.getInstance().canReportDirectly());
    }

    private void apply(boolean reportDirectly) {
        ReportPolicyParams params = reportDirectly ? ReportPolicyParams.theReportNowParam() : new ReportPolicyParams();
        mReportDirectly = reportDirectly;
        mCacheMaxNum = params.getMemoryReportMaxCount();
        mDBReportMaxNum = params.getDbReportMaxCount();
        mDBReportMinNum = params.getDbReportMinCount();
        mDBReportMinInternal = params.getDbReportMinInterval();
        mDBCheckDuration = params.getLoopReportInterval();
        mCacheMaxTime = params.getDataExpiredMaxTime();
    }

    /** Takes the params anew when the environment's wish to report directly has changed. */
    void checkIsPolicyChange() {
        boolean reportDirectly = ReportEnv.getInstance().canReportDirectly();
        if (reportDirectly != mReportDirectly) {
            RLog.i(TAG, "report directly: " + reportDirectly);
            apply(reportDirectly);
        }
    }

    /** Reporting is on while an environment is set up. */
    boolean canReport() {
        return ReportEnv.getInstance().getApplicationContext() != null;
    }

    /** How many stored rows may go with pendingSize items: the room left in one send. */
    int getDBMaxNum(int pendingSize, long lastReportTime) {
        return Math.max(0, mDBReportMaxNum - pendingSize);
    }

    /**
     * Stored rows go along with a send that memory starts. On their own they go when there are
     * enough of them, or when the least time has passed since the last send; after a failed send
     * they wait for that time.
     */
    boolean shouldReportDB(boolean withMemory, int total, long lastReportTime) {
        if (withMemory) {
            return true;
        }
        boolean intervalPassed = SystemClock.elapsedRealtime() - lastReportTime > mDBReportMinInternal;
        if (!mLastTaskSucceeded) {
            return intervalPassed;
        }
        return total >= mDBReportMinNum || intervalPassed;
    }

    void setReportTaskResult(boolean succeeded) {
        mLastTaskSucceeded = succeeded;
    }
}
