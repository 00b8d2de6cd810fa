/*
 * Abstract base for one WNS request packet: it holds the command, host and target uid, retry
 * settings, timestamps and listeners. A request is either raw, when non-empty bytes were given
 * through setRequestData, or structured, when a JceStruct in req is encoded with JceProtocol.
 * encode sends raw bytes unchanged, or builds a JceProtocol map with the target uid, any subclass
 * attributes and req under the command key. decode mirrors this, passing raw response bytes
 * through or unpacking the structure; restore only unpacks the struct. In encode, decode and
 * restore the command "proxy.cgi" is mapped to the key "cgi".
 */
package com.tencent.wns.transfer;

import android.text.TextUtils;

import app.transfer.TransferListener;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;

import protocol.JceProtocol;

/**
 * 传输请求抽象类。 用于封装一个请求包的内容。
 * 
 */
public abstract class Request {

    public static final int TYPE_READ = 0;
    public static final int TYPE_WRITE = 1;

    private static final int DEFAULT_TIMEOUT = 60000;
    /**
     * Key under which encode stores mTargetUid, not mUid.
     */
    public static String FIELD_UID = "hostuid";
    /**
     * Static and mutable, so setCmdPrefix changes the prefix seen by every request.
     */
    public static String DEFAULT_COMMAND_PREFIX = "kg.";
    private static final String TAG = "Request";

    public byte mPriority;
    /**
     * Counter reported by getRetryInfoRetryCount; it is separate from mRetryCount, which
     * incRetryCount advances.
     */
    public int mRequestRetryCount;
    public boolean mCanRequestRetry;
    /**
     * Set from the clock at construction, so two requests built in the same millisecond get the
     * same id.
     */
    public long mPkgId; // 请求包id
    public int mTimeout = DEFAULT_TIMEOUT;

    private String mCmd;
    private TransferListener mListener;
    private WeakReference<Object> mErrorListener;
    private int mRequestType;
    /**
     * When non-empty, encode and decode skip JceProtocol and work on raw bytes.
     */
    private byte[] mRequestData;
    private int mRetryCount;
    private String mUid;

    /**
     * 是否支持CGI主动推送多个响应包
     */
    private boolean mIsSupportPiece;

    private long mRequestTime; // 请求时间
    private long mResponseTime; // 回包时间
    private String mTargetUid;

    private int mType;

    /**
     * Business struct written under the command key by encode; it is left out when null.
     */
    public JceStruct req;

    /**
     * 构造方法。 请求不需要重试。
     * 
     * @param cmd
     *            命令字。
     * @param requestType
     *            请求类型, {@link #TYPE_READ}, {@link #TYPE_WRITE}
     * @param hostUin
     *            当前登录的用户uin。
     * @param targetUin
     *            要访问的目的uin。
     */
    public Request(String cmd, int requestType, String hostUin, String targetUin) {
        this(cmd, requestType, false, hostUin, targetUin);
    }

    /**
     * 构造方法。
     * 
     * @param cmd
     *            命令字。
     * @param requestType
     *            请求类型, {@link #TYPE_READ}, {@link #TYPE_WRITE}
     * @param hostUin
     *            当前登录的用户uin。
     * @param targetUin
     *            要访问的目的uin。
     * @param canRequestRetry
     *            是否可以进行请求重试。
     */
    public Request(String cmd, int requestType, boolean canRequestRetry,
            String hostUin, String targetUin) {
        this(cmd, requestType, canRequestRetry, false, hostUin, targetUin);
    }

    /**
     * 构造方法。
     * 
     * @param cmd
     *            命令字。
     * @param requestType
     *            请求类型。{@link #TYPE_READ} | {@link #TYPE_WRITE}
     * @param canRequestRetry
     *            是否可以进行请求重试。
     * @param isSupportChainPiece
     *            是否支持CGI主动推送多个响应包。
     * @param hostUin
     *            当前登录的用户uin。
     * @param targetUin
     *            要访问的目的uin。
     */
    public Request(String cmd, int requestType, boolean canRequestRetry,
            boolean isSupportChainPiece, String hostUin, String targetUin) {
        mCmd = cmd;
        mRequestType = requestType;
        mCanRequestRetry = canRequestRetry;

        // The package id doubles as the retry package id returned by getRetryInfoPkgId.
        mPkgId = System.currentTimeMillis();

        mIsSupportPiece = isSupportChainPiece;

        mUid = hostUin;
        mTargetUid = targetUin;
        mRetryCount = 0;
        mType = 1;
    }

    public Request(String cmd, String hostUin, String targetUin) {
        // Passes -1 as the request type, which is neither TYPE_READ nor TYPE_WRITE.
        this(cmd, -1, hostUin, targetUin);
    }

    public static String getCmdPrefix() {
        return DEFAULT_COMMAND_PREFIX;
    }

    public static void setCmdPrefix(String prefix) {
        DEFAULT_COMMAND_PREFIX = prefix;
    }

    /**
     * 子类需要添加参数，请重载该方法。
     * 
     * @param jp
     */
    public void addUniAttribute(JceProtocol jp) {

    }

    public boolean canRequestRetry() {
        return mCanRequestRetry;
    }

