/*
 * Runs each upload as a Task in three steps on one executor thread: a control request, an HTTP PUT
 * of the file, then a finish request. upload() checks its input, builds the task's common,
 * business and file info, registers it in mTasks and queues the control request. The bridge brings
 * each answer back through onQnuResponse to handleResponse, which checks the task's stage and
 * decodes the answer. A good control answer queues sendData, and a good finish answer ends with
 * onSucceed. Being in mTasks marks a task as live: failure, cancel and success each remove it, and
 * only the call whose remove finds it fires a final callback, so each task gets at most one.
 */
package com.lordaren.karaoke.upload;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.device.JceCodec;
import app.upload8.UploadBridge;
import app.upload8.UploadCallback;
import norrevex.QnuPostUploadReq;
import norrevex.QnuPostUploadRsp;
import norrevex.QnuPreUploadReq;
import norrevex.QnuPreUploadRsp;
import norrevex.QnuUploadBussinessInfo;
import norrevex.QnuUploadCommonInfo;
import norrevex.QnuUploadFileInfo;
import norrevex.QnuUploadParam;
import upload.WnsUploadRequest;

/**
 * Runs QNU uploads: a control (pre-upload) request, the file's bytes sent by HTTP PUT to the host
 * that its answer names, then a finish (post-upload) request. Control and finish go through the
 * task's UploadBridge as QnuPreUploadReq/QnuPostUploadReq, carrying the bridge's control info;
 * the bridge hands each answer back through onQnuResponse. Requests leave on the manager's own
 * thread, after upload() has returned the task's key.
 */
public class UploadManager {

    private static final String TAG = "UploadManager";

    /**
     * The stage numbers passed to the bridge and the callbacks, and compared with the stage of
     * each answer.
     */
    public static final int STAGE_CONTROL = 0;
    public static final int STAGE_FINISH = 1;
    /**
     * Used in seconds for the bridge and times 1000 for the HTTP connect and read timeouts.
     */
    private static final int TIMEOUT_SECONDS = 30;

    private static final UploadManager sInstance = new UploadManager();

    /**
     * A concurrent map because the executor thread, the bridge's answer thread and callers of
     * cancel all read and remove tasks.
     */
    private final Map<Long, Task> mTasks = new ConcurrentHashMap<>();
    /**
     * Keys start at 1, so the -1 that upload returns on bad input never names a task.
     */
    private final AtomicLong mNextKey = new AtomicLong(1);
    /**
     * Created lazily by init; its single thread runs the control send, the data upload and the
     * finish send in the order they are queued.
     */
    private ExecutorService mExecutor;

    private static final class Task {
        final long key;
        final UploadBridge bridge;
        final UploadCallback callback;
        final String requestName;
        final long fileId;
        final String filePath;
        final QnuUploadCommonInfo comm = new QnuUploadCommonInfo();
        final QnuUploadBussinessInfo biz = new QnuUploadBussinessInfo();
        final QnuUploadFileInfo file = new QnuUploadFileInfo();
        /**
         * Volatile because the executor thread writes it and handleResponse reads it on the
         * bridge's thread.
         */
        volatile int stage = STAGE_CONTROL;

        Task(long key, UploadBridge bridge, UploadCallback callback, String requestName, long fileId,
             String filePath) {
            this.key = key;
            this.bridge = bridge;
            this.callback = callback;
            this.requestName = requestName;
            this.fileId = fileId;
            this.filePath = filePath;
        }
    }

