package com.tencent.wns.ipc;

import android.os.Bundle;

/**
 * Arguments and results passed between the WNS client and its service. Each holds its values in a
 * Bundle, so that toBundle() carries it across the binder and the Bundle constructor reads it back.
 */
public abstract class RemoteData {
    public Bundle data;

    public RemoteData() {
        this.data = new Bundle();
    }

    public RemoteData(Bundle bundle) {
        this.data = bundle == null ? new Bundle() : bundle;
    }

    public Bundle toBundle() {
        return data;
    }

    public static class EmptyArgs extends RemoteData {
        public EmptyArgs() {
        }

        public EmptyArgs(Bundle bundle) {
            super(bundle);
        }
    }

    public static class TransferArgs extends RemoteData {
        /** Stays in this process: the caller's own object, handed back with the result. */
        public Object extra;

        public TransferArgs() {
        }

        public TransferArgs(Bundle bundle) {
            super(bundle);
        }

        public String getUid() { return data.getString("uid"); }
        public void setUid(String uid) { data.putString("uid", uid); }
        public long getAccountUin() { return data.getLong("accountUin"); }
        public void setAccountUin(long uin) { data.putLong("accountUin", uin); }
        public String getCommand() { return data.getString("command", ""); }
        public void setCommand(String command) { data.putString("command", command); }
        public byte[] getBusiData() { return data.getByteArray("busiData"); }
        public void setBusiData(byte[] busiData) { data.putByteArray("busiData", busiData); }
        public int getReqType() { return data.getInt("reqType"); }
        public void setReqType(int reqType) { data.putInt("reqType", reqType); }
        public boolean getRetrySend() { return data.getBoolean("retrySend"); }
        public void setRetrySend(boolean retrySend) { data.putBoolean("retrySend", retrySend); }
        public boolean isNeedCompress() { return data.getBoolean("needCompress"); }
        public void setNeedCompress(boolean needCompress) { data.putBoolean("needCompress", needCompress); }
        public int getRetryCount() { return data.getInt("retryCount"); }
        public void setRetryCount(int retryCount) { data.putInt("retryCount", retryCount); }
        public int getRetryFlag() { return data.getInt("retryFlag"); }
        public void setRetryFlag(int retryFlag) { data.putInt("retryFlag", retryFlag); }
        public long getRetryPkgId() { return data.getLong("retryPkgId"); }
        public void setRetryPkgId(long retryPkgId) { data.putLong("retryPkgId", retryPkgId); }
        public int getTimeout() { return data.getInt("timeout"); }
        public void setTimeout(int timeout) { data.putInt("timeout", timeout); }
        public boolean isTlvFlag() { return data.getBoolean("tlvFlag"); }
        public void setTlvFlag(boolean tlvFlag) { data.putBoolean("tlvFlag", tlvFlag); }
        public int getPriority() { return data.getInt("priority"); }
        public void setPriority(int priority) { data.putInt("priority", priority); }
        public int getAppId() { return data.getInt("appId"); }
        public void setAppId(int appId) { data.putInt("appId", appId); }
        public String getTraceId() { return data.getString("traceId", ""); }
        public void setTraceId(String traceId) { data.putString("traceId", traceId); }
        public Object getExtra() { return extra; }
        public void setExtra(Object extra) { this.extra = extra; }
    }

    public static class TransferResult extends RemoteData {
        public TransferResult() {
        }

        public TransferResult(Bundle bundle) {
            super(bundle);
        }

