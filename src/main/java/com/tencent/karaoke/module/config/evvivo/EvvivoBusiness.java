/*
 * Sends evvivo requests and receives every reply and error for them through one shared instance.
 * reportUploadFile wraps the listener in a weak reference, builds a ReportUploadFileRequest and
 * hands it to the network sender with this object as the callback. onReply reads the request type,
 * casts the request back to its class to reach the listener, and turns the business response into
 * a listener call. onError passes the message to the request's error listener. Each method first
 * lets the Sword proxy take over the call when its switch bit is set.
 */
package com.tencent.karaoke.module.config.evvivo;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.ralroza.switches.NetworkUtil;

import base.ErrorListener;

import java.lang.ref.WeakReference;

import bravenex.GetInstrumentalConfRsp;
import bravenex.ReportUploadFileRsp;

import instrumental.InstrumentalConfig;

/**
 * Single receiver for replies and errors of evvivo requests. It dispatches on request type: 1 is
 * the instrumental config, 2 is the upload report.
 */
public class EvvivoBusiness implements RequestListener2 {

    /**
     * Set by getInstance on first use; it is public and not final, so other code can also read or
     * replace it.
     */
    public static EvvivoBusiness instance = null;

    /**
     * Returns the shared instance and creates it on the first call. When bit 4 of switches19[244]
     * is set and the proxy reports support, the proxy's result is returned instead and no instance
     * is created.
     */
    public static EvvivoBusiness getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[244] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, null, 45157);
            if (proxyRet.isSupported) {
                return (EvvivoBusiness) proxyRet.result;
            }
        }
        if (instance == null) {
            instance = new EvvivoBusiness();
        }

        return instance;
    }

    /**
     * 上报该手机该文件的总上传次数
     *
     */
    public void reportUploadFile(String path, String fileName, int uploadCount,  EvvivoBusiness.ReportUploadListener listener) {
        byte[] switches19 = SwordSwitches.switches19;
        // A supported proxy call replaces the whole method body, so no request is sent.
        if (switches19 != null && (switches19[248] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{path, fileName, uploadCount, listener}, this, 45188).isSupported) {
            return;
        }
        LogUtil.i("EvvivoBusiness", "reportUploadFile");
        // Without a network the report is dropped silently: the listener gets neither a result nor
        // an error.
        if (!NetworkUtil.isNetworkAvailable()) {
            return;
        }
        // The weak reference means the pending request does not keep the listener reachable; once
        // the listener is collected it simply gets no callback.
        WeakReference<EvvivoBusiness.ReportUploadListener> listenerWeakReference = new WeakReference<>(listener);
        ReportUploadFileRequest request = new ReportUploadFileRequest(path, fileName, uploadCount, listenerWeakReference);
        // Passing this as the callback routes the reply to onReply and failures to onError.
        KaraokeProvider.getNetworkSender().sendRequest(request,this);
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[247] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 45181);
            if (proxyRet.isSupported) {
                return ((Boolean)proxyRet.result).booleanValue();
            }
        }

        // The message goes to the error listener stored on the request, not to the listener
        // argument of reportUploadFile; ReportUploadFileRequest sets both to the same object.
        // Returns true only when a live listener received the message.
        if (request != null) {
            WeakReference<ErrorListener> ref = request.getErrorListener();
            if (ref != null) {
                ErrorListener errorListener = ref.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(errMsg);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onReply(Request req, Response rsp) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[245] >> 7 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{req, rsp}, this, 45168);
            if (proxyRet.isSupported) {
                return ((Boolean)proxyRet.result).booleanValue();
            }
        }
        // A null request cannot be dispatched, so the reply counts as unhandled.
        if (req == null) {
            return false;
        }
        switch (req.getRequestType()) {
            // Type 1 copies six fields of GetInstrumentalConfRsp into a new InstrumentalConfig.
            // Success needs both a non-null business response and result code 0. In any other case
            // the code logs the error and passes null to the listener.
            case 1:
                if (rsp != null) {
                    InstrumentalConfRequest request = (InstrumentalConfRequest) req;
                    GetInstrumentalConfRsp response = (GetInstrumentalConfRsp) rsp.getBusiRsp();
                    // Null when the listener has been collected; a successful reply still returns
                    // true in that case.
                    EvvivoBusiness.InstrumentalConfListener listener = request.listener.get();
                    if (response != null && rsp.getResultCode() == 0) {
                        if (listener != null) {
                            InstrumentalConfig config = new InstrumentalConfig();
                            config.setPhoneModel(response.strPhoneModel);
                            config.setOsVersion(response.strOSversion);
                            config.setHeadsetType(response.iHeadsetType);
                            config.setProofreadingValue(response.iProofreadingValue);
                            config.setNeedProofreadSing(response.bNeedProofreadSing);
                            config.setNeedUploadFile(response.bNeedUploadFile);
                            listener.onInstrumentalConfigResult(config);
                        }
                        return true;
                    }
                    LogUtil.e("EvvivoBusiness", "getInstrumentalConfig fail ,errCode:" + rsp.getResultCode() + " ,errMsg:" + rsp.getResultMsg());
                    if (listener != null) {
                        listener.onInstrumentalConfigResult(null);
                    }
                }
                break;
            // Type 2 passes uUploadFileTotalNum to onUploadFileTotal. Unlike type 1, a failed
            // reply only logs and returns false, and the listener is not called.
            case 2:
                if (rsp != null) {
                    ReportUploadFileRequest request = (ReportUploadFileRequest) req;
                    ReportUploadFileRsp response = (ReportUploadFileRsp) rsp.getBusiRsp();
                    EvvivoBusiness.ReportUploadListener listener = request.Listener.get();
                    if (response != null && rsp.getResultCode() == 0) {
                        if (listener != null) {
                            listener.onUploadFileTotal(response.uUploadFileTotalNum);
                        }
                        return true;
                    }
                    LogUtil.e("EvvivoBusiness", "reportUploadFile fail ,errCode:" + rsp.getResultCode() + " ,errMsg:" + rsp.getResultMsg());
                    return false;
                }
                break;
            default:
                break;
        }
        // A null response or an unknown request type ends here and counts as unhandled.
        return false;
    }

    /**
     * Receives the total upload count from a successful reply; as an ErrorListener it also
     * receives the messages that onError forwards.
     */
    public interface ReportUploadListener extends ErrorListener {
        void onUploadFileTotal(long uploadNum);
    }

    /**
     * Receives the parsed config, or null when the reply failed.
     */
    public interface InstrumentalConfListener extends ErrorListener {
        void onInstrumentalConfigResult(InstrumentalConfig config);
    }
}
