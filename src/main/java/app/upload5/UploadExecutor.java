package app.upload5;

import android.os.Bundle;

import app.upload.TaskEventListener;
import app.upload.UploadManager2;
import app.upload.UploadResult;
import app.upload.UploadTask;

import com.tencent.wns.ipc.RemoteData;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import upload5.UploadLog;
import uploader.UploadAction;

/**
 * Runs the upload component's tasks, one at a time on its own thread: the task makes its action,
 * the action's control info and file digest go to the upload server (the pre-upload command,
 * through the app's WNS client), and the server's reply, decoded by the action, ends the task. The
 * listener hears onBegin, then onSuccess with what the reply held, or onResponse with the failure
 * code (the WNS code, or the server's own code as the sub code in the bundle); the callback the
 * manager gave gets the action either way.
 */
public final class UploadExecutor {
    private static final String TAG = "UploadExecutor";

    /** No file at the task's path. */
    public static final int ERROR_FILE_NOT_EXIST = -20001;
    /** The task could not make its action. */
    public static final int ERROR_PREPARE = -20002;
    /** No WNS client to send through (the component is not initialised). */
    public static final int ERROR_NO_CLIENT = -20003;
    /** The reply could not be decoded. */
    public static final int ERROR_BAD_RESPONSE = -20004;
    public static final String KEY_SUB_CODE = "FlowWrapper_ERR_SUB_CODE";

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "upload-executor");
        t.setDaemon(true);
        return t;
    });
    private static final Set<Integer> finishedTasks = ConcurrentHashMap.newKeySet();

    private UploadExecutor() {
    }

    public static void execute(UploadManager2.TaskCallback callback, UploadTask task, boolean deleteFileAfterUpload, Object unused) {
        finishedTasks.remove(task.taskId);
        worker.execute(() -> run(callback, task, deleteFileAfterUpload));
    }

    public static boolean isFinished(UploadTask task) {
        return finishedTasks.contains(task.taskId);
    }

    /** execute and isFinished under the names the photo request calls them by. */
    public static void attachContext(UploadManager2.TaskCallback callback, UploadTask task, boolean deleteFileAfterUpload, Object unused) {
        execute(callback, task, deleteFileAfterUpload, unused);
    }

    public static boolean isTaskFinished(UploadTask task) {
        return isFinished(task);
    }

    /** isFinished under the name the voice task calls it by. */
    public static boolean checkFinished(UploadTask task) {
        return isFinished(task);
    }

    private static void run(UploadManager2.TaskCallback callback, UploadTask task, boolean deleteFileAfterUpload) {
        if (task.cancelled) {
            finish(callback, task, null);
            return;
        }
        TaskEventListener listener = task.listener;
        String path = task.filePath != null ? task.filePath : task.sessionId;
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            fail(callback, task, null, ERROR_FILE_NOT_EXIST, 0, "file not found: " + path);
            return;
        }
        UploadResult result;
        try {
            result = task.prepareResult(deleteFileAfterUpload);
        } catch (Exception e) {
            UploadLog.logThrowable(TAG, e);
            fail(callback, task, null, ERROR_PREPARE, 0, String.valueOf(e.getMessage()));
            return;
        }
        if (!(result instanceof UploadAction)) {
            fail(callback, task, null, ERROR_PREPARE, 0, "no upload action");
            return;
        }
        UploadAction action = (UploadAction) result;
        task.fileSize = file.length();
        if (listener != null) {
            listener.onBegin(task, 0);
        }
        String digest = action.computeFileDigest(file).getValue();
        byte[] control = action.getControlInfoData();
        UploadLog.logInfo(TAG, "task " + task.taskId + " pre-upload, " + task.fileSize + " bytes, digest " + digest);
        boolean sent = action.sendQnuRequest(0, task.sessionId, control, control == null ? 0 : control.length,
                (args, reply) -> worker.execute(() -> onReply(callback, task, action, reply)));
        if (!sent) {
            fail(callback, task, action, ERROR_NO_CLIENT, 0, "no upload client");
        }
    }

    private static void onReply(UploadManager2.TaskCallback callback, UploadTask task, UploadAction action, RemoteData.TransferResult reply) {
        if (task.cancelled) {
            finish(callback, task, action);
            return;
        }
        int wnsCode = reply.getWnsCode();
        int bizCode = reply.getBizCode();
        if (wnsCode != 0 || bizCode != 0) {
            fail(callback, task, action, wnsCode != 0 ? wnsCode : bizCode, bizCode, reply.getBizMsg());
            return;
        }
        byte[] body = reply.getBizBuffer();
        if (body == null || !action.processUploadPackageFinishRsp(body)) {
            fail(callback, task, action, ERROR_BAD_RESPONSE, 0, "bad upload reply");
            return;
        }
        action.setFlagValue(true);
        if (task.listener != null) {
            task.listener.onSuccess(task, action.flowInfo != null ? action.flowInfo : action.uploadResult);
        }
        finish(callback, task, action);
    }

    private static void fail(UploadManager2.TaskCallback callback, UploadTask task, UploadAction action, int code, int subCode, String msg) {
        UploadLog.logError(TAG, "task " + task.taskId + " failed: " + code + "/" + subCode + " " + msg);
        if (action != null) {
            action.setResultCode(code);
            action.setFlagValue(false);
        }
        TaskEventListener listener = task.listener;
        if (listener != null) {
            listener.onError(task, code);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_SUB_CODE, subCode);
            listener.onResponse(task, code, msg, bundle);
        }
        finish(callback, task, action);
    }

    private static void finish(UploadManager2.TaskCallback callback, UploadTask task, UploadAction action) {
        finishedTasks.add(task.taskId);
        if (callback != null) {
            callback.onResult(action);
        }
    }
}
