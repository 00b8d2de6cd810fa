/*
 * Serves the WNS service binder: client calls arrive through invoke(cmd, Bundle, callback) or the
 * typed overrides, are checked, wrapped in RemoteData arguments and handed to WnsNative, whose
 * results come back through callbacks that post onto the single sBinderWorker thread and reach the
 * client as WnsNotify events or RemoteCallback bundles. The singleton holds the current account in
 * mUin, mUid, mOpenId and mLoginType, set by onAuthLoginSucc and reset after logout, and persists
 * the login arguments and the client under OptionsPrefs keys so both can be replayed after a
 * restart. Push ids collect in one shared PushRegData that WnsNative.registerPush consumes. For a
 * login type 3 client a wid login starts automatically, and work that needs a uid waits for it.
 */
package com.tencent.wns.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.base.Global;
import com.tencent.base.os.clock.AlarmClockReceiver;
import com.tencent.base.os.info.ServiceProvider;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.JniUserMapData;
import com.tencent.wns.ipc.RemoteData;

import auth.AuthManager;
import codec.CodecUtil;
import app.device.DeviceInfos;
import app.device.JceCodec;
import flags2.GlobalFlags;
import logging.WnsLog;
import app.ralroza.switches.CarrierInfo;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;
import com.tencent.wns.ipc.RemoteCallback;
import ipc.callback.RemoteCallback2;
import remote.WnsService;
import app.report8.ReportManager2;
import app.support.OptionsPrefs;
import app.support.ProcessEnvironment;
import app.support.PushRecord;
import app.support.WnsErrorMessages;
import zenrodex.ConfigManager2;
import zenrodex.ShareDataManager;
import app.rensalor.AccessCollector;
import app.rensalor.StatisticRecord;
import worker.WorkerThread2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public final class WnsBinder extends WnsService.Stub
        implements Observer, NetworkStateListener {

    /**
     * Receives the screen on/off broadcasts that listenScreenEvent registers and only writes a log
     * line for them.
     */
    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String msg;
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    msg = "";
                }
                else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    msg = "";
                }
                else {
                    // Any action other than screen on or screen off returns without logging.
                    return;
                }
                WnsLog.e(TAG, msg);
            }
        }
    }

    private static final String TAG = "WnsBinder";
    /**
     * Lazily created singleton, set only inside getInstance under the class lock.
     */
    private static WnsBinder Instance = null;
    static public final boolean USE_WNS_NATIVE = true;
    /**
     * Registered with the global context once, in the constructor.
     */
    public AlarmClockReceiver mAlarmClockReceiver = new AlarmClockReceiver();
    /**
     * Callback of a bindUid request made while no uid was logged in. It is paired with mBindArgs
     * and is either replayed to native or answered with -603 in onWidLoginFinishedImpl, then
     * cleared.
     */
    private volatile RemoteCallback mBindCallback;
    /**
     * Numeric form of the current uid; -1 means no account is logged in, and the push id setters
     * also treat 0 as not logged in. It is set by parsing the uid in onAuthLoginSucc, so a
     * non-numeric uid leaves the previous value in place.
     */
    private volatile long mUin = -1;
    /**
     * Current uid string; an empty value means not logged in, which is the test used by transfer,
     * bindUid, doWidTask, getWKey, reportPush and others.
     */
    private volatile String mUid = "";
    private volatile String mOpenId = "";
    private int mLoginType = -1;
    /**
     * True while a wid login started by doWidLogin, doWidTask or bindUid is outstanding; cleared
     * in onWidLoginFinishedImpl. It keeps a second wid login from starting while one is running.
     */
    private volatile boolean mWidLoging = false;
    /**
     * Token info saved by setTokenInfo so it can be sent to native again after a later wid login
     * succeeds; mFillValid marks that the three fill fields have been set.
     */
    private volatile String mFillOpenId = "";

    private volatile int mFillTokenType = 0;
    private volatile String mFillToken = "";
    private volatile boolean mFillValid = false;

    /**
     * Runs once, from getInstance. Instance field initializers have already run, so the locks and
     * lists used below exist. The alarm receiver and config observer are registered, WnsSuicide is
     * disabled and the runtime is marked background until a client changes it through
     * setExtraParams. recoveryClient then posts a start for any saved client onto the worker
     * thread, so that start runs after this constructor returns, and screen events are watched
     * last.
     */
    private WnsBinder() {
        ProcessEnvironment.getInstance().prepare();
        ProcessEnvironment.getInstance().install();
        mAlarmClockReceiver.register(Global.getContext());

        // 监听配置更新
        ConfigManager2.getInstance().addObserver(this);
        WnsSuicide.setEnabled(false);
        WnsGlobal.setBackground(true);
        recoveryClient();
        WnsSuicide.rescueClient(5000);
        WnsGlobal.addRuntimeStateListener(mRuntimeStateListener);
        listenScreenEvent();
    }

    /**
     * Handles cmd 11. Argument errors from checkSwitchArgs are overridden by -602 when no network
     * is available. On any error the callback gets a step-0 SwitchResult with the code, its
     * message and the request's action, type and uid, and -1 is returned without reaching native;
     * otherwise the result of WnsNative.switchAccount is returned.
     */
    private int switchAccount(final RemoteData.SwitchArgs switchArgs, RemoteCallback back) throws RemoteException {
        int ret = checkSwitchArgs(switchArgs);

        if (!NetworkUtil.isNetworkAvailable(false, false)) {
            WnsLog.e(TAG, "switch no network");
            ret = -602;
        }
        if (ret != 0) {
            if (back != null) {
                RemoteData.SwitchResult switchResult = new RemoteData.SwitchResult();
                switchResult.setAction(switchArgs.getAction());
                switchResult.setStep(0);
                switchResult.setLoginType(switchArgs.getLoginType());
                switchResult.setUid(switchArgs.getUid());
                switchResult.setResultCode(ret);
                switchResult.setBizCode(0);
                switchResult.setErrMsg(WnsErrorMessages.getMessage(ret));
                switchResult.setExtendAccount(switchArgs.isExtendAccount());
                back.onRemoteCallback(switchResult.toBundle());
            }
            return -1;
        }

        return WnsNative.switchAccount(switchArgs, back);
    }

    /**
     * Returns 0 for an account known to AuthManager that is login type 2 or not yet expired, -101
     * when the uid is unknown and 584 when it has expired. The expire time is compared in seconds:
     * with a clock of 1,700,000,000,123 ms the cut-off is 1,700,000,000, so an expire time equal
     * to it already counts as expired.
     */
    private int isValidAccount(String uid) {
        AccountInfo info = AuthManager.getInstance().getAccountInfo(uid);
        if (info == null) {
            WnsLog.e(TAG, "not found this uid:" + uid);
            return -101;
        }
        // Login type 2 accounts skip the expiry check entirely.
        if (info.getLoginType() == 2)
            return 0;
        if (info.getExpireTime() <= System.currentTimeMillis() / 1000) {
            WnsLog.e(TAG, "switch user token expire");
            return 584;
        }
        return 0;
    }

    private boolean isInAccountList(String uid) {
        return AuthManager.getInstance().getAccountInfo(uid) != null;
    }

    /**
     * Checks switch arguments and returns 0 or an error code. Login type 0 is always -101; action
     * "login" needs a known, unexpired uid; action "auth" for an extended account needs only a
     * master uid and openid, otherwise any uid that is given must already be in the account list
     * and the per-type credentials must be present; any other action is -101. The trace line is
     * logged only for errors that reach the final return.
     */
    private int checkSwitchArgs(final RemoteData.SwitchArgs args) {
        int error = 0;
        String strTrace = "";

        int loginType = args.getLoginType();
        if (loginType == 0) {
            error = -101;
        } else {
            String action = args.getAction();
            String uid = args.getUid();
            if ("login".equals(action)) {
                if (TextUtils.isEmpty(uid)) {
                    strTrace += "";
                    error = -101;
                } else {
                    error = isValidAccount(uid);
                    // Returns at once, so errors from isValidAccount skip the trace log at the
                    // end.
                    if (error != 0)
                        return error;
                }
            } else if ("auth".equals(action)) {
                // Extended accounts return here, before the account-list and credential checks.
                if (args.isExtendAccount()) {
                    if (TextUtils.isEmpty(args.getMasterUid()) || TextUtils.isEmpty(args.getOpenid())) {
                        error = -101;
                    }
                    return error;
                }

                // An empty uid passes this check; only a uid that is given but unknown to
                // AuthManager fails it.
                if (!TextUtils.isEmpty(uid) && !isInAccountList(uid)) {
                    error = -101;
                    strTrace += uid;
                } else {
                    // Types 1, 11 and 17 need a code; type 13 needs a secret and, by falling
                    // through, also an openid and token; types 3, 9, 10 and 16 need openid and
                    // token; every other type needs nothing more.
                    switch (loginType) {
                        case 1:
                        case 11:
                        case 17:
                            if (TextUtils.isEmpty(args.getCode())) {
                                error = -101;
                            }
                            break;
                        case 13:
                            // The break inside this branch stops the fall-through only when the
                            // secret is missing, so a type 13 request with no secret is not
                            // checked further.
                            if (TextUtils.isEmpty(args.getSecret())) {
                                error = -101;
                                break;
                            }
                            // an access token login also needs openid and token
                        case 3:
                        case 9:
                        case 10:
                        case 16:
                            if (TextUtils.isEmpty(args.getOpenid()) || TextUtils.isEmpty(args.getToken())) {
                                error = -101;
                            }
                            break;
                        default:
                            break;
                    }
                }

            } else {
                error = -101;
            }
        }

        if (error != 0) {
            WnsLog.e(TAG, strTrace);
        }

        return error;
    }

    /**
     * Checks the credentials authImpl needs per login type and rejects a null argument. Unlike
     * checkSwitchArgs, type 14 needs a code here and type 13 needs only openid and token; unlisted
     * types pass.
     */
    private boolean isValidAuthArg(RemoteData.AuthArgs authArgs) {
        if (authArgs == null)
            return false;

        switch (authArgs.getLoginType()) {
            case 1:
            case 11:
            case 14:
            case 17:
                return !TextUtils.isEmpty(authArgs.getCode());
            case 3:
            case 9:
            case 10:
            case 13:
            case 16:
                return !TextUtils.isEmpty(authArgs.getOpenId()) && !TextUtils.isEmpty(authArgs.getToken());
            default:
                return true;
        }
    }

    /**
     * Returns true when nobody is logged in, when a negative request uin matches by name account
     * (a null name account also matches), or when the request uin equals mUin.
     */
    private boolean isNotLogout(RemoteData.LogoutArgs logoutArgs) {
        if (mUin == -1)
            return true;

        long uin = logoutArgs.getUin();
        if (uin < 0) {
            String nameAccount = logoutArgs.getNameAccount();
            return nameAccount == null || nameAccount.equals(mOpenId);
        }
        return uin == mUin;
    }

    /**
     * Handles cmd 6 and the logout that logoutSelf starts. The lite or normal path is chosen from
     * Global.isLiteMode on each call; both return 0, so the outcome reaches the caller only
     * through the callback.
     */
    public int logout(final RemoteData.LogoutArgs logoutArgs, RemoteCallback back) throws RemoteException {
        WnsLog.d(TAG, "BEGIN logout => " + logoutArgs);
        if (Global.isLiteMode()) {
            return logoutLite(logoutArgs, back);
        } else {
            return logoutNormal(logoutArgs,back);
        }
    }

    /**
     * Reports -603 when nobody is logged in. Otherwise the request matches the current account by
     * uin when that is non-negative, or by name account against the openId or the uid, and except
     * mode inverts the match. For a real logout the callback is queued in mLogoutCallbacks and
     * answered by notifyLogoutResultLite after native finishes, not here.
     */
    private int logoutLite(final RemoteData.LogoutArgs logoutArgs, RemoteCallback back) throws RemoteException {
        int result = 0;

        boolean isCallback = true;
        boolean needLogout = false;
        if (mUin == -1) {
            result = -603;
        }
        else {
            long uin = logoutArgs.getUin();
            String nameAccount = logoutArgs.getNameAccount();
            boolean isMe = true;
            if (uin >= 0) {
                if (mUin != uin)
                    isMe = false;
            } else {
                boolean bLogouted = (mOpenId != null && mOpenId.equals(nameAccount));
                isMe = bLogouted || (mUid != null && mUid.equals(nameAccount));
            }

            boolean inverse = logoutArgs.isExceptMode();
            if (inverse) {
                // Except-mode requests never tell the server, whatever the caller asked for.
                logoutArgs.setTellServer(false);
            }
            // Example: current uin 42 and request uin 42 give isMe true; with except mode off
            // needLogout is true, with except mode on it is false and the callback gets 0 at once.
            needLogout = isMe != inverse;

        }

        if (needLogout) {
            boolean needTellServer = logoutArgs.isTellServer();
            if (back != null) {
                // Synchronized because notifyLogoutResultLite iterates and clears the same list on
                // the worker thread.
                synchronized (mLogoutCallbacks) {
                    mLogoutCallbacks.add(back);
                }
            }

            result = WnsNative.nativeLogout(needTellServer);
            isCallback = false;  // 走正常回调流程
        }

        if (isCallback && null != back) {
            RemoteData.LogoutResult logoutResult = new RemoteData.LogoutResult();
            logoutResult.setResultCode(result);
            back.onRemoteCallback(logoutResult.toBundle());
        }

        return 0;
    }

    /**
     * Returns -101 for a request with a negative uin and no name account, and -603 when nobody is
     * logged in. A negative mUin matches by name account against openId or uid, any other by uin,
     * and except mode inverts the match. The callback is kept for notifyLogoutResultNormal only
     * when the server is told; in every other case it is answered right away with iResult, which
     * is the native logout result whenever native was called.
     */
    private int logoutNormal(final RemoteData.LogoutArgs logoutArgs, RemoteCallback back) throws RemoteException {
        int iResult = 0;

        boolean isCallback = true;
        // The do-while(false) lets each check break out to the single callback step at the end.
        do {
            if (logoutArgs.getUin() < 0 && logoutArgs.getNameAccount() == null) {
                iResult = -101;
                break;
            }

            if (mUin == -1) {
                iResult = -603;
                break;
            }

            boolean isMe;
            if (mUin < 0) {
                boolean bLogouted = mOpenId.equals(logoutArgs.getNameAccount());
                isMe = bLogouted || mUid.equals(logoutArgs.getNameAccount());
            } else
                isMe = mUin == logoutArgs.getUin();

            boolean inverse = logoutArgs.isExceptMode();
			if (inverse) {
				logoutArgs.setTellServer(false);// 退所有用户的情况，绝不通知服务器。
			}

			if (isMe != inverse)
			{
				iResult = 0;
				break;
			}

			boolean needTellServer = logoutArgs.isTellServer();
            if (needTellServer && back != null) {
                isCallback = false;  // 走正常回调流程
                mLogoutCallbacks.add(back);
            }
            iResult = WnsNative.nativeLogout(needTellServer);
        } while (false);

        if (isCallback && null != back) {
            RemoteData.LogoutResult logoutResult = new RemoteData.LogoutResult();
            logoutResult.setResultCode(iResult);
            back.onRemoteCallback(logoutResult.toBundle());
        }

        return 0;
    }

    /**
     * Called when a native logout completes: resets the session to no account, marks push
     * registration NotDone, drops the persisted login and answers every queued logout callback
     * with the same code. Lite mode does this later on the worker thread and resets state before
     * answering; normal mode does it on the calling thread and answers first.
     */
    public void notifyLogoutResult(final int resultCode) {
        if (Global.isLiteMode()) {
            notifyLogoutResultLite(resultCode);
        } else {
            notifyLogoutResultNormal(resultCode);
        }
    }

    private void notifyLogoutResultLite(final int resultCode) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                WnsLog.d(TAG, "notifyLogoutResult");

                synchronized (mLogoutCallbacks) {
                    mUin = -1;
                    mUid = "";
                    mOpenId = "";
                    mLoginType = -1;
                    mPushData.pushState = PushRegState.NotDone;
                    // Removing the persisted login arguments keeps recoverOriginAccount from
                    // logging this account in again after a restart.
                    clearAccount();

                    RemoteData.LogoutResult logoutResult = new RemoteData.LogoutResult();
                    logoutResult.setResultCode(resultCode);
                    try {
                        // A RemoteException from one callback ends the loop, so later callbacks in
                        // the list get no answer, but the list is still cleared below.
                        for (RemoteCallback callback : mLogoutCallbacks) {
                            callback.onRemoteCallback(logoutResult.toBundle());
                        }
                    } catch (RemoteException e) {
                    }
                    mLogoutCallbacks.clear();
                }
            }
        });
    }

    private void notifyLogoutResultNormal(final int resultCode) {
        synchronized (mLogoutCallbacks) {
            RemoteData.LogoutResult logoutResult = new RemoteData.LogoutResult();
            logoutResult.setResultCode(resultCode);
            try {
                for (RemoteCallback callback : mLogoutCallbacks) {
                    callback.onRemoteCallback(logoutResult.toBundle());
                }
            } catch (RemoteException e) {
            }
            mLogoutCallbacks.clear();

            mUin = -1;
            mUid = "";
            mOpenId = "";
            mLoginType = -1;
            mPushData.pushState = PushRegState.NotDone;
            clearAccount();
        }
    }

    private int transferAnonymous(final RemoteData.TransferArgs transferArgs, RemoteCallback back) throws RemoteException {
        WnsLog.d(TAG, "BEGIN transferAnonymous => " + transferArgs);

        return -1;
    }

    /**
     * Handles cmd 1. When a uid is already logged in, that account is logged out first through
     * logoutSelf and authImpl runs from the logout callback; otherwise authImpl runs directly.
     */
    public int auth(final RemoteData.AuthArgs authArgs, final RemoteCallback back) throws RemoteException {
        WnsLog.d(TAG, "BEGIN Auth => " + authArgs);

        if (!TextUtils.isEmpty(mUid)) {  // 已经登陆
            // This inline callback is only handed to logoutSelf and called from this process, so
            // asBinder returns null.
            return logoutSelf(new RemoteCallback() {
                @Override
                public IBinder asBinder() {
                    return null;
                }

                @Override
                public void onRemoteCallback(Bundle data) throws RemoteException {
                    WnsLog.d(TAG, "auth logout callback");
                    authImpl(authArgs, back);
                }
            });
        }

        return authImpl(authArgs, back);
    }

    /**
     * No network overrides a bad-argument error, so the client sees -602 before -101. On error the
     * callback gets an OAuthResult with the code and its message and -1 is returned; otherwise the
     * result of WnsNative.auth is returned.
     */
    private int authImpl(final RemoteData.AuthArgs authArgs, RemoteCallback back) throws RemoteException {
        int errcode = 0;
        if (!isValidAuthArg(authArgs))
            errcode = -101;

        if (!NetworkUtil.isNetworkAvailable(false, false))
            errcode = -602;

        if (errcode != 0) {
            if (null != back) {
                RemoteData.OAuthResult logoutResult = new RemoteData.OAuthResult();
                logoutResult.setResultCode(errcode);
                logoutResult.setErrorMessage(WnsErrorMessages.getMessage(errcode));
                back.onRemoteCallback(logoutResult.toBundle());
            }
            return -1;
        }

        return WnsNative.auth(authArgs, back);
    }

    /**
     * Handles cmd 13. A null or empty host is answered at once with result -1; any other host goes
     * to native, which answers through a WnsNativeCallback wrapping the client callback.
     */
    public int queryHttpDns(RemoteData.HttpDnsQueryArgs args, RemoteCallback back) throws RemoteException {
        if (TextUtils.isEmpty(args.getHost())) {
            WnsLog.e(TAG, "query http dns host is empty");
            RemoteData.HttpDnsQueryResult queryResult = new RemoteData.HttpDnsQueryResult();
            queryResult.setHost(args.getHost());
            queryResult.setResultCode(-1);
            if (back != null) {
                back.onRemoteCallback(queryResult.toBundle());
            }
            return -1;
        } else {
            WnsNative.nativeQueryHttpDns(args.getHost(), new WnsNativeCallback(back));
            return 0;
        }
    }

    /**
     * Cmd 2 always returns -1 and never calls the callback.
     */
    public int register(final RemoteData.RegArgs regArgs, RemoteCallback back) throws RemoteException {
        WnsLog.d(TAG, "register dont support. ");
        int retErrorCode = -1;

        return retErrorCode;
    }

    /**
     * Cmd 7. Only login types 1, 3, 9, 10, 11 and 14 reach regGidOAuth; any other type returns -1
     * with no callback.
     */
    public int regGid(RemoteData.RegGidArgs regGidArgs, RemoteCallback back) throws RemoteException {
        int loginType = regGidArgs.getLoginType();
        WnsLog.d(TAG, "regGid begin. loginType:" + loginType);
        switch (loginType) {
            case 1:
            case 3:
            case 9:
            case 10:
            case 11:
            case 14:
                return regGidOAuth(regGidArgs, back);
            default:
                return -1;
        }
    }

    /**
     * A missing name account is answered with wns code -101 and returns -1. Otherwise action 0
     * passes the command and business data to nativeSendBizData with the fixed remaining arguments
     * shown and returns 0, the reply going to the client callback; any other action returns -1
     * without a callback.
     */
    public int regGidOAuth(RemoteData.RegGidArgs regGidArgs, RemoteCallback back) throws RemoteException {
        int retErrorCode = -1;
        if (TextUtils.isEmpty(regGidArgs.getNameAccount())) {
            RemoteData.TransferResult result = new RemoteData.TransferResult();
            result.setWnsCode(-101);
            if (back != null) {
                back.onRemoteCallback(result.toBundle());
            }
            retErrorCode = -1;
        } else {
            switch (regGidArgs.getAction()) {
                case 0:
                    retErrorCode = 0;
                    WnsNative.nativeSendBizData(
                            regGidArgs.getCommand(), regGidArgs.getBusiData(), 60000, false,
                            2,
                            0, 1, 0, false, true, 0, 0, 0L, "", null, "", false,
                            new WnsNativeCallback(back));
                    break;
                default:
                    break;
            }
        }

        return retErrorCode;
    }

    /**
     * Cmd 37. Passes the login info to native, records the uid so later uid checks see a logged-in
     * account, and registers push with the short argument 1; mUin and mOpenId are left unchanged.
     */
    private int setRifLoginInfo(String uid, String openId, int tokenType, String token) {
        WnsNative.nativeSetRifLoginInfo(uid, openId, tokenType, token);
        mUid = uid;
        WnsNative.registerPush(mUid, true, mPushData, (short) 1);

        return 0;
    }

    private int setSuicideHandler(RemoteCallback callback) {
        WnsSuicide.setSuicideHandler(callback);
        return 0;
    }

    @Override
    public void ackPush(long uin, long pushID) throws RemoteException {

    }

    @Override
    public boolean checkTimer(String operateId) throws RemoteException {
        return false;
    }

    /**
     * Keeps only the white-listed uid and the current uid in AuthManager and removes the rest. A
     * mismatch between the two is logged, but both are still kept.
     */
    @Override
    public void clearAccountList(final String whiteList) throws RemoteException {
        WnsLog.d(TAG, "clear exclude uid:" + whiteList);
        if (!TextUtils.isEmpty(mUid) && !mUid.equals(whiteList))
            WnsLog.e(TAG, "uid not match:" + mUid);

        HashSet<String> whites = new HashSet<String>();
        if (!TextUtils.isEmpty(whiteList))
            whites.add(whiteList);

        if (!TextUtils.isEmpty(mUid))
            whites.add(mUid);

        AuthManager.getInstance().retainClients(whites, true);
    }

    public int close() {
        WnsNative.nativeClose();
        return 0;
    }

    public int connect() {
        WnsNative.nativeConnect();
        return 0;
    }

    /**
     * Does nothing unless uid is non-empty and delList has entries; otherwise AuthManager removes
     * the clients listed, with uid as the exception.
     */
    public void delUsersAfterAuth(String uid, ArrayList<String> delList) {
        if (!TextUtils.isEmpty(uid) && delList != null && !delList.isEmpty()) {
            AuthManager.getInstance().removeClientsExcept(delList, uid);
        }
    }

    @Override
    public A2Ticket getA2Ticket(final String openId) {
        WnsLog.i(TAG, "getA2TicketByOpenId begin");
        return AuthManager.getInstance().getA2Ticket(openId);
    }

    @Override
    public B2Ticket getB2Ticket(long uin) {
        WnsLog.i(TAG, "getB2Ticket begin");
        return AuthManager.getInstance().getB2Ticket(Long.toString(uin));
    }

    /**
     * Builds one AccountInfo per openId, resolving its uid through AuthManager's alias lookup.
     * Entries whose uid does not parse as a long, including a null uid, are left out because
     * Long.parseLong throws NumberFormatException; any other exception is rethrown as an Error.
     */
    @Override
    public Map<AccountInfo, A2Ticket> getA2TicketList(final String[] openIds) throws RemoteException {
        WnsLog.i(TAG, "getA2TicketList begin");
        try {
            Map<AccountInfo, A2Ticket> result = new HashMap<AccountInfo, A2Ticket>();

            for (String openId : openIds) {
                AccountInfo info = new AccountInfo();
                info.setOpenId(openId);

                try {
                    String uid = AuthManager.getInstance().getAccountByAlias(openId);
                    info.setUin(Long.parseLong(uid));
                    result.put(info, AuthManager.getInstance().getA2Ticket(uid));
                } catch (NumberFormatException e) {
                }
            }
            return result;
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    /**
     * The lookup runs on every call, but logging is throttled to at most one line per 5000 ms,
     * tracked in mGetAccountInfoTime.
     */
    @Override
    public AccountInfo getAccountInfo(String uid) throws RemoteException {
        AccountInfo info = AuthManager.getInstance().getAccountInfo(uid);
        long now = System.currentTimeMillis();
        // 限制日志频率
        if (now - mGetAccountInfoTime > 5000) {
            mGetAccountInfoTime = now;
            String openId = info == null ? "" : info.getOpenId();
            WnsLog.d(TAG, "get account info, uid:" + uid + ", info not null:" + (info != null)
                    + "openid:" + openId);
        }
        return info;
    }

    /**
     * Exceptions from the config manager are rethrown as Error rather than returned as a
     * RemoteException.
     */
    @Override
    public Map<String, byte[]> getConfig() throws RemoteException {
        try {
            return ConfigManager2.getInstance().getConfig();
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    @Override
    public Map<String, Object> getServiceInfos(String param) throws RemoteException {
        return null;
    }

    @Override
    public String getSvrAddress() throws RemoteException {
        return WnsNative.nativeGetCurSessionSvrAddr();
    }

    @Override
    public String getLocalIp() throws RemoteException {
        return WnsNative.nativeGetLocalIp();
    }

    /**
     * A missing stored id is returned as an empty string, never null.
     */
    @Override
    public String getUDID() throws RemoteException {
        String udid = ReportManager2.getInstance().loadStoredParams();
        return udid == null ? "" : udid;
    }

    @Override
    public String getReportSvr() throws RemoteException {
        return null;
    }

    @Override
    public boolean isNetV6() throws RemoteException {
        return WnsNative.nativeIsNetV6();
    }

    /**
     * Returns an empty map when nobody is logged in, otherwise a single entry from mUin to
     * mOpenId.
     */
    @Override
    public Map<Long, String> getLoginedAccounts() throws RemoteException {
        WnsLog.i(TAG, "getLoginedAccounts begin");
        HashMap<Long, String> result = new HashMap<Long, String>();
        if (mUin == -1)
            return result;
        result.put(Long.valueOf(mUin), mOpenId);

        return result;
    }

    @Override
    public long getWid() throws RemoteException {
        return mUin;
    }

    public String getUid() {
        return mUid;
    }

    @Override
    public String getOpenId(String uid) throws RemoteException {
        WnsLog.i(TAG, "getOpenId begin");
        return AuthManager.getInstance().getAlias(uid);
    }

    @Override
    public int getThirdExpireIn(String uid) {
        return AuthManager.getInstance().getAccountStatus(uid);
    }

    /**
     * Returns an empty string unless uid is the current uid and the native web key check, called
     * here with false, succeeds; refreshWKey calls the same check with true.
     */
    @Override
    public String getWKey(String uid) throws RemoteException {
        if (TextUtils.isEmpty(uid) || !uid.equals(mUid))
            return "";

        if (!WnsNative.nativeIsWebKeyValid(false))
            return "";
        return AuthManager.getInstance().getStringInfo(uid);
    }

    @Override
    public String getDeviceInfoSync() throws RemoteException {
        return DeviceInfos.getInstance().getDeviceInfo(false);
    }

    /**
     * Cmd 21. Needs a non-empty openId and a callback; without them -1 is returned and nothing is
     * sent back. The reply arrives through the wrapped callback.
     */
    public int getCode(RemoteData.GetCodeArgs getCodeArgs, RemoteCallback callback) {
        String openId = getCodeArgs.getOpenId();
        if (!TextUtils.isEmpty(openId) && callback != null) {
            WnsNative.nativeGetCode(openId, getCodeArgs.getScene(), getCodeArgs.getSessionId(),
                    getCodeArgs.getSmsId(), getCodeArgs.getOccasion(), new WnsNativeCallback(callback));
            return 0;
        }
        WnsLog.e(TAG, "openid or region or callback is null");
        return -1;
    }

    @Override
    public boolean ping() throws RemoteException {
        return true;
    }

    @Override
    public int removeTimer(String operateId) throws RemoteException {
        return 0;
    }

    @Override
    public void reportHttpDns(String host, String ip, boolean fromCache) throws RemoteException {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(ip))
            WnsNative.nativeReportHttpDns(host, ip, fromCache);
    }

    /**
     * Cmd 23. Null or empty buffers, and any push report made while no uid is logged in, are
     * dropped after a log line.
     */
    @Override
    public void reportPush(byte[] buf) throws RemoteException {
        String errString = "";
        if(buf==null || buf.length==0)
        {
            WnsLog.d(TAG, errString);
            return;
        }
        if(TextUtils.isEmpty(mUid))
        {
            WnsLog.d(TAG, errString);
            return;
        }
        WnsNative.nativeReportPush(buf);
    }

    /**
     * Acts only for the current uid; any other uid returns without touching native.
     */
    @Override
    public void refreshWKey(final String uid) throws RemoteException {
        WnsLog.d(TAG, "refreshWKey, uid: " + uid);
        if (TextUtils.isEmpty(uid) || !uid.equals(mUid)) {
            return;
        }
        WnsNative.nativeIsWebKeyValid(true);
    }

    @Override
    public List<AccountInfo> getAccountList() throws RemoteException {
        return AuthManager.getInstance().getAccountList();
    }

    @Override
    public List<AccountInfo> getLocalAccountList() throws RemoteException {
        return AuthManager.getInstance().getLoginAccountList();
    }

    /**
     * Removes the listed accounts through AuthManager while keeping the current uid.
     */
    @Override
    public void removeLocalAccountList(ArrayList<String> inList) throws RemoteException {
        AuthManager.getInstance().removeClientsExcept(inList, mUid);
    }

    @Override
    public void setAccountInfo(final String uid, final AccountInfo info) throws RemoteException {
        AuthManager.getInstance().updateAccountInfo(uid, info);
    }

    /**
     * Applies one key/value setting. Boolean values go through Boolean.valueOf, so any text other
     * than "true" in any case is false; a non-numeric suicide startup time throws
     * NumberFormatException, which becomes an Error. Unknown keys are ignored.
     */
    @Override
    public void setExtraParams(String key, String value) throws RemoteException {
        WnsLog.i(TAG, "setExtraParams begin");
        try {
            if ("idle.timespan".equals(key)) {
                // The idle.timespan value is taken as the background flag; when that leaves the
                // runtime in the foreground, the system notification switch is checked again.
                WnsGlobal.setBackground(Boolean.valueOf(value));
                if (WnsGlobal.isForeground()) {
                    updateSystemNotificationSetting();
                }
            } else if ("suicide.enabled".equals(key)) {
                WnsSuicide.setEnabled(Boolean.valueOf(value));
            } else if ("suicide.time.startup".equals(key)) {
                WnsSuicide.setTimespan(Long.valueOf(value));
            } else if ("guest.postfix".equals(key)) {
                WnsGlobal.setGuestPrefix(value);
            } else if ("".equals(key)) {
                setWnsDebugIPList(value);
            } else if ("suicide.current.veto".equals(key)) {
                WnsSuicide.vetoCurSuicide();
            }
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    @Override
    public void setExtraParamsMemKV(String key, String value, String strType) throws RemoteException {
    }

    @Override
    public void setGuestMode(long uin, boolean isGuest) throws RemoteException {
        WnsLog.d(TAG, "BEGIN GuestMode => " + isGuest);

    }

    /**
     * Ignored unless id is non-zero and equals mUin while a uid is logged in. Only a real change
     * of the app switch marks the push data dirty and re-registers through onChangePushArg.
     */
    @Override
    public void setPushState(long id, boolean enable) {
        WnsLog.d(TAG, "BEGIN PushState " + id + " => " + enable);

        if (id == 0 || TextUtils.isEmpty(mUid) || mUin == -1 || id != mUin)
            return;

        if (enable != mPushData.bAppEnableNotification) {
            mPushData.bAppEnableNotification = enable;
            mPushData.isDirty = true;
            mPushData.needRegister = true;
            onChangePushArg();
        }
    }

    @Override
    public int setTimer(String operateId, long triggerAtTime, long interval, boolean repeat) throws RemoteException {
        return 0;
    }

    /**
     * Returns Integer.MIN_VALUE when the bundle, the client or the messenger is missing. The class
     * loader is set first so the Client parcelable can be unmarshalled. On success the messenger
     * becomes the WnsNotify target, start runs with caller 1 and this process's pid is returned.
     */
    @Override
    public int setClientInfo(Bundle data) throws RemoteException {
        WnsLog.d(TAG, "setClientInfo begin");

        if (data == null)
            return Integer.MIN_VALUE;

        try {
            data.setClassLoader(Client.class.getClassLoader());
            Client client = data.getParcelable("ipc.client.info");
            if (client == null)
                return Integer.MIN_VALUE;
            Messenger messenger = data.getParcelable("ipc.client.notifier");
            if (messenger == null)
                return Integer.MIN_VALUE;

            WnsNotify.setMessenger(messenger);
            start(client, 1);
            return android.os.Process.myPid();
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    /**
     * Config observer: forwards map payloads from ConfigManager2 to the client as event 1; other
     * payloads are ignored.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof HashMap<?, ?>) {
            WnsNotify.sendEvent(1, 0, data);
        }
    }

    /**
     * Stores the id in the shared push data even when nobody is logged in; registration runs
     * through onChangePushArg only while mUin is neither 0 nor -1, so an earlier id is sent with
     * the next registerPush after login. The uin argument is only logged. The other stored-id
     * setters below follow the same pattern.
     */
    @Override
    public boolean setFcmId(final long uin, String id) throws RemoteException {
        // 在wid登陆前或者登出注册失败，暂存起来，下次wid登陆后再bind
        WnsLog.d(TAG, id + "" + uin);
        mPushData.fcmId = id;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    /**
     * 设置个推push id
     */
    @Override
    public boolean setGetuiId(long uin, String id) throws RemoteException {
        // Same stored-id pattern as setFcmId, writing the getuiId field.
        WnsLog.d(TAG, "set getui id:" + id + "" + uin);
        mPushData.getuiId = id;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    /**
     * Unlike the stored-id setters, this acts only for the current uin and a non-empty id,
     * registering it with native at once; nothing is kept for later, and a mismatch returns false.
     */
    @Override
    public boolean setGexiangId(long uin, String id) throws RemoteException {
        WnsLog.d(TAG, "set gexiang id:" + id + "" + uin);
        if (uin == mUin && !TextUtils.isEmpty(id)) {
            WnsNative.nativeRegisterGexiangId(id);
            return true;
        }
        WnsLog.e(TAG, "set gexiang id fail, uid(" + uin + ") != curuid(" + mUin + ")");
        return false;
    }

    /**
     * 设置极光push id
     */
    @Override
    public boolean setJiguangId(long uin, String id) throws RemoteException {
        // Same as setGexiangId but registers through nativeRegisterToken with token type 15.
        WnsLog.d(TAG, "set jiguang id:" + id + "" + uin);
        if (uin == mUin && !TextUtils.isEmpty(id)) {
            WnsNative.nativeRegisterToken(15,
                    id);
            return true;
        }
        WnsLog.e(TAG, "set jiguang id fail, uid(" + uin + ") != curuid(" + mUin + ")");
        return false;
    }

    /**
     * 设置支持华为push
     */
    @Override
    public boolean setHuaweiId(final long uin, String id) throws RemoteException {
        // 在wid登陆前或者登出注册失败，暂存起来，下次wid登陆后再bind
        WnsLog.d(TAG, "" + id + "" + uin);
        mPushData.huaweiId = id;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    @Override
    public boolean setOppoId(final long uin, String id) throws RemoteException {
        // 在wid登陆前或者登出注册失败，暂存起来，下次wid登陆后再bind
        WnsLog.d(TAG, "set oppo id:" + id + "" + uin);
        mPushData.oppoId = id;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    @Override
    public boolean setXiaoMiId(final long uin, String id) throws RemoteException {
        // 在wid登陆前或者登出注册失败，暂存起来，下次wid登陆后再bind
        WnsLog.d(TAG, "" + id + "" + uin);
        mPushData.xiaomiId = id;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    /**
     * Same as setGexiangId but registers through nativeRegisterToken with token type 11.
     */
    @Override
    public boolean setXinGeId(long uin, String id) throws RemoteException {
        WnsLog.d(TAG, "set xinge id:" + id + "" + uin);
        if (uin == mUin && !TextUtils.isEmpty(id)) {
            WnsNative.nativeRegisterToken(11, id);
            return true;
        }
        WnsLog.e(TAG, "set xinge id fail, uid(" + uin + ") != curuid(" + mUin + ")");
        return false;
    }

    /**
     * Entry point for command-coded requests: the Bundle is wrapped in the matching RemoteData
     * argument type and dispatched. Every command returns -1 in restricted mode combined with safe
     * mode or process lite mode, as do unknown commands. RemoteException passes through unchanged
     * and any other exception becomes an Error, except that cmd 5 and cmd 25 catch
     * RuntimeException themselves and return 0.
     */
    @Override
    public int invoke(int cmd, Bundle data, RemoteCallback back) throws RemoteException {
        if (Global.isRestrictedMode() && (Global.isSafeMode() || WnsGlobal.isProcessLiteMode())) {
            return -1;
        }
        try {
            switch (cmd) {
                case 1:
                    WnsLog.d(TAG, "invoke begin. cmd:1");
                    return auth(new RemoteData.AuthArgs(data), back);
                case 2:
                    WnsLog.d(TAG, "invoke begin. cmd:2");
                    return register(new RemoteData.RegArgs(data), back);
                case 4:
                    WnsLog.d(TAG, "invoke begin. cmd:4");
                    return login(new RemoteData.LoginArgs(data), back);
                case 5:
                    try {
                        // A RuntimeException while building or running the transfer is logged and
                        // 0 is returned.
                        return transfer(new RemoteData.TransferArgs(data), back);
                    } catch (RuntimeException e) {
                        WnsLog.d(TAG, "invoke Transfer faild:" + e);
                        return 0;
                    }
                case 6:
                    WnsLog.d(TAG, "invoke begin. cmd:6");
                    return logout(new RemoteData.LogoutArgs(data), back);
                case 7:
                    WnsLog.d(TAG, "invoke begin. cmd:7");
                    return regGid(new RemoteData.RegGidArgs(data), back);
                case 8:
                    WnsLog.d(TAG, "invoke begin. cmd:8");
                    return reportLog(new RemoteData.ReportLogArgs(data), back);
                case 9:
                    WnsLog.d(TAG, "invoke begin. cmd:9");
                    return transferAnonymous(new RemoteData.TransferArgs(data), back);
                case 10:
                    WnsLog.d(TAG, "invoke begin. cmd:10");
                    WnsGlobal.tryUpdateDeviceInfoAndAppInfo();
                    return 0;
                case 11:
                    WnsLog.d(TAG, "invoke begin. cmd:11");
                    return switchAccount(new RemoteData.SwitchArgs(data), back);
                case 13:
                    WnsLog.d(TAG, "invoke begin. cmd:13");
                    return queryHttpDns(new RemoteData.HttpDnsQueryArgs(data), back);
                case 20:
                    WnsLog.d(TAG, "invoke begin. cmd:20");
                    return setSuicideHandler(back);
                case 21:
                    WnsLog.d(TAG, "invoke begin. cmd:21");
                    return getCode(new RemoteData.GetCodeArgs(data), back);
                case 23:
                    WnsLog.d(TAG, "invoke begin. cmd:23");
                    reportPush(new RemoteData.PushReportArgs(data).getBuf());
                    return 0;
                case 24:
                    WnsLog.d(TAG, "invoke begin. cmd:24");
                    WnsGlobal.setQIMEIandUpdateDeviceInfoAndAppInfo(new RemoteData.QimeiArgs(data).getQimei());
                    return 0;
                case 25:
                    WnsLog.d(TAG, "invoke begin. cmd:25");
                    try {
                        RemoteData.DeviceInfo info = new RemoteData.DeviceInfo(data);
                        String deviceInfoKey = info.getDeviceInfoKey();
                        HashMap<String, String> deviceInfos;
                        // With a key given, a one-entry map is built from it and its value;
                        // otherwise the whole map carried by the arguments is used.
                        if (deviceInfoKey != null) {
                            String deviceInfoValue = info.getDeviceInfoValue();
                            deviceInfos = new HashMap<>();
                            deviceInfos.put(deviceInfoKey, deviceInfoValue);
                        } else {
                            deviceInfos = info.getDeviceInfoValues();
                        }
                        WnsGlobal.setDeviceInfoAndUpdateDeviceInfoAndAppInfo(deviceInfos);
                    } catch (RuntimeException e) {
                        WnsLog.d(TAG, "invoke SetDeviceInfo faild:" + e);
                    }
                    return 0;
                case 26:
                    WnsLog.d(TAG, "invoke begin. cmd:26");
                    WnsNative.nativeSetColorFlag(new RemoteData.ColorFlagArgs(data).getFlag());
                    return 0;
                case 27:
                    WnsLog.d(TAG, "invoke begin. cmd:27");
                    return getDeviceInfo(back);
                case 28: {
                    WnsLog.d(TAG, "invoke begin. cmd:28");
                    RemoteData.TmePushInfoArgs args = new RemoteData.TmePushInfoArgs(data);
                    return setTmePushInfo(args.getAppId(), args.getDeviceId());
                }
                case 29:
                    return setAppNetAction(new RemoteData.AppNetActionArgs(data).getDownloadFlag());
                case 30:
                    WnsLog.d(TAG, "invoke begin. cmd:30");
                    return setMultiChannelSwitch(new RemoteData.MultiChannelSwitchArgs(data).getMultiChannelSwitch());
                case 31:
                    WnsLog.d(TAG, "invoke begin. cmd:31");
                    return uploadDebugLog(new RemoteData.UploadDebugLogArgs(data), back);
                case 32: {
                    WnsLog.d(TAG, "invoke begin. cmd:32");
                    RemoteData.ReportErrorCodeArgs args = new RemoteData.ReportErrorCodeArgs(data);
                    reportErrorCode(args.getCodeId(), args.getErrCode(), args.getSubCode(),
                            args.getCmd(), args.getTimeUse(), args.getExtraInfo());
                    return 0;
                }
                case 33: {
                    WnsLog.d(TAG, "invoke begin. cmd:33");
                    RemoteData.FullUploadLogArgs args = new RemoteData.FullUploadLogArgs(data);
                    setFullUploadLog(args.getControlFlag(), args.getFrequency(), back);
                    return 0;
                }
                case 34: {
                    WnsLog.d(TAG, "invoke begin. cmd:34");
                    RemoteData.ReportQnuLogResultArgs args = new RemoteData.ReportQnuLogResultArgs(data);
                    reportQnuUploadLogResult(args.getResult(), args.getFileId());
                    return 0;
                }
                case 35: {
                    WnsLog.d(TAG, "invoke begin. cmd:35");
                    RemoteData.HeartbeatDataArgs args = new RemoteData.HeartbeatDataArgs(data);
                    setHeartbeatData(args.getHeartType(), args.getHeartData());
                    return 0;
                }
                case 36: {
                    WnsLog.d(TAG, "invoke begin. cmd:36");
                    RemoteData.DeviceTokenArgs args = new RemoteData.DeviceTokenArgs(data);
                    return asynSetDeviceToken(args.getTokenType(), args.getTokenId());
                }
                case 37: {
                    WnsLog.d(TAG, "invoke begin. cmd:37");
                    RemoteData.RifLoginInfoArgs args = new RemoteData.RifLoginInfoArgs(data);
                    return setRifLoginInfo(args.getUid(), args.getOpenId(), args.getTokenType(), args.getToken());
                }
                case 38:
                    WnsLog.d(TAG, "invoke begin. cmd:38");
                    return bindUid(new RemoteData.BindArgs(data), back);
                case 39:
                    WnsLog.d(TAG, "invoke begin. cmd:39");
                    return connect();
                case 40:
                    WnsLog.d(TAG, "invoke begin. cmd:40");
                    return close();
                case 41:
                    WnsLog.d(TAG, "invoke begin. cmd:41");
                    return setPushToken(new RemoteData.PushTokenArgs(data), back);
                case 42:
                    return setWnsAccount(new RemoteData.WnsAccountArgs(data));
                case 43: {
                    RemoteData.TokenInfoArgs args = new RemoteData.TokenInfoArgs(data);
                    setTokenInfo(args.getOpenId(), args.getTokenType(), args.getToken());
                    return 0;
                }
                default:
                    return -1;
            }
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    /**
     * Creates the singleton on first use under the class lock. The constructor posts a start for
     * any saved client, so the first call may schedule worker work.
     */
    public static WnsBinder getInstance() {
        if (Instance == null) {
            synchronized (WnsBinder.class) {
                if (Instance == null) {
                    Instance = new WnsBinder();
                }
            }
        }
        return Instance;
    }

    /**
     * Called with caller 1 from setClientInfo and caller 0 from recoveryClient. Every call sends
     * the start time and the current config to the client. The setup that needs a client (client,
     * protection, app info, network listener, account recovery) runs at most once under
     * mInitNativeLock; after it, calls only re-announce the logged-in uid. A caller-1 call whose
     * client string differs from the stored one replaces and re-protects the client.
     */
    public WnsBinder start(final Client client, int caller) {
        WnsLog.d(TAG, "start begin:" + caller);

        WnsNotify.sendEvent(10, 0, Long.valueOf(System.currentTimeMillis()));

        // A null config skips event 1.
        @SuppressWarnings("unchecked") HashMap<String, byte[]> config = (HashMap<String, byte[]>) ConfigManager2.getInstance().getConfig();
        if (config != null)
            WnsNotify.sendEvent(1, 0, config);

        // 验证模块AuthManager加载
        AuthManager.getInstance();
        if (mDidInitNative) {
            // Event 18 carries the uid, the same event onAuthLoginSucc sends after a new login.
            if (!TextUtils.isEmpty(mUid)) {
                WnsNotify.sendEvent(18, 0, mUid);
            }
        } else {
            synchronized (mInitNativeLock) {
                if (!mDidInitNative) {

                    WnsGlobal.setClient(client);
                    protectClient();
                    WnsGlobal.setAppInfo(client, false, sBinderWorker.getHandler());
                    NetworkUtil.addListener(this);
                    // recoverAccount can start a login, so it runs after the client and app info
                    // are set and the network listener is added.
                    recoverAccount();
                    mDidInitNative = true;
                }
            }
        }

        Client lastClient = WnsGlobal.getClient();
        // Clients are compared by their toString form, so a caller-1 start with an equal string
        // changes nothing here.
        if ((caller == 1)
                && (lastClient == null || !client.toString().equals(lastClient.toString()))
                ) {
            WnsGlobal.setClient(client);
            protectClient();
            WnsGlobal.updateAppInfo(client);
        }

        WnsLog.d(TAG, "start end:" + caller);
        return this;
    }

    /**
     * Removes the saved client and the persisted login arguments so neither is replayed when the
     * service next starts.
     */
    public void stop() {
        WnsLog.d(TAG, "top");

        cancelProtection();
        clearAccount();
    }

    @Override
    public int getServerState() {

        return WnsNative.nativeGetSessionState();
    }

    /**
     * Persists the client string under protect.client.new so recoveryClient can rebuild it with
     * new Client(identifier). WnsGlobal.getClient must already be set.
     */
    private final void protectClient() {
        OptionsPrefs.putString("protect.client.new", WnsGlobal.getClient().toString()).apply();
        WnsLog.e(TAG, "Client Protection Saved : " + WnsGlobal.getClient().toString());
    }

    private final void cancelProtection() {
        OptionsPrefs.remove("protect.client.new");
        WnsLog.e(TAG, "Client Protection Cleared : " + WnsGlobal.getClient());
    }

    /**
     * Prefers the client from WnsGlobal's data source and falls back to the persisted string; with
     * neither it returns. The messenger is reset to null before replaying. start(client, 0) is
     * posted to the worker instead of run inline because this runs inside the constructor, and the
     * login path start can reach calls getInstance.
     */
    private final void recoveryClient() {
        Client client = WnsGlobal.getClientByDataSource();
        if (client == null) {

            String identifier = OptionsPrefs.getString("protect.client.new", null);
            if (TextUtils.isEmpty(identifier))
                return;

            client = new Client(identifier);
        }

        WnsLog.e(TAG, "Client Protection Loaded : " + client);
        try {
            WnsNotify.setMessenger(null);
            final Client wrapper = client;
            sBinderWorker.getHandler().post(new Runnable() {
                public void run() {
                    start(wrapper, 0);
                }
            });
        } catch (Exception e) {
            WnsLog.e(TAG, "Client Protection Failed", e);
        }

    }

    /**
     * Shared push registration state handed to WnsNative.registerPush. The id fields hold the push
     * tokens from the setters; bSystemEnableNotification and bAppEnableNotification hold the
     * wanted switches, while the bActive pair is compared against them in
     * updateSystemNotificationSetting and read by onPushData and reportPushRsp. isDirty marks data
     * changed since the last registration and needRegister asks for a new one.
     */
    public  static class PushRegData {
        public volatile String xiaomiId="";
        public volatile String huaweiId="";
        public volatile String oppoId="";
        public volatile String fcmId="";
        public volatile String vivoId="";
        public volatile String meizuId="";
        public volatile String getuiId = "";

        public volatile PushRegState pushState = PushRegState.NotDone;
        public volatile boolean bSystemEnableNotification = true;
        public volatile boolean bAppEnableNotification = true;

        public volatile boolean bActiveSystemEnableNotification = false;
        public volatile boolean bActiveAppEnableNotification = false;

        public volatile boolean isDirty = false;
        public volatile boolean needRegister = true;
        public volatile boolean doRegister = false;
    }

    /**
     * Set to NotDone on logout and to Success or Failed by onPushRegisterImpl.
     */
    public static enum PushRegState {
        NotDone,
        Doing,
        Success,
        Failed,
    }
    /**
     * Single worker thread that serialises native callbacks, logout notifications, wid login
     * results and start replays.
     */
    private static WorkerThread2 sBinderWorker;
    /**
     * The worker's message callback handles no messages; only posted runnables do work there.
     */
    private static Handler.Callback sBinderWorkerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            return false;
        }
    };
    static {
        // Runs after the static fields above are initialised, so sBinderWorkerCallback is non-null
        // when the worker is built, and the worker exists before any instance or native callback
        // posts to it.
        initWorkerThread();

    }

    /**
     * Forwards each network change to native. Then, for a login type 3 client with no uid and an
     * available network, it tries a wid login once start's setup is done; the uid is rechecked
     * under mInitNativeLock so this does not overlap that setup.
     */
    @Override
    public void onNetworkStateChanged(final NetworkState2 prev, final NetworkState2 curr) {
        WnsNative.nativePostNotification(
                "networkstatus",
                WnsNativeCallback.networkStatusToNative(curr)
        );

        if (curr != null
                && curr.isAvailable()
                && WnsGlobal.getClient().getLoginType() == 3
                && TextUtils.isEmpty(getUid())  // not login

                ) {

            if (mDidInitNative) { // 尝试去重
                synchronized (mInitNativeLock) {
                    if (mDidInitNative && TextUtils.isEmpty(getUid())) {
                        doWidLogin();
                    }
                }
            }

        }
    }

    /**
     * Starts at most one wid login at a time. The flag and uid are checked once without a lock as
     * a fast path and again under the instance lock, which doWidTask and onWidLoginFinishedImpl
     * also hold when they touch mWidLoging.
     */
    private void doWidLogin() {
        if (mWidLoging || !TextUtils.isEmpty(mUid))
            return;

        synchronized (this) {
            if (mWidLoging || !TextUtils.isEmpty(mUid))
                return;

            mWidLoging = true;
            WnsNative.widLogin();
        }
    }

    /**
     * Tasks waiting for the wid login; filled by doWidTask and emptied by runDelayWidTask, both
     * under the instance lock.
     */
    private ArrayList<Runnable> mWidDelayTask = new ArrayList<Runnable>();

    private int setAppNetAction(final int action) {
        WnsNative.nativeSetAppNetAction(action);
        return 0;
    }

    public int setTmePushInfo(int appId, String deviceId) {
        WnsNative.nativeSetTmePushInfo(appId, deviceId);
        return 0;
    }

    /**
     * Cmd 42. Returns -1 when the uid, openId or token is empty or either ticket array is null or
     * empty; otherwise passes the whole account to native and returns 0 without changing the local
     * session fields.
     */
    public int setWnsAccount(RemoteData.WnsAccountArgs args) {

        String uid = args.getUid();
        String openId = args.getOpenId();
        String token = args.getToken();
        byte[] b2 = args.getB2();
        byte[] b2Key = args.getB2Key();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(openId)
                || TextUtils.isEmpty(token) || b2 == null || b2.length == 0 || b2Key == null || b2Key.length == 0) {
            return -1;
        }

        WnsNative.nativeSetWnsAccount(args.getAppId(), args.getTokenType(), uid, openId, token, b2, b2Key, args.getQua());
        return 0;
    }

    private int setMultiChannelSwitch(final int value) {
        WnsNative.nativeSetMultiChannelSwitch(value);

        return 0;
    }

    /**
     * Cmd 5. A request of type 0 made with no uid depends on the client login type: type 3 queues
     * it behind a wid login and returns 0, any other type answers -603 at once and returns -1.
     * Every other request goes straight to native.
     */
    private int transfer(final RemoteData.TransferArgs transferArgs, final RemoteCallback callback) throws RemoteException {

        WnsLog.d(TAG, "invoke begin. cmd:5."
                + " BEGIN Transfer => " + transferArgs
                + ", runmode:" + WnsGlobal.getRuntimeState());
        if (transferArgs.getReqType() == 0
                && TextUtils.isEmpty(mUid)) {
            int clientType = WnsGlobal.getClient().getLoginType();
            switch (clientType) {
                case 3:
                    doWidTask(new Runnable() {
                        @Override
                        public void run() {
                            transferWid(transferArgs, callback);
                        }
                    });
                    break;

                default://要立即响应
                	if(callback != null){
                        RemoteData.TransferResult logoutResult = new RemoteData.TransferResult();
                        logoutResult.setWnsCode(-603);
                        callback.onRemoteCallback(logoutResult.toBundle());
                	}
                	return -1;
            }

            return 0;
        }

        WnsNative.transfer(transferArgs, callback);

        return 0;
    }

    /**
     * Runs either at once from doWidTask or from runDelayWidTask after the wid login ends, whether
     * it succeeded or not; the uid is checked again, so a failed login answers -603 and a
     * successful one forwards the transfer.
     */
    private void transferWid(RemoteData.TransferArgs transferArgs, RemoteCallback callback) {
        //net data transfer
        if(TextUtils.isEmpty(mUid)){
            if(callback != null){
                try {
                    RemoteData.TransferResult logoutResult = new RemoteData.TransferResult();
                    logoutResult.setWnsCode(-603);
                    callback.onRemoteCallback(logoutResult.toBundle());
                } catch (RemoteException e) {
                }
            }
        }else{
            WnsNative.transfer(transferArgs, callback);
        }
    }

    /**
     * Runs the task immediately when a uid is set; otherwise starts a wid login if none is running
     * and queues the task. The instance lock here and in onWidLoginFinishedImpl means a task is
     * either queued before the queue is drained or sees the new uid.
     */
    private void doWidTask(Runnable task) {
        if (task == null) return;

        synchronized (this) {
            if (TextUtils.isEmpty(mUid)) {  // not login
                if (!mWidLoging) {
                    mWidLoging = true;
                    WnsNative.widLogin();
                }
                mWidDelayTask.add(task);

            } else {
                task.run();
            }
        }
    }

    /**
     * Both callers hold the instance lock. Each task runs synchronously in queue order before the
     * list is cleared.
     */
    private void runDelayWidTask() {

        for (Runnable task : mWidDelayTask) {
            task.run();
        }
        mWidDelayTask.clear();

    }

    /**
     * Tells native about a run mode change only when entering Foreground or Background from a
     * different state; other transitions are not forwarded.
     */
    private WnsGlobal.RuntimeStateListener mRuntimeStateListener = new WnsGlobal.RuntimeStateListener() {
        @Override
        public void onRuntimeStateListener(WnsGlobal.RuntimeState previousState, WnsGlobal.RuntimeState currentState) {
            if ((currentState == WnsGlobal.RuntimeState.Foreground
                    && previousState != WnsGlobal.RuntimeState.Foreground)
                    || (currentState == WnsGlobal.RuntimeState.Background
                    && previousState != WnsGlobal.RuntimeState.Background)) {

                WnsNative.nativePostNotification(
                        "runmode",
                        WnsNativeCallback.runModeToNative(currentState)
                );
            }

        }
    };

    /**
     * Reports a push response statistic for every push, then drops the push if the active app
     * switch is off. Otherwise the data goes to the client in an obtained PushRecord; once
     * GlobalFlags is loaded, its ready flag is copied into the record's expired flag.
     */
    public void onPushData(final String cmd, byte[] buff) {
        reportPushRsp();

        if (!mPushData.bActiveAppEnableNotification) {
            WnsLog.d(TAG, "app disable push");
            return;
        }

        PushRecord record = PushRecord.obtain();
        record.setData(buff);
        if (GlobalFlags.loaded) {
            record.setExpired(GlobalFlags.ready);
        }
        WnsNotify.sendPush(record);
    }

    /**
     * Native callback; moved onto the worker thread so push state changes are serialised with the
     * rest of the binder work.
     */
    public void onPushRegister(final int wnsCode, final int bizCode, final String msg) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                onPushRegisterImpl(wnsCode, bizCode, msg);
            }
        });
    }

    /**
     * Success clears doRegister and marks Success, anything else marks Failed. Codes 1907, 3020
     * and -602 go to the client as event 7 with mUin and the message, a null message becoming
     * empty; for any other code, success included, pending changes (isDirty) trigger another
     * registration with argument 0. Always returns true.
     */
    private boolean onPushRegisterImpl(int wnsCode, int bizCode, String msg) {
        if (wnsCode == 0) {
            mPushData.doRegister = false;
            mPushData.pushState = PushRegState.Success;
            WnsLog.d(TAG, "PushRegister of " + mUin + " Success\uff0cTicket Saved");
        } else {
            mPushData.pushState = PushRegState.Failed;
            WnsLog.e(TAG, "PushRegister of " + mUin + " Failed\uff0cret = " + wnsCode);
        }

        if (wnsCode == 1907 || wnsCode == 3020 || wnsCode == -602) {
            WnsNotify.sendEvent(7, wnsCode, Long.valueOf(mUin), msg == null ? "" : msg);
        } else if (mPushData.isDirty) {
            WnsNative.registerPush(mUid, true, mPushData, (short) 0);
        }
        return true;
    }

    /**
     * Native callback; the result is handled on the worker thread.
     */
    public void onWidLoginFinished(final int resultCode, final int bizCode, final String uid, final int loginType) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                onWidLoginFinishedImpl(resultCode, bizCode, uid, loginType);
            }
        });
    }

    /**
     * On success the session is set, the login arguments saved, any token info from setTokenInfo
     * sent to native, queued tasks run and push registered; a bind parked by bindUid is then sent
     * to native. On failure the queued tasks still run and see no uid, and a parked bind is
     * answered with -603. Both branches return early when no bind is parked.
     */
    private void onWidLoginFinishedImpl(int resultCode, int bizCode, String uid, int loginType) {
        WnsLog.d(TAG, "result:" + resultCode + "" + bizCode);
        if (resultCode == 0) {
            String openId = AuthManager.getInstance().getAlias(uid);
            RemoteData.LoginArgs loginArgs = new RemoteData.LoginArgs();
            loginArgs.setNameAccount(openId);
            loginArgs.setUid(uid);
            loginArgs.setLoginType(loginType);
            loginArgs.setAppPushEnabled(mPushData.bAppEnableNotification);
            loginArgs.setIgnoreTick(false);
            addAuthRecord(openId, loginType);
            // mWidLoging is cleared and the uid set under the same lock doWidTask takes, so a
            // concurrent task either was queued and runs here or sees the new uid.
            synchronized (this) {
                mWidLoging = false;
                onAuthLoginSucc(false, uid, openId, loginType, loginArgs);
                if (mFillValid) {
                    WnsNative.nativeSetTokenInfo(mFillOpenId, mFillTokenType, mFillToken);
                }
                runDelayWidTask();
            }
            WnsNative.registerPush(uid, true, mPushData, (short) 1);
            if (mBindCallback == null)
                return;

            // 登录完成后执行之前暂存的绑定
            WnsNative.nativeBindUid(mBindArgs.getUid(), mBindArgs.getBind(), new WnsNativeCallback(mBindCallback));
        } else {
            synchronized (this) {
                mWidLoging = false;
                runDelayWidTask();
            }
            if (mBindCallback == null)
                return;

            RemoteData.BindResult res = new RemoteData.BindResult();
            res.setWnsCode(-603);
            try {
                mBindCallback.onRemoteCallback(res.toBundle());
            } catch (RemoteException e) {
            }
        }
        mBindArgs = null;
        mBindCallback = null;
    }

    /**
     * Runs on the worker thread. A successful switch updates native's login type and the local
     * session without sending event 18 (fromSwitch is true) and registers push; the callback gets
     * the switch result whether or not the switch succeeded.
     */
    public void onSwitchAccountImpl(final boolean bSucc, final String uid, final int loginType,
                                    final RemoteCallback2 callback, final RemoteData.SwitchResult switchResult) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (bSucc) {
                    WnsNative.nativeRefreshLoginAccType(loginType);
                    String openId = AuthManager.getInstance().getAlias(uid);
                    RemoteData.LoginArgs loginArgs = new RemoteData.LoginArgs();
                    loginArgs.setNameAccount(openId);
                    loginArgs.setUid(uid);
                    loginArgs.setLoginType(loginType);
                    loginArgs.setAppPushEnabled(mPushData.bAppEnableNotification);
                    loginArgs.setIgnoreTick(false);
                    addAuthRecord(openId, loginType);
                    onAuthLoginSucc(true, uid, openId, loginType, loginArgs);
                    WnsNative.registerPush(uid, true, mPushData, (short) 1);
                }
                if (callback != null) {
                    try {
                        callback.onRemoteCallback(switchResult.toBundle());
                    } catch (RemoteException e) {
                        WnsLog.e(TAG, "onRemoteCallback exception: " + e);
                    }
                }
            }
        });
    }

    /**
     * Sets the session fields and persists loginArgs for recoverOriginAccount. A non-numeric uid
     * leaves mUin at its previous value while mUid changes. Event 18 is sent only for logins that
     * do not come from an account switch.
     */
    public void onAuthLoginSucc(boolean fromSwitch, String uid, String openId, int loginType,
                                RemoteData.LoginArgs loginArgs) {
        mUid = uid;
        mOpenId = openId;
        mLoginType = loginType;
        try {
            mUin = Long.parseLong(uid);
        } catch (NumberFormatException e) {
            WnsLog.e(TAG, "uid error " + e);
        }
        saveAccount(loginArgs);
        if (!fromSwitch) {
            WnsNotify.sendEvent(18, 0, uid);
        }
    }

    /**
     * Drops the persisted login so a failed account is not replayed after a restart.
     */
    public void onAuthLoginFail() {
        clearAccount();
    }

    /**
     * Sends one statistic record whose switch value is 1 only when both the active app and active
     * system switches are on, and flushes it at once.
     */
    private void reportPushRsp() {
        StatisticRecord record = AccessCollector.getInstance().buildCommonRecord();
        int isSwitchOn = (mPushData.bActiveAppEnableNotification
                && mPushData.bActiveSystemEnableNotification) ? 1 : 0;
        record.put(0, "karaoke.wns.pushrsp");
        record.put(0x2, isSwitchOn);
        AccessCollector.getInstance().report(record);
        AccessCollector.getInstance().flush();
    }
    /**
     * Idempotent: a second call keeps the existing worker.
     */
    private static void initWorkerThread() {

        if (sBinderWorker != null)
            return;

        sBinderWorker = new WorkerThread2("Wns.Binder.Worker", true, 0, sBinderWorkerCallback);
    }
    /**
     * Looks up the key nameAccount_loginType, for example "abc_3" for account abc and type 3; a
     * missing key gives false. With needRemove the entry is consumed, so one mark serves one
     * login.
     */
    public boolean isAuthed(final String uid, final int loginType, final boolean needRemove) {
        synchronized (authRecord) {
            Boolean result = authRecord.get(uid + "_" + loginType);
            if (needRemove) {
                authRecord.remove(uid + "_" + loginType);   //授权成功后，只用一次
            }
            return result != null && result;
        }
    }

    /**
     * Marks the account as pre-authorised for this login type; loginImpl consumes the mark and
     * passes 1 instead of 3 to WnsNative.login.
     */
    public void addAuthRecord(final String nameAccount, final int loginType) {
        synchronized (authRecord) {
            authRecord.put(nameAccount + "_" + loginType, true);//每次授权登录，都要更新一次
        }
    }

    /**
     * Static native callback; the notification is handled on the worker thread.
     */
    public static void OnNativePostNotification(
            final String ntf,
            final String arg1, final String arg2, final String arg3,
            final String arg4, final String arg5, final String arg6) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                OnNativePostNotificationImpl(ntf, arg1, arg2, arg3, arg4, arg5, arg6);
            }
        });
    }

    /**
     * Turns a native notification name and its string arguments into one WnsNotify event; unknown
     * names are dropped. The body is posted to the worker once more, so it runs after work already
     * queued there. For client info (action 15) a changed country id is also stored and device and
     * app info refreshed, and the carrier value is cached under the wifi carrier key or the mobile
     * APN name.
     */
    private static void OnNativePostNotificationImpl(
            final String ntf,
            final String arg1, final String arg2, final String arg3,
            final String arg4, final String arg5, final String arg6) {
        //在BinderWorker线程处理
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = null;
                int action = -1;

                if ("WnsClientInfoNotify".equals(ntf)) {
                    action = 15;

                    // backupCountryID is static, so a repeated or empty country id does nothing on
                    // later notifications.
                    String currentCountryId = backupCountryID;
                    if (!TextUtils.isEmpty(arg2) && !arg2.equals(currentCountryId)) {
                        WnsLog.d(TAG, "setCountryID=" + arg2);
                        backupCountryID = arg2;
                        ShareDataManager.putString("COUNTRY_ID", arg2);
                        WnsGlobal.tryUpdateDeviceInfoAndAppInfo();
                    }

                    ShareDataManager.putString("WIFI_OPERATOR", String.valueOf(arg5));
                    if (NetworkUtil.isWifi()) {
                        String carrierKey = CarrierInfo.getCarrierKey();
                        if (carrierKey != null) {
                            // Stored as the carrier value, a colon and the current time in
                            // milliseconds.
                            ShareDataManager.putString(carrierKey,
                                    String.valueOf(arg5) + ":" + System.currentTimeMillis());
                        }
                    }

                    if (NetworkUtil.isMobile()) {
                        String apnKey = NetworkUtil.getApnName();
                        if (apnKey != null) {
                            // APN names are lower-cased so the key does not depend on case.
                            ShareDataManager.putString(apnKey.toLowerCase(),
                                    String.valueOf(arg5) + ":" + System.currentTimeMillis());
                        }
                    }

                    params = new HashMap<String, Object>();
                    params.put("ClientInfoLocalIp", arg1);
                    params.put("ClientInfoCountry", arg2);
                    params.put("ClientInfoProv", arg3);
                    params.put("ClientInfoApn", arg4);
                    params.put("ClientInfoCarrier", arg5);
                    params.put("RemoteIpAddress", arg6);
                } else if ("WnsUploadLogEvent".equals(ntf)) {
                    WnsNotify.sendEvent(16, 0);
                    // Upload-log, multichannel and flush notifications carry no parameters and
                    // send their own event, returning before the shared send below.
                    return;
                } else if ("WnsLogUploadPushNotify".equals(ntf)) {
                    params = new HashMap<String, Object>();
                    params.put("attach_info", arg1);

                    action = 20;
                } else if ("kWnsLoguploadResultNotify".equals(ntf)) {
                    params = new HashMap<String, Object>();
                    params.put("result", arg1);
                    params.put("file_path", arg2);
                    action = 21;
                } else if ("WnsMultichannelOpen".equals(ntf)) {
                    WnsNotify.sendEvent(22, 0, null);
                    return;
                } else if ("WnsLogFlushMsg".equals(ntf)) {
                    WnsNotify.sendEvent(23, 0, null);
                    return;
                } else if ("WnsNetScoreNotify".equals(ntf)) {
                    params = new HashMap<String, Object>();
                    params.put("score", arg1);
                    action = 26;
                } else {
                    return;
                }
                WnsNotify.sendEvent(action, 0, params);
            }
        });
    }

    /**
     * Event 6 carries the old status as its argument and the new status as its payload.
     */
    public static void OnWnsStatusChanged(final int oldStatus, final int newStatus) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                WnsNotify.sendEvent(6, oldStatus, Integer.valueOf(newStatus));
            }
        });
    }

    /**
     * Event 17 carries a one-entry map from the command name to its result.
     */
    public static void OnWnsCommandResult(final String cmd, final int result) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Object> overtimeParam = new HashMap<String, Object>();
                    Integer resultInt = result;
                    overtimeParam.put(cmd, resultInt);
                    WnsNotify.sendEvent(17, 0, overtimeParam);
                } catch (Exception e) {
                    WnsLog.e(TAG, "onWnsCommandResult fail!", e);
                }
            }
        });
    }

    /**
     * Event 25 carries a map of long values; type, index and current file size are always present,
     * and types 1 and 2 add their own extra entries.
     */
    public void onUploadFullLogCallback(final int index, final long curFileSize,
                                        final long sectionTotalFileSize, final long allTotalFileSize,
                                        final int retryTimes, final int errCode, final int callbackType) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Long> overtimeParam = new HashMap<String, Long>();
                    overtimeParam.put("type", Long.valueOf(callbackType));
                    overtimeParam.put("index", Long.valueOf(index));
                    overtimeParam.put("fileSize", curFileSize);
                    if (callbackType == 1) {
                        overtimeParam.put("sectionSize", sectionTotalFileSize);
                        overtimeParam.put("", allTotalFileSize);
                    } else if (callbackType == 2) {
                        overtimeParam.put("retry", Long.valueOf(retryTimes));
                        overtimeParam.put("", Long.valueOf(errCode));
                    }
                    WnsNotify.sendEvent(25, 0, overtimeParam);
                } catch (Exception e) {
                    WnsLog.e(TAG, "onUploadFullLogCallback fail!", e);
                }
            }
        });
    }

    /**
     * Event 24 carries the log path, the uid as a string and the file id.
     */
    public void uploadLogQnu(final String logPath, final long uid, final String fileId) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("path", logPath);
                    params.put("uid", String.valueOf(uid));
                    params.put("fileId", fileId);
                    WnsNotify.sendEvent(24, 0, params);
                } catch (Exception e) {
                    WnsLog.e(TAG, "uploadLogQnu fail!", e);
                }
            }
        });
    }

    /**
     * Event 19 carries the push command as its argument and the buffer as its payload.
     */
    public static void OnTmePushMsg(final int cmd, final String buf) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                WnsNotify.sendEvent(
                        19,
                        cmd,
                        buf);
            }
        });
    }

    /**
     * Broadcasts the refreshed web key to this app's package only, in extra KEY_WEKY; unlike the
     * other native callbacks it runs on the calling thread.
     */
    public static void OnWebTokenUpdated(String token) {
        Intent intent = new Intent("RECEIVER_ACTION_REFRESH_WEKY_FINISH");
        intent.setPackage(Global.getContext().getPackageName());
        intent.putExtra("KEY_WEKY", token);
        Global.sendBroadcast(intent);
    }

    /**
     * On the worker, decodes a JceCodec-encoded JniUserMapData and merges its map into
     * ConfigManager2; empty buffers and decodes that give no data are ignored.
     */
    public static void OnConfigUpdate(final byte[] buf) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (buf == null || buf.length == 0)
                    return;

                WnsLog.d(TAG, "config update");
                JniUserMapData conf = JceCodec.decodeJce(JniUserMapData.class, buf);
                if (conf != null && conf.data != null) {
                    ConfigManager2.getInstance().updateConfig(conf.data);
                }
            }
        });
    }

    /**
     * Runs a native result callback on the worker so it is ordered with the other binder work.
     */
    public static void CallbackTransfer(final WnsNativeCallback cb, final Bundle data) {
        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                cb.onRemoteCallback(data);
            }
        });
    }

	/**
	 * Cmd 33. The native result goes back through the wrapped callback.
	 */
	private void setFullUploadLog(int flag, int limitRate, RemoteCallback back) {
        WnsNative.nativeSetFullUploadLog(flag, limitRate, new WnsNativeCallback(back));
    }

	/**
	 * Ignored for a non-positive command or an empty payload.
	 */
	private void setHeartbeatData(int cmd, final byte[] data) {
        if (cmd <= 0 || data == null || data.length == 0)
            return;

        WnsNative.nativeSetHeartbeatData(cmd, data);
    }

    private void reportErrorCode(int version, int logincode, int uncode, String cmd, long spent, String ext) {
        WnsNative.nativeReportErrorCode(version, logincode, uncode, cmd, spent, ext);
    }

    /**
     * Cmd 8. Null arguments give wns code 582 and -1. Otherwise native gets a window from getTime
     * to getTime plus getDelta, for example 1000 and 60 give 1000 to 1060, and the callback gets 0
     * as soon as the native call returns. A RemoteException from the callback is only logged.
     */
    private int reportLog(RemoteData.ReportLogArgs reportLogArgs, RemoteCallback callback) throws RemoteException {
        try {
            if (reportLogArgs == null) {
                if (callback != null) {
                    RemoteData.TransferResult result = new RemoteData.TransferResult();
                    result.setWnsCode(582);
                    callback.onRemoteCallback(result.toBundle());
                }
                return -1;
            }
            WnsNative.nativeReportLog(reportLogArgs.getTitle(), reportLogArgs.getContent(),
                    reportLogArgs.getCategory(), reportLogArgs.getFilepath(), reportLogArgs.getTime(),
                    reportLogArgs.getTime() + reportLogArgs.getDelta());
            if (callback != null) {
                RemoteData.TransferResult result = new RemoteData.TransferResult();
                result.setWnsCode(0);
                callback.onRemoteCallback(result.toBundle());
            }
        } catch (RemoteException e) {
            WnsLog.w(TAG, e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Cmd 31; works like reportLog, adding the server and client info to the native call.
     */
    private int uploadDebugLog(RemoteData.UploadDebugLogArgs uploadArgs, RemoteCallback callback) throws RemoteException {
        try {
            if (uploadArgs == null) {
                if (callback != null) {
                    RemoteData.TransferResult result = new RemoteData.TransferResult();
                    result.setWnsCode(582);
                    callback.onRemoteCallback(result.toBundle());
                }
                return -1;
            }
            WnsNative.nativeUploadDebugLog(uploadArgs.getTitle(), uploadArgs.getContent(),
                    uploadArgs.getCategory(), uploadArgs.getFilePath(), uploadArgs.getTime(),
                    uploadArgs.getTime() + uploadArgs.getDelta(), uploadArgs.getServerInfo(),
                    uploadArgs.getClientInfo());
            if (callback != null) {
                RemoteData.TransferResult result = new RemoteData.TransferResult();
                result.setWnsCode(0);
                callback.onRemoteCallback(result.toBundle());
            }
        } catch (RemoteException e) {
            WnsLog.w(TAG, e.getMessage(), e);
        }
        return 0;
    }

    private void reportQnuUploadLogResult(int channelId, String sNotifyQnuRespones) {
		WnsNative.nativeReportQnuUploadLogResult(channelId, sNotifyQnuRespones);
	}

	/**
	 * Cmd 41. Types 1 to 6 go to the matching stored-id setter for the current uin and other types
	 * are ignored. The callback is called with a null bundle and 0 is returned either way.
	 */
	public int setPushToken(RemoteData.PushTokenArgs pushTokenArgs, RemoteCallback callback) {
        try {
            String token = pushTokenArgs.getToken();
            switch (pushTokenArgs.getType()) {
                case 1:
                    setXiaoMiId(mUin, token);
                    break;

                case 2:
                    setHuaweiId(mUin, token);
                    break;

                case 3:
                    setOppoId(mUin, token);
                    break;

                case 4:
                    setVivoId(mUin, token);
                    break;

                case 5:
                    setMeizuId(mUin, token);
                    break;

                case 6:
                    setFcmId(mUin, token);
                    break;

                default:
                    break;
            }
            if (callback != null) {
                callback.onRemoteCallback(null);
            }
        } catch (RemoteException e) {
        }

        return 0;
    }

    /**
     * Cmd 36. Type 0 or an empty id gives -1. Only type 1 is applied, as a stored id through
     * setFcmId; other non-zero types return 0 without effect.
     */
    public int asynSetDeviceToken(int tokenType, String tokenId) {
        if (tokenType == 0 || TextUtils.isEmpty(tokenId)) {
            return -1;
        }
        if (tokenType == 1) {
            try {
                setFcmId(0L, tokenId);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Same stored-id pattern as setFcmId, writing the vivoId field.
     */
    @Override
    public boolean setVivoId(final long uin, String vivoId) throws RemoteException {
        WnsLog.d(TAG, "set vivo id:" + vivoId + "" + uin);
        mPushData.vivoId = vivoId;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    /**
     * Same stored-id pattern as setFcmId, writing the meizuId field.
     */
    @Override
    public boolean setMeizuId(final long uin, String id) throws RemoteException {
        WnsLog.d(TAG, "" + id + "" + uin);
        mPushData.meizuId = id;
        mPushData.isDirty = true;

        return mUin != 0 && mUin != -1 ? onChangePushArg() : false;
    }

    /**
     * An empty wid returns false without calling native.
     */
    @Override
    public boolean setCustomWid(String wid) throws RemoteException {
        if (TextUtils.isEmpty(wid))
            return false;

        return WnsNative.nativeSetCustomWid(wid);
    }

    /**
     * Re-registers push for the current uid with argument 2 and always returns true, which the id
     * setters hand back to their caller.
     */
    private boolean onChangePushArg() {
        WnsNative.registerPush(mUid, true, mPushData, (short) 2);
        return true;
    }

    /**
     * Pending logout callbacks, answered and cleared by notifyLogoutResult.
     */
    private ArrayList<RemoteCallback> mLogoutCallbacks = new ArrayList<RemoteCallback>();
    private PushRegData mPushData = new PushRegData();
    /**
     * Pre-authorisation marks keyed by nameAccount_loginType; every access is synchronized on the
     * map.
     */
    private final Map<String, Boolean> authRecord = new HashMap<String, Boolean>(5);
    /**
     * Set once start's one-time setup has run; read without the lock as a fast path before
     * checking again under mInitNativeLock.
     */
    private volatile boolean mDidInitNative = false;
    /**
     * Zero-length arrays used only as lock objects, for start's setup and for login.
     */
    private byte[] mInitNativeLock = new byte[0];
    private volatile long mGetAccountInfoTime = 0;
    private byte[] mLoginLock = new byte[0];
    private volatile boolean mHasTryLoadQuic = false;
    private volatile RemoteData.BindArgs mBindArgs = null;
    /**
     * Schedules WnsGlobal.tryLoadQuic once per instance, 2000 ms later on the given worker; later
     * calls return early.
     */
    private void tryLoadQuic(WorkerThread2 workThread) {

        if (mHasTryLoadQuic)
            return;
        mHasTryLoadQuic = true;
        workThread.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WnsGlobal.tryLoadQuic();
            }
        }, 2000);
    }

    /**
     * Cmd 4 and account recovery. Under mLoginLock, a login for a uid other than the logged-in one
     * first logs that account out and continues from the logout callback; the same uid or no
     * current uid goes straight to loginImpl.
     */
    private int login(final RemoteData.LoginArgs loginArgs, final RemoteCallback back) throws RemoteException {
        WnsLog.d(TAG, "BEGIN Login => " + loginArgs);

        synchronized (mLoginLock) {
            if (!TextUtils.isEmpty(mUid) && !mUid.equals(loginArgs.getUid())) {
                return logoutSelf(new RemoteCallback() {
                    @Override
                    public IBinder asBinder() {
                        return null;
                    }

                    @Override
                    public void onRemoteCallback(Bundle data) throws RemoteException {
                        WnsLog.d(TAG, "login logout callback");
                        loginImpl(loginArgs, back);
                    }
                });
            } else {
                return loginImpl(loginArgs, back);
            }
        }
    }

    /**
     * Raises the calling thread's priority to -8 for the native login and restores it in finally,
     * even if login throws. The push switches are written into the shared data without notifying
     * native so they go out with the login. A pre-auth mark for the name account and type is
     * consumed, choosing 1 instead of 3. tryLoadQuic is scheduled only for logins with a callback,
     * so recovery logins skip it.
     */
    private int loginImpl(final RemoteData.LoginArgs loginArgs, RemoteCallback back) throws RemoteException {
        int oldThreadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
        android.os.Process.setThreadPriority(-8);
        WnsLog.d(TAG, "loginImpl, newPriority=" + android.os.Process.getThreadPriority(android.os.Process.myTid())
                + ", originalPriority=" + oldThreadPriority);
        boolean firstLogin = true;

        int ret;
        try {
            // 直接填充，不通知native
            mPushData.bAppEnableNotification = loginArgs.isAppPushEnabled();
            mPushData.bSystemEnableNotification = isNotificationEnabled();
            mPushData.isDirty = true;

            boolean preAuthed = getInstance().isAuthed(loginArgs.getNameAccount(), loginArgs.getLoginType(), true);
            ret = WnsNative.login(loginArgs, firstLogin, mPushData, preAuthed ? (short) 1 : (short) 3, back);
        } finally {
            android.os.Process.setThreadPriority(oldThreadPriority);
        }
        if (null != back) {
            tryLoadQuic(sBinderWorker);
        }

        return ret;
    }
	
	/**
	 * In lite mode it only calls back with null. Otherwise it logs out the current uid by number,
	 * and a uid that does not parse also calls back with null at once. Always returns 0.
	 */
	private int logoutSelf(RemoteCallback callback) throws RemoteException {
		if (Global.isLiteMode()) {
			if (callback != null) {
				callback.onRemoteCallback(null);
			}
		} else {
			try {
				RemoteData.LogoutArgs logout = new RemoteData.LogoutArgs();
				logout.setUin(Long.parseLong(mUid));
				this.logout(logout, callback);
			} catch (NumberFormatException e) {
				if (callback != null) {
					callback.onRemoteCallback(null);
				}
			}
		}
		return 0;
	}

    /**
     * Removes the persisted login arguments written by saveAccount.
     */
    private void clearAccount() {
        OptionsPrefs.remove("protect.biz.new").apply();
    }

    private void saveAccount(final RemoteData.LoginArgs args) {
        if (args == null) {
            clearAccount();
            return;
        }
        OptionsPrefs.putString("protect.biz.new", args.writeToString()).apply();
    }

    /**
     * Replays the saved login first; a wid login starts only for a login type 3 client that still
     * has no uid afterwards.
     */
    private void recoverAccount() {
        recoverOriginAccount();
        if (WnsGlobal.getClient().getLoginType() == 3
                && TextUtils.isEmpty(mUid)) { // not login
            doWidLogin();
        }
    }

    /**
     * Requires a stored B2 ticket for the uid whose ticket is exactly 40 bytes and whose key is
     * exactly 16 bytes; anything else keeps the saved login from being replayed.
     */
    private boolean checkUserDataValid(String uid) {
        if (TextUtils.isEmpty(uid))
            return false;
        B2Ticket b2Ticket = AuthManager.getInstance().getB2Ticket(uid);
        if (b2Ticket == null)
            return false;
        byte[] a2 = b2Ticket.getB2();
        if (a2 == null || a2.length != 40)
            return false;
        byte[] b2Key = b2Ticket.getB2Key();
        if (b2Key == null || b2Key.length != 16)
            return false;
        return true;
    }

    /**
     * Returns false when nothing is saved, the saved string does not parse or the tickets fail
     * checkUserDataValid; otherwise starts a login without a callback and returns true whatever
     * its result.
     */
    private boolean recoverOriginAccount() {
        final String identifier = OptionsPrefs.getString("protect.biz.new", null);
        if (TextUtils.isEmpty(identifier))
            return false;

        RemoteData.LoginArgs loginArgs = new RemoteData.LoginArgs();
        if (!loginArgs.readFromString(identifier))
            return false;

        // check ticket valid
        if (!checkUserDataValid(loginArgs.getUid())) {
            return false;
        }

        try {
            login(loginArgs, null);
        } catch (RemoteException e) {
        }
        return true;
    }

    /**
     * Parses def as JSON and picks an entry by network type, using the nested mobile object on
     * mobile networks. Unparsable text or an unrecognised mobile provider returns def itself.
     */
    private String parseWnsServiceIP(String def) {
        String realIp;
        try {
            JSONObject json = new JSONObject(def);
            String key;
            if (NetworkUtil.isWifi()) {
                key = "";
            } else if (NetworkUtil.isMobile()) {
                json = json.optJSONObject("mobile");
                if (NetworkUtil.getProvider() == ServiceProvider.CHINA_MOBILE) {
                    key = "";
                } else if (NetworkUtil.getProvider() == ServiceProvider.CHINA_UNICOM) {
                    key = "";
                } else if (NetworkUtil.getProvider() == ServiceProvider.CHINA_TELECOM) {
                    key = "";
                } else {
                    return def;
                }
            } else {
                key = "";
            }
            realIp = json.optString(key);
        } catch (Exception e) {
            return def;
        }
        return realIp != null ? realIp : def;
    }

    /**
     * Refreshes the system switch from NotificationManagerCompat; with a uid set, a difference
     * from the active value forces registration with argument 2.
     */
    private void updateSystemNotificationSetting() {
        mPushData.bSystemEnableNotification = isNotificationEnabled();
        if (TextUtils.isEmpty(mUid))
            return;
        if (mPushData.bSystemEnableNotification != mPushData.bActiveSystemEnableNotification) {
            mPushData.needRegister = true;
            WnsNative.registerPush(mUid, true, mPushData, (short) 2);
        }
    }

    /**
     * If the check throws, notifications count as enabled.
     */
    private boolean isNotificationEnabled() {
        try {
            return NotificationManagerCompat.from(Global.getContext()).areNotificationsEnabled();
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Does nothing without a worker. On the worker it logs the current interactive state and
     * registers ScreenReceiver for screen on/off with the global context; a missing context
     * returns early and registration errors are swallowed.
     */
    private void listenScreenEvent() {
        if (sBinderWorker == null)
            return;

        sBinderWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Context context = Global.getContext();
                if (context == null)
                    return;
                try {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    if (powerManager != null) {
                        boolean isScreenOn = powerManager.isInteractive();
                        WnsLog.e(TAG, "screen is " + (isScreenOn ? "" : "off"));
                    }
                } catch (Exception e) {
                }

                mScreenReceiver = new ScreenReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_SCREEN_ON);

                try {
                    context.registerReceiver(mScreenReceiver, filter);
                } catch (Exception e) {
                }
            }
        });
    }

    private ScreenReceiver mScreenReceiver;

    /**
     * Cmd 43. Stores the token so onWidLoginFinishedImpl can send it after a later wid login, and
     * sends it now when a uid is already set.
     */
    public void setTokenInfo(final String openId, final int tokenType, final String token) {
        mFillOpenId = openId;
        mFillTokenType = tokenType;
        mFillToken = token;
        mFillValid = true;

        if (!TextUtils.isEmpty(mUid)) {
            WnsNative.nativeSetTokenInfo(openId, tokenType, token);
        }
    }

    /**
     * Cmd 27. Answers with the device info string when a callback is given and always returns 0.
     */
    public int getDeviceInfo(final RemoteCallback callback) throws RemoteException {
        if (callback != null) {
            String deviceBuildStr = DeviceInfos.getInstance().getDeviceInfo(false);
            RemoteData.GetDeviceInfoResult result = new RemoteData.GetDeviceInfoResult();
            result.setInfo(deviceBuildStr);
            callback.onRemoteCallback(result.toBundle());
        }
        return 0;
    }

    private void setWnsDebugIPList(String def) {

        int pos = TextUtils.isEmpty(def) ? -1 : def.indexOf("");
        int local = 0;
        String key = def;

        if (pos >= 0) {
            key = def.substring(0, pos);
            pos += 15;
            if (def.length() > pos) {
                String value = def.substring(pos);
                local = CodecUtil.toInt(value, 0);
            }
        }

        String realIp = parseWnsServiceIP(key);
        String host = "";
        int port = 0;
        if (!TextUtils.isEmpty(realIp)) {
            try {
                pos = realIp.indexOf(":");
                if (pos >= 0) {
                    host = realIp.substring(0, pos);
                    if (pos < realIp.length() - 1)
                        port = CodecUtil.toInt(realIp.substring(pos + 1), 0);
                }
            } catch (Exception e) {
                WnsLog.e(TAG, "debugip error, exception = " + e.getMessage());
                return;
            }
        }
        WnsNative.nativeSetDebugSever(host, (short) port, local);
        if (!TextUtils.isEmpty(host)
                && WnsGlobal.getClient().getLoginType() == 3
                && mDidInitNative) {
            if (TextUtils.isEmpty(mUid)) {
                doWidLogin();
            } else {
                onChangePushArg();
            }
        }
    }

    /**
     * Cmd 38. With a uid set the bind goes straight to native. Without one the request is parked
     * in mBindArgs and mBindCallback for onWidLoginFinishedImpl and a wid login is started; only
     * one bind can wait, so an earlier parked one is answered with 528 and replaced.
     */
    public int bindUid(final RemoteData.BindArgs bindArgs, final RemoteCallback callback) {
        if (TextUtils.isEmpty(mUid)) {
            if (null != mBindCallback) {
                RemoteData.BindResult res = new RemoteData.BindResult();
                res.setWnsCode(528);
                try {
                    mBindCallback.onRemoteCallback(res.toBundle());
                } catch (RemoteException e) {
                }

                mBindArgs = null;
                mBindCallback = null;
            }

            mBindArgs = bindArgs;
            mBindCallback = callback;
            if (!mWidLoging) {
                doWidLogin();
            }
            return 0;
        }

        WnsNative.nativeBindUid(bindArgs.getUid(), bindArgs.getBind(), new WnsNativeCallback(callback));
        return 0;
    }

    /**
     * Last country id seen in a client info notification; shared by the static notification
     * handlers.
     */
    private static volatile String backupCountryID = "";


}
