package com.tencent.wns.client;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import com.tencent.wns.service.WnsReplies;

import auth.AuthManager;

import java.util.List;

/**
 * The WNS client under the short names its callers use; each call goes to the named call of
 * WnsClientService.
 */
public class a_2 extends WnsClientService {

    /** The service answers on a thread of its own (a binder callback); so do the replies here. */
    private static final java.util.concurrent.Executor SERVICE_THREAD = java.util.concurrent.Executors.newSingleThreadExecutor(
            task -> { Thread thread = new Thread(task, "WnsReplies"); thread.setDaemon(true); return thread; });

    public a_2(Client client) {
        super(client);
    }

    public A2Ticket p(String uid) {
        return getA2Ticket(uid);
    }

    /** Removes the account from the local account store. */
    public void l0(String uid) {
        AuthManager.getInstance().removeClient(uid);
    }

    public List<AccountInfo> r() {
        return getAccountList();
    }

    public B2Ticket t(String uid, int type) {
        return getB2TicketForUid(uid, type);
    }

    /** With no service bound, WnsReplies answers on its thread (the replies folder's phone accounts). */
    public void X(String openId, int scene, String sessionId, String smsId, int occasion,
                  RemoteCallback.GetCodeCallback callback) {
        if (isServiceAvailable()) {
            requestVerifyCode(openId, scene, sessionId, smsId, occasion, callback);
            return;
        }
        SERVICE_THREAD.execute(() -> callback.onGetCodeFinished(WnsReplies.getCode(openId)));
    }

    public int w(String uid) {
        return getThirdExpireIn(uid);
    }

    public void H(String uid) {
        refreshWKey(uid);
    }

    public void K(String uid, AccountInfo accountInfo) {
        setAccountInfo(uid, accountInfo);
    }

    public void f0(int codeId, int errCode, int subCode, String cmd, long timeUse, String extraInfo) {
        reportErrorCode(codeId, errCode, subCode, cmd, timeUse, extraInfo);
    }

    public boolean A() {
        return isNetV6();
    }

    /** The real-time log upload mode (0 or 2 stops it, 1 starts it) and its frequency, as last set. */
    public volatile int realTimeLogMode;
    public volatile int realTimeLogFrequency;

    /**
     * Switches real-time log upload; with no WNS service bound there is nothing to upload to, so
     * the mode and frequency are only kept.
     */
    public void setRealTimeLogUpload(int mode, int frequency, RemoteCallback callback) {
        realTimeLogMode = mode;
        realTimeLogFrequency = frequency;
    }

    public void setBackgroundMode(boolean background) {
        setBackground(background);
    }

    /**
     * Sends through the bound WNS service. With no service bound (the native WNS transport is not
     * in this build) the reply comes from the folder that the run names (WnsReplies); with no reply
     * there the transfer ends with the host's bind-failure code 602, as a network error; either comes
     * on the stand-in's own thread, as the service's callback does.
     */
    public void U(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        if (isServiceAvailable()) {
            transfer(args, callback);
            return;
        }
        SERVICE_THREAD.execute(() -> {
            RemoteData.TransferResult result = WnsReplies.transfer(args);
            if (result == null) {
                result = new RemoteData.TransferResult();
                result.setWnsCode(WnsReplies.NO_SERVICE);
                result.setBizMsg("WNS service not available");
            }
            callback.onTransferFinished(args, result);
        });
    }

    /**
     * With no service bound, the server's config that the run's reply folder holds comes to the
     * observers as the service sends it, on the notifier thread.
     */
    @Override
    public boolean startService2(StartCallback callback) {
        java.util.HashMap<String, byte[]> config = isServiceAvailable() ? null : WnsReplies.config();
        if (config != null) {
            android.os.Message message = android.os.Message.obtain(null, 1);
            message.getData().putSerializable("event.extra", config);
            try {
                notifierThread.getMessenger().send(message);
            } catch (android.os.RemoteException e) {
                // the notifier thread lives in this process
            }
        }
        return super.startService2(callback);
    }

    /** With no service bound and a run's reply folder named, WnsReplies answers the switch, on its thread. */
    @Override
    public void switchAccount(RemoteData.SwitchArgs args, RemoteCallback.SwitchCallback callback) {
        if (isServiceAvailable() || WnsReplies.folder() == null) {
            super.switchAccount(args, callback);
            return;
        }
        SERVICE_THREAD.execute(() -> callback.onSwitchFinished(args, WnsReplies.switchAccount(args)));
    }

    public void V(String title, String content, String filePath, String category, long time, long delta,
                  String serverInfo, String clientInfo, RemoteCallback.UploadDebugLogCallback callback) {
        uploadDebugLog(title, content, filePath, category, time, delta, serverInfo, clientInfo, callback);
    }
    /**
     * The app language changed. The WNS transport holds no language of its own here (its native
     * service is not in this build), so there is nothing to tell it.
     */
    public void onLanguageChanged() {
    }
}
