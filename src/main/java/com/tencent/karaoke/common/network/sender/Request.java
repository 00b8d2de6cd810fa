/*
 * Base for outgoing network commands. It carries the command string, flags, timing and retry
 * counters, and the listeners for the outcome, and converts a body to bytes and reply bytes into a
 * Response. When pbReq is set, encode serializes that protobuf message and decode keeps the raw
 * bytes for Response.parse. Otherwise both use a UTF-8 PacketData map holding the host uid plus
 * the JCE body under the command key. encode strips prefixes from mCmd before writing, and decode
 * looks the body up under mCmd as it then stands. Subclasses add map entries through
 * addUniAttribute.
 */
package com.tencent.karaoke.common.network.sender;

import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageV3;
import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import packet.PacketData;
import base.ErrorListener;
import app.account.AccountFacade;

import java.lang.ref.WeakReference;

/**
 * 请求类（
 */
public abstract class Request {
    /**
     * Stripped from the command before it becomes the packet key, and returned by getCmdPrefix.
     * The field is not final, so it can be reassigned at run time.
     */
    public static String DEFAULT_COMMAND_PREFIX = "ralroza.";
    public static String DEFAULT_WNS_REQ_PREFIX = "ralroza";
    /**
     * Packet key under which encode stores the current account name.
     */
    private static String FIELD_UID = "hostuid";
    private static String NEED_TO_DELETE_CMD_PREFIX = "interact.";
    /**
     * 60 * 1000 ms, which is one minute; this is the starting value of mTimeout.
     */
    private static final int DEFAULT_TIMEOUT = 60 * 1000;
    /**
     * Every constructor sets mType to TYPE_WRITE; TYPE_READ can only be applied through setType.
     */
    public static final int TYPE_READ = 0;//读取模式
    private static final int TYPE_WRITE = 1;//写入模式
    private static final String TAG = "Request";
    //请求优先级
    public byte mPriority;
    //请求重试计数
    public int mRequestRetryCount;
    //是否可请求重试
    public boolean mCanRequestRetry;
    //请求id
    public long mPkgId;
    //是否支持分段
    private boolean mIsSupportPiece;
    //超时设置
    public int mTimeout = DEFAULT_TIMEOUT;
    private SenderManager.SenderListenerProxy mSenderRequestListener;
    //命令
    private String mCmd;
    //请求错误监听
    private WeakReference<ErrorListener> mErrorListener;
    private RequestListener2 mListener;
    /**
     * Set at construction, from the account name when no uid is passed. Unlike getHostUid, it is
     * not normalised to an empty string.
     */
    private String mUid;
    //请求类型
    private int mRequestType;
    //依次为：重试次数，请求时间，返回时间，类型
    private int mRetryCount;
    public boolean mNeedRetrySend;
    /**
     * Wall-clock stamps written by setRequestTime and setResponseTime; both stay 0 until those
     * methods are called.
     */
    private long mRequestTime;
    private long mResponseTime;
    private int mType;
    //标识：是否需要匿名返回
    public boolean needAnonymousReturn = false;
    //标识：是否需要自己的AppId（默认为是
    private boolean useSelfAppId = true;
    //标识：不需要登录
    private boolean noNeedToLogin = false;
    /**
     * JCE body placed into the packet under the command key. It is ignored whenever pbReq is set.
     */
    public JceStruct req;
    /**
     * When non-null, this selects the protobuf path in both encode and decode and takes precedence
     * over req.
     */
    public GeneratedMessageV3 pbReq;

    public Request(String cmd) {
        // Constructors that take no type pass -1 as the request type.
        this(cmd, -1);
    }

    public Request(String cmd, int type) {
        this(cmd, type, false);
    }

    public Request(String cmd, int type, String uid) {
        this(cmd, type, false, uid);
    }

    public Request(String cmd, int type, boolean canRequestRetry) {
        this(cmd, type, canRequestRetry, false);
    }

    public Request(String cmd, int type, boolean canRequestRetry, String uid) {
        this(cmd, type, canRequestRetry, false, uid);
    }

