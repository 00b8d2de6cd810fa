/*
 * Stores ReportRecord rows in the PENDING_REPORT table through one process-wide instance. Callers
 * append batches, read back the rows stamped with today's date, delete single rows or rows
 * matching click reports' ids, and purge rows older than seven days. Every public method first
 * tests a bit in SwordSwitches.switches23; when that bit is set and SwordProxy reports the call as
 * supported, the proxy's result replaces the local work. Otherwise the method re-fetches the
 * manager through ensureManager, gives up when it is null, and runs the table call while holding
 * managerLock, so table calls from different threads run one at a time.
 */
package app.db;

import app.db3.KaraokeDbService;
import app.report7.ReportRecord;
import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PendingReportCache extends KaraokeDbService {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile PendingReportCache instance;
    public static final Object instanceLock = new Object();
    /**
     * Held around every pendingReportManager table call in this class.
     */
    public final Object managerLock = new Object();
    /**
     * Overwritten with ensureManager's result at the start of each operation, so it holds whatever
     * that call last returned, possibly null.
     */
    public DbCacheManager<ReportRecord> pendingReportManager;

    /**
     * Creates the instance on first use. The second null check inside instanceLock stops two
     * threads that both saw null from each building one. The proxy path can return its own object
     * without touching instance.
     */
    public static PendingReportCache getInstance() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[88] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53511);
            if (result.isSupported) {
                return (PendingReportCache) result.result;
            }
        }

        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PendingReportCache();
                }
            }
        }
        return instance;
    }

    public void deletePendingReport(ReportRecord reportRecord) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[91] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(reportRecord, this, 53536).isSupported) {
            return;
        }

        pendingReportManager = ensureManager(ReportRecord.class, "PENDING_REPORT");
        if (pendingReportManager == null) {
            return;
        }
        synchronized (managerLock) {
            // Removes only the row whose _id equals this record's rowId.
            pendingReportManager.deleteData("_id = " + reportRecord.rowId);
        }
    }

    /**
     * Returns -1 when no manager is available; otherwise returns whatever insertAllData reports
     * for the whole batch.
     */
    public int appendPendingReports(List<ReportRecord> pendingReports) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[98] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(pendingReports, this, 53588);
            if (result.isSupported) {
                return (int) result.result;
            }

        }

        pendingReportManager = ensureManager(ReportRecord.class, "PENDING_REPORT");
        if (pendingReportManager == null) {
            return -1;
        }
        synchronized (managerLock) {
            return pendingReportManager.insertAllData(pendingReports, 1);
        }
    }

    // Removes reports that were inserted more than seven days ago.
    public void deleteOverduePendingReports() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[91] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 53531).isSupported) {
            return;
        }

        pendingReportManager = ensureManager(ReportRecord.class, "PENDING_REPORT");
        if (pendingReportManager == null) {
            return;
        }
        synchronized (managerLock) {
            // julianday('now') carries the time of day, so the difference counts partial days: a
            // row 7.5 days old is deleted and one exactly 7.0 days old stays.
            pendingReportManager.deleteData("julianday('now') - julianday(insert_time) > 7");
        }
    }

    public void deletePendingReports(List<AbstractClickReport> reports) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[89] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(reports, this, 53519).isSupported) {
            return;
        }

        pendingReportManager = ensureManager(ReportRecord.class, "PENDING_REPORT");
        // An empty list returns here, before the lock is taken or any delete is issued.
        if (pendingReportManager == null || reports.size() <= 0) {
            return;
        }
        synchronized (managerLock) {
            // Builds one "_id = <serializedId>" clause per report and hands them all to
            // deleteByKeys in a single call.
            List<String> whereClauses = new ArrayList<>(reports.size());
            for (AbstractClickReport report : reports) {
                whereClauses.add("_id = " + report.serializedId());
            }
            pendingReportManager.deleteByKeys(whereClauses);
        }
    }

    /**
     * Returns null when no manager is available.
     */
    public List<ReportRecord> getPendingReportsToday() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[94] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53557);
            if (result.isSupported) {
                return (List<ReportRecord>) result.result;
            }

        }

        pendingReportManager = ensureManager(ReportRecord.class, "PENDING_REPORT");
        if (pendingReportManager == null) {
            return null;
        }
        synchronized (managerLock) {
            // Matches rows whose insert_time string equals the current date formatted with
            // ReportRecord.DATE_FORMAT, so it finds only rows stored in that same format.
            return pendingReportManager.getAllDataByFilter("insert_time = '" + ReportRecord.DATE_FORMAT.format(new Date()) + "'", null);
        }
    }
}
