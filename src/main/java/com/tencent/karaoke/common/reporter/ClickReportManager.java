/*
 * Collects the app's click and usage reports, logs them, and sends them in batches or stores them
 * for later. Every report(...) overload ends in report(AbstractClickReport), which adds the report
 * to an in-memory list. That list is flushed when it reaches 20 entries or when the report asks to
 * be sent now; a flush sends an UploadReportReq if the network is up and otherwise hands the batch
 * to onFail. onFail writes failed batches to PendingReportCache on a pool thread, and falls back
 * to the in-memory list if the cache is not initialised or the write fails. In the main process, a
 * 5-minute timer, network changes and successful flushes call tryPostPendingReport, which reloads
 * today's stored records, sends them in groups of 50 and deletes them; mIsSendingReport and
 * mLastReportTimeMillis throttle that resend path.
 */
package com.tencent.karaoke.common.reporter;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.network.sender.SenderManager;
import com.tencent.karaoke.common.reporter.click.UploadReportReq;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.LoginReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.ReportItem;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.reborn.CatchedThrowable;
import com.lordaren.base.util.ProcessUtil2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.account.AccountFacade;
import app.db.PendingReportCache;
import app.device.DeviceInfos;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;
import app.report7.ReportRecord;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import report.ReadOperationReporter;
import statistic.StatReporter;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import timer.TimerScheduler;

/**
 * 点击上报
 */
@Keep
public class ClickReportManager implements RequestListener2 {
    private static final String TAG = "ClickReportManager";

    /**
     * 定时重发待上报Report的runnable的名字
     */
    private static final String SCHEDULED_SEND_PENDING_REPORTS_RUNNABLE_NAME = "scheduled_send_pending_reports";

    /**
     * 保存点击上报时侦测到无网时，或存放在内存中的Report数量超出上限且上报失败后，
     * 会保存到数据中。定时重新发送，超出上述限制也会立即重新发送。
     */
    private static final long CONFIG_REPORT_TIME_LIMIT = 300000; // 5 min
    /**
     * One threshold used in two places: the in-memory list is flushed when it reaches this size,
     * and sendPendingReport does nothing while fewer stored records exist for today.
     */
    private static final long MIN_NUM_REPROT_PENDING = 20;

    /**
     * 距离上次发送点击上报小于该值时，不允许发起待上报Report的上报。
     */
    private static final long MIN_INTERVAL_REPROT_PENDING = 30000;

    /**
     * Preferences key: reportLogin writes the login timestamp here and reportLogout reads it back
     * to compute the session duration.
     */
    public static final String KEY_LOGIN_TIME = "login time";

    public static final int LOGIN_AUTO_REPORT = 1;

    /**
     * checkToReportLogin passes this as loginBy, and reportLogin stores it in fieldsInt1 of the
     * login report.
     */
    public static final int LOGIN_NOT_AUTO_REPORT = 0;

    /**
     * 随着时间变化的日期
     */
    public static Calendar mCalendar = Calendar.getInstance();

    public static final int ERROR_CODE_IXVITO_LOCAL = 0x0001;
    public static final int ERROR_CODE_IXVITO_SERVER = 0x0002;
    public static final int ERROR_CODE_IXVITO_HOOK_LOCAL = 0x0003;

    /**
     * 一天重复上报登陆数据
     */
    public static long mLastReportLoginDayTime = 0;

    /**
     * Created lazily by getInstance with double-checked locking on mLock; volatile makes the fully
     * built instance visible to other threads.
     */
    private static volatile ClickReportManager mInstance;

    /** The accompaniment download's points, sent as read-operation reports. */
    public final ReadOperationReporter DOWNLOAD_ACC_REPORT = new ReadOperationReporter(this);

    private static final Object mLock = new Object();

    /**
     * 数据库中的上报数据已经被清理过了
     */
    private static boolean sHasDeletedOverduePendingReports;

    /**
     * 待上报的Report在无网情况下，会缓存在内存中等网络恢复。
     */
    private final ArrayList<AbstractClickReport> mPendingReportsFailedToWriteIntoDb;

