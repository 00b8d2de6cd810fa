/*
 * Client-side WnsService implementation layered on WnsServiceHost. Loading the class cancels two
 * alarm broadcasts. Construction records this object as the static instance, publishes the Client
 * in WnsGlobal, creates the logging singletons, starts ProcessEnvironment in the main or service
 * process, and registers itself with WnsUploadWrapper. Most public methods pack their arguments
 * into a RemoteData args object. They then either pass it to oauth or login, or send a ServiceCall
 * numbered by operation, with the caller's callback or null.
 */
package com.tencent.wns.client;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IInterface;
import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.wns.client.inte.WnsService;
import com.tencent.wns.data.Client;
import com.tencent.wns.ipc.RemoteCallback.FullUploadLogCallback;
import com.tencent.wns.ipc.RemoteCallback.GetCodeCallback;
import com.tencent.wns.ipc.RemoteCallback.OAuthLocalCallback;
import com.tencent.wns.ipc.RemoteData.AuthArgs;
import com.tencent.wns.ipc.RemoteData.DeviceInfo;
import com.tencent.wns.ipc.RemoteData.EmptyArgs;
import com.tencent.wns.ipc.RemoteData.FullUploadLogArgs;
import com.tencent.wns.ipc.RemoteData.GetCodeArgs;
import com.tencent.wns.ipc.RemoteData.LoginArgs;
import com.tencent.wns.ipc.RemoteData.QimeiArgs;
import com.tencent.wns.ipc.RemoteData.ReportErrorCodeArgs;
import com.tencent.wns.ipc.RemoteData.ReportQnuLogResultArgs;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsUploadWrapper;

import app.support.ProcessEnvironment;
import app.transfer.SenderThread;
import logging.FlowLog;
import logging.WnsLog;

public class WnsClientService extends com.tencent.wns.client.WnsServiceHost implements WnsService {
	public static WnsService instance;
	/**
	 * 86400 = 24 × 60 × 60, the number of seconds in one day.
	 */
	public static long oneDaySeconds;
	public WnsService.ServiceBindListener listener;
	public SenderThread uploadTracker;

	static {
		// AlarmManager.cancel matches pending alarms by intent equality, so building
		// PendingIntents with these same actions removes any alarm still scheduled for them.
		try {
			AlarmManager alarmManager = (AlarmManager) Global
					.getSystemService("alarm");
			if (alarmManager != null) {
				Intent intent = new Intent("com.tencent.wns.alarm.MASTER");
				Intent intent2 = new Intent("com.tencent.wns.alarm.SLAVE");
				PendingIntent broadcast = PendingIntent.getBroadcast(
						Global.getContext(), 0, intent, 0);
				PendingIntent broadcast2 = PendingIntent.getBroadcast(
						Global.getContext(), 0, intent2, 0);
				alarmManager.cancel(broadcast);
				alarmManager.cancel(broadcast2);
			}
		} catch (Exception e) {
			AppLog.logWarn("WnsBinder",
					"There's Something Happened, Morgan may Know ... ");
		}
		instance = null;
		oneDaySeconds = 86400L;
	}

	public WnsClientService(Client client) {
		super(client);
		// Assigned first, so the most recently constructed client is the one the static field
		// holds.
		instance = this;
		WnsGlobal.setClient(client);
		// Touching the three singletons creates them now. In the main process, creating AppLog
		// also starts its worker thread.
		AppLog.getInstance();
		WnsLog.getInstance();
		FlowLog.getInstance();
		if (Global.isMainProcess() || Global.isServiceProcess()) {
			// ProcessEnvironment runs init, register and start in that order, and only in the main
			// or service process.
			ProcessEnvironment.getInstance().init();
			ProcessEnvironment.getInstance().register();
			ProcessEnvironment.getInstance().start();
		}
		if (Global.isMainProcess()) {
			// The instance already exists from the earlier call, so this returns it unchanged.
			AppLog.getInstance();
			WnsGlobal.setAppInfo(client, Global.getProcessName(),
					AppInfoProvider.getAppInfo());
		}
		this.uploadTracker = new SenderThread((a_2) this);
		// This registers the client with the same WnsUploadWrapper singleton that
		// WnsClientListener.handleLogUpload uploads through.
		WnsUploadWrapper.getInstance().setWnsClient(this);
	}

