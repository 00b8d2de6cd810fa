/*
 * Bridges the Java side of the service to its native networking library. Static helpers load the
 * shared libraries and retry calls that fail with UnsatisfiedLinkError, and turn login, auth,
 * account switch, push registration and business send requests into the matching native calls.
 * Login first asks native code for the stored login state of a uid. It then either performs a
 * quick login and registers push, or reports failure through WnsBinder and the optional
 * RemoteCallback2. Results of asynchronous native work come back through WnsNativeCallback objects
 * wrapping the caller's callback, and the only static state shared across calls is the
 * library-loaded flag and the last non-zero push scene.
 */
package com.tencent.wns.service;

import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.base.os.Native;
import com.tencent.base.util.DownloadNote;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteData;

import app.support.WnsErrorMessages;
import auth.AuthManager;
import flags2.GlobalFlags;
import ipc.callback.RemoteCallback2;
import logging.WnsLog;

public class WnsNative {
    public static final String TAG = "WnsNativeTag";
    /**
     * Volatile so that the unsynchronized first check in loadNativeSo sees a true written under
     * the lock by another thread; it is written only inside that lock.
     */
    private static volatile boolean sLibLoaded = false;
    /**
     * Remembered across calls so registerPush can reuse the previous scene when a caller passes 0;
     * written only when a registration actually goes ahead with a non-zero scene.
     */
    private static short sLastPushScene = 0;
    static {
        // Loading runs when the class is initialised, so the native methods are normally linked
        // before first use; the retry paths in initLogger and safeReportData cover a failed first
        // load.
        loadNativeSo();
    }

    /**
     * Tries the native call, then loads the libraries and tries once more. When they can't be
     * loaded it returns 0, which LogWriter reads as no native logger.
     */
    public static long initLogger(boolean logJava, String javaLogPath, String fromCache, String cacheLogPath) {
        try {
            return nativeInitLogger(logJava, javaLogPath, fromCache, cacheLogPath);
        } catch (java.lang.UnsatisfiedLinkError e) {
            // the native libraries may not be loaded yet; load them and retry
        }

        // loadNativeSo returns at once if an earlier load already succeeded, so this retry only
        // does real work while the flag is still false.
        loadNativeSo();
        if (!sLibLoaded) {
            return 0L;
        }

        // Unlike the first attempt, an UnsatisfiedLinkError thrown here is not caught and reaches
        // the caller.
        return nativeInitLogger(logJava, javaLogPath, fromCache, cacheLogPath);
    }

    /**
     * Double-checked locking: the fast path skips the lock once loaded, and the second check
     * inside the lock stops two threads that both saw false from loading twice. A failed load
     * leaves the flag false, so a later call tries again.
     */
    public static void loadNativeSo() {
        if (sLibLoaded) return;
        synchronized (WnsNative.class) {
            if (sLibLoaded) {
                return;
            }
            try {
                // Each assignment overwrites the last. The flag is set once, after all loads, to
                // the result of the final library load.
                boolean loaded = Native.loadLibrary("c++_shared");
                loaded = Native.loadLibrary("netbase");
                // Global.isLiteSdk() picks which library is loaded last.
                loaded =Native.loadLibrary(Global.isLiteSdk() ? "WnsLiteNetwork"
                        : "wnscloudsdk");
                sLibLoaded = loaded;
            } catch (Exception e) {
                sLibLoaded = false;
            }
        }
    }

    /**
     * Forwards one report to native code without ever throwing a link error. On the first
     * UnsatisfiedLinkError it loads the libraries and retries exactly once. The arguments are
     * passed on positionally in the same order they arrive.
     */
    public static void safeReportData(boolean success, String serviceCmd, int type, long costMill, int errorCode, int netType, int clientType, String uid, String guid, String imei, short retryType, String reserve, int seq, String svrIp, String vid, int port) {
        try {
            WnsNative.nativeReportData(success, serviceCmd, type, costMill, errorCode, netType, clientType, uid, guid, imei, retryType, reserve, seq, svrIp, vid, port);
        } catch (java.lang.UnsatisfiedLinkError exception) {
            loadNativeSo();
            try {
                WnsNative.nativeReportData(success, serviceCmd, type, costMill, errorCode, netType, clientType, uid, guid, imei, retryType, reserve, seq, svrIp, vid, port);
            } catch (java.lang.UnsatisfiedLinkError secondException) {
                // the report is dropped if the native library is still unavailable
            }
        }
    }

