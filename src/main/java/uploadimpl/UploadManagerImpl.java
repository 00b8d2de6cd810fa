/*
 * Submit accepts a task only after init has run, and a concurrent set keeps the same task from
 * being accepted twice while it runs. Cancel flags the task and drops it from the set, and the
 * callback set on submit drops it when its result arrives, so each path that ends a task removes
 * it exactly once from the set.
 */
package uploadimpl;

import android.content.Context;

import app.upload.UploadEnvironment;
import app.upload.UploadLogger;
import app.upload.UploadManager2;
import app.upload.UploadReportListener;
import app.upload.UploadResult;
import app.upload.UploadTask;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import upload5.UploadContext;
import upload5.UploadLog;

/**
 * The upload component's manager. init hands the environment, logger and report listener to
 * UploadContext; a submitted task gets its id and its callback, which starts its upload, and stays
 * in the running set until its result comes back or it is cancelled.
 */
public final class UploadManagerImpl implements UploadManager2 {
    private static final String TAG = "UploadManagerImpl";
    private static final UploadManagerImpl INSTANCE = new UploadManagerImpl();

    /**
     * A concurrent set, so submit, cancel and the result callback can add and remove tasks without
     * a shared lock.
     */
    private final Set<UploadTask> runningTasks = ConcurrentHashMap.newKeySet();
    /**
     * Ids start at 1, so a taskId of 0 means the task is not yet numbered: the first unnumbered
     * task gets 1, the next gets 2.
     */
    private final AtomicInteger nextTaskId = new AtomicInteger(1);
    /**
     * This is volatile because init writes it and submit may read it on another thread.
     */
    private volatile boolean initialized = false;
    private volatile int logLevel = 0;
    private volatile boolean debug = false;

    private UploadManagerImpl() {
    }

    public static UploadManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean submit(UploadTask task) {
        // Tasks are refused before init, when null, or when already cancelled, and in each of
        // these cases nothing is added to the set.
        if (!initialized || task == null || task.cancelled) {
            return false;
        }
        // A nonzero id set by the caller is kept as it is.
        if (task.taskId == 0) {
            task.taskId = nextTaskId.getAndIncrement();
        }
        // The add fails when an equal task is already in the set, so a second submit of a running
        // task is refused and logged.
        if (!runningTasks.add(task)) {
            UploadLog.logInfo(TAG, "task " + task.taskId + " is already submitted");
            return false;
        }
        task.startTime = System.currentTimeMillis();
        // The report listener may be null, and onStart is called only when one is set.
        UploadReportListener reportListener = UploadContext.getConfigProvider();
        if (reportListener != null) {
            reportListener.onStart();
        }
        task.setCallback(new TaskCallback() {
            @Override
            public void onResult(UploadResult result) {
                runningTasks.remove(task);
                // A null result is logged as code -1.
                UploadLog.logInfo(TAG, "task " + task.taskId + " finished, code " + (result == null ? -1 : result.getResultCode()));
            }
        });
        return true;
    }

    @Override
    public boolean cancel(UploadTask task) {
        if (task == null) {
            return false;
        }
        // The task is flagged even when it is not in the set, so a later submit refuses it. The
        // method returns true only when the task was still running.
        task.cancelled = true;
        return runningTasks.remove(task);
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
    }

    @Override
    public void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    @Override
    public void init(Context context, UploadEnvironment env, UploadLogger logger, UploadReportListener uploadReportListener) {
        UploadContext.init(context, env, logger, uploadReportListener);
        // This is set only after UploadContext.init returns, so if that call throws, submit keeps
        // refusing tasks.
        initialized = true;
    }
}