	@Override
	public void onRemoteBound(IInterface iInterface) {
		super.onRemoteBound(iInterface);
		if (this.listener != null) {
			this.listener.onServiceBound(iInterface);
		}
	}

	/**
	 * Login type 13 with expire time 0; the session and SMS ids go with the secret.
	 */
	public void authByOpenIdSecret(String str, String str2, String str3, String str4,
			String str5, OAuthLocalCallback localCallback) {
		AuthArgs authArgs = new AuthArgs();
		authArgs.setOpenId(str);
		authArgs.setToken(str2);
		authArgs.setSecret(str3);
		authArgs.setLoginType(13);
		authArgs.setExpireTime(0);
		authArgs.setSessionId(str4);
		authArgs.setSmsId(str5);
		oauth(authArgs, localCallback);
	}

	public void requestVerifyCode(String str, int i, String str2, String str3,
			int i2, GetCodeCallback getCodeCallback) {
		GetCodeArgs getCodeArgs = new GetCodeArgs();
		getCodeArgs.setOpenId(str);
		getCodeArgs.setScene(i);
		getCodeArgs.setSessionId(str2);
		getCodeArgs.setSmsId(str3);
		getCodeArgs.setOccasion(i2);
		// Call 21 carries the caller callback directly on the ServiceCall.
		new ServiceCall(21, getCodeArgs, getCodeCallback).send();
	}

	/**
	 * Login type 9; unlike the secret variant, no secret is set.
	 */
	public void authByOpenIdExpire(String str, String str2, long j,
			OAuthLocalCallback localCallback) {
		AuthArgs authArgs = new AuthArgs();
		authArgs.setOpenId(str);
		authArgs.setExpireTime(j);
		authArgs.setToken(str2);
		authArgs.setLoginType(9);
		oauth(authArgs, localCallback);
	}

	/**
	 * The arguments are copied into LoginArgs in order and sent through login with the caller's
	 * callback.
	 */
	public void loginByAccount(String str, String str2, boolean z,
			boolean z2, com.tencent.wns.ipc.RemoteCallback.LoginCallback loginCallback,
			int i, boolean z3) {
		LoginArgs loginArgs = new LoginArgs();
		loginArgs.setNameAccount(str);
		loginArgs.setUid(str2);
		loginArgs.setGuest(z);
		loginArgs.setAppPushEnabled(z2);
		loginArgs.setLoginType(i);
		loginArgs.setIgnoreTick(z3);
		login(loginArgs, loginCallback);
	}

	/**
	 * Same as authByCodeBusi with no business buffer and no invite code.
	 */
	public void authByCode(String str, OAuthLocalCallback localCallback, int i) {
		authByCodeBusi(str, localCallback, i, null, null);
	}

	public void authByCodeBusi(String str, OAuthLocalCallback localCallback, int i,
			byte[] bArr, String str2) {
		AuthArgs authArgs = new AuthArgs();
		authArgs.setCode(str);
		authArgs.setLoginType(i);
		authArgs.setBusiBuff(bArr);
		authArgs.setInviteCode(str2);
		oauth(authArgs, localCallback);
	}

	public void authByOpenIdToken(String str, String str2, long j,
			OAuthLocalCallback localCallback) {
		authByOpenIdTokenBusi(str, str2, j, localCallback, null, null);
	}