    public Request(String cmd, int type, boolean canRequestRetry, boolean isSupportPiece) {
        // The account name is read once, here. A later account change does not update mUid.
        this(cmd, type, canRequestRetry, isSupportPiece, AccountFacade.instance.getAccountName());
    }

    public Request(String cmd, int type, boolean canRequestRetry, boolean isSupportPiece, String uid) {
        this.mCmd = cmd;
        this.mRequestType = type;
        this.mCanRequestRetry = canRequestRetry;
        // The package id is the construction time in milliseconds; getRetryInfoPkgId reports it.
        this.mPkgId = System.currentTimeMillis();//以当前时间作为包id
        this.mIsSupportPiece = isSupportPiece;
        this.mUid = uid;
        this.mRetryCount = 0;
        // mType always starts as write. The type argument goes to mRequestType instead.
        this.mType = TYPE_WRITE;
    }

    public Request(String cmd, String uid) {
        this(cmd, -1, false, false, uid);
    }

    /**
     * 检查是否可以重试
     */
    private boolean canRequestRetry() {
        return mCanRequestRetry;
    }

    /**
     * 去掉cmd的前缀
     * @param cmd 被检测的cmd
     */
    private void chekPrefix(String cmd) {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy
        // handles the call and the body is skipped. The same guard, with other bits, opens the
        // other methods here.
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[60] >> 5 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    cmd, this, 55686);
            if (semiSwordProxyResult.isSupported) return;
        }
        // replace removes every occurrence, not only a leading one. "ralroza.interact.get" first
        // becomes "ralroza.get", then "get". encode calls this, so mCmd and the key decode looks up
        // hold the stripped form afterwards.
        mCmd = cmd.replace(NEED_TO_DELETE_CMD_PREFIX, "").replace(DEFAULT_COMMAND_PREFIX, "").trim();
    }

    /**
     * 获取用户的id（uid）
     */
    private String getHostUid() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[54] >> 1 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55634);
            if (semiSwordProxyResult.isSupported)
                return ((String) semiSwordProxyResult.result);
        }
        //获取对应的账号名称
        String uid = AccountFacade.instance.getAccountName();
        // A null or empty account name becomes "", so the packet always gets a uid entry.
        return (TextUtils.isEmpty(uid) ? "" : uid);
    }

    /**
     * 一些属性的加入，默认为空，供子类使用
     *
     * @param pdata 要编码的数据包
     */
    public void addUniAttribute(PacketData pdata) {
    }

    /**
     * 解包
     *
     * @param busBuf       对应返回的数据
     * @param resultCode   结果码
     * @param resultMsg    结果信息
     */
    public Response decode(byte[] busBuf, int resultCode, String resultMsg, boolean isNet, boolean isSuccessRsp) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[56] >> 2 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{busBuf, resultCode, resultMsg, isNet, isSuccessRsp}, this, 55651);
            if (semiSwordProxyResult.isSupported) return ((Response) semiSwordProxyResult.result);
        }
        // The transport's result code is copied first; a JCE decode failure below overwrites it
        // with -62.
        Response rsp = new Response();
        rsp.setResultCode(resultCode);
        // Protobuf requests skip PacketData entirely. The raw bytes are kept for Response.parse,
        // and the transport's message is used as given.
        if (pbReq != null) {
            rsp.setPbBytes(busBuf);
            rsp.setResultMsg(resultMsg);
            return rsp;
        }
        PacketData packetData = new PacketData();
        packetData.setEncodeName("utf8");
        try {
            // A null buffer leaves only the result code set. On this path the resultMsg argument
            // is not used; only a "msg" entry inside the packet sets the message.
            if (busBuf != null) {
                packetData.decode(busBuf);//解码
                if (packetData.containsKey("msg")) {//如果存在
                    rsp.setResultMsg((String) packetData.get("msg"));
                }
                // A stored value that is not a JceStruct throws ClassCastException here, which the
                // catch below turns into code -62.
                rsp.setBusiRsp((JceStruct) packetData.get(mCmd));//以cmd为键取出返回体
            }
        } catch (Throwable e) {
            // Any Throwable, errors included, is caught. Fields set before the failure stay on the
            // returned response.
            rsp.setResultCode(-62);
            LogUtil.e(TAG, this.toString() + " decode failed!!!", e);
        }
        return rsp;
    }

    /**
     * 上传前的编码
     *
     * @return 返回字节流
     */
    public byte[] encode() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[55] >> 1 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55642);
            if (semiSwordProxyResult.isSupported)
                return ((byte[]) semiSwordProxyResult.result);
        }
        // Only Error is caught around the protobuf path, and a null return then signals the
        // failure.
        try {
            if (pbReq != null)
                return pbReq.toByteArray();
        } catch (Error ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            PacketData packetData = new PacketData();
            packetData.setEncodeName("utf8");
            //放入值
            packetData.put(FIELD_UID, getHostUid());
            //添加额外属性
            addUniAttribute(packetData);
            // This runs after addUniAttribute, so subclasses still see the unstripped mCmd there.
            // A null mCmd throws NullPointerException, which the Exception handler logs, and
            // encode then returns null.
            chekPrefix(mCmd);//去掉前缀
            // The body is added only with a non-null req and a non-empty command. Otherwise the
            // packet holds just the uid and any subclass attributes.
            if (req != null && mCmd != null && mCmd.length() > 0)
                //以cmd为键放入请求体
                packetData.put(mCmd, req);
            return packetData.encode();
        } catch (Exception ex) {
            //打log
            LogUtil.e(TAG, "ERROR:" + mCmd, ex);
        } catch (NoSuchMethodError ex) {
            //没有对应的方法
            LogUtil.e(TAG, "NoSuchMethodError:", ex);
        } catch (OutOfMemoryError ex) {
            //内存不足，尝试回收内存
            System.gc();
            //调用两次
            System.gc();
            //打log
            LogUtil.e(TAG, "OutOfMemoryError with " + mCmd, ex);
        }
        // Reached only after one of the caught failures, so callers receive null instead of bytes.
        return null;
    }

    /**
     * 获取请求的cmd
     */
    public String getCmd() {
        return mCmd;
    }

    /**
     * 获取命令前缀
     */
    public String getCmdPrefix() {
        // Always returns the shared static prefix, whatever the current command is.
        return DEFAULT_COMMAND_PREFIX;
    }

    /**
     * 获取错误监听
     */
    public WeakReference<ErrorListener> getErrorListener() {
        return mErrorListener;
    }

    /**
     * 获取请求监听
     */
    public RequestListener2 getListener() {
        return mListener;
    }

    /**
     * 获取请求的优先级
     */
    public byte getPriority() {
        return mPriority;
    }

    /**
     * 获取request的cmd
     */
    public String getRequestCmd() {
        return mCmd;
    }

    /**
     * 获取对应的请求时间
     */
    public long getRequestTime() {
        return mRequestTime;
    }

    /**
     * 获取请求类型
     */
    public int getRequestType() {
        return mRequestType;
    }

    /**
     * 获取对应的响应时间
     */
    public long getResponseTime() {
        return mResponseTime;
    }

    /**
     * 获取重试次数
     */
    public int getRetryCount() {
        return mRetryCount;
    }

    /**
     * 获取重试信息标识
     */
    public short getRetryInfoFlag() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[57] >> 7 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55664);
            if (semiSwordProxyResult.isSupported)
                return ((short) semiSwordProxyResult.result);
        }
        //可以重试时返回1，否则返回0
        return (short) (canRequestRetry() ? 1 : 0);
    }

    /**
     * 获取请求的序列号
     */
    public long getRetryInfoPkgId() {
        return mPkgId;
    }

    /**
     * 重试次数
     */
    public int getRetryInfoRetryCount() {
        // Reports mRequestRetryCount, which is separate from mRetryCount, the counter that
        // incRetryCount advances.
        return mRequestRetryCount;
    }

    /**
     * 代理监听
     */
    public SenderManager.SenderListenerProxy getSenderRequestListener() {
        return mSenderRequestListener;
    }

    /**
     * 获取对应request的超时设置
     */
    public int getTimeout() {
        return mTimeout;
    }

    /**
     * Returns the same value as getTimeout.
     */
    public int getTimout() {
        return mTimeout;
    }

    /**
     * 获取请求模式标识（读取/写入）
     */
    public int getType() {
        return mType;
    }

    /**
     * 获取用户的uid
     */
    public String getUid() {
        return mUid;
    }

    public int incRetryCount() {
        // Post-increment: on a new request the first call returns 0 and leaves the count at 1.
        return mRetryCount++;//返回后自增1
    }

    /**
     * 是否不需要登录
     */
    public boolean isNoNeedToLogin() {
        return noNeedToLogin;
    }

    /**
     * 是否支持分段
     */
    public boolean isSupportPiece() {
        return mIsSupportPiece;//分段
    }

    /**
     * 是否需要自己的appid
     */
    public boolean isUseSelfAppId() {
        return useSelfAppId;
    }

    /**
     * 是否需要重试
     */
    public boolean ismNeedRetrySend() {
        return mNeedRetrySend;
    }

    //=============SET===================

    /**
     * 设置cmd
     */
    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    /**
     * 设置错误监听
     */
    public void setErrorListener(WeakReference<ErrorListener> listener) {
        this.mErrorListener = listener;
    }

    /**
     * 设置request监听
     */
    public void setListener(RequestListener2 listener) {
        this.mListener = listener;
    }

    /**
     * 是否需要匿名返回
     *
     * @return this本身
     */
    public Request setNeedAnonymousReturn(boolean needAnonymousReturn) {
        // Returns this so the flag can be set in a chain right after construction.
        this.needAnonymousReturn = needAnonymousReturn;
        return this;
    }

    /**
     * 是否需要重新发送
     */
    public void setNeedRetrySend(boolean mNeedRetry) {
        this.mNeedRetrySend = mNeedRetry;
    }

    /**
     * 是否不需要登录
     */
    public void setNoNeedToLogin(boolean noNeedToLogin) {
        this.noNeedToLogin = noNeedToLogin;
    }

    /**
     * 发出请求的时间
     */
    public void setRequestTime() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[59] >> 7 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55680);
            if (semiSwordProxyResult.isSupported) return;
        }
        mRequestTime = System.currentTimeMillis();
    }

    /**
     * 设置请求类型
     */
    public void setRequestType(int requestType) {
        this.mRequestType = requestType;
    }

    /**
     * 回复时的时间
     */
    public void setResponseTime() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[60] >> 1 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55682);
            if (semiSwordProxyResult.isSupported) return;
        }
        mResponseTime = System.currentTimeMillis();
    }

    /**
     * 代理监听
     */
    public void setSenderRequestListener(SenderManager.SenderListenerProxy senderListener) {
        this.mSenderRequestListener = senderListener;
    }

    /**
     * 设置请求超时
     */
    public void setTimeout(int timeout) {
        this.mTimeout = timeout;
    }

    /**
     * 设置请求类型（读/写
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 设置uid
     */
    public void setUid(String uid) {
        this.mUid = uid;
    }

    /**
     * 是否需要自己的app id
     */
    public void setUseSelfAppId(boolean useSelfAppId) {
        this.useSelfAppId = useSelfAppId;
    }

    /**
     * 用于返回request对应的信息
     */
    @Override
    public String toString() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[60] >> 7 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55688);
            if (semiSwordProxyResult.isSupported)
                return ((String) semiSwordProxyResult.result);
        }
        // Listeners are printed through their own toString. RequestBase overrides this method
        // because its listeners are the request itself.
        return "Request [mPriority=" + mPriority + ", mRequestRetryCount="
                + mRequestRetryCount + ", mCanRequestRetry=" + mCanRequestRetry
                + ", mPkgId=" + mPkgId + ", mIsSupportPiece=" + mIsSupportPiece + ", mTimeout="
                + mTimeout + ", mCmd=" + mCmd + ", mListener=" + mListener
                + ", mErrorListener=" + mErrorListener + ", mUid=" + mUid + ", req=" + req
                + ", mRequestType=" + mRequestType + ", mType=" + mType + "]";
    }
}
