/*
 * Adapts the sender-level Request to a typed callback. The constructor registers this same
 * instance as its own reply listener and, through a WeakReference, its own error listener, so the
 * sender's outcome arrives in onReply and onError below. onReply sends a zero result code that
 * carries a business body to RequestCallback.onSuccess. A nonzero code, or a zero code with no
 * body, goes to onError, which wraps the code and message into a ResponseData for onFailure.
 * sendErrorMessage also reports through onFailure. The callback must be set with setCallBack
 * before a reply arrives, otherwise nothing is reported.
 */
package com.tencent.karaoke.common.network.karabusiness;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;
import base.ErrorListener;
import app.audio.GlobalRuntime;

import java.lang.ref.WeakReference;

public class RequestBase<T> extends Request implements RequestListener2, ErrorListener {
    /**
     * Failure code used when the server reports success but no JCE body came back, and also by
     * sendErrorMessage.
     */
    public static final int NO_RSP_WHILE_SUCCESS = -1;
    /**
     * Null until setCallBack is called; every reporting path checks it first, so with no callback,
     * outcomes are not delivered anywhere.
     */
    private RequestCallback<T> mCallBack;

    public RequestBase(String cmd) {
        super(cmd);
        // Registering this instance for both roles makes the sender's replies and errors land in
        // this class's own onReply and onError.
        setErrorListener(new WeakReference<ErrorListener>(this));
        setListener(this);
    }

    /**
     * 去掉命令中的 "kg." 前缀
     */
    public static String CmdCompat(String cmdIn) {
        // When bit 0 of switches24[56] is set and SwordProxy reports the call as supported, the
        // proxy's result is returned instead of running the body. The other methods in this class
        // use the same guard with different bits.
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[56] >> 0 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    cmdIn, null, 55649);
            if (semiSwordProxyResult.isSupported) return ((String) semiSwordProxyResult.result);
        }
        // Only one leading prefix is removed: "kg.kg.x" becomes "kg.x", and a command without the
        // prefix comes back unchanged. A null argument throws NullPointerException.
        if (cmdIn.startsWith("kg.")) cmdIn = cmdIn.substring(3);
        return cmdIn;
    }

    private String objToString() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[55] >> 2 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55643);
            if (semiSwordProxyResult.isSupported) return ((String) semiSwordProxyResult.result);
        }
        // Reproduces Object's default class-name@hex-hash format. toString can then name the
        // listeners, which are this object, without calling itself.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    @Override
    public boolean onError(Request request, int errCode, String msg) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[51] >> 7 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{request, errCode, msg}, this, 55616);
            if (semiSwordProxyResult.isSupported)
                return ((boolean) semiSwordProxyResult.result);
        }
        if (mCallBack != null) {
            mCallBack.onFailure(new ResponseData<T>(errCode, request, msg));
        }
        // Returns false in every case. onReply hands that value straight back for nonzero result
        // codes.
        return false;
    }

    @Override
    public boolean onReply(Request request, Response rsp) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[50] >> 1 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{request, rsp}, this, 55602);
            if (semiSwordProxyResult.isSupported)
                return ((boolean) semiSwordProxyResult.result);
        }
        if (rsp.getResultCode() == 0) {
            if (mCallBack != null) {
                //no rsp
                if (rsp.getBusiRsp() == null) {
                    // A success code without a JCE body is downgraded to a failure with code -1
                    // and a localized message from the app resources. The method still returns
                    // true.
                    onError(request, RequestBase.NO_RSP_WHILE_SUCCESS, GlobalRuntime.getContext().getString(R.string.network_request_no_data));
                } else {
                    mCallBack.onSuccess(new ResponseData<T>(0, request, rsp));
                }
            }
            // true is returned for every zero result code, including when no callback is set.
            return true;
        } else return onError(request, rsp.getResultCode(), rsp.getResultMsg());
    }

    @Override
    public void sendErrorMessage(String msg) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[52] >> 6 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    msg, this, 55623);
            if (semiSwordProxyResult.isSupported) return;
        }
        // The request itself becomes the ResponseData's request. The message constructor gives it
        // a fresh, empty Response.
        if (mCallBack != null)
            mCallBack.onFailure(new ResponseData<T>(NO_RSP_WHILE_SUCCESS, this, msg));
    }

    /**
     * Takes a raw RequestCallback, so any callback type is stored into the typed field without a
     * check. A later call replaces the earlier callback.
     */
    public void setCallBack(RequestCallback call) {
        mCallBack = call;
    }

    /**
     * Concrete subclass with no behaviour of its own, so a plain Request can be built from just a
     * command.
     */
    public static class ImplRequest extends Request {
        public ImplRequest(String cmd) {
            super(cmd);
        }
    }

    @Override
    public String toString() {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[53] >> 7 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    null, this, 55632);
            if (semiSwordProxyResult.isSupported)
                return ((String) semiSwordProxyResult.result);
        }
        // Request's private fields are not visible here. The piece flag therefore prints as fixed
        // text, and the command, uid and types come through getters. Both listeners are this
        // instance, printed via objToString.
        return "Request [mPriority=" + mPriority + ", mRequestRetryCount="
                + mRequestRetryCount + ", mCanRequestRetry=" + mCanRequestRetry
                + ", mPkgId=" + mPkgId + ", mIsSupportPiece=" + "[default false.]"
                + ", mTimeout=" + mTimeout + ", mCmd=" + getRequestCmd()
                + ", mListener=" + "[this]" + this.objToString()
                + ", mErrorListener=" + "[this]" + this.objToString() + ", mUid=" + getUid()
                + ", req=" + req + ", mRequestType=" + this.getRequestType() + ", mType=" + this.getType()
                + "]";
    }
}
