/*
 * Buffers report records in memory and sends them in batches through a network call, falling back
 * to a local database when offline or when a call fails. Records enter through report() on a
 * shared thread pool. A batch goes out when the memory queue reaches the policy's limit or a
 * record asks to go now, and stored rows are added to it. A periodic task set up in the
 * constructor pulls stored rows and memory records on its own timer. Batches in flight stay in a
 * map by task id until their callback removes them.
 */
package com.lordaren.rif.reporter.schedule;

import android.os.SystemClock;
import android.util.Base64;

import com.lordaren.rif.reporter.data.ReportCacheData;
import com.lordaren.rif.reporter.data.ReportData;
import com.lordaren.rif.reporter.db.DefaultDB;
import com.lordaren.rif.reporter.env.ReportEnv;
import com.lordaren.rif.reporter.log.RLog;
import com.lordaren.rif.reporter.protocol.JceCodec;
import com.lordaren.rif.reporter.protocol.ReportCallback;
import com.lordaren.rif.reporter.protocol.ReportDataConverter;
import com.lordaren.rif.reporter.protocol.WNSImpl;
import com.lordaren.rif.reporter.util.ConcurrentCollection;
import com.lordaren.rif.reporter.util.TaskScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.ralroza.switches.NetworkUtil;

import prirelor.DataReportItem;
import prirelor.DataReportReq;
import prirelor.DataReportRsp;

public class ReportManagerInternal {
    /**
     * Base name of the periodic task; the constructor appends "_" and the index before scheduling
     * it.
     */
    private static String SCHEDULED_SEND_PENDING_REPORTS_RUNNABLE_NAME = "scheduled_send_local_cache_report";
    private String TAG = "ReportManagerInternal";
    /**
     * Uptime in ms of the last database pull made with z false; the throttle compares against it.
     */
    private volatile long mLastReportDBTime = 0;
    /**
     * Uptime in ms of the last batch sent to the network; also the first half of each task id.
     */
    private volatile long mLastReportTime = 0;
    /**
     * While true, the timer ignores the database throttle, and a successful send can start another
     * database pull.
     */
    private final AtomicBoolean mIsInBackground = new AtomicBoolean(false);
    private final ConcurrentCollection<ReportData> mMemCacheReportDataLists = new ConcurrentCollection<>();
    // 按任务 id 记录正在上报中的数据
    private final Map<String, List<ReportData>> mTaskListMap = new ConcurrentHashMap<>();
    /**
     * Keeps task ids distinct when two sends land in the same millisecond.
     */
    private final AtomicLong mTaskSeq = new AtomicLong();

    private final TaskScheduler.ScheduledTask mScheduledSendPendingReportsRunnable = new TaskScheduler.ScheduledTask() { // from class: com.lordaren.rif.reporter.schedule.ReportManagerInternal.1
        @Override // com.lordaren.rif.reporter.util.TaskScheduler.ScheduledTask
        public void onExecute() {
            ReportEnv.Companion.getInstance().getThreadPool().execute(new Runnable() { // from class: com.lordaren.rif.reporter.schedule.ReportManagerInternal.1.1
                @Override // java.lang.Runnable
                public void run() {
                    RLog.i(ReportManagerInternal.this.TAG, "It's time try to report local cache data.");
                    if (!NetworkUtil.isNetworkAvailable()) {
                        RLog.i(ReportManagerInternal.this.TAG, "Network not work, just return.");
                        return;
                    }
                    boolean collectFromMemory = false;
                    // The database is skipped only in the foreground and within
                    // mDBReportMinInternal of the last pull. Example: with an interval of 60000
                    // and the last pull 30000 ms ago, the foreground skips, while the background
                    // still pulls.
                    boolean skipDb = !ReportManagerInternal.this.mIsInBackground.get() && SystemClock.elapsedRealtime() - ReportManagerInternal.this.mLastReportDBTime <= ReportManagerInternal.this.mReportPolicy.mDBReportMinInternal;
                    List arrayList = new ArrayList();
                    if (!skipDb) {
                        // z false lets a successful pull move mLastReportDBTime; pendingSize is 0
                        // as nothing else is queued.
                        arrayList.addAll(ReportManagerInternal.this.getCacheReportData(false, 0));
                    }
                    RLog.i(ReportManagerInternal.this.TAG, "Collect " + arrayList.size() + " from db");
                    // Room left for memory records. Example: mDBReportMaxNum 50 with 20 stored
                    // rows leaves 30; if stored rows filled all 50, memory stays untouched.
                    int size = ReportManagerInternal.this.mReportPolicy.mDBReportMaxNum - arrayList.size();
                    // Memory is drained only when room is left and no batch was sent within the
                    // same interval, so the timer does not follow closely on another send.
                    if (size > 0 && SystemClock.elapsedRealtime() - ReportManagerInternal.this.mLastReportTime > ReportManagerInternal.this.mReportPolicy.mDBReportMinInternal) {
                        collectFromMemory = true;
                    }
                    if (collectFromMemory) {
                        List<ReportData> pollBatch = ReportManagerInternal.this.mMemCacheReportDataLists.pollBatch(size);
                        arrayList.addAll(pollBatch);
                        RLog.i(ReportManagerInternal.this.TAG, "Collect " + pollBatch.size() + " from memory");
                    }
                    ReportManagerInternal.this.sendReport(arrayList);
                }
            });
        }
    };
    private final ReportPolicy mReportPolicy;

