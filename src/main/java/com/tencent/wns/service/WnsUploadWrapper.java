/*
 * Starts file uploads through UploadService2 and reports each result to WnsClientService by file
 * id. Each upload call configures the upload service once, rebuilds the LogUploadDataSource for
 * the given uid, refuses a file id that is already uploading, then starts the task and records
 * task id to file id in mTaskMap. The success, failure and cancel callbacks look that file id up,
 * report 0 or the error code, and drop the entry. setWnsClient must be called before upload,
 * because building the data source reads the client's app id.
 */
package com.tencent.wns.service;

import app.upload8.UploadCallback;

import com.tencent.wns.client.WnsClientService;
import com.tencent.wns.data.Client;

import java.util.HashMap;
import java.util.Iterator;

import upload.UploadService2;

public class WnsUploadWrapper implements UploadCallback {

    public static final String TAG = "WnsUploadWrapper";

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static WnsUploadWrapper sInstance;

    private static final int sBizId = 6007;
    private static final int sFileType = 3;

    private static final String sPreUploadCmd = "kg.qnu.webapp.preupload";
    private static final String sPostUploadCmd = "kg.qnu.webapp.postupload";
    private static final String sPreUploadCmd_ralroza = "ralroza.qnu.webapp.preupload";
    private static final String sPostUploadCmd_ralroza = "ralroza.qnu.webapp.postupload";

    private WnsClientService mWnsClient;
    private LogUploadDataSource mDataSource;

    /**
     * Guards the one-time setUploadConfig call; it becomes true even when no Client is found, so
     * the config is tried only on the first upload.
     */
    private boolean mInit = false;
    /**
     * Id of the most recently started task, or -1 when none is recorded; clear() uses it to decide
     * between cancelling and releasing.
     */
    private long mTaskId = -1;

    // 用于保存正在上传的任务
    private HashMap<Long, String> mTaskMap = new HashMap<Long, String>();

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static WnsUploadWrapper getInstance() {
        if (sInstance == null) {
            synchronized (WnsUploadWrapper.class) {
                if (sInstance == null) {
                    sInstance = new WnsUploadWrapper();
                }
            }
        }
        return sInstance;
    }

    private void initUploadModule(long uid) {
        if (!mInit) {
            Client client = WnsGlobal.getClientByDataSource();
            if (client != null) {
                UploadService2.getInstance().setUploadConfig(
                        client.getAppId(),
                        "" + client.getVersion(), null);
            }

            mInit = true;
        }

        // 上传控制命令字，和业务appid有关
        int appId = mWnsClient.getClient().getAppId();
        // Only these two app ids use the ralroza command pair; every other id uses the kg. pair.
        // mWnsClient must already be set through setWnsClient.
        if (appId == 1000366 || appId == 1000718) {
            // The data source is rebuilt on every call, so it always carries the uid and client of
            // the latest upload.
            setDataSource(mWnsClient, sPreUploadCmd_ralroza,
                    sPostUploadCmd_ralroza, uid);
        } else {
            setDataSource(mWnsClient, sPreUploadCmd, sPostUploadCmd, uid);
        }
    }

    private void setDataSource(WnsClientService wnsClient,
            String preUploadCmd, String postUploadCmd, long uid) {
        mDataSource = new LogUploadDataSource(wnsClient, preUploadCmd,
                postUploadCmd, uid);
    }

    /**
     * Two-step teardown: if a task id is recorded, the first call only cancels that task and
     * resets the id to -1, keeping the client and data source; a second call then drops both
     * references.
     */
    public void clear() {
        if (mTaskId > 0) {
            UploadService2.getInstance().cancelTask(mTaskId);
            mTaskId = -1;
        } else {
            mDataSource = null;
            mWnsClient = null;
        }
    }

    @Override
    public void onCanceled(long taskId, int errorCode, int errorSubcode) {
        // Unknown task ids are ignored; a known one is reported only when a client is set, but its
        // entry is removed either way.
        String fileId = mTaskMap.get(taskId);
        if (fileId == null) {
            return;
        }

        if (mWnsClient != null) {
            mWnsClient.reportQnuLogResult(errorCode, fileId);
        }
        mTaskMap.remove(taskId);
    }

    @Override
    public void onConnected(long taskId, String ip) {
    }

    @Override
    public void onControlRsp(long taskId, long errno) {
    }

    @Override
    public void onFailed(long taskId, int errorCode, int errorSubcode,
            String reason, int httpErrorCode, int transErrorCode,
            String upcmdRetCode, String upcmdRetDesc) {
        // Returns before the lookup when no client is set, so the task's entry stays in mTaskMap.
        if (mWnsClient == null) {
            return;
        }

        String fileId = mTaskMap.get(taskId);
        if (fileId == null) {
            return;
        }

        mWnsClient.reportQnuLogResult(errorCode, fileId);
        mTaskMap.remove(taskId);
    }

    @Override
    public void onProgress(long taskId, long sendSize, long fileSize) {
    }

    @Override
    public void onStateChanged(long taskId, int state) {
    }

    @Override
    public void onSucceed(long taskId, long errno) {
        if (mWnsClient == null) {
            return;
        }

        String fileId = mTaskMap.get(taskId);
        if (fileId == null) {
            return;
        }

        // Success is reported with result code 0; failures and cancels pass the upload service's
        // errorCode instead.
        mWnsClient.reportQnuLogResult(0, fileId);
        mTaskMap.remove(taskId);
    }

    public void setWnsClient(WnsClientService wnsClient) {
        mWnsClient = wnsClient;
    }

    /**
     * Returns false without starting anything when the data source is missing, uid is 0 or less,
     * fileId is null or empty, or fileId is already uploading; otherwise returns true, even when
     * the task could not be created.
     */
    public boolean upload(final String path, long uid, String fileId) {
        // 每次上传必须先初始化module
        initUploadModule(uid);

        if (mDataSource == null || uid <= 0 || fileId == null
                || fileId.isEmpty()) {
            return false;
        }

        if (mDataSource.getUid() != uid) {
            return false;
        }

        // Linear scan of the in-flight file ids, so the same file is never uploaded twice at once.
        if (!mTaskMap.isEmpty()) {
            for (Iterator it = mTaskMap.keySet().iterator(); it.hasNext();) {
                // Keys are stored as Long, so this cast unboxes the raw iterator value.
                long taskId = (long) it.next();
                String id = mTaskMap.get(taskId);
                if (id != null && id.equals(fileId)) {
                    return false;
                }
            }
        }

        long taskId = UploadService2.getInstance().startUploadSimple(path,
                sFileType, sBizId, fileId, "", mDataSource, this);

        // 任务创建失败时直接上报失败结果
        if (taskId <= 0) {
            // mWnsClient is known to be non-null here, because initUploadModule already read its
            // client.
            mWnsClient.reportQnuLogResult(-1, fileId);
        } else {
            mTaskMap.put(taskId, fileId);
            mTaskId = taskId;
        }

        return true;
    }
}
