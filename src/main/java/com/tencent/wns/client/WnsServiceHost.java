/*
 * Manages the client side of a bound Android service: it starts and binds the service, keeps the
 * connected binder in remoteService and routes requests to it. Requests become ServiceCall objects
 * that are tracked in pendingCalls and get a timer on the timeout thread. They are invoked on the
 * invoker thread, where getOrBindService blocks until a binder arrives or it gives up. Connection
 * callbacks move to the worker thread, and onBinderConnected gives the service a messenger whose
 * events the notifier thread forwards to Observers. Account and ticket queries fall back to
 * AuthManager when the service is absent or fails.
 */
package com.tencent.wns.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import auth.AuthManager;
import app.device.JceCodec;
import ipc.callback.RemoteCallback2;
import ipc.callback.WnsRemoteService;
import app.support.OptionsPrefs;
import app.support.StatusRecord;
import worker.WorkerThread2;
import app.rensalor.AccessCollector;
import app.rensalor.StatisticRecord;

import com.tencent.base.Global;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import com.tencent.wns.jce.QMF_SERVICE.WNS_PUSH_SDK.PushReportElement;
import com.tencent.wns.jce.QMF_SERVICE.WNS_PUSH_SDK.WnsPushReportReq;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;
import com.tencent.wns.service.WnsNativeCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

public class WnsServiceHost extends Observable implements ServiceConnection {

    /**
     * Set in onBinderConnected after the ping and setClientInfo calls, and cleared by
     * stopAndUnbindService; volatile so the invoker thread waiting in getOrBindService sees the
     * update.
     */
    public volatile WnsRemoteService remoteService;
    public Client client;

    /**
     * Result of setClientInfo; Integer.MIN_VALUE doubles as the failure value that makes
     * onBinderConnected stop the service again.
     */
    public volatile int clientInfoResult = Integer.MIN_VALUE;
    /**
     * True between a successful bindService and the next connection callback or
     * stopAndUnbindService; while set, bindRemoteService returns true without binding again.
     */
    public volatile boolean connecting = false;
    /**
     * Monitor on which getOrBindService waits up to 20 s per attempt; onBinderConnected calls
     * notifyAll on it after every connection attempt, successful or not.
     */
    public volatile Object bindLock = new Object();
    /**
     * Checked by onBinderDisconnected before it schedules a rebind; bindRemoteService sets it back
     * to true.
     */
    public volatile boolean autoRestart = true;


    public WorkerThread2 notifierThread;
    public WorkerThread2 invokerThread;
    public WorkerThread2 timeoutThread;
    public WorkerThread2 workerThread;
    /**
     * Calls sent but not yet finished, guarded by synchronizing on the set itself;
     * ServiceCall.setFinished removes entries through removeCall.
     */
    public HashSet<ServiceCall> pendingCalls;
    /**
     * Runs on the notifier thread for messages the service sends to the messenger handed over in
     * onBinderConnected.
     */
    public Handler.Callback notifierCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (handleNativeMessage(msg))
                return false;