    /**
     * Example: for a structured request with command "proxy.cgi", the response map is decoded and
     * the value under "cgi" becomes the business response, while the caller's resultCode is kept
     * unless decoding fails.
     */
    public Response decode(byte[] rsp, int resultCode, boolean isPiece,
            boolean hasNext) {
        Response retn = new Response();
        retn.setHasNext(hasNext);
        retn.setPiece(isPiece);
        retn.setResultCode(resultCode);

        if (mRequestData == null || mRequestData.length == 0) {
            JceProtocol jp = new JceProtocol();
            jp.setEncodeName("utf8");
            // For a null response the empty protocol object is still attached, and no business
            // response or message is set.
            if (rsp != null) {
                try {
                    jp.decode(rsp);

                    if (jp.containsKey("msg")) {
                        retn.setResultMsg((String) jp.get("msg"));
                    }

                    // A null mCmd throws inside the try, so it ends as result code -604 like any
                    // other decode or cast failure.
                    String cmd = mCmd.equals("proxy.cgi") ? "cgi" : mCmd;
                    JceStruct busiRsp = (JceStruct) jp.get(cmd);
                    retn.setBusiRsp(busiRsp);
                } catch (Throwable t) {
                    // Overrides the passed resultCode; a message decoded before the failure stays
                    // set.
                    retn.setResultCode(-604);
                    LogUtil.e(TAG, toString() + " decode failed!!!", t);
                }
            }
            retn.setProtocolResp(jp);
        } else {
            // Raw requests get the response bytes back undecoded.
            retn.setRspData(rsp);
        }

        return retn;
    }

    /**
     * Returns the raw bytes when set; otherwise it returns JceProtocol output, or null if encoding
     * threw.
     */
    public byte[] encode() {
        // 如果不是自己编的包，则直接发，wns不需要负责编码
        if (mRequestData != null && mRequestData.length != 0) {
            return mRequestData;
        }

        try {
            JceProtocol jp = new JceProtocol();
            jp.setEncodeName("utf8");
            // An empty or null target uid is sent as "".
            jp.put(FIELD_UID, TextUtils.isEmpty(mTargetUid) ? "" : mTargetUid);
            addUniAttribute(jp);
            // Without req or a command, only the uid key and subclass attributes are encoded.
            if (req != null && mCmd != null && mCmd.length() > 0) {
                String cmd = mCmd.equals("proxy.cgi") ? "cgi" : mCmd;
                jp.put(cmd, req);
            }
            return jp.encode();
        } catch (Exception e) {
            LogUtil.e(TAG, "ERROR:", e);
        }

        return null;
    }

    public WeakReference<Object> getErrorListener() {
        return mErrorListener;
    }

    public TransferListener getListener() {
        return mListener;
    }

    public byte getPriority() {
        return mPriority;
    }

    public String getRequestCmd() {
        return mCmd;
    }

    public byte[] getRequestData() {
        return mRequestData;
    }

    public long getRequestTime() {
        return mRequestTime;
    }

    public int getRequestType() {
        return mRequestType;
    }

    public long getResponseTime() {
        return mResponseTime;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /**
     * Retry flag is 1 when retries are allowed, 0 otherwise.
     */
    public short getRetryInfoFlag() {
        return (short) (canRequestRetry() ? 1 : 0);
    }

    public long getRetryInfoPkgId() {
        return mPkgId;
    }

    public int getRetryInfoRetryCount() {
        return mRequestRetryCount;
    }

    public int getTimout() {
        return mTimeout;
    }

    public int getType() {
        return mType;
    }

    public String getUid() {
        return mUid;
    }

    /**
     * Returns the count before incrementing: the first call returns 0 and leaves the count at 1.
     */
    public int incRetryCount() {
        return mRetryCount++;
    }

    public boolean isSupportPiece() {
        return mIsSupportPiece;
    }

    /**
     * Decodes only the business struct under the command key; returns null for null input or any
     * decode failure.
     */
    public JceStruct restore(byte[] bytes) {
        JceProtocol jp = new JceProtocol();
        jp.setEncodeName("utf8");
        if (bytes != null) {
            try {
                jp.decode(bytes);
                String cmd = mCmd.equals("proxy.cgi") ? "cgi" : mCmd;
                return (JceStruct) jp.get(cmd);
            } catch (Throwable t) {
                LogUtil.e(TAG, toString() + " decode failed!!!", t);
            }
        }

        return null;
    }

    public void setErrorListener(WeakReference<Object> errorListener) {
        mErrorListener = errorListener;
    }

    public void setListener(TransferListener listener) {
        mListener = listener;
    }

    public void setRequestData(byte[] requestData) {
        mRequestData = requestData;
    }

    /**
     * Stamps the current time; getRequestTime returns 0 until this is called, and the same holds
     * for the response time.
     */
    public void setRequestTime() {
        mRequestTime = System.currentTimeMillis();
    }

    public void setRequestType(int requestType) {
        mRequestType = requestType;
    }

    public void setResponseTime() {
        mResponseTime = System.currentTimeMillis();
    }

    /**
     * 设置是否支持接受CGI主动推送多个响应包。
     * 
     * @param support
     *            是否支持。
     */
    public void setSupportPiece(boolean support) {
        mIsSupportPiece = support;
    }

    public void setType(int newType) {
        mType = newType;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    @Override
    public String toString() {
        // Leaves out the raw data, timestamps, target uid and retry count.
        StringBuffer sb = new StringBuffer();
        sb.append("Request [").append("mPriority=").append(mPriority)
                .append(", mRequestRetryCount=").append(mRequestRetryCount)
                .append(", mCanRequestRetry=").append(mCanRequestRetry)
                .append(", mPkgId=").append(mPkgId)
                .append(", mIsSupportPiece=").append(mIsSupportPiece)
                .append(", mTimeout=").append(mTimeout).append(", mCmd=")
                .append(mCmd).append(", mListener=").append(mListener)
                .append(", mErrorListener=").append(mErrorListener)
                .append(", mUid=").append(mUid).append(", req=").append(req)
                .append(", mRequestType=").append(mRequestType)
                .append(", mType=").append(mType).append("]");
        return sb.toString();
    }
}
