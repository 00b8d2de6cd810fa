/*
 * Holds the arguments and results of client-service calls as typed views over a Bundle. Every
 * subclass keeps its values in the shared data field under string keys, so the Bundle returned by
 * toBundle() is all the state that crosses the binder. Wrapping a received Bundle in the same
 * subclass reads the same keys back. Getters on absent keys fall back to Bundle's defaults: 0,
 * false, null, or the default named in the call. Values held in plain fields, TransferArgs.extra
 * and OAuthResult's extraObj, stay in the process that set them.
 */
package com.tencent.wns.ipc;

import android.os.Bundle;

/**
 * Arguments and results passed between the WNS client and its service. Each holds its values in a
 * Bundle, so that toBundle() carries it across the binder and the Bundle constructor reads it back.
 */
public abstract class RemoteData {
    /**
     * Never null after construction; every accessor in the subclasses reads and writes it
     * directly.
     */
    public Bundle data;

    public RemoteData() {
        // Each object built this way gets its own empty Bundle and shares no state with other
        // objects.
        this.data = new Bundle();
    }

    public RemoteData(Bundle bundle) {
        // A null Bundle is replaced by an empty one so getters never meet null. A non-null Bundle
        // is kept as is, not copied, so setters on this object also change the caller's Bundle.
        this.data = bundle == null ? new Bundle() : bundle;
    }

    public Bundle toBundle() {
        // Returns the live Bundle, not a snapshot; setters called after toBundle() still show in
        // the Bundle already handed out.
        return data;
    }

    /**
     * For calls that send no values; it only supplies a Bundle.
     */
    public static class EmptyArgs extends RemoteData {
        public EmptyArgs() {
        }

        public EmptyArgs(Bundle bundle) {
            super(bundle);
        }
    }