    /**
     * A null or non-numeric value gives 0: "42" gives 42, "abc" gives 0.
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static UploadManager getInstance() {
        return sInstance;
    }

    public synchronized void init() {
        // Synchronized so that two first calls cannot each create an executor.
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
        // The directory is cut off first, so dots in folder names are ignored: "/a/b/Song.M4A"
        // gives "m4a", "file." gives "", and "noext" gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Returns the task's key, or -1 when there is no bridge, callback or readable file. */
    public long upload(boolean simple, UploadBridge bridge, String filePath, String thumbPath,
                       String sha1, String md5, long fileSize, int uploadSpeed, int retryCount,
                       int priority, String uid, String bizId, String sessionId, String extra,
                       String fileType, int forbidNetType, String requestName, String extraHeader,
                       int uploadType, String productId, long fileId, UploadCallback callback) {
        // On bad input no task is made and no callback fires.
        if (bridge == null || callback == null || filePath == null || !new File(filePath).isFile()) {
            return -1;
        }
        // Makes sure the executor exists before the first task is queued on it.
        init();
        final Task task = new Task(mNextKey.getAndIncrement(), bridge, callback, requestName, fileId, filePath);
        task.comm.uUID = parseLong(uid);
        // The timestamp is in seconds.
        task.comm.uTs = System.currentTimeMillis() / 1000;
        task.biz.uBizID = parseLong(bizId);
        task.biz.iUploadType = uploadType;
        task.file.sFileName = new File(filePath).getName();
        task.file.uFileSize = new File(filePath).length();
        task.file.sFormat = fileType;
        // The md5 serves as the file id until the pre-upload answer names another.
        task.file.sFileID = md5;
        // The task is registered before its request is queued, so the membership check in send and
        // the answer lookup both find it.
        mTasks.put(task.key, task);
        if (bridge instanceof WnsUploadRequest) {
            ((WnsUploadRequest) bridge).setTaskId(task.key);
        }
        // The fileSize argument is only logged; the size sent is measured from the file.
        LogUtil.i(TAG, "upload " + task.key + " file " + filePath + " size " + fileSize + " md5 " + md5);
        mExecutor.execute(() -> {
            // The bridge's control info is fetched on the executor thread, just before the request
            // is built.
            task.biz.vctExt = bridge.getControlInfoData();
            QnuPreUploadReq req = new QnuPreUploadReq();
            req.stComm = task.comm;
            req.stBiz = task.biz;
            req.stFile = task.file;
            send(task, STAGE_CONTROL, JceCodec.encode(req));
        });
        return task.key;
    }

    private void send(Task task, int stage, byte[] data) {
        // A task that was cancelled or failed in the meantime sends nothing.
        if (mTasks.get(task.key) != task) {
            return;
        }
        // The stage is set before sending so that an answer arriving at once matches it in
        // handleResponse.
        task.stage = stage;
        task.callback.onStateChanged(task.key, stage);
        if (!task.bridge.sendQnuRequest(stage, task.requestName, data, TIMEOUT_SECONDS)) {
            fail(task, -1, "request not sent", 0);
        }
    }

    private void fail(Task task, int code, String msg, int qnuCode) {
        // Only the call that actually removes the task reports, so a failure after a cancel or
        // success is silent.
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
        // Answers for unknown or finished tasks, or for a stage the task has left, are dropped.
        if (task == null || task.stage != stage) {
            return;
        }
        if (wnsCode != 0 || bizCode != 0) {
            // The transport code wins over the business code: wnsCode 0 and bizCode 5 give code 5,
            // and wnsCode 3 gives 3 whatever bizCode is.
            fail(task, wnsCode != 0 ? wnsCode : bizCode, bizMsg, bizCode);
            return;
        }
        if (stage == STAGE_CONTROL) {
            QnuPreUploadRsp rsp = JceCodec.decode(QnuPreUploadRsp.class, data);
            if (rsp == null || rsp.iCode != 0 || rsp.stParam == null) {
                fail(task, rsp == null ? -1 : rsp.iCode, rsp == null ? "no pre-upload answer" : rsp.sMsg, 0);
                return;
            }
            task.callback.onControlRsp(taskId, bizCode);
            // The data upload is queued on the executor rather than run on the bridge's answer
            // thread.
            mExecutor.execute(() -> sendData(task, rsp.stParam));
        } else {
            QnuPostUploadRsp rsp = JceCodec.decode(QnuPostUploadRsp.class, data);
            if (rsp == null || rsp.iCode != 0) {
                fail(task, rsp == null ? -1 : rsp.iCode, rsp == null ? "no post-upload answer" : rsp.sMsg, 0);
            } else if (!task.bridge.processUploadPackageFinishRsp(rsp.vctRspData)) {
                fail(task, -1, "finish response refused", bizCode);
            } else if (mTasks.remove(taskId) != null) {
                task.callback.onSucceed(taskId, task.fileId);
            }
        }
    }