        public int getWnsCode() { return data.getInt("wnsCode"); }
        public void setWnsCode(int code) { data.putInt("wnsCode", code); }
        public int getBizCode() { return data.getInt("bizCode"); }
        public void setBizCode(int code) { data.putInt("bizCode", code); }
        public String getBizMsg() { return data.getString("bizMsg"); }
        public void setBizMsg(String msg) { data.putString("bizMsg", msg); }
        public byte[] getBizBuffer() { return data.getByteArray("bizBuffer"); }
        public void setBizBuffer(byte[] buffer) { data.putByteArray("bizBuffer", buffer); }
        public boolean isHasNext() { return data.getBoolean("hasNext"); }
        public void setHasNext(boolean hasNext) { data.putBoolean("hasNext", hasNext); }
        public boolean isTlv() { return data.getBoolean("tlv"); }
        public void setTlv(boolean tlv) { data.putBoolean("tlv", tlv); }
        public String getTraceId() { return data.getString("traceId"); }
        public void setTraceId(String traceId) { data.putString("traceId", traceId); }
        public int getAppCode() { return data.getInt("appCode"); }
        public void setAppCode(int appCode) { data.putInt("appCode", appCode); }
    }

    public static class LoginArgs extends RemoteData {
        public LoginArgs() {
        }

        public LoginArgs(Bundle bundle) {
            super(bundle);
        }

        public String getNameAccount() { return data.getString("nameAccount"); }
        public void setNameAccount(String name) { data.putString("nameAccount", name); }
        public String getUid() { return data.getString("uid"); }
        public void setUid(String uid) { data.putString("uid", uid); }
        public boolean isGuest() { return data.getBoolean("guest"); }
        public void setGuest(boolean guest) { data.putBoolean("guest", guest); }
        public boolean isAppPushEnabled() { return data.getBoolean("appPushEnabled"); }
        public void setAppPushEnabled(boolean enabled) { data.putBoolean("appPushEnabled", enabled); }
        public int getLoginType() { return data.getInt("loginType"); }
        public void setLoginType(int type) { data.putInt("loginType", type); }
        public boolean getIgnoreTick() { return data.getBoolean("ignoreTick"); }
        public void setIgnoreTick(boolean ignore) { data.putBoolean("ignoreTick", ignore); }
    }

    public static class AuthArgs extends RemoteData {
        public AuthArgs() {
        }

        public AuthArgs(Bundle bundle) {
            super(bundle);
        }

        public String getOpenId() { return data.getString("openId"); }
        public void setOpenId(String openId) { data.putString("openId", openId); }
        public String getToken() { return data.getString("token"); }
        public void setToken(String token) { data.putString("token", token); }
        public String getSecret() { return data.getString("secret"); }
        public void setSecret(String secret) { data.putString("secret", secret); }
        public int getLoginType() { return data.getInt("loginType"); }
        public void setLoginType(int type) { data.putInt("loginType", type); }
        public long getExpireTime() { return data.getLong("expireTime"); }
        public void setExpireTime(long expire) { data.putLong("expireTime", expire); }
        public String getSessionId() { return data.getString("sessionId"); }
        public void setSessionId(String id) { data.putString("sessionId", id); }
        public String getSmsId() { return data.getString("smsId"); }
        public void setSmsId(String id) { data.putString("smsId", id); }
        public String getCode() { return data.getString("code"); }
        public void setCode(String code) { data.putString("code", code); }
        public byte[] getBusiBuff() { return data.getByteArray("busiBuff"); }
        public void setBusiBuff(byte[] buff) { data.putByteArray("busiBuff", buff); }
        public String getInviteCode() { return data.getString("inviteCode"); }
        public void setInviteCode(String code) { data.putString("inviteCode", code); }
    }

    public static class GetCodeArgs extends RemoteData {
        public GetCodeArgs() {
        }

        public GetCodeArgs(Bundle bundle) {
            super(bundle);
        }

        public String getOpenId() { return data.getString("openId"); }
        public void setOpenId(String openId) { data.putString("openId", openId); }
        public int getScene() { return data.getInt("scene"); }
        public void setScene(int scene) { data.putInt("scene", scene); }
        public String getSessionId() { return data.getString("sessionId"); }
        public void setSessionId(String id) { data.putString("sessionId", id); }
        public String getSmsId() { return data.getString("smsId"); }
        public void setSmsId(String id) { data.putString("smsId", id); }
        public int getOccasion() { return data.getInt("occasion"); }
        public void setOccasion(int occasion) { data.putInt("occasion", occasion); }
    }