    /**
     * Decides from pushData.pushState and force whether to start a native push registration, and
     * updates pushData to match. Returns -1 for an empty uid, the native result when a
     * registration is started, and 0 when none is. Example: state Success with force false makes
     * no native call and returns 0, while state Failed always registers and moves the state to
     * Doing.
     */
    public static int registerPush(String uid, boolean force, WnsBinder.PushRegData pushData, short scene) {
        int insertPushId = 0;

        if (TextUtils.isEmpty(uid)) {
            // isDirty marks that this request was not carried out.
            pushData.isDirty = true;
            return -1;
        }

        // Cleared before the switch; only the empty-uid path above and a forced request during
        // Doing set it again.
        pushData.isDirty = false;
        boolean reg = false;
        switch (pushData.pushState) {
            case Success:
                reg = force;
                break;
            case Failed:
            case NotDone:
                reg = true;
                break;
            // A registration already in flight is never restarted; a forced request here is only
            // remembered through isDirty.
            case Doing:
                if (force) {
                    pushData.isDirty = true;
                }
                break;
        }

        if (reg) {
            // Scene 0 means reuse the previous one: a call with scene 3 stores 3, and a later call
            // with scene 0 then sends 3.
            if (scene == 0) {
                scene = sLastPushScene;
            } else {
                sLastPushScene = scene;
            }

            // doRegister stays true once set and absorbs a pending needRegister, which is consumed
            // here; the combined value is sent as the native clearOld argument.
            pushData.doRegister = ( pushData.doRegister || pushData.needRegister );
            pushData.needRegister = false;
            insertPushId = nativeRegisterRemoteNotification(uid,
                    pushData.bAppEnableNotification,
                    pushData.bSystemEnableNotification,
                    scene, pushData.xiaomiId, pushData.vivoId,
                    pushData.oppoId, pushData.fcmId, pushData.huaweiId, pushData.meizuId,
                    pushData.getuiId, pushData.doRegister);
            // Set right after the native call, so later non-forced calls skip registration until
            // the state is changed elsewhere.
            pushData.pushState = WnsBinder.PushRegState.Doing;
            // The notification flags just sent are copied into the active fields, so they record
            // what native code was last told.
            pushData.bActiveAppEnableNotification = pushData.bAppEnableNotification;
            pushData.bActiveSystemEnableNotification = pushData.bSystemEnableNotification;
        }

        return insertPushId;
    }

    /**
     * Logs a uid in from state native code already holds, without new credentials. Native state 1,
     * or state 4 once GlobalFlags.loaded is set, counts as success: a quick login, a success
     * notice to WnsBinder, and a push registration. State 4 before the flags have loaded marks the
     * account expired with code 584, and any other state gives 581. The callback, if present,
     * receives a LoginResult with the code, the stored AccountInfo and a message; the same code is
     * returned.
     */
    private static int authLogin(RemoteData.LoginArgs args, boolean force, WnsBinder.PushRegData pushData, short scene, RemoteCallback2 callback) throws RemoteException {
        int result = 0;
        final String uid = args.getUid();
        // An empty uid short-circuits with -1 before any native call, and the callback gets a bare
        // result carrying only code -1.
        if (DownloadNote.isEmpty(uid)) {
            RemoteData.LoginResult loginResult = new RemoteData.LoginResult();
            loginResult.setResultCode(-1);
            if (callback != null) {
                callback.onRemoteCallback(loginResult.toBundle());
            }
            return -1;
        }

        // The account type from args is handed to native code before the state query and quick
        // login that follow.
        nativeSetLoginAccType(args.getLoginType());

        int loginState = nativeGetUserLoginState(uid, args.getIgnoreTick());
        // State 4 splits on GlobalFlags.loaded: with the flags loaded it is treated as success,
        // otherwise it falls to the expired branch below.
        if (loginState == 1 || (loginState == 4 && GlobalFlags.loaded)) {
            // ready becomes true only when success came through state 4, and false when it came
            // through state 1.
            GlobalFlags.ready = (loginState == 4);
            WnsLog.info(TAG,"login state:" + loginState);
            nativeQuickLogin(uid);
            WnsBinder.getInstance().onAuthLoginSucc(false, uid, AuthManager.getInstance().getAlias(uid),
                    args.getLoginType(),args);
            // needRegister is folded into doRegister only if registerPush decides to register;
            // otherwise it stays set for a later call.
            pushData.needRegister = true;
            WnsNative.registerPush(uid, force, pushData, scene);
            result = 0;
        } else if (loginState == 4) {
            WnsLog.info(TAG,"login expire");
            // Account state 17 is recorded for the uid before failure is reported.
            AuthManager.getInstance().updateAccountState(uid, 17, "null");
            result = 584;
            WnsBinder.getInstance().onAuthLoginFail();
        } else {
            WnsLog.info(TAG,"none account");
            result = 581;
            WnsBinder.getInstance().onAuthLoginFail();
        }

        if (callback != null) {
            // Account info is read after the branches above have run, on success and failure
            // alike.
            AccountInfo accountInfo = AuthManager.getInstance().getAccountInfo(uid);
            RemoteData.LoginResult loginResult = new RemoteData.LoginResult(result, accountInfo, WnsErrorMessages.getConfigErrorMessage(result));
            callback.onRemoteCallback(loginResult.toBundle());
        }

        return result;
    }

