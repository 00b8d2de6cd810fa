/*
 * Runs a looper thread named "SenderManager" that serializes sending and result delivery for one
 * TransferAgent. As the agent's listener, onData and onError wrap each result and post it to the
 * handler as message 2 or 3. The handler then stamps the request's response time and hands the
 * result to the request's own TransferListener. Message 1 carries a Request to send, which is
 * dispatched through the agent.
 */
package app.transfer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.a_2;
import com.tencent.wns.transfer.Request;
import com.tencent.wns.transfer.Response;

/**
 * 传输线程
 */
public class SenderThread extends HandlerThread implements TransferAgent.AgentListener {

    /**
     * Static, so all SenderThread instances share it, and each constructor replaces it with a
     * handler on its own looper.
     */
    public static SenderHandler handler;
    public TransferAgent agent;
    public a_2 client;

    public SenderThread(a_2 client) {
        super("SenderManager");
        this.client = client;
        agent = new TransferAgent(client, this);
        start();
        // Must come after start(): HandlerThread.getLooper returns null before the thread starts
        // and waits until the looper is ready afterward.
        handler = new SenderHandler(getLooper());
    }

    @Override
    public boolean onError(Request request, int errCode, String failMsg) {
        if (handler == null) {
            LogUtil.e("SenderManager", "onError mHandler == null");
        }
        ErrorPair pair = new ErrorPair(request, errCode, failMsg);
        // Returns the result of sendMessage, which is false when the looper is quitting, so a
        // failed post reaches the caller rather than the listener.
        Message msg = handler.obtainMessage(3, pair);
        return handler.sendMessage(msg);
    }

    @Override
    public boolean onData(Request req, Response rsp) {
        if (handler == null) {
            LogUtil.e("SenderManager", "recvData mHandler == null");
        }
        ResponsePair pair = new ResponsePair(req, rsp);
        Message msg = handler.obtainMessage(2, pair);
        return handler.sendMessage(msg);
    }

    /**
     * Empty, so the not-logged-in result that TransferAgent reports through onFinish produces no
     * message and no listener call here.
     */
    @Override
    public void onFinish() {
    }

    public class SenderHandler extends Handler {

        public SenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Request req = (Request) msg.obj;
                    req.setRequestTime();
                    String reqCmd = req.getRequestCmd();
                    // Requests for "proxy.cgi" go out uncompressed; every other command uses
                    // sendRequest, which compresses.
                    if (reqCmd.equals("proxy.cgi")) {
                        LogUtil.e("eddy", "compressed = false");
                        SenderThread.getAgent(SenderThread.this).sendRequestWithCompress(req, false);
                        return;
                    }
                    SenderThread.getAgent(SenderThread.this).sendRequest(req);
                    break;

                case 2:
                    ResponsePair response = (ResponsePair) msg.obj;
                    Request request = response.getRequest();
                    request.setResponseTime();
                    Response rsp = response.getResponse();
                    TransferListener listener = request.getListener();
                    // Without a listener the result is dropped after the response time is stamped.
                    if (listener != null) {
                        listener.onData(request, rsp);
                    }
                    break;

                case 3:
                    ErrorPair errorPair = (ErrorPair) msg.obj;
                    Request requestV2 = errorPair.getRequest();
                    requestV2.setResponseTime();
                    int erroCode = errorPair.getErrorCode();
                    String reason = errorPair.getErrorMsg();
                    TransferListener transferListener = requestV2.getListener();
                    if (transferListener != null) {
                        transferListener.onError(requestV2, erroCode, reason);
                    }
                    break;

            }
        }

    }

    public static TransferAgent getAgent(SenderThread senderThread) {
        return senderThread.agent;
    }

}