    /** Sends the file's bytes by PUT to the first host of the pre-upload answer, then the finish request. */
    private void sendData(Task task, QnuUploadParam param) {
        if (mTasks.get(task.key) != task) {
            return;
        }
        if (param.vHost == null || param.vHost.isEmpty()) {
            fail(task, -1, "no upload host", 0);
            return;
        }
        // Only the first host of the answer is used.
        String host = param.vHost.get(0);
        String name = param.sFileName != null && !param.sFileName.isEmpty() ? param.sFileName : task.file.sFileName;
        String base = host.startsWith("http") ? host : "https://" + host;
        int httpCode = 0;
        HttpURLConnection conn = null;
        try {
            long total = new File(task.filePath).length();
            conn = (HttpURLConnection) new URL(base.endsWith("/") ? base + name : base + "/" + name).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            // Fixed-length streaming needs the exact byte count, measured from the file before any
            // bytes are written.
            conn.setFixedLengthStreamingMode(total);
            conn.setConnectTimeout(TIMEOUT_SECONDS * 1000);
            conn.setReadTimeout(TIMEOUT_SECONDS * 1000);
            if (param.sAuth != null && !param.sAuth.isEmpty()) {
                conn.setRequestProperty("Authorization", param.sAuth);
            }
            if (param.mapHeader != null) {
                for (Map.Entry<String, String> header : param.mapHeader.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            String contentType = task.bridge.getUploadContentType();
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            task.callback.onConnected(task.key, conn.getURL().getHost());
            long sent = 0;
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(task.filePath); OutputStream out = conn.getOutputStream()) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    // Checked before each chunk of up to 64 KiB, so a cancel stops the upload
                    // within one chunk; the early return skips the finish step, and finally still
                    // disconnects.
                    if (mTasks.get(task.key) != task) {
                        return;
                    }
                    out.write(buf, 0, n);
                    sent += n;
                    // One report per chunk: a 150 KiB file reports 64, 128 and then 150 KiB sent.
                    task.callback.onProgress(task.key, sent, total);
                }
            }
            // Any exception above leaves httpCode at 0, which the check below treats as a failure.
            httpCode = conn.getResponseCode();
        } catch (Exception e) {
            LogUtil.e(TAG, "upload data of " + task.key + " failed", e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Anything outside 200 to 299 fails the task, with the HTTP code passed on in its own
        // argument.
        if (httpCode < 200 || httpCode >= 300) {
            if (mTasks.remove(task.key) != null) {
                task.callback.onFailed(task.key, -1, task.stage, "upload data failed", httpCode, 0, "", "");
            }
            return;
        }
        // A file id from the server replaces the md5 in the finish request.
        if (param.sFileID != null && !param.sFileID.isEmpty()) {
            task.file.sFileID = param.sFileID;
        }
        task.file.sFileName = name;
        QnuPostUploadReq req = new QnuPostUploadReq();
        req.stComm = task.comm;
        req.stBiz = task.biz;
        req.stFile = task.file;
        // send checks once more that the task is still registered before sending the finish
        // request.
        send(task, STAGE_FINISH, JceCodec.encode(req));
    }

    public void cancel(long key, int reason) {
        // Removing the task makes every later answer, chunk check and send for it a no-op.
        Task task = mTasks.remove(key);
        if (task != null) {
            task.callback.onCanceled(key, reason, task.stage);
        }
    }
}
