/*
 * Turns a Request into TransferArgs, passes them with transferCallback to client.U, and interprets
 * the TransferResult when the callback fires. The Request rides in the args as their extra, so the
 * callback recovers it without any lookup. Results are sorted first by the wns code, then by the
 * biz code. Each outcome reaches the AgentListener as onData, onError or onFinish, sometimes with
 * a local relogin broadcast or a single resend.
 */
package app.transfer;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.a_2;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData.TransferArgs;
import com.tencent.wns.ipc.RemoteData.TransferResult;
import com.tencent.wns.transfer.Request;
import com.tencent.wns.transfer.Response;

import app.support.WnsErrorMessages;
import app.rensalor.AccessCollector;
import app.rensalor.StatisticRecord;

public class TransferAgent {

    public a_2 client;
    public AgentListener listener;

    public TransferAgent(a_2 client, AgentListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public RemoteCallback.TransferCallback transferCallback = new RemoteCallback.TransferCallback() {
        @Override
        public void onTransferFinished(TransferArgs args, TransferResult result) {
            final Request request = (Request) args.getExtra();
            handleResult(args, result, request);
        }
    };

    /**
     * A request passes only with a non-empty uid, non-null business data and a non-empty command.
     */
    public final boolean isArgsValid(TransferArgs args) {
        if (TextUtils.isEmpty(args.getUid())) {
            return false;
        }
        if (args.getBusiData() == null) {
            return false;
        }
        return args.getCommand().length() > 0;
    }

    /**
     * Joins the shared prefix and the request's command with no separator. reportUnpack reuses it,
     * so reported commands match what was sent.
     */
    public final String buildCommand(Request request) {
        String cmd = Request.getCmdPrefix();
        String requestCmd = request.getRequestCmd();
        return cmd + requestCmd;
    }

    /**
     * A zero wns code means the transport succeeded, and the biz code then decides the outcome.
     * Any other wns code is treated as a transport failure, and the biz buffer is not decoded.
     */
    public final void handleResult(TransferArgs args, TransferResult result, Request request) {
        int errCode = result.getWnsCode();
        if (errCode == 0) {
            int bizCode = result.getBizCode();
            LogUtil.i("WnsTransferAgent", "transfer succeed bizCode:" + result.getBizCode() + ", wnsCode:" + result.getWnsCode() + ", req:" + request);
            // Not logged in: the listener gets onFinish instead of onError, followed by a relogin
            // broadcast with the message "not login".
            if (bizCode == -4002) {
                handleNotLogin(request);
            } else if (bizCode == -4001) {
                String errMsg = WnsErrorMessages.getMessage(bizCode);
                notifyError(request, bizCode, errMsg);
                LogUtil.i("WnsTransferAgent", "need re-login :" + bizCode + ", errorMsg:" + errMsg + ", req:" + request);
            } else if (bizCode == -10013) {
                String errMsg = WnsErrorMessages.getMessageOrDefault(bizCode, result.getBizMsg());
                notifyError(request, bizCode, errMsg);
                sendReloginBroadcast(errMsg);
                LogUtil.i("WnsTransferAgent", "need re-login :" + bizCode + ", errorMsg:" + errMsg + ", req:" + request);
            } else {
                // Every other biz code, including nonzero ones, is decoded and delivered as data,
                // then checked for an unpack report.
                byte[] bizBuffer = result.getBizBuffer();
                Response response = request.decode(bizBuffer, bizCode, result.isTlv(), result.isHasNext());
                if (listener != null) {
                    listener.onData(request, response);
                }
                reportUnpack(request, response, args.getBusiData(), bizBuffer);
            }
        } else {
            String errMsg = WnsErrorMessages.getMessageOrDefault(errCode, result.getBizMsg());
            LogUtil.e("WnsTransferAgent", "transfer failed errCode:" + errCode + ", errorMsg:" + errMsg + ", req:" + request);
            // These six codes report the error and then broadcast a relogin request.
            if (errCode == -603 || errCode == 1941 || errCode == 1952 || errCode == 1953 || errCode == 1950 || errCode == 1951) {
                // 需要重新登录的错误码
                if (errCode == 1952 || (errMsg != null && errMsg.equals("invalid refresh_token"))) {
                    errMsg = "你的账号在另一台手机登录，导致登录态失效，请重新登录";
                }
                notifyError(request, errCode, errMsg);
                sendReloginBroadcast(errMsg);
            } else if (errCode == -808) {
                // 网络不稳定时，类型为 0 的请求最多重试一次
                if (request.getType() == 0 && request.getRetryCount() < 1) {
                    request.incRetryCount();
                    LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, retry req:" + request);
                    sendRequestWithCompress(request, args.isNeedCompress());
                } else {
                    LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, reach max retry count, req:" + request);
                    notifyError(request, errCode, errMsg);
                }
            } else {
                notifyError(request, errCode, errMsg);
            }
        }
    }

    /**
     * Uses LocalBroadcastManager, so only receivers in this app registered for the relogin action
     * get it, with errMsg in the extra.
     */
    public final void sendReloginBroadcast(String errMsg) {
        Intent intent = new Intent("login_action_need_relogin");
        intent.putExtra("login_extra_relogin_msg", errMsg);
        LocalBroadcastManager.getInstance(Global.d()).sendBroadcast(intent);
    }

    public final void handleNotLogin(Request request) {
        if (listener != null) {
            listener.onFinish();
        }
        sendReloginBroadcast("not login");
    }

    /**
     * Does nothing when there is no listener.
     */
    public final void notifyError(Request request, int errCode, String errorMsg) {
        if (listener != null) {
            listener.onError(request, errCode, errorMsg);
        }
    }

    public boolean sendRequest(Request request) {
        return sendRequestWithCompress(request, true);
    }

    public boolean sendRequestWithCompress(Request request, boolean needCompress) {
        if (request == null) {
            return false;
        }
        String cmd = buildCommand(request);
        TransferArgs args = new TransferArgs();
        // A null uid is reported as -603 through onError. Unlike a -603 from a failed transfer
        // result, this path sends no relogin broadcast.
        if (request.getUid() == null) {
            LogUtil.e("WnsTransferAgent", "fail to send data, request uid is null, req:" + request);
            notifyError(request, -603, "无登录态，请先登录");
            return false;
        }
        args.setUid(request.getUid());
        // A non-numeric uid leaves the account uin unset, and the parse failure is swallowed.
        try {
            args.setAccountUin(Long.parseLong(request.getUid()));
        } catch (Exception e) {
            // uid 不是数字时不设置 uin
        }
        args.setBusiData(request.encode());
        args.setCommand(cmd);
        args.setNeedCompress(needCompress);
        args.setRetryCount(request.getRetryInfoRetryCount());
        args.setRetryFlag(request.getRetryInfoFlag());
        args.setRetryPkgId(request.getRetryInfoPkgId());
        args.setTimeout(request.getTimout());
        args.setTlvFlag(request.isSupportPiece());
        args.setPriority(request.getPriority());
        // Stored so that transferCallback can recover the request from args.getExtra().
        args.setExtra(request);
        if (!isArgsValid(args)) {
            LogUtil.e("WnsTransferAgent", "fail to send data, check request failed, req:" + request);
            notifyError(request, -101, "参数错误");
            return false;
        } else {
            // With no client the method still returns true, yet no callback fires and the listener
            // hears nothing.
            if (client != null) {
                client.U(args, transferCallback);
            }
            return true;
        }
    }

    /**
     * Reports only when the request, the response and both buffers are present and non-empty, and
     * neither request data nor a business response exists. The record carries the uid, the built
     * command and both buffer lengths, and is flushed at once.
     */
    public final void reportUnpack(Request request, Response response, byte[] req, byte[] rsp) {
        if (request != null) {
            if (response != null) {
                if (req != null && req.length != 0) {
                    if (rsp != null && rsp.length != 0) {
                        byte[] reqData = request.getRequestData();
                        if ((reqData != null && reqData.length != 0) || response.getBusiRsp() != null) {
                            //jce层解析过了，不上报
                        } else {
                            StatisticRecord record = AccessCollector.getInstance().buildCommonRecord();
                            record.put(0, "wns.jce.unpack");
                            record.put(2, 777);
                            record.put(4, request.getUid());
                            record.put(13, buildCommand(request));
                            record.put(6, req.length);
                            record.put(7, rsp.length);
                            record.put(5, 0L);
                            AccessCollector.getInstance().reportInternal(record, true);
                            AccessCollector.getInstance().flush();
                        }
                    }
                }
            }
        }
    }

    /**
     * SenderThread implements this to move results onto its own handler thread.
     */
    public interface AgentListener {
        boolean onError(Request request, int errCode, String failMsg);

        boolean onData(Request req, Response rsp);

        /**
         * 未登录时回调。
         */
        void onFinish();
    }

}