    /**
     * Each row's content is Base64-decoded and parsed as a DataReportItem, whose mData becomes a
     * new ReportData. Null rows, failed parses and items without mData are dropped, so the result
     * can be shorter than the input.
     */
    private List<ReportData> deserializeReportData(List<ReportCacheData> list) {
        ArrayList arrayList = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ReportCacheData reportCacheData = list.get(i);
                if (reportCacheData != null) {
                    DataReportItem dataReportItem = JceCodec.decode(DataReportItem.class, Base64.decode(reportCacheData.getContent(), 0));
                    if (dataReportItem != null && dataReportItem.mData != null) {
                        arrayList.add(new ReportData(dataReportItem.mData));
                    }
                }
            }
        }
        return arrayList;
    }


    /**
     * Returns up to a policy-chosen number of stored rows as ReportData, or an empty list, never
     * null. z marks a pull made during an immediate flush, and pendingSize counts records already
     * waiting; the policy uses both to size the pull and to approve it.
     */
    private List<ReportData> getCacheReportData(boolean z, int pendingSize) {
        ArrayList arrayList = new ArrayList();
        // 根据策略计算本次可从数据库取出的条数
        int dBMaxNum = this.mReportPolicy.getDBMaxNum(pendingSize, this.mLastReportTime);
        if (dBMaxNum <= 0) {
            return arrayList;
        }
        List<ReportCacheData> batch = DefaultDB.instance.getBatch(dBMaxNum);
        if (batch.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("There is not db data to report , is WiFi : ");
            sb.append(NetworkUtil.isWifi());
            sb.append(", pending size : ");
            sb.append(pendingSize);
            RLog.i(this.TAG, sb.toString());
            return arrayList;
        } else if (!this.mReportPolicy.shouldReportDB(z, pendingSize + batch.size(), this.mLastReportTime)) {
            RLog.i(this.TAG, "Not should not report db, so return null.");
            return arrayList;
        } else {
            RLog.i(this.TAG, "getCacheReportData size : " + batch.size());
            // Rows leave the database before sending and return only via saveToDB or
            // saveAllCacheDataNow. If the number deleted differs from the number fetched, this
            // pull returns nothing.
            if (DefaultDB.instance.deleteByIds(batch) != batch.size()) {
                RLog.i(this.TAG, "delete db failed, so return null.");
                return arrayList;
            }
            // Only non-immediate pulls move mLastReportDBTime, so flushes from saveDataToCache
            // leave the timer's throttle alone.
            if (!z) {
                this.mLastReportDBTime = SystemClock.elapsedRealtime();
            }
            return deserializeReportData(batch);
        }
    }

    /**
     * Runs on the pool via report(). Once the queue reaches mCacheMaxNum, or the new record asks
     * to go now, the whole queue is drained into one batch. With mCacheMaxNum 10, the tenth record
     * sends all ten plus any stored rows the policy allows.
     */
    private void saveDataToCache(ReportData reportData) {
        this.mReportPolicy.checkIsPolicyChange();
        this.mMemCacheReportDataLists.add(reportData);
        if (this.mMemCacheReportDataLists.size() >= this.mReportPolicy.mCacheMaxNum || reportData.shouldReportNow()) {
            ArrayList<ReportData> arrayList = new ArrayList();
            this.mMemCacheReportDataLists.drainTo(arrayList);
            // Stored rows are added only when online; offline, sendReport writes the drained
            // records to the database instead.
            if (NetworkUtil.isNetworkAvailable()) {
                List<ReportData> cacheReportData = getCacheReportData(true, arrayList.size());
                if (!cacheReportData.isEmpty()) {
                    arrayList.addAll(cacheReportData);
                }
            }
            RLog.i(this.TAG, "saveDataToCache to sendReport, size : " + arrayList.size());
            sendReport(arrayList);
        }
    }

    private void saveToDB(List<ReportCacheData> list) {
        ReportEnv.Companion.getInstance().getThreadPool().execute(() -> DefaultDB.instance.append(list));
    }

    /**
     * Routes a batch: dropped when the policy refuses, so neither sent nor stored; ignored when
     * empty; sent when online; written to the database otherwise.
     */
    private void sendReport(List<ReportData> list) {
        RLog.i(this.TAG, "sendReportData::" + list.size());
        // 判断采样
        if (!this.mReportPolicy.canReport()) {
            RLog.i(this.TAG, "Not in sample or close no track report, do not report.");
        } else if (list.isEmpty()) {
            RLog.i(this.TAG, "data is empty, do not report.");
        } else if (NetworkUtil.isNetworkAvailable()) {
            // This time, with a sequence number, forms the task id and the key in mTaskListMap.
            this.mLastReportTime = SystemClock.elapsedRealtime();
            // Example: uptime 123456 ms and sequence 7 give the id "123456_7".
            String taskId = "" + this.mLastReportTime + "_" + this.mTaskSeq.incrementAndGet();
            // Registered before the call so the callback's removal finds the entry even if the
            // callback runs before wnsCall returns.
            this.mTaskListMap.put(taskId, list);
            DataReportReq dataReportReq = new DataReportReq(ReportEnv.Companion.getInstance().getEmAppId(), ReportDataConverter.toDataReportItems(list));
            WNSImpl wnsImpl = WNSImpl.INSTANCE;
            wnsImpl.wnsCall(dataReportReq, new WnsCallback(taskId, list));
        } else {
            RLog.i(this.TAG, "Network is not available, save db.");
            saveToDB(serializeReportData(list));
        }
    }

    /**
     * Stores each record's action id, operate timestamp and serialized form; nulls are skipped,
     * and a null or empty list gives an empty list.
     */
    private List<ReportCacheData> serializeReportData(List<ReportData> list) {
        ArrayList arrayList = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ReportData reportData = list.get(i);
                if (reportData != null) {
                    arrayList.add(new ReportCacheData(reportData.getActId(), reportData.getOperateTs(), reportData.serialize()));
                }
            }
        }
        return arrayList;
    }

    public boolean canReport() {
        return this.mReportPolicy.canReport();
    }

    public String collectState() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("上传上报时间 = " + this.mLastReportTime);
        sb.append("\n");
        sb.append("上次数据库上报时间  = " + this.mLastReportDBTime);
        sb.append("\n");
        sb.append("是否在后台  = " + this.mIsInBackground.get());
        sb.append("\n");
        sb.append("内存缓存 = " + this.mMemCacheReportDataLists.toString());
        sb.append("\n");
        sb.append("网络请求列表 = " + this.mTaskListMap.toString());
        sb.append("\n");
        sb.append("数据库列表 = " + DefaultDB.instance.dumpIds());
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Entering the background flushes memory on the pool; returning to the foreground only clears
     * the flag.
     */
    public void notifyToBackground(boolean z) {
        this.mIsInBackground.set(z);
        if (z) {
            ReportEnv.Companion.getInstance().getThreadPool().execute(() -> tryReportCacheData());
        }
    }

    public void report(ReportData reportData) {
        ReportEnv.Companion.getInstance().getThreadPool().execute(() -> ReportManagerInternal.this.saveDataToCache(reportData));
    }

    /**
     * Saves everything unconfirmed to the database: the memory queue and each in-flight batch.
     * Each map entry is removed as it is saved, so a later onFailure for that task finds nothing
     * and does not store the batch twice.
     */
    public void saveAllCacheDataNow() {
        ReportEnv.Companion.getInstance().getThreadPool().execute(() -> {
            RLog.i(ReportManagerInternal.this.TAG, "saveAllCacheDataNow");
            ArrayList arrayList = new ArrayList();
            // 保存无法上报数据
            ReportManagerInternal.this.mMemCacheReportDataLists.drainTo(arrayList);
            List<ReportCacheData> serializeReportData = ReportManagerInternal.this.serializeReportData(arrayList);
            Iterator<Map.Entry<String, List<ReportData>>> iterator = ReportManagerInternal.this.mTaskListMap.entrySet().iterator();
            while (iterator.hasNext()) {
                List<ReportCacheData> taskCacheData = ReportManagerInternal.this.serializeReportData(iterator.next().getValue());
                if (!taskCacheData.isEmpty()) {
                    serializeReportData.addAll(taskCacheData);
                }
                iterator.remove();
            }
            DefaultDB.instance.append(serializeReportData);
        });
    }


    public void tryDeleteOverduePendingReports() {
        ReportEnv.Companion.getInstance().getThreadPool().execute(() -> {
            RLog.i(ReportManagerInternal.this.TAG, "tryDeleteOverduePendingReports");
            DefaultDB.instance.deleteBefore(ReportManagerInternal.this.mReportPolicy.mCacheMaxTime);
        });
    }

    public void tryReportCacheData() {
        // Returning early when offline keeps records in memory, since sendReport would otherwise
        // write them to the database.
        if (mMemCacheReportDataLists.isEmpty() || !NetworkUtil.isNetworkAvailable()) {
            return;
        }
        String tag = TAG;
        RLog.i(tag, "tryReportCacheData -> " + this.mMemCacheReportDataLists.size());
        ArrayList<ReportData> arrayList = new ArrayList<>();
        mMemCacheReportDataLists.drainTo(arrayList);
        sendReport(arrayList);
    }


    public class WnsCallback implements ReportCallback<DataReportRsp> {
        private final List<ReportData> list;
        private final String taskId;

        public WnsCallback(String taskId, List<ReportData> list) {
            this.taskId = taskId;
            this.list = list;
        }

        @Override // com.lordaren.rif.reporter.protocol.ReportCallback
        public void onFailure(int code, String msg) {
            RLog.w(ReportManagerInternal.this.TAG, "onFailure -> code " + code + " msg " + msg);
            ReportManagerInternal.this.mReportPolicy.setReportTaskResult(false);
            // Only the caller that removes the entry stores the batch; if saveAllCacheDataNow
            // already took it, remove returns null and nothing is saved again.
            if (ReportManagerInternal.this.mTaskListMap.remove(this.taskId) != null) {
                ReportManagerInternal.this.saveToDB(ReportManagerInternal.this.serializeReportData(this.list));
            }
        }

        @Override // com.lordaren.rif.reporter.protocol.ReportCallback
        public void onSuccess(DataReportRsp dataReportRsp) {
            boolean reportDb = false;
            // A non-zero iCode is only logged; the batch still counts as sent and is discarded.
            if (dataReportRsp.iCode != 0) {
                RLog.e(ReportManagerInternal.this.TAG, "上报数据有问题，请修改 errCode = " + dataReportRsp.iCode + " errMsg = " + dataReportRsp.strErrInfo);
            }
            RLog.i(ReportManagerInternal.this.TAG, "onReportSuccess -> task id: " + this.taskId);
            ReportManagerInternal.this.mReportPolicy.setReportTaskResult(true);
            ReportManagerInternal.this.mTaskListMap.remove(this.taskId);
            // Another database pull follows only in the background, on Wi-Fi, and once
            // mDBReportMinInternal has passed since the last pull.
            if (ReportManagerInternal.this.mIsInBackground.get() && NetworkUtil.isWifi() && SystemClock.elapsedRealtime() - ReportManagerInternal.this.mLastReportDBTime > ReportManagerInternal.this.mReportPolicy.mDBReportMinInternal) {
                reportDb = true;
            }
            if (reportDb) {
                ReportEnv.Companion.getInstance().getThreadPool().execute(() -> {
                    RLog.i(ReportManagerInternal.this.TAG, "try to report db data, after report success.");
                    ReportManagerInternal.this.sendReport(ReportManagerInternal.this.getCacheReportData(false, 0));
                });
            }
        }
    }

    /**
     * The index keeps instances apart in the log tag, the policy and the task name;
     * mDBCheckDuration fills both timing arguments of the periodic task.
     */
    public ReportManagerInternal(int index) {
        this.TAG += index;
        this.mReportPolicy = new ReportPolicy(index);
        SCHEDULED_SEND_PENDING_REPORTS_RUNNABLE_NAME += "_" + index;
        TaskScheduler.getInstance().schedule(SCHEDULED_SEND_PENDING_REPORTS_RUNNABLE_NAME, this.mReportPolicy.mDBCheckDuration, this.mReportPolicy.mDBCheckDuration, this.mScheduledSendPendingReportsRunnable);
    }
}