    /**
     * The arguments of one data transfer: uid and account uin, command, payload, retry and
     * compression options, timeout, priority, app id and trace id.
     */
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
        /**
         * Reads 0 when no uin was set.
         */
        public long getAccountUin() { return data.getLong("accountUin"); }
        public void setAccountUin(long uin) { data.putLong("accountUin", uin); }
        /**
         * Falls back to an empty string rather than null when no command was set.
         */
        public String getCommand() { return data.getString("command", ""); }
        public void setCommand(String command) { data.putString("command", command); }
        /**
         * Returns null when no payload was set.
         */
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
        /**
         * retryFlag is stored as a short, so this getter never returns a value outside the short
         * range.
         */
        public short getRetryFlag() { return data.getShort("retryFlag"); }
        public void setRetryFlag(short retryFlag) { data.putShort("retryFlag", retryFlag); }
        /**
         * The int overload casts to short and keeps only the low 16 bits. Example: 3 stays 3,
         * 65539 also becomes 3, and 40000 becomes -25536.
         */
        public void setRetryFlag(int retryFlag) { setRetryFlag((short) retryFlag); }
        public long getRetryPkgId() { return data.getLong("retryPkgId"); }
        public void setRetryPkgId(long retryPkgId) { data.putLong("retryPkgId", retryPkgId); }
        /**
         * Reads 0 when no timeout was set.
         */
        public int getTimeout() { return data.getInt("timeout"); }
        public void setTimeout(int timeout) { data.putInt("timeout", timeout); }
        public boolean isTlvFlag() { return data.getBoolean("tlvFlag"); }
        public void setTlvFlag(boolean tlvFlag) { data.putBoolean("tlvFlag", tlvFlag); }
        /**
         * priority is stored as one byte, so callers must narrow wider values to the range -128 to
         * 127 before passing them in.
         */
        public byte getPriority() { return data.getByte("priority"); }
        public void setPriority(byte priority) { data.putByte("priority", priority); }
        public int getAppId() { return data.getInt("appId"); }
        public void setAppId(int appId) { data.putInt("appId", appId); }
        /**
         * An unset trace id reads as an empty string here, while TransferResult.getTraceId gives
         * null for the same case.
         */
        public String getTraceId() { return data.getString("traceId", ""); }
        public void setTraceId(String traceId) { data.putString("traceId", traceId); }
        /**
         * extra is a plain field and not part of the Bundle, so a TransferArgs rebuilt from a
         * Bundle in another process has extra set to null.
         */
        public Object getExtra() { return extra; }
        public void setExtra(Object extra) { this.extra = extra; }
    }

    /**
     * The reply to a transfer: the code under wnsCode, a business code, message and payload,
     * whether more pieces follow, a tlv flag, a trace id and an app code.
     */
    public static class TransferResult extends RemoteData {
        public TransferResult() {
        }

        public TransferResult(Bundle bundle) {
            super(bundle);
        }

        /**
         * Reads 0 when absent; a timeout result built in RemoteCallback sets only this key.
         */
        public int getWnsCode() { return data.getInt("wnsCode"); }
        public void setWnsCode(int code) { data.putInt("wnsCode", code); }
        public int getBizCode() { return data.getInt("bizCode"); }
        public void setBizCode(int code) { data.putInt("bizCode", code); }
        public String getBizMsg() { return data.getString("bizMsg"); }
        public void setBizMsg(String msg) { data.putString("bizMsg", msg); }
        public byte[] getBizBuffer() { return data.getByteArray("bizBuffer"); }
        public void setBizBuffer(byte[] buffer) { data.putByteArray("bizBuffer", buffer); }
        /**
         * Reads false when absent, so a reply without this key is treated as the last piece by
         * TransferCallback.
         */
        public boolean isHasNext() { return data.getBoolean("hasNext"); }
        public void setHasNext(boolean hasNext) { data.putBoolean("hasNext", hasNext); }
        public boolean isTlv() { return data.getBoolean("tlv"); }
        public void setTlv(boolean tlv) { data.putBoolean("tlv", tlv); }
        public String getTraceId() { return data.getString("traceId"); }
        public void setTraceId(String traceId) { data.putString("traceId", traceId); }
        public int getAppCode() { return data.getInt("appCode"); }
        public void setAppCode(int appCode) { data.putInt("appCode", appCode); }
    }

    /**
     * The arguments of a login: account name, uid, guest and push flags, login type and
     * ignoreTick.
     */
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

        /** The account as one line of text, kept so that it can be signed in again after a restart. */
        public String writeToString() {
            // Writes five of the values as JSON and leaves out ignoreTick, so that flag is lost on
            // a round trip. JSONObject.put drops a key whose value is null, so an unset uid leaves
            // no uid key and readFromString later returns false. Example: uid u1, name n, type 2
            // and both flags false give uid, nameAccount, loginType, guest and appPushEnabled keys
            // holding u1, n, 2, false, false.
            try {
                return new org.json.JSONObject()
                        .put("uid", getUid())
                        .put("nameAccount", getNameAccount())
                        .put("loginType", getLoginType())
                        .put("guest", isGuest())
                        .put("appPushEnabled", isAppPushEnabled())
                        .toString();
            } catch (org.json.JSONException e) {
                // Returns an empty string on a JSON error, and readFromString rejects that string.
                return "";
            }
        }

        /** Reads back what writeToString wrote; false when the text holds no account. */
        public boolean readFromString(String text) {
            // Every setter runs before the uid check, so even text without a uid overwrites this
            // object's fields, with null, 0 or false for absent keys.
            try {
                org.json.JSONObject o = new org.json.JSONObject(text);
                // With the null fallback an absent uid stays null instead of turning into text.
                setUid(o.optString("uid", null));
                setNameAccount(o.optString("nameAccount", null));
                setLoginType(o.optInt("loginType"));
                setGuest(o.optBoolean("guest"));
                setAppPushEnabled(o.optBoolean("appPushEnabled"));
                // True only when the text had a uid key. Malformed text, including the empty
                // string writeToString returns on error, throws and ends up in the catch below.
                return o.has("uid");
            } catch (org.json.JSONException | RuntimeException e) {
                return false;
            }
        }
    }

    /**
     * The arguments of an authorization: open id, token, secret, login type and expiry, session
     * and SMS ids, a code, an invite code, a business payload, an account name and a list of uids
     * under delUsers.
     */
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
        public String getNameAccount() { return data.getString("nameAccount"); }
        public void setNameAccount(String name) { data.putString("nameAccount", name); }
        /**
         * Returns null when no list was set.
         */
        public java.util.ArrayList<String> getDelUsers() { return data.getStringArrayList("delUsers"); }
        public void setDelUsers(java.util.ArrayList<String> uids) { data.putStringArrayList("delUsers", uids); }
    }

    /**
     * The arguments of a request for a verification code: open id, scene, session and SMS ids, and
     * occasion.
     */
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

    /**
     * The arguments of an account switch, holding the inputs for both actions in one Bundle: login
     * type, uid, open id, token, expiry, secret, code, anonyId, session and SMS ids, the extend
     * flag, master uid, ignoreTick and the delUsers list.
     */
    public static class SwitchArgs extends RemoteData {
        public SwitchArgs() {
        }

        public SwitchArgs(Bundle bundle) {
            super(bundle);
        }

        /** "auth" switches by a third-party grant, "login" to a known uid. */
        public String getAction() { return data.getString("action"); }
        public void setAction(String action) { data.putString("action", action); }
        public int getLoginType() { return data.getInt("loginType"); }
        public void setLoginType(int type) { data.putInt("loginType", type); }
        public String getUid() { return data.getString("uid"); }
        public void setUid(String uid) { data.putString("uid", uid); }
        /**
         * The open id is kept under openid with a lower-case i, while AuthArgs and GetCodeArgs use
         * openId, so a Bundle filled through one of those classes is not read by this getter.
         */
        public String getOpenid() { return data.getString("openid"); }
        public void setOpenid(String openid) { data.putString("openid", openid); }
        public String getToken() { return data.getString("token"); }
        public void setToken(String token) { data.putString("token", token); }
        public long getExpireTime() { return data.getLong("expireTime"); }
        public void setExpireTime(long expire) { data.putLong("expireTime", expire); }
        public String getSecret() { return data.getString("secret"); }
        public void setSecret(String secret) { data.putString("secret", secret); }
        public String getCode() { return data.getString("code"); }
        public void setCode(String code) { data.putString("code", code); }
        public String getAnonyId() { return data.getString("anonyId"); }
        public void setAnonyId(String id) { data.putString("anonyId", id); }
        public String getSessionId() { return data.getString("sessionId"); }
        public void setSessionId(String id) { data.putString("sessionId", id); }
        public String getSmsId() { return data.getString("smsId"); }
        public void setSmsId(String id) { data.putString("smsId", id); }
        public boolean isExtendAccount() { return data.getBoolean("extendAccount"); }
        public void setExtendAccount(boolean extend) { data.putBoolean("extendAccount", extend); }
        public String getMasterUid() { return data.getString("masterUid"); }
        public void setMasterUid(String uid) { data.putString("masterUid", uid); }
        public boolean getIgnoreTick() { return data.getBoolean("ignoreTick"); }
        public void setIgnoreTick(boolean ignore) { data.putBoolean("ignoreTick", ignore); }
        public java.util.ArrayList<String> getDelUsers() { return data.getStringArrayList("delUsers"); }
        public void setDelUsers(java.util.ArrayList<String> uids) { data.putStringArrayList("delUsers", uids); }
    }

    /**
     * Carries one raw buffer under the key buf.
     */
    public static class PushReportArgs extends RemoteData {
        public PushReportArgs() {
        }

        public PushReportArgs(Bundle bundle) {
            super(bundle);
        }

        public byte[] getBuf() { return data.getByteArray("buf"); }
        public void setBuf(byte[] buf) { data.putByteArray("buf", buf); }
    }

    /**
     * The inputs of a debug log upload: title, content, file path, category, time, delta, and
     * server and client info. Setters and getters use the same keys, so a Bundle written here
     * reads back unchanged through the Bundle constructor.
     */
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
        public String getTitle() { return data.getString("title"); }
        public String getContent() { return data.getString("content"); }
        public String getFilePath() { return data.getString("filePath"); }
        public String getCategory() { return data.getString("category"); }
        public long getTime() { return data.getLong("time"); }
        public long getDelta() { return data.getLong("delta"); }
        public String getServerInfo() { return data.getString("serverInfo"); }
        public String getClientInfo() { return data.getString("clientInfo"); }
    }

    /**
     * A device token and its type; getTokenType reads 0 and getTokenId null when unset.
     */
    public static class DeviceTokenArgs extends RemoteData {
        public DeviceTokenArgs() {
        }

        public DeviceTokenArgs(Bundle bundle) {
            super(bundle);
        }

        public void setTokenType(int type) { data.putInt("tokenType", type); }
        public void setTokenId(String id) { data.putString("tokenId", id); }
        public int getTokenType() { return data.getInt("tokenType"); }
        public String getTokenId() { return data.getString("tokenId"); }
    }

    /**
     * One error-code report: code id, error and sub codes, command, time used and extra text.
     */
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
        public int getCodeId() { return data.getInt("codeId"); }
        public int getErrCode() { return data.getInt("errCode"); }
        public int getSubCode() { return data.getInt("subCode"); }
        public String getCmd() { return data.getString("cmd"); }
        public long getTimeUse() { return data.getLong("timeUse"); }
        public String getExtraInfo() { return data.getString("extraInfo"); }
    }

    /**
     * A result number and a file id, read back as 0 and null when unset.
     */
    public static class ReportQnuLogResultArgs extends RemoteData {
        public ReportQnuLogResultArgs() {
        }

        public ReportQnuLogResultArgs(Bundle bundle) {
            super(bundle);
        }

        public void setResult(int v) { data.putInt("result", v); }
        public void setFileId(String v) { data.putString("fileId", v); }
        public int getResult() { return data.getInt("result"); }
        public String getFileId() { return data.getString("fileId"); }
    }

    /**
     * One device value as a key and value pair.
     */
    public static class DeviceInfo extends RemoteData {
        public DeviceInfo() {
        }

        public DeviceInfo(Bundle bundle) {
            super(bundle);
        }

        /**
         * Writes both keys on each call, so a second call replaces the first pair rather than
         * adding to it.
         */
        public void setDeviceInfo(String key, String value) {
            data.putString("key", key);
            data.putString("value", value);
        }

        public String getDeviceInfoKey() { return data.getString("key"); }
        public String getDeviceInfoValue() { return data.getString("value"); }
        /**
         * Reads a HashMap stored as a Serializable under values and returns null when absent. A
         * stored value of another class makes the cast throw ClassCastException; the key and value
         * types inside the map are not checked.
         */
        @SuppressWarnings("unchecked")
        public java.util.HashMap<String, String> getDeviceInfoValues() {
            return (java.util.HashMap<String, String>) data.getSerializable("values");
        }
    }

    /**
     * Control flag and frequency for a full log upload, both 0 when unset.
     */
    public static class FullUploadLogArgs extends RemoteData {
        public FullUploadLogArgs() {
        }

        public FullUploadLogArgs(Bundle bundle) {
            super(bundle);
        }

        public void setControlFlag(int v) { data.putInt("controlFlag", v); }
        public void setFrequency(int v) { data.putInt("frequency", v); }
        public int getControlFlag() { return data.getInt("controlFlag"); }
        public int getFrequency() { return data.getInt("frequency"); }
    }

    /**
     * A single qimei string, null when unset.
     */
    public static class QimeiArgs extends RemoteData {
        public QimeiArgs() {
        }

        public QimeiArgs(Bundle bundle) {
            super(bundle);
        }

        public void setQimei(String v) { data.putString("qimei", v); }
        public String getQimei() { return data.getString("qimei"); }
    }

    /**
     * The outcome of a login: resultCode, the AccountInfo parcelled under accountInfo, and errMsg.
     */
    public static class LoginResult extends RemoteData {
        public LoginResult() {
        }

        public LoginResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }

        /**
         * Starts from the empty Bundle of the implicit no-argument base constructor and then fills
         * all three keys; a null account or message is stored as null.
         */
        public LoginResult(int resultCode, com.tencent.wns.data.AccountInfo accountInfo, String errMsg) {
            setResultCode(resultCode);
            setAccountInfo(accountInfo);
            setErrMsg(errMsg);
        }

        /**
         * Returns null when no account was set, which is always the case for the timeout result
         * that LoginCallback builds.
         */
        public com.tencent.wns.data.AccountInfo getAccountInfo() { return data.getParcelable("accountInfo"); }
        public void setAccountInfo(com.tencent.wns.data.AccountInfo info) { data.putParcelable("accountInfo", info); }
        public String getErrMsg() { return data.getString("errMsg"); }
        public void setErrMsg(String msg) { data.putString("errMsg", msg); }
    }

    /**
     * The outcome of an authorization: result and business codes, account, business payload, error
     * message and A2 ticket, plus a process-local extraObj.
     */
    public static class OAuthResult extends RemoteData {
        /**
         * Not part of the Bundle, so it is lost whenever the result is rebuilt from a Bundle,
         * including inside SwitchResult.getAuthInfo.
         */
        private Object extraObj;

        public OAuthResult() {
        }

        public OAuthResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
        public com.tencent.wns.data.AccountInfo getAccountInfo() { return data.getParcelable("accountInfo"); }
        public void setAccountInfo(com.tencent.wns.data.AccountInfo info) { data.putParcelable("accountInfo", info); }
        public byte[] getBizBuffer() { return data.getByteArray("bizBuffer"); }
        public void setBizBuffer(byte[] buffer) { data.putByteArray("bizBuffer", buffer); }
        public int getBizResultCode() { return data.getInt("bizResultCode"); }
        public void setBizResultCode(int code) { data.putInt("bizResultCode", code); }
        public String getErrorMessage() { return data.getString("errorMessage"); }
        public void setErrorMessage(String msg) { data.putString("errorMessage", msg); }
        /**
         * The A2Ticket is parcelled under the key ticket and reads null when none was set.
         */
        public com.tencent.wns.data.A2Ticket getTicket() { return data.getParcelable("ticket"); }
        public void setTicket(com.tencent.wns.data.A2Ticket ticket) { data.putParcelable("ticket", ticket); }
        /** Kept in this process only; it does not travel in the Bundle. */
        public Object getExtraObj() { return extraObj; }
        public void setExtraObj(Object extraObj) { this.extraObj = extraObj; }
    }

    /**
     * The outcome of an account switch. It echoes the action, login type and uid, and adds the
     * extend flag, step, business code, message, account and an optional nested OAuthResult.
     */
    public static class SwitchResult extends RemoteData {
        public SwitchResult() {
        }

        public SwitchResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
        public String getAction() { return data.getString("action"); }
        public void setAction(String action) { data.putString("action", action); }
        public int getLoginType() { return data.getInt("loginType"); }
        public void setLoginType(int type) { data.putInt("loginType", type); }
        public String getUid() { return data.getString("uid"); }
        public void setUid(String uid) { data.putString("uid", uid); }
        public boolean isExtendAccount() { return data.getBoolean("extendAccount"); }
        public void setExtendAccount(boolean extend) { data.putBoolean("extendAccount", extend); }
        /** The stage of the switch that the result comes from. */
        public int getStep() { return data.getInt("step"); }
        public void setStep(int step) { data.putInt("step", step); }
        public int getBizCode() { return data.getInt("bizCode"); }
        public void setBizCode(int code) { data.putInt("bizCode", code); }
        public String getErrMsg() { return data.getString("errMsg"); }
        public void setErrMsg(String msg) { data.putString("errMsg", msg); }
        /**
         * The account is read from loginInfo here, not from accountInfo as in LoginResult and
         * OAuthResult.
         */
        public com.tencent.wns.data.AccountInfo getLoginInfo() { return data.getParcelable("loginInfo"); }
        public void setLoginInfo(com.tencent.wns.data.AccountInfo info) { data.putParcelable("loginInfo", info); }
        /**
         * The nested result is kept as its own Bundle under authInfo and wrapped fresh on each
         * call. Setters on the returned object therefore change the stored Bundle, but its
         * extraObj is never kept.
         */
        public OAuthResult getAuthInfo() {
            Bundle b = data.getBundle("authInfo");
            return b == null ? null : new OAuthResult(b);
        }
        /**
         * Stores the OAuthResult's live Bundle, not a copy. A null result stores null, which
         * getAuthInfo turns back into null.
         */
        public void setAuthInfo(OAuthResult info) { data.putBundle("authInfo", info == null ? null : info.toBundle()); }
    }

    /**
     * The outcome of a code request: result and business codes, message, open id, sender, url and
     * verifyId.
     */
    public static class GetCodeResult extends RemoteData {
        public GetCodeResult() {
        }

        public GetCodeResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public void setResultCode(int code) { data.putInt("resultCode", code); }
        public int getBizCode() { return data.getInt("bizCode"); }
        public void setBizCode(int code) { data.putInt("bizCode", code); }
        public String getErrMsg() { return data.getString("errMsg"); }
        public void setErrMsg(String msg) { data.putString("errMsg", msg); }
        public String getOpenId() { return data.getString("openId"); }
        public void setOpenId(String openId) { data.putString("openId", openId); }
        public String getSender() { return data.getString("sender"); }
        public void setSender(String sender) { data.putString("sender", sender); }
        public String getUrl() { return data.getString("url"); }
        public void setUrl(String url) { data.putString("url", url); }
        public String getVerifyId() { return data.getString("verifyId"); }
        public void setVerifyId(String id) { data.putString("verifyId", id); }
    }

    /**
     * Logout inputs. nameAccount and exceptMode have getters only and carry whatever the sender
     * put in the Bundle, otherwise null and false; uin and tellServer can be set here.
     */
    public static class LogoutArgs extends RemoteData {
        public LogoutArgs() {
        }

        public LogoutArgs(Bundle bundle) {
            super(bundle);
        }

        public String getNameAccount() { return data.getString("nameAccount"); }
        public long getUin() { return data.getLong("uin"); }
        public boolean isExceptMode() { return data.getBoolean("exceptMode"); }
        public boolean isTellServer() { return data.getBoolean("tellServer"); }
        public void setUin(long v) { data.putLong("uin", v); }
        public void setTellServer(boolean v) { data.putBoolean("tellServer", v); }
    }

    /**
     * The outcome of a logout: result code, WNS code and error message.
     */
    public static class LogoutResult extends RemoteData {
        public LogoutResult() {
        }

        public LogoutResult(Bundle bundle) {
            super(bundle);
        }

        public int getResultCode() { return data.getInt("resultCode"); }
        public int getWnsCode() { return data.getInt("wnsCode"); }
        public String getErrorMessage() { return data.getString("errorMessage"); }
        public void setResultCode(int v) { data.putInt("resultCode", v); }
        public void setWnsCode(int v) { data.putInt("wnsCode", v); }
        public void setErrorMessage(String v) { data.putString("errorMessage", v); }
    }

    /**
     * Carries no values of its own; its Bundle passes through unchanged.
     */
    public static class RegArgs extends RemoteData {
        public RegArgs() {
        }

        public RegArgs(Bundle bundle) {
            super(bundle);
        }

    }

    /**
     * Read-only view of the sender's Bundle: login type, account name, action, command and
     * payload, with 0 or null for absent keys.
     */
    public static class RegGidArgs extends RemoteData {
        public RegGidArgs() {
        }

        public RegGidArgs(Bundle bundle) {
            super(bundle);
        }

        public int getLoginType() { return data.getInt("loginType"); }
        public String getNameAccount() { return data.getString("nameAccount"); }
        public int getAction() { return data.getInt("action"); }
        public String getCommand() { return data.getString("command"); }
        public byte[] getBusiData() { return data.getByteArray("busiData"); }
    }

    /**
     * Read-only uid and bind flag; getBind reads false when unset.
     */
    public static class BindArgs extends RemoteData {
        public BindArgs() {
        }

        public BindArgs(Bundle bundle) {
            super(bundle);
        }

        public String getUid() { return data.getString("uid"); }
        public boolean getBind() { return data.getBoolean("bind"); }
    }

    /**
     * The outcome of a bind: WNS code, business code and business description.
     */
    public static class BindResult extends RemoteData {
        public BindResult() {
        }

        public BindResult(Bundle bundle) {
            super(bundle);
        }

        public int getWnsCode() { return data.getInt("wnsCode"); }
        public int getBizCode() { return data.getInt("bizCode"); }
        public String getBizDesc() { return data.getString("bizDesc"); }
        public void setWnsCode(int v) { data.putInt("wnsCode", v); }
        public void setBizCode(int v) { data.putInt("bizCode", v); }
        public void setBizDesc(String v) { data.putString("bizDesc", v); }
    }

    /**
     * Read-only host name to resolve, null when unset.
     */
    public static class HttpDnsQueryArgs extends RemoteData {
        public HttpDnsQueryArgs() {
        }

        public HttpDnsQueryArgs(Bundle bundle) {
            super(bundle);
        }

        public String getHost() { return data.getString("host"); }
    }

    /**
     * The result of resolving a host: the host, result and business codes, a message and the
     * resolved addresses.
     */
    public static class HttpDnsQueryResult extends RemoteData {
        public HttpDnsQueryResult() {
        }

        public HttpDnsQueryResult(Bundle bundle) {
            super(bundle);
        }

        public String getHost() { return data.getString("host"); }
        public int getResultCode() { return data.getInt("resultCode"); }
        public int getBizCode() { return data.getInt("bizCode"); }
        public String getErrMsg() { return data.getString("errMsg"); }
        public void setHost(String v) { data.putString("host", v); }
        public void setResultCode(int v) { data.putInt("resultCode", v); }
        public void setBizCode(int v) { data.putInt("bizCode", v); }
        public void setErrMsg(String v) { data.putString("errMsg", v); }
        /**
         * Returns the stored array, or null when none was stored.
         */
        public String[] getIPs() { return data.getStringArray("ips"); }
        public void setIPs(String[] ips) { data.putStringArray("ips", ips); }
    }

    /**
     * A single read-only flag, 0 when unset.
     */
    public static class ColorFlagArgs extends RemoteData {
        public ColorFlagArgs() {
        }

        public ColorFlagArgs(Bundle bundle) {
            super(bundle);
        }

        public int getFlag() { return data.getInt("flag"); }
    }

    /**
     * Read-only app id and device id.
     */
    public static class TmePushInfoArgs extends RemoteData {
        public TmePushInfoArgs() {
        }

        public TmePushInfoArgs(Bundle bundle) {
            super(bundle);
        }

        public int getAppId() { return data.getInt("appId"); }
        public String getDeviceId() { return data.getString("deviceId"); }
    }

    /**
     * A single read-only download flag, 0 when unset.
     */
    public static class AppNetActionArgs extends RemoteData {
        public AppNetActionArgs() {
        }

        public AppNetActionArgs(Bundle bundle) {
            super(bundle);
        }

        public int getDownloadFlag() { return data.getInt("downloadFlag"); }
    }

    /**
     * A single read-only switch value, 0 when unset.
     */
    public static class MultiChannelSwitchArgs extends RemoteData {
        public MultiChannelSwitchArgs() {
        }

        public MultiChannelSwitchArgs(Bundle bundle) {
            super(bundle);
        }

        public int getMultiChannelSwitch() { return data.getInt("multiChannelSwitch"); }
    }

    /**
     * Read-only heartbeat type and data bytes; the data reads null when absent.
     */
    public static class HeartbeatDataArgs extends RemoteData {
        public HeartbeatDataArgs() {
        }

        public HeartbeatDataArgs(Bundle bundle) {
            super(bundle);
        }

        public int getHeartType() { return data.getInt("heartType"); }
        public byte[] getHeartData() { return data.getByteArray("heartData"); }
    }

    /**
     * Read-only uid, open id, token type and token.
     */
    public static class RifLoginInfoArgs extends RemoteData {
        public RifLoginInfoArgs() {
        }

        public RifLoginInfoArgs(Bundle bundle) {
            super(bundle);
        }

        public String getUid() { return data.getString("uid"); }
        public String getOpenId() { return data.getString("openId"); }
        public int getTokenType() { return data.getInt("tokenType"); }
        public String getToken() { return data.getString("token"); }
    }

    /**
     * Read-only open id, token type and token.
     */
    public static class TokenInfoArgs extends RemoteData {
        public TokenInfoArgs() {
        }

        public TokenInfoArgs(Bundle bundle) {
            super(bundle);
        }

        public String getOpenId() { return data.getString("openId"); }
        public int getTokenType() { return data.getInt("tokenType"); }
        public String getToken() { return data.getString("token"); }
    }

    /**
     * Read-only push token and its type.
     */
    public static class PushTokenArgs extends RemoteData {
        public PushTokenArgs() {
        }

        public PushTokenArgs(Bundle bundle) {
            super(bundle);
        }

        public int getType() { return data.getInt("type"); }
        public String getToken() { return data.getString("token"); }
    }

    /**
     * Read-only account values: uid, open id, token, B2 ticket and key bytes, app id, token type
     * and qua.
     */
    public static class WnsAccountArgs extends RemoteData {
        public WnsAccountArgs() {
        }

        public WnsAccountArgs(Bundle bundle) {
            super(bundle);
        }

        public String getUid() { return data.getString("uid"); }
        public String getOpenId() { return data.getString("openId"); }
        public String getToken() { return data.getString("token"); }
        public byte[] getB2() { return data.getByteArray("b2"); }
        public byte[] getB2Key() { return data.getByteArray("b2Key"); }
        public int getAppId() { return data.getInt("appId"); }
        public int getTokenType() { return data.getInt("tokenType"); }
        public String getQua() { return data.getString("qua"); }
    }

    /**
     * Read-only log report values. The path is read from filepath, all lower-case, while
     * UploadDebugLogArgs stores filePath, so the two classes do not share that value.
     */
    public static class ReportLogArgs extends RemoteData {
        public ReportLogArgs() {
        }

        public ReportLogArgs(Bundle bundle) {
            super(bundle);
        }

        public String getTitle() { return data.getString("title"); }
        public String getContent() { return data.getString("content"); }
        public String getCategory() { return data.getString("category"); }
        public String getFilepath() { return data.getString("filepath"); }
        public long getTime() { return data.getLong("time"); }
        public long getDelta() { return data.getLong("delta"); }
    }

    /**
     * A single info string, null when unset.
     */
    public static class GetDeviceInfoResult extends RemoteData {
        public GetDeviceInfoResult() {
        }

        public GetDeviceInfoResult(Bundle bundle) {
            super(bundle);
        }

        public String getInfo() { return data.getString("info"); }
        public void setInfo(String v) { data.putString("info", v); }
    }

    /**
     * A single result number, 0 when unset.
     */
    public static class SuicideResult extends RemoteData {
        public SuicideResult() {
        }

        public SuicideResult(Bundle bundle) {
            super(bundle);
        }

        public int getResult() { return data.getInt("result"); }
        public void setResult(int v) { data.putInt("result", v); }
    }

    /**
     * Setters only: the index, file sizes, retry count, error code and callback type of a full log
     * upload, written into the Bundle for the receiving side to read.
     */
    public static class FullUploadLogCallbackArgs extends RemoteData {
        public FullUploadLogCallbackArgs() {
        }

        public FullUploadLogCallbackArgs(Bundle bundle) {
            super(bundle);
        }

        public void setIndex(int v) { data.putInt("index", v); }
        public void setFileSize(long v) { data.putLong("fileSize", v); }
        public void setSectionFileSize(long v) { data.putLong("sectionFileSize", v); }
        public void setTotalFileSize(long v) { data.putLong("totalFileSize", v); }
        public void setRetryTimes(int v) { data.putInt("retryTimes", v); }
        public void setErrCode(int v) { data.putInt("errCode", v); }
        public void setCallbackType(int v) { data.putInt("callbackType", v); }
    }
}