	/**
	 * Login type 3; the non-busi overload passes null for the buffer and the invite code.
	 */
	public void authByOpenIdTokenBusi(String str, String str2, long j,
			OAuthLocalCallback localCallback, byte[] bArr, String str3) {
		AuthArgs authArgs = new AuthArgs();
		authArgs.setOpenId(str);
		authArgs.setExpireTime(j);
		authArgs.setToken(str2);
		authArgs.setLoginType(3);
		authArgs.setBusiBuff(bArr);
		authArgs.setInviteCode(str3);
		oauth(authArgs, localCallback);
	}

	/**
	 * Login type 10; here the token comes before the secret in the parameters.
	 */
	public void authByOpenIdSecretExpire(String str, String str2, String str3,
			long j, OAuthLocalCallback localCallback) {
		AuthArgs authArgs = new AuthArgs();
		authArgs.setOpenId(str);
		authArgs.setSecret(str3);
		authArgs.setToken(str2);
		authArgs.setLoginType(10);
		authArgs.setExpireTime(j);
		oauth(authArgs, localCallback);
	}

	public void reportErrorCode(int i, int i2, int i3, String str, long j, String str2) {
		ReportErrorCodeArgs reportErrorCodeArgs = new ReportErrorCodeArgs();
		reportErrorCodeArgs.setCodeId(i);
		reportErrorCodeArgs.setErrCode(i2);
		reportErrorCodeArgs.setSubCode(i3);
		reportErrorCodeArgs.setCmd(str);
		reportErrorCodeArgs.setTimeUse(j);
		reportErrorCodeArgs.setExtraInfo(str2);
		// Call 32 is sent with no callback, so the result never reaches the caller.
		new ServiceCall(32, reportErrorCodeArgs, null).send();
	}

	public void reportQnuLogResult(int i, String str) {
		ReportQnuLogResultArgs reportQnuLogResultArgs = new ReportQnuLogResultArgs();
		reportQnuLogResultArgs.setResult(i);
		reportQnuLogResultArgs.setFileId(str);
		new ServiceCall(34, reportQnuLogResultArgs, null).send();
	}

	/**
	 * The global flag, the remote "idle.timespan" extra ("true" or "false") and the local field
	 * are updated in that order.
	 */
	public void setBackground(boolean z) {
		WnsGlobal.setBackground(z);
		setExtraParamsAsync("idle.timespan", String.valueOf(z));
		this.background = z;
	}

	/**
	 * The port is folded into the host string: ("host", 8080) becomes "host+wns_devid_xyz:8080".
	 * The local setting is always updated; the remote extra is sent only while the service is
	 * available.
	 */
	public void setDebugServer(String str, int i) {
		AppLog.logDebug("WnsClient", "Set Debug Server => " + str + ", " + i);
		str = str + "+wns_devid_xyz:" + i;
		setDebugServer(str);
		if (isServiceAvailable()) {
			setExtraParamsAsync("wns.debug.ip", str);
		}
	}

	public void reportDeviceInfo(String str, String str2) {
		// Both values must be non-empty; otherwise no call is sent.
		if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.setDeviceInfo(str, str2);
			new ServiceCall(25, deviceInfo, null).send();
		}
	}

	public void requestFullUploadLog(int i, int i2,
			FullUploadLogCallback fullUploadLogCallback) {
		FullUploadLogArgs fullUploadLogArgs = new FullUploadLogArgs();
		fullUploadLogArgs.setControlFlag(i);
		fullUploadLogArgs.setFrequency(i2);
		// Call 33 carries the control flag and frequency, and progress is reported through the
		// supplied callback.
		new ServiceCall(33, fullUploadLogArgs, fullUploadLogCallback).send();
	}

	public void reportQimei(String str) {
		QimeiArgs qimeiArgs = new QimeiArgs();
		qimeiArgs.setQimei(str);
		// Call 24 sends the value with no callback.
		new ServiceCall(24, qimeiArgs, null).send();
	}

	public void sendEmptyRequest() {
		// Call 10 sends an EmptyArgs payload and expects no callback.
		new ServiceCall(10, new EmptyArgs(), null).send();
	}
}
