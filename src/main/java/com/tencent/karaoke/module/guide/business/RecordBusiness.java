/*
 * Sends guide-record get and add requests and a finished-singing notice through the shared network
 * sender, with this object as the callback for both replies and errors. Each public send method
 * first checks connectivity. Without a network it gives the localized no-network text to the
 * listener, if that listener is still reachable, and sends nothing. Replies come back to onReply,
 * which routes by request class or request type code to the listener stored on the request.
 * Failures come to onError, which reports to the request's error listener. Listeners are held
 * through soft or weak references, so a collected listener simply receives nothing.
 */
package com.tencent.karaoke.module.guide.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.privinix.PriviNixFinishListener;
import app.privinix.PriviNixFinishRequest;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;

import base.ErrorListener;

import app.audio.GlobalRuntime;

import bratarel.PriviNixFinishRsp;

import elvatia.WebappAddRecordsRsp;
import elvatia.WebappGetRecordsRsp;

import app.ralroza.switches.NetworkUtil;

public class RecordBusiness implements RequestListener2 {
    private static final String TAG = "RecordBusiness";

    /**
     * 业务接口，添加推荐类型
     * @param listener 监听器（上层接受到数据后回调）
     * @param guideType 添加记录类型（对应后台）
     * @param addRecords 类型值，对应类型类型
     */
    public void addRecordGuide(SoftReference<IRecordGuideListener> listener, int guideType, Map<Integer, String> addRecords)
    {
        // When this switch byte is present, the tested bit is set and the proxy reports support,
        // the proxy takes the call and the method returns without doing its own work; every method
        // in this file opens with the same guard.
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[200] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(guideType), addRecords}, this, 54403).isSupported) {
            return;
        }
        // Offline case: the no-network message goes to the listener only if it is still reachable,
        // and no request is built either way.
        if (!NetworkUtil.isNetworkAvailable()) {
            IRecordGuideListener iRecordGuideListener = listener.get();
            if (iRecordGuideListener != null) {
                iRecordGuideListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                return;
            }
            return;
        }
        // The request keeps the listener reference so onReply can find the caller again; passing
        // this as the callback sends both the reply and any error back to this object.
        RecordsAddGuideReq addReq = new RecordsAddGuideReq(listener, guideType, addRecords);
        KaraokeContext.getNetworkSender().send(addReq, this);
    }

    /**
     * 业务接口，获取推荐类型
     * @param listener 监听器（上层接受到数据后回调）
     * @param guideType 获取记录类型（对应后台）
     */
    public void getRecordGuide(SoftReference<IRecordGuideListener> listener, int guideType)
    {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[199] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(guideType)}, this, 54393).isSupported) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            IRecordGuideListener iRecordGuideListener = listener.get();
            if (iRecordGuideListener != null) {
                iRecordGuideListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                return;
            }
            return;
        }
        // onReply treats request type 2201 as this get request when it casts to reach the stored
        // listener.
        RecordsGetGuideReq getReq = new RecordsGetGuideReq(listener, guideType);
        KaraokeContext.getNetworkSender().send(getReq, this);
    }


    /**
     * 错误回调
     *
     * @param request 错误请求
     * @param errCode 错误代码
     * @param errMsg  错误消息
     * @return 返回是否处理了这个错误
     */
    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[197] >> 2) & 1) > 0) {
            // When proxied, the proxy's boxed Boolean result decides whether the error counts as
            // handled.
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 54379);
            if (proxyResult.isSupported) {
                return ((Boolean)proxyResult.result).booleanValue();
            }
        }
        LogUtil.e("DetailBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // Returns true only when the request has an error listener that is still reachable. A
        // missing reference or a collected listener leaves the error reported as unhandled
        // (false).
        WeakReference<ErrorListener> errorListenerWeakReference = request.getErrorListener();
        if (errorListenerWeakReference == null) {
            return false;
        }
        ErrorListener errorListener = errorListenerWeakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(errMsg);
            return true;
        }

        return false;
    }

    /**
     * 消息回调
     *
     * @param request  请求
     * @param response 该请求需要通过response包解析和回传的数据
     * @return 返回是否处理这个回复
     */
    @Override
    public boolean onReply(Request request, Response response) {
        final byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[194] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 54353);
            if (proxyResult.isSupported) {
                return ((Boolean)proxyResult.result).booleanValue();
            }
        }

        // Finished-singing replies are matched by class before the type switch. A non-null body
        // goes to onFinish, and a null body with a non-zero result code goes to sendErrorMessage.
        // A null body with code 0 reaches neither callback, yet the reply still counts as handled.
        if(request instanceof PriviNixFinishRequest) {
            PriviNixFinishRsp rsp = (PriviNixFinishRsp)response.getBusiRsp();
            PriviNixFinishListener listener = ((PriviNixFinishRequest)request).listenerRef.get();
            if(listener != null)
            {
                if(rsp != null)
                {
                    listener.onFinish(rsp);
                }
                else if(response.getResultCode()!=0)
                {
                    listener.sendErrorMessage(response.getResultMsg());
                }
            }
            return true;
        }

        // Any request type other than 2201 or 2202 falls through and returns false, leaving the
        // reply unhandled.
        switch (request.getRequestType()){
            case 2201:
            {
                // The cast assumes every type-2201 request is a RecordsGetGuideReq. A null body
                // with result code 0 still counts as handled but the listener is not called.
                WebappGetRecordsRsp rsp = (WebappGetRecordsRsp) response.getBusiRsp();
                if(rsp != null)
                {

                    // The listener receives the type, record map and version string taken from the
                    // response body.
                    IRecordGuideListener listener = ((RecordsGetGuideReq)request).listener.get();
                    if(listener != null)
                        listener.getGuideTypes(rsp.eType,rsp.mapRecords,rsp.strLastVer);
                }
                else if(response.getResultCode()!=0)
                {
                    IRecordGuideListener listener = ((RecordsGetGuideReq)request).listener.get();
                    if(listener != null)
                        listener.sendErrorMessage(response.getResultMsg());
                }
                return true;
            }
            case 2202:
            {
                // Add replies mirror the get path but cast to RecordsAddGuideReq and pass only the
                // type and record map, with no version string.
                WebappAddRecordsRsp rsp = (WebappAddRecordsRsp) response.getBusiRsp();
                if(rsp != null)
                {

                    IRecordGuideListener listener = ((RecordsAddGuideReq)request).listener.get();
                    if(listener != null)
                        listener.addGuideTypes(rsp.eType,rsp.mapRecords);
                }
                else if(response.getResultCode()!=0)
                {
                    IRecordGuideListener listener = ((RecordsAddGuideReq)request).listener.get();
                    if(listener != null)
                        listener.sendErrorMessage(response.getResultMsg());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 业务接口，发送已演唱填写lastlid
     * @param listener 监听器（上层接受到数据后回调）
     * @param ksongmid 相关歌曲的mid
     */
    public void sendAlreadySinged(WeakReference<PriviNixFinishListener> listener, String ksongmid)
    {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[201] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{listener, ksongmid}, this, 54415).isSupported) {
            return;
        }
        // Same offline check as the guide methods, except that the listener here is held by a weak
        // reference.
        if (!NetworkUtil.isNetworkAvailable()) {
            PriviNixFinishListener iRecordGuideListener = listener.get();
            if (iRecordGuideListener != null) {
                iRecordGuideListener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                return;
            }
            return;
        }
        // onReply recognizes this request by its class rather than its type code and hands the
        // response body to onFinish.
        PriviNixFinishRequest addReq = new PriviNixFinishRequest(listener, ksongmid);
        KaraokeContext.getNetworkSender().send(addReq, this);
    }

    /**
     * Callback for guide-record results; sendErrorMessage receives both the no-network text and
     * server result messages.
     */
    public interface IRecordGuideListener extends ErrorListener
    {
        void getGuideTypes(int guideType, Map<Integer, String> getRecords,String verStr);
        void addGuideTypes(int guideType, Map<Integer, String> addRecords);

        @Override
        void sendErrorMessage(String errMsg);
    }
}