    /**
     * Reports an extend-account outcome as a SwitchResult built from the request args, with step
     * and business code fixed at 0 and the message looked up from resultCode. A RemoteException
     * from the callback is swallowed, so callers always return normally.
     */
    private static void callbackExtendAccount(final int resultCode, RemoteData.SwitchArgs args, RemoteCallback2 callback) {
        if (callback == null) return;

        try {
            RemoteData.SwitchResult result = new RemoteData.SwitchResult();
            result.setAction(args.getAction());
            result.setStep(0);
            result.setLoginType(args.getLoginType());
            result.setUid(args.getUid());
            result.setResultCode(resultCode);
            result.setBizCode(0);
            result.setErrMsg(WnsErrorMessages.getMessage(resultCode));
            result.setExtendAccount(args.isExtendAccount());
            callback.onRemoteCallback(result.toBundle());
        } catch (RemoteException e) {
        }
    }

    /**
     * Only the listed login types go to authLogin; any other type returns -1 without touching the
     * callback or native code.
     */
    public static int login(RemoteData.LoginArgs args, boolean force, WnsBinder.PushRegData pushData, short scene, RemoteCallback2 callback) throws RemoteException {
        int ret = -1;

        switch (args.getLoginType()) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
                ret = authLogin(args, force, pushData, scene, callback);
                break;
        }

