/*
 * Sends an upload's pre- and post-upload requests through a WNS client. sendQnuRequest picks the
 * command by stage, sendWnsRequest packs the payload into TransferArgs, and the transfer callback
 * hands the result codes and body to UploadManager.onQnuResponse, tagged with the task id.
 * UploadService2 sets that id through setTaskId after it starts the upload. The callback reads the
 * field when it fires, so a later assignment is still seen. Most of the other UploadBridge methods
 * return null or do nothing.
 */
package upload;

import com.tencent.wns.client.a_2;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import com.lordaren.karaoke.upload.UploadManager;
import app.upload8.UploadBridge;

public abstract class WnsUploadRequest implements UploadBridge {

    private a_2 mWnsClient;
    private long mUid;
    private String mPreUploadCmd;
    private String mPostUploadCmd;

    //  TaskId 由外部传入，回调时用来找到对应的上传任务
    private long mTaskId = 0;

    public WnsUploadRequest(a_2 service, String preUploadCmd, String postUploadCmd, long uid) {
        mWnsClient = service;
        mPreUploadCmd = preUploadCmd;
        mPostUploadCmd = postUploadCmd;
        mUid = uid;
    }

    /**
     * Returns false only when no client is set; true means the request was handed to the client,
     * not that it succeeded. The timeout is given in seconds and converted to milliseconds, so 30
     * becomes 30000. The uid is sent both as a decimal string and as the numeric account, and the
     * current time serves as the retry package id.
     */
    private boolean sendWnsRequest(String command, byte[] byBusiData, int tOutInSeconds, RemoteCallback.TransferCallback callback) {
        if (mWnsClient == null) {
            return false;
        }

        String strUid = Long.toString(mUid);

        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setUid(strUid);
        args.setAccountUin(mUid);
        args.setBusiData(byBusiData);
        args.setCommand(command);
        args.setNeedCompress(true);
        args.setRetryCount(0);
        args.setRetryFlag(0);
        args.setRetryPkgId(System.currentTimeMillis());
        args.setTimeout(tOutInSeconds * 1000);
        args.setTlvFlag(false);
        args.setPriority((byte) 0);
        args.setRetrySend(true);
        mWnsClient.U(args, callback);

        return true;
    }

    @Override
    public void processUploadInfo(String slicesize, String sliceids) {
    }

    @Override
    public final boolean sendQnuRequest(final int stage, String url, byte[] data, int timeout) {
        // Stage 0 selects the pre-upload command and every other stage selects the post-upload
        // command; url is not used.
        String cmd = stage == 0 ? mPreUploadCmd : mPostUploadCmd;
        return sendWnsRequest(cmd, data, timeout, new RemoteCallback.TransferCallback() {
            @Override
            public void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
                int wnsCode = result.getWnsCode();
                int bizCode = result.getBizCode();
                String bizMsg = result.getBizMsg();
                byte[] byBusiData = result.getBizBuffer();

                UploadManager.onQnuResponse(mTaskId,
                        stage, wnsCode, bizCode, bizMsg, byBusiData);
            }
        });
    }

    @Override
    public final void report(int i, String s, int i2) {

    }

    @Override
    public final byte[] getControlPackageData() {
        return null;
    }

    @Override
    public final byte[] getUploadPackageData(boolean b, long j) {
        return null;
    }

    @Override
    public final String getConfigServerDomain() {
        return null;
    }

    @Override
    public final String getConfigServerIPs() {
        return null;
    }

    @Override
    public final String getConfigServerPorts() {
        return null;
    }

    @Override
    public final String getTestServerAddr(int i) {
        return null;
    }

    @Override
    public String getUploadContentType() {
        return null;
    }


    @Override
    public boolean isNetV6() {
        // Without a client this returns false instead of asking it.
        if(mWnsClient == null) {
            return false;
        }

        return mWnsClient.A();
    }

    public long getUid() {
        return mUid;
    }

    public void setTaskId(long taskId) {
        mTaskId = taskId;
    }
}