    /**
     * Set only when a pending (isEnabled) batch is sent, and cleared by that batch's reply or
     * error; while it is true, tryPostPendingReport starts nothing.
     */
    private volatile boolean mIsSendingReport;
    /**
     * Time the last pending batch was sent; 0 means none yet, which lets the first resend skip the
     * 30-second interval check.
     */
    private long mLastReportTimeMillis;

    /**
     * Any network state change retries stored reports, still subject to every gate in
     * tryPostPendingReport.
     */
    private NetworkStateListener mNetworkStateListener = (oldState, state) -> {
        LogUtil.d(TAG, "onNetworkStateChanged");
        tryPostPendingReport(false);
    };

    public ClickReportManager() {
        mPendingReportsFailedToWriteIntoDb = new ArrayList<>();
        mIsSendingReport = false;
        mLastReportTimeMillis = 0;

        // Only the main process starts the resend timer and the network listener; other processes
        // only queue and send reports.
        if (ProcessUtil2.isMainProcess()) {
            LogUtil.i(TAG, "start timer-->");
            // First run comes after 300000 ms, then one run every 300000 ms after that.
            TimerScheduler.getInstance().schedule(SCHEDULED_SEND_PENDING_REPORTS_RUNNABLE_NAME, CONFIG_REPORT_TIME_LIMIT, CONFIG_REPORT_TIME_LIMIT, mScheduledSendPendingReportsRunnable);

            NetworkUtil.registerListener(mNetworkStateListener);
        }
    }

    public static ClickReportManager getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new ClickReportManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 定时发送待上报Report
     */
    private final TimerScheduler.TimerCallback mScheduledSendPendingReportsRunnable = new TimerScheduler.TimerCallback() {

        @Override
        public void onExecute() {
            // Timer tick: retries stored reports without bypassing the 30-second interval.
            LogUtil.i(TAG, "Timeout! Upload report-->");
            tryPostPendingReport(false);
        }
    };

