package com.lordaren.karaoke.upload;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.upload8.UploadBridge;
import app.upload8.UploadCallback;
import upload.WnsUploadRequest;

/**
 * Runs QNU uploads: a control (pre-upload) request and then a finish (post-upload) request, each
 * sent through the task's UploadBridge; the bridge hands each answer back through onQnuResponse.
 * Requests leave on the manager's own thread, after upload() has returned the task's key.
 */
public class UploadManager {

    private static final String TAG = "UploadManager";

    public static final int STAGE_CONTROL = 0;
    public static final int STAGE_FINISH = 1;
    private static final int TIMEOUT_SECONDS = 30;

    private static final UploadManager sInstance = new UploadManager();

    private final Map<Long, Task> mTasks = new ConcurrentHashMap<>();
    private final AtomicLong mNextKey = new AtomicLong(1);
    private ExecutorService mExecutor;

    private static final class Task {
        final long key;
        final UploadBridge bridge;
        final UploadCallback callback;
        final String requestName;
        final long fileId;
        volatile int stage = STAGE_CONTROL;

        Task(long key, UploadBridge bridge, UploadCallback callback, String requestName, long fileId) {
            this.key = key;
            this.bridge = bridge;
            this.callback = callback;
            this.requestName = requestName;
            this.fileId = fileId;
        }
    }

    public static UploadManager getInstance() {
        return sInstance;
    }

    public synchronized void init() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadExecutor(r -> new Thread(r, TAG));
        }
    }

    /** The file's extension in lower case, or "" when it has none. */
    public static String getFileType(String filePath) {
        if (filePath == null) {
            return "";
        }
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Returns the task's key, or -1 when there is no bridge, callback or readable file. */
    public long upload(boolean simple, UploadBridge bridge, String filePath, String thumbPath,
                       String sha1, String md5, long fileSize, int uploadSpeed, int retryCount,
                       int priority, String uid, String bizId, String sessionId, String extra,
                       String fileType, int forbidNetType, String requestName, String extraHeader,
                       int uploadType, String productId, long fileId, UploadCallback callback) {
        if (bridge == null || callback == null || filePath == null || !new File(filePath).isFile()) {
            return -1;
        }
        init();
        final Task task = new Task(mNextKey.getAndIncrement(), bridge, callback, requestName, fileId);
        mTasks.put(task.key, task);
        if (bridge instanceof WnsUploadRequest) {
            ((WnsUploadRequest) bridge).setTaskId(task.key);
        }
        LogUtil.i(TAG, "upload " + task.key + " file " + filePath + " size " + fileSize + " md5 " + md5);
        mExecutor.execute(() -> send(task, STAGE_CONTROL, bridge.getControlInfoData()));
        return task.key;
    }

    private void send(Task task, int stage, byte[] data) {
        if (mTasks.get(task.key) != task) {
            return;
        }
        task.stage = stage;
        task.callback.onStateChanged(task.key, stage);
        if (!task.bridge.sendQnuRequest(stage, task.requestName, data, TIMEOUT_SECONDS)) {
            fail(task, -1, "request not sent", 0);
        }
    }

    private void fail(Task task, int code, String msg, int qnuCode) {
        if (mTasks.remove(task.key) != null) {
            task.callback.onFailed(task.key, code, task.stage, msg, 0, qnuCode, "", "");
        }
    }

    /** The answer to a task's control (stage 0) or finish request, as the bridge received it. */
    public static void onQnuResponse(long taskId, int stage, int wnsCode, int bizCode, String bizMsg, byte[] data) {
        sInstance.handleResponse(taskId, stage, wnsCode, bizCode, bizMsg, data);
    }

    private void handleResponse(long taskId, int stage, int wnsCode, int bizCode, String bizMsg, byte[] data) {
        final Task task = mTasks.get(taskId);
        if (task == null || task.stage != stage) {
            return;
        }
        if (wnsCode != 0 || bizCode != 0) {
            fail(task, wnsCode != 0 ? wnsCode : bizCode, bizMsg, bizCode);
            return;
        }
        if (stage == STAGE_CONTROL) {
            task.callback.onControlRsp(taskId, bizCode);
            mExecutor.execute(() -> send(task, STAGE_FINISH,
                    task.bridge.getUploadPackageData(false, System.currentTimeMillis())));
        } else if (!task.bridge.processUploadPackageFinishRsp(data)) {
            fail(task, -1, "finish response refused", bizCode);
        } else if (mTasks.remove(taskId) != null) {
            task.callback.onSucceed(taskId, task.fileId);
        }
    }

    public void cancel(long key, int reason) {
        Task task = mTasks.remove(key);
        if (task != null) {
            task.callback.onCanceled(key, reason, task.stage);
        }
    }
}