    public static class SwitchArgs extends RemoteData {
        public SwitchArgs() {
        }

        public SwitchArgs(Bundle bundle) {
            super(bundle);
        }
    }

    public static class PushReportArgs extends RemoteData {
        public PushReportArgs() {
        }

        public PushReportArgs(Bundle bundle) {
            super(bundle);
        }

        public byte[] getBuf() { return data.getByteArray("buf"); }
        public void setBuf(byte[] buf) { data.putByteArray("buf", buf); }
    }

    public static class UploadDebugLogArgs extends RemoteData {
        public UploadDebugLogArgs() {
        }

        public UploadDebugLogArgs(Bundle bundle) {
            super(bundle);
        }

        public void setTitle(String v) { data.putString("title", v); }
        public void setContent(String v) { data.putString("content", v); }
        public void setFilePath(String v) { data.putString("filePath", v); }
        public void setCategory(String v) { data.putString("category", v); }
        public void setTime(long v) { data.putLong("time", v); }
        public void setDelta(long v) { data.putLong("delta", v); }
        public void setServerInfo(String v) { data.putString("serverInfo", v); }
        public void setClientInfo(String v) { data.putString("clientInfo", v); }
    }

    public static class DeviceTokenArgs extends RemoteData {
        public DeviceTokenArgs() {
        }

        public DeviceTokenArgs(Bundle bundle) {
            super(bundle);
        }

        public void setTokenType(int type) { data.putInt("tokenType", type); }
        public void setTokenId(String id) { data.putString("tokenId", id); }
    }

    public static class ReportErrorCodeArgs extends RemoteData {
        public ReportErrorCodeArgs() {
        }

        public ReportErrorCodeArgs(Bundle bundle) {
            super(bundle);
        }

        public void setCodeId(int v) { data.putInt("codeId", v); }
        public void setErrCode(int v) { data.putInt("errCode", v); }
        public void setSubCode(int v) { data.putInt("subCode", v); }
        public void setCmd(String v) { data.putString("cmd", v); }
        public void setTimeUse(long v) { data.putLong("timeUse", v); }
        public void setExtraInfo(String v) { data.putString("extraInfo", v); }
    }

    public static class ReportQnuLogResultArgs extends RemoteData {
        public ReportQnuLogResultArgs() {
        }

        public ReportQnuLogResultArgs(Bundle bundle) {
            super(bundle);
        }

        public void setResult(int v) { data.putInt("result", v); }
        public void setFileId(String v) { data.putString("fileId", v); }
    }

    public static class DeviceInfo extends RemoteData {
        public DeviceInfo() {
        }

        public DeviceInfo(Bundle bundle) {
            super(bundle);
        }

        public void setDeviceInfo(String key, String value) {
            data.putString("key", key);
            data.putString("value", value);
        }
    }

    public static class FullUploadLogArgs extends RemoteData {
        public FullUploadLogArgs() {
        }

        public FullUploadLogArgs(Bundle bundle) {
            super(bundle);
        }

        public void setControlFlag(int v) { data.putInt("controlFlag", v); }
        public void setFrequency(int v) { data.putInt("frequency", v); }
    }

    public static class QimeiArgs extends RemoteData {
        public QimeiArgs() {
        }

        public QimeiArgs(Bundle bundle) {
            super(bundle);
        }

        public void setQimei(String v) { data.putString("qimei", v); }
    }

    public static class LoginResult extends RemoteData {
        public LoginResult() {
        }

        public LoginResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
    }

    public static class OAuthResult extends RemoteData {
        public OAuthResult() {
        }

        public OAuthResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
    }

    public static class SwitchResult extends RemoteData {
        public SwitchResult() {
        }

        public SwitchResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
    }

    public static class GetCodeResult extends RemoteData {
        public GetCodeResult() {
        }

        public GetCodeResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
    }
}