        return ret;
    }

    /**
     * Sets account type 7, then starts the native wid login with a callback that wraps no caller
     * callback, and returns the native call's immediate result.
     */
    public static int widLogin() {
        int ret = -1;
        nativeSetLoginAccType(7);
        ret = WnsNative.nativeLoginWid(new WnsNativeCallback(null));
        return ret;
    }
    /**
     * Sets the native account type first, then dispatches on it. Token types send open id, token,
     * expiry and secret; code types send the authorisation code; type 2 sends the name account.
     * Any other type makes no login call and returns -1, though the type has already been set.
     * Login results arrive later through WnsNativeCallback.
     */
    public static int auth(RemoteData.AuthArgs args, RemoteCallback2 callback) {
        int ret = -1;
        final int loginType = args.getLoginType();
        nativeSetLoginAccType(loginType);
        switch (loginType) {
            // token based logins
            case 3:
            case 9:
            case 10:
            case 13:
            case 16:
            String openId = args.getOpenId();
            String authToken = args.getToken();
            String oAuth2Expire = args.getSecret();
            long expire = args.getExpireTime();
            // Expiry is passed as a decimal string, so 7200 becomes "7200"; getSecret() fills the
            // slot after it.
            ret = nativeLoginQQ(openId, authToken, Long.toString(expire), oAuth2Expire, args.getSessionId(), args.getSmsId(),args.getInviteCode(), new WnsNativeCallback(callback,args.getDelUsers()));
            break;
            // code based logins
            case 1:
            case 11:
            case 14:
            case 17:
                ret = nativeLoginWX(args.getCode(),args.getInviteCode(), new WnsNativeCallback(callback,args.getDelUsers()));
                break;
            case 2:
                ret = nativeLoginAnonymous(args.getNameAccount(), new WnsNativeCallback(callback));
                break;
        }
        return ret;
    }

    /**
     * Hands an auth or other switch action to native code. For an extend-account auth, the master
     * uid's alias and A2 ticket replace the caller's token. If either is missing or the ticket is
     * empty, the callback gets -101 and -1 is returned without any native call.
     */
    public static int switchAccount(RemoteData.SwitchArgs args, RemoteCallback2 callback) throws RemoteException {

        String token = args.getToken();
        final String openId = args.getOpenid();
        final String code = args.getCode();
        final String anonyId = args.getAnonyId();
        final int loginType = args.getLoginType();
        final String oAuth2Expire = args.getSecret();
        final long expire = args.getExpireTime();
        String tickMd5 = null;

        if (args.isExtendAccount() && "auth".equals(args.getAction())) {
            String masterUid = args.getMasterUid();
            tickMd5 = AuthManager.getInstance().getAlias(masterUid);
            if (TextUtils.isEmpty(tickMd5)) {
                callbackExtendAccount(-101,args,callback);
                return -1;
            }
            A2Ticket a2 = AuthManager.getInstance().getA2Ticket(masterUid);
            if (a2 == null) {
                callbackExtendAccount(-101,args,callback);
                return -1;
            }
            byte[] t = a2.getA2();
            if (t == null || t.length == 0) {
                callbackExtendAccount(-101,args,callback);
                return -1;
            }
            // The ticket bytes are decoded with the platform default charset to form the token
            // string.
            token = new String(t);
        }
        // Action "auth" maps to 0; any other action, including null, maps to 1.
        int action = "auth".equals(args.getAction()) ? 0 : 1;
        return nativeSwitchAccount(action, loginType, args.getUid(), openId, token, Long.toString(expire), code, anonyId,
                oAuth2Expire,args.isExtendAccount(),args.getMasterUid(),tickMd5,args.getSessionId(),
                args.getSmsId(), args.getIgnoreTick(), new WnsNativeCallback(callback, args.getMasterUid(), args.getDelUsers()));
    }

    /**
     * Sends business data through native code. Retry is taken from the request, except that three
     * fixed commands always retry: a listed command with getRetrySend() false still sends
     * retrySend true.
     */
    public static void transfer(RemoteData.TransferArgs args, RemoteCallback2 callback) {
        final String cmd = args.getCommand();
        final boolean isSafeSend = args.getRetrySend();
        boolean retrySend = true;
        if (!isSafeSend && ( "kg.profile.getProfile".equals(cmd) ||
                "kg.ksonginfo.get".equals(cmd) ||
                "kg.flower.get_activity_entry".equals(cmd) )) {
            retrySend = true;
        } else {
            retrySend = isSafeSend;
        }

        // Arguments are positional against the native signature, so the literal 2 fills the
        // priority slot and the empty string the lastCmd slot; the native call's return value is
        // discarded.
        WnsNative.nativeSendBizData(cmd, args.getBusiData(), args.getTimeout(), args.isTlvFlag(),
                2, args.getPriority(), args.getReqType(), args.getAppId(),
                args.isNeedCompress(), args.isNeedCompress(), args.getRetryFlag(), args.getRetryCount(),
                args.getRetryPkgId(), "", args.getTraceId(), args.getUid(), retrySend, new WnsNativeCallback(callback));
    }

    public static native void nativeLoadQuic(String path);

    public static native long nativeInitLogger(boolean logJava, String javaLogPath, String fromCache, String cacheLogPath);

    public static native void nativeFlushReportData();

    public static native void nativeSetTokenInfo(String type, int clientAppId, String auth);

    public static native void nativeSetAppInfo(int appId, int clientId, String osName, String androidId, String imsi, String macAddress, String releaseType
            , String lcId, String tmDeviecID, String guid, String process, String packageVersion, String appKey, boolean bIpv6Support, int rensaLorVersion, String config, String extras);

    public static native void nativeUpdateAppInfo(int clientId, int appId, String imei, String imsi, String macAddress, String releaseType
            , String lcId, String tmDeviecID, String extra);

    /**
     * authLogin treats results 1 and 4 specially and every other value as no account.
     */
    public static native int nativeGetUserLoginState(String uid, boolean ignoreTick);

    public static native int nativeLogout(boolean removePush);

    public static native int nativeQuickLogin(String uid);

    public static native void nativeReportData(boolean success, String uid, int serviceCmd, long costMill, int errorCode
            , int netType, int appId, String busiName, String cmdName, String topName, short chanelId, String imei,
                                               int reportVersion, String svrIp, String lastActivityName, int port);

    public static native void nativeSetRifLoginInfo(String uid,String rifCookie,int rifExprireTime,String extend);


    /**
     * auth passes open id, token, expiry string, secret, session id, sms id and invite code into
     * these positions in that order.
     */
    public static native int nativeLoginQQ(String authAccount, String authPwd, String anonyid, String wnsKey, String clientName, String guid, String appVer, WnsNativeCallback responseRunnable);

    public static native int nativeLoginWX(String authAccount, String wechatOpenId, WnsNativeCallback responseRunnable);

    public static native int nativeLoginAnonymous(String picName, WnsNativeCallback responseRunnable);

    public static native long nativeSendBizData(String cmd, byte[] data, int timeOut, boolean bCompress, int priority, int encryptAlgo, int type, int compressAlog, boolean isUseHuffman, boolean isNeedHeartbeat, int repeatNo, int retryCount, long seq, String lastCmd, String accesskey, String uid, boolean retrySend, WnsNativeCallback responseRunnable);

    public static native byte[] nativeUncompress(byte[] data);

    public static native byte[] nativeCompress(byte[] data);

    public static native void nativePostNotification(String event, String value);

    public static native void nativeSetAppNetAction(int network);

    public static native long nativeSuperFastHash(String cmd);

    public static native void nativeConnect();

    public static native void nativeClose();

    public static native void nativeSetHeartbeatData(int heartbeatBizId, byte[] heartbeatData);

    public static native void nativeSetCellNetFd(int netType, long localFd, String stsId, int fd);

    public static native int nativeSwitchAccount(int emAction, int emType, String strNameAccount, String strOpenid, String strToken, String oauth2Expire, String authCode, String anonyId, String secret, boolean ExtendAccount, String masterUin, String a2, String n, String startSystem, boolean ignoreTick,WnsNativeCallback responseRunnable);
    public static native int nativeGetSessionState();
    public static native int nativeBindUid(String uid, boolean b, WnsNativeCallback responseRunnable);
    public static native int nativeRegisterToken(int type, String token);
    public static native int nativeRegisterGexiangId(String gexiangId);

    public static native boolean nativeIsNetV6();
    public static native String nativeGetCurSessionSvrAddr();
    public static native String nativeGetLocalIp();
    public static native void nativeEnableConsoleLog(long logger, boolean enable);
    public static native void nativeSetLogLevel(long logger, int level);
    public static native void nativeLog(long logger, int level, String tag, String msg);
    public static native void nativeFlushLog(long logger);
    public static native void nativeNetLog(long logger, String log);
    public static native String nativeShowLogFile(long logger, long fromFileLen, String filePath, String className, String funcName);
    public static native String nativeShowLogsFile(long logger, long maxSize, String strHost, String strClassName, String strFunName, String lineNO);
    public static native void testNative();
    public static native void nativeSetMultiChannelSwitch(int switchState);

    public static native void nativeReportQnuUploadLogResult(int result, String traceId);

    public static native boolean nativeCheckFirst(String uid);
    public static native boolean nativeGetCode(String uid,int codeType,String openId,String appid,int appType,WnsNativeCallback responseRunnable);

    public static native void nativeQueryHttpDns(String ip,WnsNativeCallback responseRunnable);
    public static native void nativeReportHttpDns(String host,String ips,boolean isBre);


    public static native void nativeSetColorFlag(int flag);

    public static native void nativeReportPush(byte[] pushData);

    public static native void nativeSetDebugSever(String ip, short port, int type);

    public static native void nativeCallNativeStrFunc(long cmd, String value);

    public static native void nativeSetWnsAccount(int emType, int type, String nct, String nopenId, String ntoken, byte[] nnextMd5, byte[] nnextTeaKey, String toDo);

    public static native String nativeGetErrorMsg(int errorCode);

    public static native String nativeGetConfigErrorMessage(String error);

    public static native void nativeRefreshLoginAccType(int type);

    public static native String nativeGetProcessName(int pid);

    public static native void nativeClearLogsFile(String path, String lessIp);

    public static native String nativeGetLogsFile(String path, String lessIp, int fileType);

    /**
     * Called by authLogin, widLogin and auth before their native login calls.
     */
    public static native void nativeSetLoginAccType(int type);

    public static native String nativeGetZenroDex(String key);

    public static native boolean nativeIsWebKeyValid(boolean bCheck);

    public static native byte[] nativeTeaEncrypt(byte[] data, byte[] key);

    public static native byte[] nativeTeaDecrypt(byte[] data, byte[] key);


    public static native boolean nativeSetCustomWid(String widJson);
    public static native int nativeLoginWid(WnsNativeCallback responseRunnable);

    public static native void nativeReportErrorCode(int errorId, int errorTYpe, int errorCode, String uid, long time, String ip);

    public static native void nativeUploadDebugLog(String cmdName, String hintName, String logPath, String cmd, long timeLessSec, long timeLessMilli, String uid, String showMachine);

    public static native void nativeSetFullUploadLog(int ntype, int nValue, WnsNativeCallback responseRunnable);

    public static native void nativeReportLog(String localPath, String uid, String uploadCmd, String logName, long startTime, long endTime);

    /**
     * registerPush passes the uid as the first argument and the merged doRegister flag as
     * clearOld.
     */
    public static native int nativeRegisterRemoteNotification(String imei, boolean bAppEnableNotification, boolean bSystemEnableNotification, int notifyTag, String xiaomiId, String vivoId, String oppoId, String fcmId, String huaweiId, String meizuId, String getuiId, boolean clearOld);
    public static native void nativeSetTmePushInfo(int pusher, String pushInfo);

}
