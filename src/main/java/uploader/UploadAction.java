package uploader;

import android.text.TextUtils;

import app.flow.FlowInfo;
import app.upload.UploadResult;
import app.upload.UploadTask;

import com.tencent.wns.client.a_2;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.File;

import upload5.Checksums;
import upload5.UploadConfig;
import upload5.UploadLog;

/**
 * One upload of a task: the control info its subclass encodes, the package data, the file's digest,
 * and the server's reply. A subclass overrides these under its own names; each name hands on to the
 * next (getControlRequestData3 → getControlRequestData2 → getProtocolInfo, computeFileDigest →
 * getFileChecksum → getFileDigest, parseUploadResponse → parseResponse, setFlagValue → setFlowFlag
 * → prepareResult), so UploadExecutor reaches whichever one a subclass gives. Requests go to the
 * upload server through the app's WNS client.
 */
public abstract class UploadAction implements UploadResult {
    private static final String TAG = "UploadAction";

    public final UploadTask task;
    /** The same task, under the name the photo action reads it by. */
    public final UploadTask request;

    public byte[] requestData = new byte[0];
    public byte[] payload = new byte[0];
    public byte[] extraData = new byte[0];
    public byte[] requestInfo = new byte[0];
    public int flowId;
    /** What the server answered, once a reply is parsed. */
    public FlowInfo flowInfo;
    public FlowInfo uploadResult;

    private int resultCode = -1;
    private byte[] resultData;
    private boolean finishedOk = false;

    public UploadAction(UploadTask task) {
        this.task = task;
        this.request = task;
    }

    /** The request info the photo action sends: its control info, once encoded. */
    public byte[] createRequestInfo(UploadTask task) {
        return getControlRequestData3();
    }

    /** The request data the voice action sends: the control info, once encoded. */
    public byte[] createRequestData(UploadTask task) {
        return getControlRequestData3();
    }

    public int createFlowId(UploadTask task) {
        return task.taskId;
    }

    // --- the control info, under its three names ---

    public byte[] getControlRequestData3() {
        return getControlRequestData2();
    }

    public byte[] getControlRequestData2() {
        return getProtocolInfo();
    }

    public byte[] getProtocolInfo() {
        return new byte[0];
    }

    // --- the file digest ---

    public Checksums.DigestResult computeFileDigest(File file) {
        return getFileChecksum(file);
    }

    public Checksums.DigestResult getFileChecksum(File file) {
        return getFileDigest(file);
    }

    public Checksums.DigestResult getFileDigest(File file) {
        return Checksums.compute(file);
    }

    // --- the reply ---

    public boolean parseUploadResponse(byte[] data) {
        return parseResponse(data);
    }

    /** The subclass has decoded its reply; the base keeps the bytes as the result. */
    public boolean parseResponse(byte[] data) {
        resultData = data;
        resultCode = 0;
        return true;
    }

    // --- the end of the upload ---

    public void setFlagValue(boolean success) {
        setFlowFlag(success);
    }

    public void setFlowFlag(boolean success) {
        prepareResult(success);
    }

    public void prepareResult(boolean success) {
        finishedOk = success;
    }

    public boolean isSucceeded() {
        return finishedOk;
    }

    /** The failure code the executor gives when no reply was parsed. */
    public void setResultCode(int code) {
        resultCode = code;
    }

    // --- UploadResult ---

    @Override
    public UploadTask getTask() {
        return task;
    }

    @Override
    public byte[] getData() {
        return resultData;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    // --- UploadBridge: what the transfer asks of the action ---

    @Override
    public String getUploadContentType() {
        return TextUtils.isEmpty(task.reportUrl) ? "application/octet-stream" : task.reportUrl;
    }

    @Override
    public void processUploadInfo(String key, String value) {
        if (task.headers == null) {
            task.headers = new java.util.HashMap<>();
        }
        task.headers.put(key, value);
    }

    @Override
    public String getConfigServerDomain() {
        return UploadConfig.getUploadHost(0);
    }

    @Override
    public String getConfigServerIPs() {
        return UploadConfig.getBackupIp();
    }

    @Override
    public String getConfigServerPorts() {
        return String.valueOf(UploadConfig.getBackupPort());
    }

    @Override
    public boolean isNetV6() {
        return false;
    }

    @Override
    public byte[] getControlInfoData() {
        return getControlRequestData3();
    }

    @Override
    public byte[] getControlPackageData() {
        return requestData;
    }

    /**
     * Hands the data to the WNS client under the task's command (type 0 is the pre-upload
     * command, any other the post-upload one); the reply comes to the callback. False when there
     * is no client to send through.
     */
    public boolean sendQnuRequest(int type, String sessionId, byte[] data, int length, RemoteCallback.TransferCallback callback) {
        a_2 client = UploadConfig.getWnsClientInstance();
        if (client == null) {
            return false;
        }
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(type == 0 ? task.uploadPath : task.channel);
        args.setUid(String.valueOf(task.offset));
        args.setAccountUin(task.offset);
        args.setTraceId(sessionId);
        byte[] body = data;
        if (data != null && length >= 0 && length < data.length) {
            body = java.util.Arrays.copyOf(data, length);
        }
        args.setBusiData(body);
        args.setRetryCount(task.retryCount);
        if (task.timeout > 0) {
            args.setTimeout((int) task.timeout);
        }
        client.U(args, callback);
        return true;
    }

    @Override
    public boolean sendQnuRequest(int type, String sessionId, byte[] data, int length) {
        return sendQnuRequest(type, sessionId, data, length, (args, result) ->
                UploadLog.logInfo(TAG, "reply to " + args.getCommand() + ": " + result.getWnsCode() + "/" + result.getBizCode()));
    }

    @Override
    public byte[] getUploadPackageData(boolean skipEnvValidation, long timestamp) {
        return payload;
    }

    @Override
    public boolean processUploadPackageFinishRsp(byte[] data) {
        return parseUploadResponse(data);
    }

    @Override
    public String getTestServerAddr(int env) {
        return UploadConfig.getUploadHost(env);
    }

    @Override
    public void report(int statusCode, String msg, int cosHttpCode) {
        UploadLog.logInfo(TAG, "task " + task.taskId + " status " + statusCode + " (" + cosHttpCode + "): " + msg);
    }
}