    private String getDeviceId() {
        try {
            // If reading the device id throws, this returns an empty string, so the login report's
            // fieldsStr1 then holds only the timestamp.
            return DeviceInfos.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Check to upload report about user login
     */
    public void checkToReportLogin() {
        long timeConsume = System.currentTimeMillis();
        LogUtil.i(TAG, "checkToReportLogin");
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // Compares today's day of year with the one reportLogin stored; for example, if the last
        // login report was on day 45, a call on day 45 does nothing and a call on day 46 reports
        // again.
        if (mCalendar.get(Calendar.DAY_OF_YEAR) != mLastReportLoginDayTime) {
            reportLogin(LOGIN_NOT_AUTO_REPORT, AccountFacade.instance.getLastLoginTime());
        }
        LogUtil.d(TAG, "finish check cost: " + (System.currentTimeMillis() - timeConsume));
    }

    /**
     * 点击上报请求失败回调
     *
     * @param request {@link Request} to this response
     * @param errCode Error code.
     * @param reason  Description for the error.
     */
    @Override
    public boolean onError(Request request, int errCode, String reason) {

        LogUtil.e(TAG, "Report upload request fail-->errCode: " + errCode + ", ErrMsg: " + reason);

        // The batch's own request object tells whether it was a pending resend and which reports
        // it carried.
        final UploadReportReq requestCall = (UploadReportReq) request;

        // Only pending resends set mIsSendingReport, so only their failure clears it; this
        // unblocks the next tryPostPendingReport.
        if (requestCall.isEnabled()) {
            mIsSendingReport = false;
        }

        // The failed batch is persisted through onFail; isEnabled is passed as isPending, which
        // onFail only logs.
        onFail(requestCall.getReports(), requestCall.isEnabled());

        return true;
    }

    /**
     * 点击上报请求成功回调
     *
     * @param request  {@link Request} to this response
     * @param response Response to the request.
     */
    @Override
    public boolean onReply(Request request, Response response) {

        LogUtil.d(TAG, "Report upload success! -->");

        // A reply for any other request type is counted as a cast error with index -1 and is
        // otherwise ignored.
        if (request instanceof UploadReportReq) {
            if (((UploadReportReq) request).isEnabled()) {
                mIsSendingReport = false;
            }
        } else {
            reportToHabo(-1, "UploadReportReq");
            LogUtil.e(TAG, "onReply(), UploadReportReq cast error");
        }

        return true;
    }

    /**
     * 记录来自上报请求发送失败的但尚未写入数据的log数据。
     * 若内存中不足{@link #MIN_NUM_REPROT_PENDING}，则不触发上报请求
     *
     * @param report 来自失败上报请求
     * @return 是否发起了上报请求
     */
    private boolean tryReportMemCache(AbstractClickReport report, boolean shouldReportImmediately) {
        // The report is added, and the list is copied and cleared under the same lock, so
        // concurrent callers never send the same entries twice; the network send happens outside
        // the lock. Example: 19 entries are held and one more arrives, so 20 >= 20 and all 20 are
        // taken.
        List<AbstractClickReport> memCacheList = null;
        synchronized (mPendingReportsFailedToWriteIntoDb) {
            mPendingReportsFailedToWriteIntoDb.add(report);
            if (mPendingReportsFailedToWriteIntoDb.size() >= MIN_NUM_REPROT_PENDING || shouldReportImmediately) {
                memCacheList = new ArrayList<>(mPendingReportsFailedToWriteIntoDb);
                mPendingReportsFailedToWriteIntoDb.clear();
            }
        }
        if (memCacheList != null && !memCacheList.isEmpty()) {
            // Returns true only when a send was issued; when the network is down, the taken batch
            // goes to onFail and this returns false.
            if (NetworkUtil.isNetworkAvailable()) {
                sendReport(memCacheList, false);
                return true;
            } else {
                onFail(memCacheList, false);
            }
        }
        return false;
    }

    /**
     * 上报失败时将Report写入数据库，数据库不可用时缓存到内存。
     */
    private void onFail(final List<AbstractClickReport> reports, final boolean isPending) {
        // A null or empty list is only logged; nothing is queued.
        if (reports == null || reports.isEmpty()) {
            LogUtil.i(TAG, "failed to send pending: " + isPending + ", reportList size: " + (reports != null ? reports.size() : 0));
            return;
        }

        // Serialisation and the database write run on the default pool, so the calling thread
        // (possibly a network callback) is not blocked.
        ThreadPools.getDefaultPool().submit(new TaskExecutor.Task2<Void>() {
            @Override
            public Void run(TaskExecutor.Token token) {
                LogUtil.i(TAG, "failed to send reports, serializing report data.");
                final ArrayList<ReportRecord> recordsToInsert = new ArrayList<>(reports.size());

                // 数据库未初始化时，缓存到内存。
                if (PendingReportCache.getInstance().isInit()) {
                    for (AbstractClickReport pendingReport : reports) {
                        recordsToInsert.add(new ReportRecord(pendingReport));
                    }
                    // A result of -1 counts as a failed write; the reports go back into the memory
                    // list and leave with the next flush in tryReportMemCache.
                    if (PendingReportCache.getInstance().appendPendingReports(recordsToInsert) != -1) {
                        LogUtil.d(TAG, "writing reports into db complete.");
                    } else {
                        LogUtil.d(TAG, "writing reports into db failed. Cached them into memory.");
                        synchronized (ClickReportManager.this.mPendingReportsFailedToWriteIntoDb) {
                            ClickReportManager.this.mPendingReportsFailedToWriteIntoDb.addAll(reports);
                        }
                    }
                } else {
                    LogUtil.d(TAG, "PendingReportDbService is not inited. Cached them into memory.");
                    synchronized (ClickReportManager.this.mPendingReportsFailedToWriteIntoDb) {
                        ClickReportManager.this.mPendingReportsFailedToWriteIntoDb.addAll(reports);
                    }
                }
                return null;
            }
        });
    }

    /**
     * 根据不同行为传入行为代码打印信息(单独行为未按照规则)
     *
     * @param reportType 上报类型 读/写
     * @param firstAction 父行为
     * @param secondAction 子行为
     */
    private void printCode(int reportType, int firstAction, int secondAction) {
        String printText;
        // Chooses the logged code in three cases: a subAction of 1000000 or more is printed alone;
        // an action below 1000 is joined as decimal text (type 1, action 2, sub 3 prints "123");
        // otherwise only the action is printed.
        if (secondAction >= 1000000) {
            printText = "click house report: " + secondAction;
        } else if (firstAction < 1000) {
            printText = "click house report: " + reportType + firstAction + secondAction;
        } else {
            printText = "click house report: " + firstAction;
        }
        LogUtil.d(TAG, printText);
    }

    /**
     * 供外部其他模块调用以上传点击信息
     *
     * @param report 按照各个模块的需求不同，定义不同的上报规则。
     * @see ReportItem
     */
    /** A read report of the given code alone (the code gives main type, sub type and reserves). */
    public void report(int code) {
        report(new ReadOperationReport(code));
    }

    /**
     * The first recharge page shown from a party room: the activity, the room's game type, the
     * total shows and this show's index, in the first recharge report's code and fields.
     */
    public void reportFirstRechargeShow(long activityId, int gameType, int totalShow, int index) {
        // Fixed code for the first-recharge show; the activity id is sent as text, and game type,
        // total shows and index go in the int fields.
        ReadOperationReport report = new ReadOperationReport(247954060);
        report.setFieldsStr1(String.valueOf(activityId));
        report.setFieldsInt1(gameType);
        report.setFieldsInt2(totalShow);
        report.setFieldsInt3(index);
        report(report);
    }

    /** A read report of a code table's ids (type, subtype, reserve). */
    public void report(int[] ids) {
        // The array must hold at least three ids, or this throws ArrayIndexOutOfBoundsException.
        report(new ReadOperationReport(ids[0], ids[1], ids[2]));
    }

    /** A click that carries only its code: reported as report(code) does. */
    public void reportClick(int code) {
        report(code);
    }

    /**
     * Common entry for every report; it decides between an immediate flush and accumulation, and
     * then may trigger a resend of stored reports.
     */
    public void report(AbstractClickReport report) {
        if (report == null) {
            LogUtil.e(TAG, "report is null");
            return;
        }

        // 打印日志调试用
        printReport(report);

        // 记录当前的网络情况
        report.setNetwork(AbstractClickReport.covertFromNetworkType(NetworkUtil.getNetworkType()));

        // 根据report中设置的立即上流规则，上报内存累积的report和传入的report
        if (report.shouldReportNow() && NetworkUtil.isNetworkAvailable()) {
            LogUtil.i(TAG, "sendReport immediately");
            // Returns early unless the memory batch was actually sent, so stored reports are
            // retried only right after a send attempt.
            if (!tryReportMemCache(report, true)) {
                return;
            }
        } else {
            // 立即上流规则为false。存入内存。
            if (!tryReportMemCache(report, false)) {
                return;
            }
        }

        // 内存中的report已发起上报后，尝试上报数据库中的待上报Report
        tryPostPendingReport(false);
    }

    /**
     * An exposure given field by field, the form the message rows send: event type pssid on page
     * fromPage with operation opType, the ugc (null for none), the trace session, and the free
     * fields str1, int1 and str2 to str6.
     */
    public void report(int pssid, int fromPage, String ugcId, int opType, String session, String str1,
            long int1, String str2, String str3, String str4, String str5, String str6) {
        ReadOperationReport report = new ReadOperationReport(pssid, fromPage, opType);
        report.setFromPage(fromPage);
        // A null ugcId leaves the report's ugc field at its default.
        if (ugcId != null) {
            report.setUgcId(ugcId);
        }
        report.setTraceId(session);
        report.setFieldsStr1(str1);
        report.setFieldsInt1(int1);
        report.setFieldsStr2(str2);
        report.setFieldsStr3(str3);
        report.setFieldsStr4(str4);
        report.setFieldsStr5(str5);
        report.setFieldsStr6(str6);
        report(report);
    }

    /** The same exposure with an int free field, the form the feed's user exposures send. */
    public void report(int pssid, int fromPage, String ugcId, int opType, String session, String str1,
            int int1, String str2, String str3, String str4, String str5, String str6) {
        // Widens the int free field to long and reuses the long overload.
        report(pssid, fromPage, ugcId, opType, session, str1, (long) int1, str2, str3, str4, str5, str6);
    }

    public void reportIgnoreUID(AbstractClickReport report) {
        if (report == null) {
            LogUtil.e(TAG, "report is null");
            return;
        }

        // Delegates to report(AbstractClickReport) with no other handling; the null check there
        // repeats this one.
        report(report);
    }

    private void printReport(AbstractClickReport report) {
        // ReportItem reports are logged whole; read and write reports are logged through
        // printCode; other types are logged only in debug builds.
        if (report instanceof ReportItem) {
            LogUtil.i(TAG, "click house report: " + report.toString());
        } else {
            if (report instanceof ReadOperationReport) {
                printCode(report.getType(), ((ReadOperationReport) report).getSubActionType(), ((ReadOperationReport) report).getReserves());
            } else if (report instanceof WriteOperationReport) {
                printCode(report.getType(), ((WriteOperationReport) report).getSubActionType(), ((WriteOperationReport) report).getReserves());
            }
        }

        // 增加verbose日志调试
        if (GlobalRuntime.isDebug()) {
            LogUtil.d(TAG, new StringBuilder().append("[report verbose], report=").append(report.toString()).toString());
        }
    }

    public void reportExitApp(long duration) {
        LogUtil.i(TAG, "report app exit or run in background--> loginSource:" + GlobalRuntime.getSource());

        LoginReport report = new LoginReport("exitapp");
        // Duration arrives in milliseconds and is sent in whole seconds, for example 95500 becomes
        // 95.
        report.setDuration(duration / 1000);
        report.setShouldReportNow(true);
        report(report);

        // true skips the 30-second interval, so stored reports get a chance to go out when the app
        // exits or moves to the background.
        tryPostPendingReport(true);
    }

    /**
     * 程序在前台运行时上报
     */
    public void reportStartApp() {
        LogUtil.i(TAG, "report run in foreground--> loginSource:" + GlobalRuntime.getSource());
        LoginReport report = new LoginReport("startapp");
        // ReportInfo is refreshed after the report is built but before it is queued.
        ReportInfo.getInstance().refresh();
        report(report);
    }

    /**
     * 程序在前台运行时上报
     */
    public void reportStartApp(String key, String page, long duration, String module) {
        LogUtil.i(TAG, "report run in foreground--> loginSource:" + GlobalRuntime.getSource());
        LoginReport report = new LoginReport("startapp", key, page, duration, module);
        ReportInfo.getInstance().refresh();
        report(report);
    }

    /**
     * 根据uid上报登陆
     *
     * @param loginBy 登陆方式
     * @param uid     登陆后的uid
     */
    public void reportLogin(int loginBy, long uid) {
        LogUtil.i(TAG, "report login--> loginSource:" + GlobalRuntime.getSource());
        AbstractClickReport report = new LoginReport("login");
        // Device id followed by the current millisecond time, which makes each login event
        // distinct.
        report.setFieldsStr1(this.getDeviceId() + System.currentTimeMillis());
        report.setShouldReportNow(true);
        report.setFieldsInt1(loginBy);
        report.setFieldsInt4(uid);
        report(report);

        // 缓存登陆时间
        PrefsUtil.getDefaultPrefs().edit()
                .putLong(KEY_LOGIN_TIME, System.currentTimeMillis())
                .apply();

        // Stores the day of year so that checkToReportLogin skips a second login report on the
        // same day.
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        mLastReportLoginDayTime = mCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 根据uid上报登出
     *
     * @param uid logout uid
     * @see #reportLogin(int, long)
     */
    public void reportLogout(long uid) {
        LogUtil.i(TAG, "report logout-->" + uid + " loginSource:" + GlobalRuntime.getSource());

        long loginTime = PrefsUtil.getDefaultPrefs().getLong(KEY_LOGIN_TIME, 0);
        // Without a stored login time there is no duration to compute, so no logout is reported.
        if (loginTime == 0) {
            return;
        }
        LoginReport report = new LoginReport("logout");
        // Elapsed time since the stored login, sent in seconds; the stored time is not cleared, so
        // a later logout measures from the same login.
        long duration = System.currentTimeMillis() - loginTime;
        report.setFieldsInt4(uid);
        report.setDuration(duration / 1000);
        report(report);
    }

    /**
     * 重新发送待上报的Report，在主线程调用时于线程池子线程中进行，其余情况在当前线程中同步进行。<br/>
     * 1.距离上次发送点击上报小于{@link #MIN_INTERVAL_REPROT_PENDING}时，除非isEnable为true，否则不发起上报。<br/>
     * 2.待上报Report数量少于{@link #MIN_NUM_REPROT_PENDING}时，不发起上报
     *
     * @param isEnable 是否忽略发送间隔限制
     * @return 若触发上报请求则返回true
     */
    public boolean tryPostPendingReport(final boolean isEnable) {
        LogUtil.i(TAG, "tryPostPendingReport mIsSendingReport = " + mIsSendingReport);
        // All gates must pass: main process, no pending batch in flight, network up, and either no
        // earlier resend, at least 30000 ms since the last one, or isEnable. Example: last resend
        // at 100000, now 120000, difference 20000 < 30000, so nothing runs unless isEnable is
        // true.
        if (ProcessUtil2.isMainProcess() && !mIsSendingReport && NetworkUtil.isNetworkAvailable() && (mLastReportTimeMillis == 0
                || System.currentTimeMillis() - mLastReportTimeMillis >= MIN_INTERVAL_REPROT_PENDING || isEnable)) {
            LogUtil.i(TAG, "tryPostPendingReport start report database report! mLastReportTimeMillis = " + mLastReportTimeMillis);
            // On the main thread, the work moves to the pool because sendPendingReport reads the
            // database; on any other thread it runs synchronously.
            if (Thread.currentThread().getId() == (Looper.getMainLooper().getThread().getId())) {
                ThreadPools.getDefaultPool().submit(new TaskExecutor.Task2<Void>() {
                    @Override
                    public Void run(TaskExecutor.Token token) {
                        sendPendingReport();
                        return null;
                    }
                });
            } else {
                sendPendingReport();
            }
            // true means a resend was dispatched, even if sendPendingReport later finds too few
            // records and sends nothing.
            return true;
        }
        return false;
    }

    public void tryDeleteOverduePendingReports() {
        // The static flag limits overdue cleanup to one submission per process; it is set before
        // the task is submitted.
        if (!sHasDeletedOverduePendingReports) {
            sHasDeletedOverduePendingReports = true;
            ThreadPools.getDefaultPool().submit(new TaskExecutor.Task2<Void>() {
                @Override
                public Void run(TaskExecutor.Token token) {
                    PendingReportCache.getInstance().deleteOverduePendingReports();
                    return null;
                }
            });
        }
    }

    /**
     * 一般由定时器定时触发，也可由{@link #tryPostPendingReport}触发。点击上报Report根据简单规则在无网情况下内存中满额，
     * 会由{@link #onFail(List, boolean)}向数据库写入数据，并由本方法进行重发尝试。
     */
    @WorkerThread
    private synchronized void sendPendingReport() {
        LogUtil.i(TAG, "sendPendingReport -> start!");
        // synchronized keeps resends from the timer, the network listener and report() from
        // running in parallel and reading the same records twice.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.w(TAG, "net is not available");
            return;
        }

        // Only today's records are read; below 20 they stay stored until more accumulate.
        final List<ReportRecord> records = PendingReportCache.getInstance().getPendingReportsToday();
        if (records == null || records.size() < MIN_NUM_REPROT_PENDING) {
            if (records == null) {
                LogUtil.d(TAG, "pendingReports == null");
            }
            return;
        }

        LogUtil.i(TAG, "sendPendingReport -> try sending pending reports, size = " + records.size());

        final ArrayList<AbstractClickReport> reportToSend = new ArrayList<>();
        for (final ReportRecord record : records) {
            // Records that fail to deserialize are deleted inside deserializePendingReport and are
            // left out of reportToSend.
            deserializePendingReport(reportToSend, record);
        }

        if (reportToSend.isEmpty()) {
            LogUtil.i(TAG, "pending reports deserialization complete. reportToSend is empty.");
            return;
        }

        // 将待发送的上报分组发送
        final List<List<AbstractClickReport>> dataList = toStepReportList(reportToSend, 50);
        for (List<AbstractClickReport> reportList : dataList) {
            // Each group is passed to sendReport and then deleted from the cache straight away; if
            // sendReport routes it to onFail, or the request later errors, the group is written
            // back as new records.
            sendReport(reportList, true);

            PendingReportCache.getInstance().deletePendingReports(reportList);

            LogUtil.i(TAG, "delete pending reports complete.");
        }
    }

    private List<List<AbstractClickReport>> toStepReportList(List<AbstractClickReport> source, int step) {
        List<List<AbstractClickReport>> dataList = new ArrayList<>();
        // Runs size/step + 1 times and skips an empty last slice. Example: 120 reports with step
        // 50 give groups of 50, 50 and 20; 100 reports give two groups of 50.
        for (int i = 0; i < (source.size() / step) + 1; i++) {
            int startIndex = i * step;
            int subLen = source.size() - startIndex;
            subLen = Math.min(subLen, step);
            if (subLen > 0) {
                List<AbstractClickReport> tempList = new ArrayList<>();
                for (int index = 0; index < subLen; index++) {
                    tempList.add(source.get(index + startIndex));
                }
                dataList.add(tempList);
            }
        }
        return dataList;
    }

    /**
     * 生成UploadReportReq并发送
     *
     * @param reportList list
     * @param isEnabled  是否需要重发{@link UploadReportReq#isEnabled}
     * @see AbstractClickReport
     */
    private void sendReport(List<AbstractClickReport> reportList, boolean isEnabled) {
        LogUtil.i(TAG, "sendReport, isPending: " + isEnabled + ", reportList: " + reportList.size());
        // The account name must parse to a non-zero number unless the SwitchConfig flag
        // enableUploadClickReportWithNoneUid allows sending without one.
        String uId = AccountFacade.instance.getAccountName();
        long uIdLong = getLongUserId(uId);

        boolean bUploadClickReportWithNoneUid = KaraokeProvider.getConfigStore().getBoolean("SwitchConfig", "enableUploadClickReportWithNoneUid", false);
        if (NetworkUtil.isNetworkAvailable() && (uIdLong != 0 || bUploadClickReportWithNoneUid)) {
            try {
                UploadReportReq req = new UploadReportReq(reportList, this, uId);
                req.setEnabled(isEnabled);

                // 提前记录
                if (isEnabled) {
                    mLastReportTimeMillis = System.currentTimeMillis();
                    mIsSendingReport = true;
                }
                SenderManager.instance.sendRequestWithCheck(req, this);
            } catch (UploadReportReq.EmptyReportListException e) {
                LogUtil.w(TAG, e);
            }
        } else {
            // With no network or no usable uid, the batch is persisted for a later resend.
            onFail(reportList, isEnabled);
        }
    }

    private long getLongUserId(String userId) {
        long uIdLong;
        // An empty or non-numeric id gives 0 ("abc" gives 0, "12345" gives 12345), and 0 stops
        // sendReport unless the config switch allows it.
        if (TextUtils.isEmpty(userId)) {
            uIdLong = 0;
        } else {
            try {
                uIdLong = Long.parseLong(userId);
            } catch (NumberFormatException ignored) {
                uIdLong = 0;
            }
        }
        return uIdLong;
    }

    public static final String REPORT_SEPARATOR = "#_#";

    private static void deserializePendingReport(ArrayList<AbstractClickReport> repostList, ReportRecord record) {
        try {
            // The stored type name picks the subclass for Gson, and the record's row id is copied
            // onto the report.
            final AbstractClickReport deserializedReport = new Gson().fromJson(record.serializedContent, AbstractClickReport.subclassOf(record.serializedType));
            if (deserializedReport != null) {
                deserializedReport.setSerializedId(record.rowId);
                repostList.add(deserializedReport);
            }
        } catch (ClassNotFoundException e) {
            LogUtil.e(TAG, "deserialization failed, pendingReport.type = " + record.serializedType + ", deleting pending report synchronously", e);
            PendingReportCache.getInstance().deletePendingReport(record);
        } catch (JsonSyntaxException e) {
            LogUtil.e(TAG, "deserialization failed, deleting pending report synchronously.", e);
            PendingReportCache.getInstance().deletePendingReport(record);
        } catch (ClassCastException e) {
            LogUtil.e(TAG, "deserialization failed, deleting pending report synchronously.", e);
            PendingReportCache.getInstance().deletePendingReport(record);
            CatchedThrowable.reportCatched(Thread.currentThread(), e, "deserializePendingReport ClassCastException");
        }
    }

    public static void reportToHabo(int index, String other) {
        String eventName = "ralroza.wns.request.class.cast.error";
        // Sends one fixed event name with the given index and text to StatReporter.
        StatReporter.report(eventName, index, other);
    }

    public void reportAutoLogout(String key) {
        // Write report flagged for immediate sending; the key goes in fieldsStr1.
        WriteOperationReport report = new WriteOperationReport(314, 314136, 314136999, false);
        report.setFieldsStr1(key);
        report.setShouldReportNow(true);
        report.setToUid(AccountFacade.instance.getLastLoginTime());
        report(report);
    }

    /**
     * A promoted song of a song list (its exposure id from the promotion) was shown, clicked, sung or
     * marked as not liked; each event has its own reserves code under 248101.
     */
    private void reportPromotedSong(int reserves, int scene, long exposureId, String songMid, String ugcId,
                                    int prdType, String abTestId, String algorithmType, String traceId) {
        // Int fields: scene, then exposure id; string fields: trace id, algorithm type, A/B test
        // id, in that order.
        ReadOperationReport report = new ReadOperationReport(248, 248101, reserves);
        report._setFieldsInt1(scene)._setFieldsInt2(exposureId);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report.setPrdType(prdType);
        report._setFieldsStr1(traceId)._setFieldsStr2(algorithmType)._setFieldsStr3(abTestId);
        report(report);
    }

    public void reportDisplay(int scene, long exposureId, String songMid, String ugcId, int prdType, int abTestId,
                              int algorithmType, String traceId) {
        // Same layout for display, click and sing events; only the reserves code differs, and the
        // int A/B and algorithm ids are converted to text.
        reportPromotedSong(248101001, scene, exposureId, songMid, ugcId, prdType, String.valueOf(abTestId),
                String.valueOf(algorithmType), traceId);
    }

    public void reportItemClick(int scene, long exposureId, String songMid, String ugcId, int prdType, int abTestId,
                                int algorithmType, String traceId) {
        reportPromotedSong(248101002, scene, exposureId, songMid, ugcId, prdType, String.valueOf(abTestId),
                String.valueOf(algorithmType), traceId);
    }

    public void reportSingClick(int scene, long exposureId, String songMid, String ugcId, int prdType, int abTestId,
                                int algorithmType, String traceId) {
        reportPromotedSong(248101003, scene, exposureId, songMid, ugcId, prdType, String.valueOf(abTestId),
                String.valueOf(algorithmType), traceId);
    }

    public void reportDislike(int type, int scene, String songMid, long exposureId, String ugcId, int prdType,
                              String abTestId, String algorithmType, String traceId) {
        // Same layout as reportPromotedSong, plus the dislike type in fieldsInt3; here the A/B and
        // algorithm ids arrive as strings and are passed through unchanged.
        ReadOperationReport report = new ReadOperationReport(248, 248101, 248101004);
        report._setFieldsInt1(scene)._setFieldsInt2(exposureId)._setFieldsInt3(type);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report.setPrdType(prdType);
        report._setFieldsStr1(traceId)._setFieldsStr2(algorithmType)._setFieldsStr3(abTestId);
        report(report);
    }
}