            // Observable.notifyObservers does nothing unless setChanged was called first.
            setChanged();
            notifyObservers(msg);
            return false;
        }
    };

    /**
     * Posted Runnables bypass a Handler.Callback, so this and the two callbacks below only see
     * plain Messages and return false to let the Handler deal with them.
     */
    public Handler.Callback invokerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    public Handler.Callback timeoutCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    public Handler.Callback workerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    /**
     * Disconnects since the last ServiceCall.send, which resets it to 0; onBinderDisconnected
     * stops rebinding automatically once it reaches 3.
     */
    public volatile int disconnectCount = 0;
    public String debugServer = null;


    public int startCommandReturn;
    /**
     * null means unknown; when set it is forwarded as "idle.timespan" on connect, and false
     * selects error code 603 instead of 602 in the bind-failure report.
     */
    public Boolean background = null;
    /**
     * Seeds the first wait window; getOrBindService re-reads both limits from OptionsPrefs each
     * time it has to bind.
     */
    public long bindWaitMin = 20000;  // 20s be default
    public long bindWaitMax = 120000;  // 120s be default
    public Handler mainHandler;


    /**
     * Four handler threads split the work: notifier for service events, invoker for blocking
     * remote calls, timeout for call expiry and reconnects, worker for connection callbacks.
     */
    public WnsServiceHost(Client client) {
        mainHandler = new Handler(Looper.getMainLooper());
        setClient(client);
        notifierThread = new WorkerThread2("Wns.Event.Notifier", true,
                Process.THREAD_PRIORITY_BACKGROUND, notifierCallback);
        invokerThread = new WorkerThread2("Wns.Service.Invoker", true,
                Process.THREAD_PRIORITY_DEFAULT, invokerCallback);
        timeoutThread = new WorkerThread2("Wns.Timeout.Monitor", true,
                Process.THREAD_PRIORITY_DEFAULT, timeoutCallback);
        workerThread = new WorkerThread2("Wns.Service.Worker", true,
                Process.THREAD_PRIORITY_DEFAULT, workerCallback);
        pendingCalls = new HashSet<ServiceCall>();
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * Returns true when the message was consumed here, so the notifier callback does not pass it
     * on to Observers.
     */
    public boolean handleNativeMessage(Message msg) {
        // 12：运行模式变更，转发给 native 层
        if (msg.what == 12) {
            // arg1 is used as an ordinal of WnsGlobal.RuntimeState; values()[arg1] throws if it is
            // out of range.
            WnsNative.nativePostNotification("runmode",
                    WnsNativeCallback.runModeToNative(WnsGlobal.RuntimeState.values()[msg.arg1]));
            return true;
        }
        return false;
    }

    /**
     * Starts the service before it is bound, so it also runs as a started service apart from the
     * binding; any failure is only printed.
     */
    public final void prepareServiceIntent() {
        try {
            Intent intent = new Intent();
            AppLog.logVerbose("WnsClient", "Service Prepared Flag = " + intent.getFlags());
            // startCommandReturn reaches the service through the intent extra
            // "onStartCommandReturn".
            intent.putExtra("onStartCommandReturn", startCommandReturn);
            intent.setComponent(new ComponentName(Global.getContext(),
                    "com.tencent.wns.service.WnsMain"));

            ComponentName strServerName = Global.startService(intent);

            AppLog.logVerbose("WnsClient", "Service Prepared as <" + strServerName +
                    "> with flag = " + intent.getFlags());
            AppLog.logDebug("WnsClient", "Service prepared by startService(), and componentName is " + strServerName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setDebugServer(String server) {
        debugServer = server;
    }

    /**
     * Queued on the invoker thread, where SetExtraParamsTask may block while binding, so callers
     * such as onBinderConnected do not wait.
     */
    public void setExtraParamsAsync(String key, String value) {
        postToInvoker(new SetExtraParamsTask(this, key, value));
    }


    /**
     * toString returns the label, which is what the Service START and STOP log lines print.
     */
    public enum Reason {
        UserCall("用户调用"),
        Restart("断开后重连"),
        Disconnect("服务主动断开"),
        ClientError("发生错误断开"),
        RemoteDead("服务挂了"),
        SystemFatal("服务启动失败"),
        ;

        private String reason;

        private Reason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return reason;
        }
    }


    /**
     * Returns false when there is no binder or the remote call throws.
     */
    public boolean isNetV6() {
        if (isServiceAvailable()) {
            try {
                return remoteService.isNetV6();
            } catch (RemoteException e) {
                AppLog.logErrorWithThrowable("WnsClient", "", e);
            }
        }
        return false;
    }


    public boolean isServiceAvailable() {
        return remoteService != null;
    }

    /**
     * Each request helper wraps its args in a ServiceCall with a fixed request code and, unless
     * given, the default 150 s timeout.
     */
    public void login(RemoteData.LoginArgs args, RemoteCallback.LoginCallback callback) {
        new ServiceCall(4, args, callback).send();
    }

    /**
     * Timeouts of 0 or 1 ms get no timer. The call is both the Runnable and the token, so
     * removeCallbacks(call, call) cancels exactly this timer; when it fires, run() reports code
     * 528.
     */
    public final void scheduleCall(ServiceCall call) {
        if (call.getTimeout() > 1) {
            timeoutThread.getHandler().postAtTime(call, call,
                    SystemClock.uptimeMillis() + call.getTimeout());
        }
        synchronized (pendingCalls) {
            pendingCalls.add(call);
        }
    }

    public void oauth(RemoteData.AuthArgs args, RemoteCallback.OAuthLocalCallback callback) {
        new ServiceCall(1, args, callback).send();
    }

    /**
     * Hook invoked from onBinderConnected right after remoteService is stored and before the
     * setClientInfo result is checked; empty here.
     */
    public void onRemoteBound(IInterface remoteService) {
    }

    public void refreshWKey(String uid) {
        AppLog.logDebug("WnsClient", "refreshWKey, uid: " + uid);
        if (isServiceAvailable()) {
            try {
                remoteService.refreshWKey(uid);
            } catch (RemoteException e) {
                AppLog.logErrorWithThrowable("WnsClient", "", e);
            }
        } else {
            AppLog.logDebug("WnsClient", "getWKey, isServiceAvailable false");
        }
    }


    /**
     * 获取远程服务；若尚未绑定则反复尝试绑定，最终仍失败时上报绑定失败。
     */
    public WnsRemoteService getOrBindService() {

        // Trace with the defaults (20 s min, 120 s max): each bind is followed by a wait of up to
        // 20 s, windows of 20, 40, 60 s and so on elapse, and after each window the service is
        // stopped and unbound and the next window is 20 s longer. When a 120 s window expires the
        // service is stopped with SystemFatal, so at most 1+2+...+6 = 21 waits (420 s) when every
        // wait times out.
        if (remoteService == null) {

            // Uses the field value from before the prefs re-read below, so a changed minimum only
            // takes effect on the next call.
            long timeCount = bindWaitMin;
            long beginWaitTime = System.currentTimeMillis();

            int timesTry = 0;
            boolean isTry = false;

            bindWaitMin  = OptionsPrefs.getLong("BindWaitTimeMin", 20 * 1000);
            bindWaitMax = OptionsPrefs.getLong("BindWaitTimeMax", 120 * 1000);

            // 本轮等待时长，每次解绑重来后增加20秒
            long waitTime = timeCount;

            // Hard cap of 100 attempts, which also ends the loop when the prefs set max below min
            // and the give-up branch can never fire.
            while (remoteService == null && timesTry++ < 100) {
                try {
                    // isTry holds the last bindRemoteService result; after a false result the loop
                    // sleeps 1 s and the window is not shortened.
                    if (isTry) {
                        timeCount -= 20000;
                        if (timeCount <= 0) {
                            // 等待时长达到MAX限制，则放弃。
                            if (waitTime >= bindWaitMax && bindWaitMax >= bindWaitMin) {
                                AppLog.logWarn("WnsClient", "wns start service fail !! wait monitor to notify user");
                                stopService(Reason.SystemFatal);
                                break;
                            }

                            AppLog.logWarn("WnsClient", "stop and unbind service ,wait time = " + waitTime);
                            stopAndUnbindService();
                            // Each retry cycle lengthens the window by 20 s, e.g. 20 s to 40 s to
                            // 60 s.
                            waitTime += 20000;
                            timeCount = waitTime;
                        }
                    }

                    isTry = bindRemoteService(Reason.Restart);
                    if (isTry) {
                        // Re-checking remoteService inside the lock avoids waiting the full 20 s
                        // when the binder arrived between bindRemoteService and here.
                        synchronized (bindLock) {
                            try {
                                if (remoteService == null) {
                                    bindLock.wait(20000);
                                }
                            } catch (InterruptedException e) {
                            }
                        }
                    } else {
                        // bindRemoteService returned false after two failed bindService calls;
                        // pause before the next attempt.
                        SystemClock.sleep(1000);
                    }
                } catch (Exception e) {
                    AppLog.logError("WnsClient",
                            "startService(Reason.Restart) exception  :" + e.getMessage());
                    // Any exception from binding or unbinding backs off for 5 s before the next
                    // attempt.
                    SystemClock.sleep(5000);
                }
            }


            long endTime = System.currentTimeMillis();
            // Default user id for the report when no logged-in account map is available; otherwise
            // the last key the map iteration yields is used.
            long userId = 10000L;

            Map<Long, String> userMap = getLoginedAccounts();
            if (userMap != null) {
                for (Map.Entry<Long, String> entry : userMap.entrySet()) {
                    userId = entry.getKey();
                }
            }
            // The report is sent whenever this method started without a binder, also when binding
            // then succeeded; errorCode stays 0 in that case.
            StatisticRecord buildRecord = AccessCollector.getInstance().buildCommonRecord();
            buildRecord.put(4, userId);
            buildRecord.put(0, "wns.bind.fail");
            buildRecord.put(5, endTime - beginWaitTime);

            int errorCode = 0;
            if (remoteService == null) {
                // background is a Boolean: 603 only when it is explicitly false, 602 when it is
                // true or null.
                if (background != null && !background) {
                    errorCode = 603;
                } else {
                    errorCode = 602;
                }

            }
            buildRecord.put(2, errorCode);
            AccessCollector.getInstance().report(buildRecord);
            AppLog.logDebug("WnsClient", "wns.bind.fail report to mm , errCode = " + errorCode);

        }

        return remoteService;
    }

    /**
     * Sends nothing for a null or empty record list; with no callback, a reply or timeout only
     * finishes the call.
     */
    public void reportPush(ArrayList<StatusRecord> records) {
        byte[] buf = buildPushReport(records);
        if (buf != null && buf.length != 0) {
            RemoteData.PushReportArgs args = new RemoteData.PushReportArgs();
            args.setBuf(buf);
            new ServiceCall(23, args, null).send();
        }
    }

    /**
     * Does nothing when the service is missing or the remote call fails; unlike the getters below
     * there is no local fallback.
     */
    public void setAccountInfo(String uin, AccountInfo accountInfo) {
        if (isServiceAvailable()) {
            try {
                remoteService.setAccountInfo(uin, accountInfo);
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * 断开远程服务。
     */
    public final void stopService(final Reason reason) {
        // Locks the host so stopping cannot interleave with bindRemoteService or the connection
        // handlers, which hold the same monitor and call this reentrantly.
        synchronized (this) {
            try {
                AppLog.logWarn("WnsClient", "Service STOP for " + reason);
                stopAndUnbindService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the worker thread. It also receives a null binder from the bind-failure path:
     * asInterface(null) returns null, ping then throws, and the catch below stops the service.
     */
    public final void onBinderConnected(ComponentName className, IBinder service) {

        synchronized (this) {
            try {
                AppLog.logError("WnsClient", "onServiceConnected, service=" + service);
                // Clears the in-progress flag so a later bindRemoteService actually binds.
                if (connecting) {
                    connecting = false;
                }

                WnsRemoteService remoteService = WnsRemoteService.Stub.asInterface(service);

                // A dead or unresponsive binder is rejected before anything is stored.
                if (!remoteService.ping()) {
                    AppLog.logWarn("WnsClient", "ping failed");
                    stopService(Reason.ClientError);
                    return;
                }

                Bundle info = new Bundle();

                // Gives the service the client description and a Messenger into the notifier
                // thread; service events then arrive in notifierCallback.
                info.putParcelable("ipc.client.info", getClient());
                info.putParcelable("ipc.client.notifier", notifierThread.getMessenger());

                clientInfoResult = remoteService.setClientInfo(info);
                // Stored before the result check so onRemoteBound sees it; stopService below
                // clears it again on failure.
                this.remoteService = remoteService;

                onRemoteBound(this.remoteService);

                if (clientInfoResult == Integer.MIN_VALUE) {
                    stopService(Reason.ClientError);
                    return;
                }

                if (debugServer != null) {
                    AppLog.logDebug("WnsClient", "Set Debug Server => " + debugServer);
                    // Sent directly because the binder is already at hand; the background flag
                    // below goes through the invoker queue instead.
                    this.remoteService.setExtraParams("wns.debug.ip", debugServer);
                }

                if(background != null) {
                    AppLog.logDebug("WnsClient", "Set background => " + background);
                    setExtraParamsAsync("idle.timespan", String.valueOf(background));
                }

            } catch (Exception e) {
                stopService(Reason.ClientError);
            }
            // Refers to the field, since the local from the try block is out of scope here; it is
            // non-null only when setup succeeded.
            if (remoteService != null) {
                AppLog.logError("WnsClient", "onServiceConnected got a binder");
            }
            // Wakes every getOrBindService waiter whatever the outcome, so they re-check
            // remoteService instead of waiting out 20 s.
            synchronized (bindLock) {
                bindLock.notifyAll();
            }
        }
    }

    /**
     * Runs on the worker thread after the binder died or the service stopped.
     */
    public final void onBinderDisconnected(ComponentName className) {
        synchronized (this) {
            disconnectCount++;
            stopService(Reason.Disconnect);
            if (autoRestart) {
                // Front of the timeout queue so this cleanup runs ahead of queued timers. It times
                // out calls whose running flag is set, pauses 500 ms, and rebinds only while fewer
                // than three disconnects happened since the last send.
                timeoutThread.getHandler().postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        dispatchExpiredCalls();
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                        if (disconnectCount < 3) {
                            try {
                                bindRemoteService(Reason.Restart);
                            } catch (Exception e) {
                                AppLog.logError("WnsClient",
                                        "startService(Reason.Restart) exception  :" + e.getMessage());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * One request to the service. It is its own reply stub (onRemoteCallback) and its own timeout
     * Runnable (run), and it finishes at most once under lock.
     */
    public class ServiceCall extends RemoteCallback2.Stub implements Runnable {

        public int code;
        public RemoteData data;
        public RemoteCallback.LocalCallback callback;
        /**
         * Shared by handleTimeout and onRemoteCallback so a reply and a timeout cannot both reach
         * the callback.
         */
        public Object lock = new Object();

        /**
         * 150 000 ms default; transfer passes a longer one.
         */
        public long timeoutMs = 30000 * 5;
        /**
         * running is set once the invoke attempt in send has ended; dispatchExpiredCalls only
         * expires calls that have it set.
         */
        public volatile boolean finished = false, running = false;

        public ServiceCall(int code, @NonNull RemoteData data,
                           RemoteCallback.LocalCallback callback) {
            this(code, data, callback, 30000 * 5);
        }

        public ServiceCall(int code, @NonNull RemoteData data,
                           RemoteCallback.LocalCallback callback, long timeoutMs) {
            setCode(code);
            setData(data);
            setCallback(callback);
            setTimeout(timeoutMs);
            setFinished(false);
        }

        /**
         * Does nothing once finished. When there is no callback or data is null, onTimeout is
         * skipped, but the call is still finished.
         */
        public final void handleTimeout(int theCode) {
            synchronized (lock) {
                if (!isFinished()) {
                    if (callback != null && data != null) {
                        callback.onTimeout(data, theCode);
                    }
                    setFinished(true);
                }
            }
        }

        /**
         * Null once the call finished and removeCall released it.
         */
        public final RemoteData getData() {
            return data;
        }

        public long getTimeout() {
            return timeoutMs;
        }

        public boolean isFinished() {
            synchronized (this) {
                return finished;
            }
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * Once finished the references are dropped; a later reply then finds callback null in
         * onRemoteCallback and is ignored.
         */
        public void releaseIfFinished() {
            if (finished) {
                data = null;
                callback = null;
            }
        }

        public final void setData(RemoteData data) {
            this.data = data;
        }

        public final void setCallback(RemoteCallback.LocalCallback callback) {
            this.callback = callback;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        /**
         * The unlocked first check makes repeat calls cheap; finishing also cancels the timer and
         * removes the call from pendingCalls.
         */
        public void setFinished(boolean finished) {
            if (this.finished == finished) {
                return;
            }
            synchronized (this) {
                this.finished = finished;
            }
            if (finished) {
                removeCall(this);
            }
        }

        public void setTimeout(long timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        /**
         * Resetting disconnectCount re-enables automatic rebinding after repeated disconnects. The
         * timer is armed before the task is queued, so time spent waiting for a binder counts
         * toward the timeout.
         */
        public void send() {
            disconnectCount = 0;
            scheduleCall(this);
            postToInvoker(new ServiceTask() {
                @Override
                public void execute() throws RemoteException {
                    // Skips calls that already timed out while queued.
                    if (!isFinished()) {
                        final WnsRemoteService theService = getOrBindService();
                        if (theService != null) {
                            final RemoteData theData = getData();
                            if (theData != null) {
                                ServiceCall.this.setRunning(false);
                                try {
                                    // The call object itself is passed as the reply channel; the
                                    // service answers through onRemoteCallback.
                                    theService.invoke(code, theData.toBundle(), ServiceCall.this);
                                } catch (RemoteException e) {
                                    ServiceCall.this.setRunning(true);
                                    // Rethrown so ServiceTask.run can react to a
                                    // DeadObjectException by rebinding.
                                    throw e;
                                } catch (Exception e) {
                                    new StringBuilder().append("exception:").append(e);
                                }
                                ServiceCall.this.setRunning(true);
                            }
                        } else {
                            // No binder could be obtained: run() finishes the call with code 528,
                            // and finishing removes its timer and pending entry.
                            timeoutThread.getHandler().removeCallbacks(this, this);
                            ServiceCall.this.run();
                        }
                    }
                }
            });
        }

        /**
         * The callback's return value decides whether the call is finished, so several replies can
         * arrive before it is; a null Bundle is replaced by an empty one.
         */
        @Override
        public void onRemoteCallback(Bundle bundled) throws RemoteException {

            try {
                synchronized (lock) {
                    if (callback != null && !isFinished()) {
                        if (bundled == null) {
                            bundled = new Bundle();
                        }
                        setFinished(callback.onRemoteCallback(data, bundled));
                    }
                }

            } catch (Exception e) {
                // Exceptions are swallowed here so they are not thrown back across the binder.
                AppLog.logErrorWithThrowable("Binder", "Remote Exception Protection : ", e);
            }
        }

        @Override
        public void run() {
            // 528：超时
            handleTimeout(528);
        }

    }

    /**
     * Base for work queued on the invoker thread. A DeadObjectException stops the service, which
     * clears remoteService, then runs the task again so execute binds afresh through
     * getOrBindService; other RemoteExceptions are only logged.
     */
    public abstract class ServiceTask implements Runnable {

        @Override
        public void run() {
            try {
                execute();
            } catch (DeadObjectException e) {
                stopService(Reason.RemoteDead);
                run();
            } catch (RemoteException e) {
                AppLog.logErrorWithThrowable("WnsClient", "Remote Code Exception : ", e);
            }
        }

        public abstract void execute() throws RemoteException;
    }

    /**
     * Android delivers ServiceConnection callbacks on the main thread; the handling makes blocking
     * binder calls, so it moves to the worker thread. Also called directly with a null binder when
     * binding fails twice.
     */
    @Override
    public void onServiceConnected(ComponentName className, final IBinder service) {

        workerThread.getHandler().post(new Runnable() {
            @Override
            public void run() {
                WnsServiceHost.this.onBinderConnected(className, service);
            }
        });

    }

    @Override
    public void onServiceDisconnected(final ComponentName className) {

        workerThread.getHandler().post(new Runnable() {
            @Override
            public void run() {
                WnsServiceHost.this.onBinderDisconnected(className);
            }
        });

    }

    /**
     * This and the getters below prefer the service and fall back to AuthManager when it is
     * missing or the call throws.
     */
    public A2Ticket getA2Ticket(String uin) {
        if (isServiceAvailable()) {
            try {
                return remoteService.getA2Ticket(uin);
            } catch (Exception e) {
            }
        }
        return AuthManager.getInstance().getA2Ticket(uin);
    }

    public AccountInfo getAccountInfo(String uin) {
        if (isServiceAvailable()) {
            try {
                return remoteService.getAccountInfo(uin);
            } catch (RemoteException e) {
            }
        }
        return AuthManager.getInstance().getAccountInfo(uin);
    }

    public AccountInfo q(String uin) {
        return getAccountInfo(uin);
    }

    public List<AccountInfo> getAccountList() {
        if (isServiceAvailable()) {
            try {
                return remoteService.getAccountList();
            } catch (RemoteException e) {
            }
        }
        return AuthManager.getInstance().getAccountList();
    }

    /**
     * The service is asked by number; the local fallback looks the ticket up by the same uin as a
     * decimal string.
     */
    public B2Ticket getB2Ticket(long fromUin, int type) {
        if (isServiceAvailable()) {
            try {
                return remoteService.getB2Ticket(fromUin);
            } catch (RemoteException e) {
            }
        }
        return AuthManager.getInstance().getB2Ticket(Long.toString(fromUin));
    }

    /**
     * Non-numeric ids such as "abc" are logged and yield null; "12345" is passed on as 12345.
     */
    public B2Ticket getB2TicketForUid(String fromUid, int type) {
        long fromUin = 0;
        try {
            fromUin = Long.parseLong(fromUid);
            return getB2Ticket(fromUin, type);
        } catch (NumberFormatException e) {
            AppLog.logErrorWithThrowable("WnsClient", "getB2Ticket with invalid uid", e);
        }
        return null;
    }

    public Client getClient() {
        return client;
    }

    /**
     * No local fallback: null when the service is missing or the call fails, which leaves
     * getOrBindService with its default user id.
     */
    public Map<Long, String> getLoginedAccounts() {
        if (isServiceAvailable()) {
            try {
                return remoteService.getLoginedAccounts();
            } catch (RemoteException e) {
            } catch (ClassCastException e) {
                AppLog.logErrorWithThrowable("WnsClient", "Cannot use the Map", e);
            }
        }
        return null;
    }

    /**
     * The local fallback uses AuthManager.getAccountStatus for the same uid.
     */
    public int getThirdExpireIn(String uid) {
        if (isServiceAvailable()) {
            try {
                return remoteService.getThirdExpireIn(uid);
            } catch (RemoteException e) {
                AppLog.logErrorWithThrowable("WnsClient", "getthirdexpirein", e);
            }
        }
        return AuthManager.getInstance().getAccountStatus(uid);
    }

    /**
     * All remote work goes through this single thread, so it runs in posting order and may block
     * on binding without stalling callers.
     */
    public void postToInvoker(Runnable r) {
        invokerThread.getHandler().post(r);
    }

    /**
     * Adds 90 000 ms to the transfer's own timeout, e.g. 10 000 ms becomes 100 000 ms, leaving
     * room for binding and delivery.
     */
    public void transfer(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        new ServiceCall(5, args, callback,
                args.getTimeout() + (30000 * 3)).send();
    }

    public void uploadDebugLog(String title, String content, String filePath, String category, long time, long delta, String serverInfo, String clientInfo, RemoteCallback.UploadDebugLogCallback callback) {
        RemoteData.UploadDebugLogArgs args = new RemoteData.UploadDebugLogArgs();
        args.setTitle(title);
        args.setContent(content);
        args.setFilePath(filePath);
        args.setTime(time);
        args.setDelta(delta);
        args.setCategory(category);
        args.setServerInfo(serverInfo);
        args.setClientInfo(clientInfo);
        new ServiceCall(31, args, callback).send();
    }


    /**
     * Collects under the set's lock and removes through the iterator, then times the calls out
     * outside the lock so callbacks do not run while holding it; each timer is cancelled first.
     */
    public final void dispatchExpiredCalls() {
        final Set<ServiceCall> removed;
        synchronized (pendingCalls) {
            removed = new HashSet<ServiceCall>();
            for (Iterator<ServiceCall> iterator = pendingCalls.iterator(); iterator.hasNext(); ) {
                ServiceCall call = iterator.next();
                if (call.isRunning()) {
                    removed.add(call);
                    iterator.remove();
                }
            }
        }
        for (ServiceCall call : removed) {
            timeoutThread.getHandler().removeCallbacks(call, call);
            call.run();
        }
    }

    /**
     * Called from setFinished: cancels the timer, drops the call from pendingCalls and releases
     * its data if it is finished.
     */
    public final void removeCall(ServiceCall call) {
        synchronized (pendingCalls) {
            timeoutThread.getHandler().removeCallbacks(call, call);
            pendingCalls.remove(call);
            call.releaseIfFinished();
        }
    }


    /**
     * Token type is fixed to 1 and no callback is given, so no result comes back to the caller.
     */
    public void uploadDeviceToken(String thirdId) {
        RemoteData.DeviceTokenArgs args = new RemoteData.DeviceTokenArgs();
        int type = 1;
        args.setTokenType(type);
        args.setTokenId(thirdId);
        new ServiceCall(36, args, null).send();
    }

    /**
     * Copies each record field for field into a report element and encodes the request; a null or
     * empty list yields null, which reportPush treats as nothing to send.
     */
    public final byte[] buildPushReport(ArrayList<StatusRecord> records) {
        if (records != null && !records.isEmpty()) {
            ArrayList<PushReportElement> elements = new ArrayList<PushReportElement>();

            for (StatusRecord record : records) {
                PushReportElement element = new PushReportElement();
                element.iReportType = record.reportType;
                element.strPushID = record.pushId;
                element.iSendTime = record.sendTime;
                element.iClientTime = record.clientTime;
                element.strTag = record.tag;
                element.iPlatform = record.platform;
                element.iBlockedReason = record.blockedReason;

                elements.add(element);
            }

            WnsPushReportReq req = new WnsPushReportReq();
            req.setVctReport(elements);
            return JceCodec.encodeJce(req);
        } else {
            return null;
        }
    }


    /**
     * Returns true when a bind is pending or was just started; the binder itself arrives later
     * through onServiceConnected.
     */
    public final boolean bindRemoteService(Reason reason) {
        synchronized (this) {
            AppLog.logWarn("WnsClient", "Service START for " + reason);
            // Another bind is pending; reporting true makes getOrBindService wait for it rather
            // than bind again.
            if (connecting) {
                AppLog.logWarn("WnsClient", "I'm Connecting now, Take it Easy, Man?");
                return true;
            }
            autoRestart = true;
            prepareServiceIntent();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(Global.getContext(),
                    "com.tencent.wns.service.WnsMain"));
            boolean result = Global.bindService(intent,
                    this,
                    Context.BIND_AUTO_CREATE);
            // One retry after 100 ms.
            if (!result) {
                AppLog.logDebug("WnsClient", "bindService() first time failed!!");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }

                result = Global.bindService(intent,
                        this,
                        Context.BIND_AUTO_CREATE);
                if (!result) {
                    AppLog.logDebug("WnsClient", "bindService() second time failed too!!");
                    stopService(Reason.SystemFatal);

                    // Simulates a connection with a null binder after 200 ms, so onBinderConnected
                    // fails, stops the service and wakes getOrBindService waiters.
                    new Handler(Global.getLooper()).postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    AppLog.logDebug(
                                            "WnsClient",
                                            "bindService() twice failed , then inform the client by called onServiceConnected()");
                                    onServiceConnected(
                                            new ComponentName(Global.getContext(),
                                                    "com.tencent.wns.service.WnsMain"),
                                            null);
                                }
                            }, 200);
                    return false;
                }
            }
            AppLog.logDebug("WnsClient", "bindService() success!!");
            //置状态锁
            if (result) {
                // result is true at this point; the flag stays set until a connection callback or
                // stopAndUnbindService clears it.
                connecting = true;
            }
            return result;

        }

    }

    /**
     * Clears connecting first so the next bindRemoteService really binds. Unbinding and stopping
     * are tried separately so a failure in one does not skip the other; remoteService is cleared
     * last.
     */
    public final void stopAndUnbindService() {
        AppLog.logWarn("WnsClient", "stopAndUnbindService now");
        connecting = false;
        try {
            Global.unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(Global.getContext(),
                    "com.tencent.wns.service.WnsMain"));
            Global.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        remoteService = null;
    }


    /**
     * Reports Success or SystemError based only on whether the bind was started, not on whether a
     * connection followed.
     */
    public boolean startServiceInternal(boolean force, StartCallback callback) {
        boolean result = false;
        try {
            result = bindRemoteService(Reason.UserCall);
        } catch (Exception e) {
            AppLog.logError("WnsClient",
                    "startService(Reason.Restart) exception  :" + e.getMessage());
        }
        if (callback != null) {
            callback.onResult(
                    result ? ServiceStartResult.Success : ServiceStartResult.SystemError);
        }
        return result;
    }


    public boolean startService2(StartCallback callback) {
        return startServiceInternal(true, callback);
    }

    public interface StartCallback {
        void onResult(ServiceStartResult result);
    }

    public enum ServiceStartResult {
        Success, SystemError, NativeDownloadFailed, NativeUnzipFailed, NativeLoadFailed
    }

    public void switchAccount(RemoteData.SwitchArgs args, RemoteCallback.SwitchCallback callback) {
        new ServiceCall(11, args, callback).send();
    }
}
